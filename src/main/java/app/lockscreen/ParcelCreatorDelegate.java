/*
 * Implemented by parcel readers; LegacyCreator calls it with a null loader.
 */
package app.lockscreen;

import android.os.Parcel;

/**
 * Builds objects from parcels, with an optional class loader.
 */
interface ParcelCreatorDelegate {
    Object createFromParcel(Parcel in, ClassLoader loader);

    Object[] newArray(int size);
}
