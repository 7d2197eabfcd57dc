// Stand-in for the DJX short-drama SDK (not served): one drama of the catalogue.
package com.bytedance.sdk.djx.model;

public final class DJXDrama {
    public long id;
    public String title;
    /** Number of episodes. */
    public int total;
    /** Episodes that play without unlocking, counted from the first. */
    public int freeSet;
    /** The episode last played, from 0; a detail page opens at it. */
    public int index;

    public DJXDrama(long id, String title, int total, int freeSet) {
        this.id = id;
        this.title = title;
        this.total = total;
        this.freeSet = freeSet;
    }
}
