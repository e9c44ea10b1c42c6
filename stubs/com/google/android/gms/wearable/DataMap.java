/* Part of the stand-in for Play services' wearable data layer and the paired watch: see Wearable. */
package com.google.android.gms.wearable;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

public class DataMap {
    private final Map<String, Object> mValues = new TreeMap<>();

    public void putString(String key, String value) {
        mValues.put(key, value);
    }

    public void putLong(String key, long value) {
        mValues.put(key, value);
    }

    public void putIntegerArrayList(String key, ArrayList<Integer> value) {
        mValues.put(key, value);
    }

    public void putAsset(String key, Asset value) {
        mValues.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) mValues.get(key);
    }

    @Override
    public String toString() {
        return mValues.toString();
    }
}
