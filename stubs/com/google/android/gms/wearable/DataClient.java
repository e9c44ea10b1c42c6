/* Part of the stand-in for Play services' wearable data layer and the paired watch: see Wearable. */
package com.google.android.gms.wearable;

public class DataClient {
    /**
     * This returns nothing, where Play services returns a Task, and it records the item at once.
     */
    public void putDataItem(PutDataRequest request) {
        Wearable.DATA_ITEMS.add(request);
        System.out.println("Watch received data item " + request.getPath() + " " + request.getDataMap());
    }
}
