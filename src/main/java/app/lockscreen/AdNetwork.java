/*
 * ADMOB has ordinal 0 and UPSIGHT 1; the constants carry no data.
 */
package app.lockscreen;

/**
 * The ad networks a provider can be built for.
 */
public enum AdNetwork {
    ADMOB, UPSIGHT
}
