/*
 * Holds an int array of three framework attribute ids, name, id and tag, in that order.
 */
package app.lockscreen;

final class AttrIds {

    public static final int[] attrs = new int[]{
        android.R.attr.name, 
        android.R.attr.id, 
        android.R.attr.tag
    };
}
