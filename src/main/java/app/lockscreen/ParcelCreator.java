/*
 * Lets the Parcelable framework rebuild ParcelableItem objects by calling their Parcel
 * constructor, and supplies typed ParcelableItem arrays of the requested size.
 */
package app.lockscreen;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelCreator
    implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new ParcelableItem(parcel);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new ParcelableItem[size];
    }
}
