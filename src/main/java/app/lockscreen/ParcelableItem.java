/*
 * The constructor reads nothing, so the parcel's read position is left where it was.
 */
package app.lockscreen;

import android.os.Parcel;

/**
 * An item read from a parcel; it carries no fields.
 */
final class ParcelableItem {
    ParcelableItem(Parcel in) {
    }
}
