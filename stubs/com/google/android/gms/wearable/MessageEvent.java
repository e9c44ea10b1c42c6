/* Part of the stand-in for Play services' wearable data layer and the paired watch: see Wearable. */
package com.google.android.gms.wearable;

public class MessageEvent {
    private final String mPath;
    private final byte[] mData;
    private final String mSourceNodeId;

    public MessageEvent(String path, byte[] data, String sourceNodeId) {
        mPath = path;
        mData = data;
        mSourceNodeId = sourceNodeId;
    }

    public String getPath() {
        return mPath;
    }

    public byte[] getData() {
        return mData;
    }

    public String getSourceNodeId() {
        return mSourceNodeId;
    }
}
