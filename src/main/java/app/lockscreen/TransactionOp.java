/*
 * Plain data for one back stack operation; next lets operations be chained one after another.
 */
package app.lockscreen;

import java.util.ArrayList;

/**
 * One operation of a back stack entry.
 */
final class TransactionOp {
    TransactionOp next;
    int cmd;
    ManagedFragment fragment;
    int enterAnim;
    int exitAnim;
    int popEnterAnim;
    int popExitAnim;
    ArrayList removed;
}
