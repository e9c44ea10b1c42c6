/*
 * Pairs a bytes-to-string encoding with its inverse decoding.
 */
package com.alvorix.todayilearned.settings;

public interface Encoder {
    public String encode(byte[] bytes);
    public byte[] decode(String string);
}
