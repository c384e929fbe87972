package app.lockscreen;

/**
 * Base node provider: it has no virtual nodes, so it builds none and performs no action.
 */
class NodeProvider {
    static void ensureNode() {
    }

    static void ensureChildren() {
    }

    static boolean performAction() {
        return false;
    }
}
