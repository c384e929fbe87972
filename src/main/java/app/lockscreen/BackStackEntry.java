/*
 * addOp builds a singly linked list through each op's next field. It keeps tail for constant-time
 * appends and numOp as the count. The other fields are plain data set by callers, and the
 * FragmentRegistry argument is not stored.
 */
package app.lockscreen;

/**
 * A back stack entry: a linked list of operations and the entry's title and transition.
 */
final class BackStackEntry {
    TransactionOp head;
    private TransactionOp tail;
    int numOp;
    boolean committed;
    int transition;
    int transitionStyle;
    String name;
    int index;
    int breadCrumbTitleRes;
    int breadCrumbShortTitleRes;
    CharSequence breadCrumbTitleText;
    CharSequence breadCrumbShortTitleText;

    BackStackEntry(FragmentRegistry fm) {
    }

    void addOp(TransactionOp op) {
        // In an empty list the op becomes both head and tail; otherwise it is linked after the
        // current tail.
        if (head == null) {
            head = op;
        } else {
            tail.next = op;
        }
        tail = op;
        numOp++;
    }

    /** Fragments here keep no nesting level, so there is nothing to bump. */
    void bumpBackStackNestingLevel(int amount) {
    }
}
