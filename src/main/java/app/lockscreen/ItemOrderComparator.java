/*
 * Sorts SortableItem objects in ascending order of their order field; any other type passed in
 * fails the cast.
 */
package app.lockscreen;

import java.util.Comparator;

final class ItemOrderComparator
    implements Comparator
{

    @Override
    public final int compare(Object lhs, Object rhs)
    {
        SortableItem first = (SortableItem)lhs;
        SortableItem second = (SortableItem)rhs;
        // For example, orders 2 and 5 give -3, so the first item sorts earlier.
        return first.order - second.order;
    }
}
