/*
 * All three static methods are stubs; ensureChildren returns a fresh empty list on each call, so
 * callers may modify it.
 */
package app.lockscreen;

import java.util.ArrayList;
import java.util.List;

/**
 * Base node provider: it has no virtual nodes, so it builds none and performs no action.
 */
class NodeProvider {
    static void ensureNode() {
    }

    static List ensureChildren() {
        return new ArrayList();
    }

    static boolean performAction() {
        return false;
    }
}
