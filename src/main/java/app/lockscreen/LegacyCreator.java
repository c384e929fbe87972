/*
 * Adapts a ParcelCreatorDelegate to the plain Parcelable.Creator interface: reading always passes
 * a null class loader, so the delegate must accept null, and array creation goes straight through.
 */
package app.lockscreen;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator without class loader support: forwards to the delegate with a null loader.
 */
final class LegacyCreator implements Parcelable.Creator {
    private final ParcelCreatorDelegate delegate;

    LegacyCreator(ParcelCreatorDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return delegate.createFromParcel(in, null);
    }

    @Override
    public Object[] newArray(int size) {
        return delegate.newArray(size);
    }
}
