/*
 * Keeps one lazily created shared instance holding a fixed limit of 10 and two sequence counters
 * that start at zero.
 */
package com.zalbenix.chipmanager2;

public class ChipManagerQueue {
    public static ChipManagerQueue mInstance = null;
    public final int queueMax = 10;
    public int queueCurSeq = 0;
    public int queueLastSeq = 0;

    public static ChipManagerQueue getInstance() {
        if (mInstance == null) {
            mInstance = new ChipManagerQueue();
        }
        return mInstance;
    }

}
