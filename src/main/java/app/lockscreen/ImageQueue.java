/*
 * First-in, first-out queue over LinkedList: next() polls the head, so items leave in add() order.
 */
package app.lockscreen;

import java.util.LinkedList;

/**
 * The image loader's queue, oldest first.
 */
final class ImageQueue extends LinkedList {
    /** Takes the oldest item, or null when empty. */
    Object next() {
        return poll();
    }
}
