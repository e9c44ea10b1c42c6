/*
 * Converts bytes to Base64 text and back through Android's Base64, using one flag set.
 */
package com.alvorix.todayilearned.settings;

import android.util.Base64;

public class Base64Encoder implements Encoder {
    /**
     * NO_WRAP keeps the encoded output on one line.
     */
    public static final int ENCODING_FLAGS = Base64.NO_WRAP;

    @Override public String encode(final byte[] bytes) {
        return Base64.encodeToString(bytes, ENCODING_FLAGS);
    }

    @Override public byte[] decode(final String string) {
        return Base64.decode(string, ENCODING_FLAGS);
    }
}
