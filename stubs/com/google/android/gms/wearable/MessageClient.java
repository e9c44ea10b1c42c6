/* Part of the stand-in for Play services' wearable data layer and the paired watch: see Wearable. */
package com.google.android.gms.wearable;

import java.nio.charset.StandardCharsets;

public class MessageClient {
    /**
     * This returns nothing, where Play services returns a Task, and it records the message at
     * once.
     */
    public void sendMessage(String nodeId, String path, byte[] data) {
        Wearable.MESSAGES.add(new MessageEvent(path, data, nodeId));
        System.out.println("Watch " + nodeId + " received message " + path + " "
                + new String(data, StandardCharsets.UTF_8));
    }
}
