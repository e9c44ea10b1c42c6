/* Part of the stand-in for Play services' wearable data layer and the paired watch: see Wearable. */
package com.google.android.gms.wearable;

public class PutDataMapRequest {
    private final PutDataRequest mRequest;

    private PutDataMapRequest(String path) {
        mRequest = new PutDataRequest(path, new DataMap());
    }

    public static PutDataMapRequest create(String path) {
        return new PutDataMapRequest(path);
    }

    public DataMap getDataMap() {
        return mRequest.getDataMap();
    }

    /**
     * This returns the same request, so later puts on the map still show. Play services builds the
     * request from the map when this is called.
     */
    public PutDataRequest asPutDataRequest() {
        return mRequest;
    }
}
