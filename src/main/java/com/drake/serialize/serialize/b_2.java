package com.drake.serialize.serialize;

/** Outlined byte-array to lower-case hex conversion. */
public final class b_2 {
    public static String e0(byte[] bytes) {
        StringBuilder hex = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
