/*
 * A raw list; the final field means the same list object serves for the registry's whole life.
 */
package app.lockscreen;

import java.util.ArrayList;

/**
 * The active fragments, by index.
 */
final class FragmentRegistry {
    final ArrayList active = new ArrayList();
}
