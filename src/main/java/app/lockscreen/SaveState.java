/*
 * Only forwards the parcel and class loader to View.BaseSavedState.
 */
package app.lockscreen;

import android.os.Parcel;
import android.view.View;

/**
 * A view's saved state read back from a parcel.
 */
final class SaveState extends View.BaseSavedState {
    SaveState(Parcel in, ClassLoader loader) {
        super(in, loader);
    }
}
