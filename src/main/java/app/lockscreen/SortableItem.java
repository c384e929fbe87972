/*
 * A plain mutable record of a point, a selection flag, a sort order and a payload;
 * ItemOrderComparator sorts these by order.
 */
package app.lockscreen;

final class SortableItem
{

    float positionX;
    float positionY;
    boolean selected;
    int order;
    Object value;
}
