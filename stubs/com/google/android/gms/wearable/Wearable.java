/*
 * Stand-in for Google Play services' wearable data layer and the paired watch, which these machines
 * lack: only what the app calls. What the app sends to the watch is recorded in Wearable and printed.
 */
package com.google.android.gms.wearable;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Wearable {
    /** Data items that the watch has received, oldest first. */
    public static final List<PutDataRequest> DATA_ITEMS = new CopyOnWriteArrayList<>();
    /** Messages that the watch has received, oldest first; the node id is the receiving node. */
    public static final List<MessageEvent> MESSAGES = new CopyOnWriteArrayList<>();

    private Wearable() {
    }

    public static DataClient getDataClient(Context context) {
        return new DataClient();
    }

    public static MessageClient getMessageClient(Context context) {
        return new MessageClient();
    }
}
