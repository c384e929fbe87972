/*
 * Enumeration of three single-letter constants that carry no fields or behaviour.
 */
package app.lockscreen;

public enum Anchor
{
    T, B, D;
}
