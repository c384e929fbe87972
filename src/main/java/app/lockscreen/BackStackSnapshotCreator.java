/*
 * createFromParcel reads one BackStackSnapshot from the parcel. newArray returns an array of the
 * requested size with every slot null, for the framework to fill.
 */
package app.lockscreen;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator for BackStackSnapshot.
 */
final class BackStackSnapshotCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel in) {
        return new BackStackSnapshot(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new BackStackSnapshot[size];
    }
}
