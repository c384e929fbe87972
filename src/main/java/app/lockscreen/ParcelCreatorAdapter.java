/*
 * Adapts a ParcelCreatorDelegate to Parcelable.ClassLoaderCreator by forwarding each call. The
 * one-argument createFromParcel passes a null class loader, so the delegate must accept null
 * there.
 */
package app.lockscreen;

import android.os.Parcel;
import android.os.Parcelable;

final class ParcelCreatorAdapter implements Parcelable.ClassLoaderCreator {

    private final ParcelCreatorDelegate delegate;

    public ParcelCreatorAdapter(ParcelCreatorDelegate delegate) {
        this.delegate = delegate;
    }

    public final Object createFromParcel(Parcel parcel) {
        return this.delegate.createFromParcel(parcel, null);
    }

    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        return this.delegate.createFromParcel(parcel, classLoader);
    }

    public final Object[] newArray(int n) {
        return this.delegate.newArray(n);
    }
}
