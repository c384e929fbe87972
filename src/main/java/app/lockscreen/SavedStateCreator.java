/*
 * Parcelable creator for SaveState that rebuilds one instance from a parcel and allocates
 * SaveState arrays of the requested length.
 */
package app.lockscreen;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new SaveState(parcel, null);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new SaveState[i];
    }

}
