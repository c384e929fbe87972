/*
 * Exposes one public int array, ids, fixed in the static initializer to the nine values of
 * exportedAttrs in the order listed. The reference is final but the elements are not, so any write
 * to them is seen by every reader.
 */
package app.lockscreen;

public final class ThemeIds
{
    public static final int[] ids;

    static
    {
        int leadingAttrs[] = {
            2130771968, 2130771969, 2130771970
        };
        int exportedAttrs[] = {
            2130772000, 2130772001, 2130772002, 2130772003, 2130772004, 2130772005, 2130772006, 2130772007, 2130772008
        };
        int longAttrs[] = {
            2130771971, 2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 
            2130771981, 2130771982, 2130771983, 2130771984
        };
        int shortAttrs[] = {
            2130771985, 2130771986, 2130771987, 2130771988
        };
        int trailingAttrs[] = {
            2130771989, 2130771990, 2130771991, 2130771992, 2130771993, 2130771994, 2130771995, 2130771996, 2130771997, 2130771998, 
            2130771999
        };
        // ids refers to this same nine-element array, so code indexing ids depends on its length
        // and order.
        ids = exportedAttrs;
    }
}
