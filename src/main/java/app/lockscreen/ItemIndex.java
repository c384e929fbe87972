/*
 * Plain holder pairing an item list with a lookup map, with no behaviour of its own.
 */
package app.lockscreen;

import java.util.ArrayList;
import java.util.HashMap;

final class ItemIndex
{
    ArrayList items;
    HashMap lookup;
}
