/* Part of the stand-in for Play services' wearable data layer and the paired watch: see Wearable. */
package com.google.android.gms.wearable;

public class PutDataRequest {
    private final String mPath;
    private final DataMap mDataMap;

    PutDataRequest(String path, DataMap dataMap) {
        mPath = path;
        mDataMap = dataMap;
    }

    public String getPath() {
        return mPath;
    }

    public DataMap getDataMap() {
        return mDataMap;
    }
}
