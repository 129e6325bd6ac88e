package net.cytevia.antonym.config;

/**
 * Counters shared by every screen: mCount counts moves towards the next interstitial, and
 * mRiyawat orders the history entries.
 */
public class admob {
    public static int mCount = 0;
    public static int mRiyawat = 0;
}
