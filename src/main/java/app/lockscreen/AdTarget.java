package app.lockscreen;

/**
 * Target of an ad request; AdRequestBuilder only names the type.
 */
public class AdTarget {
}
