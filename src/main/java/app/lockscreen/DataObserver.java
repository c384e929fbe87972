/*
 * Forwards both adapter change and invalidation callbacks to the owning PagerWidget, which reacts
 * the same way to each through refresh().
 */
package app.lockscreen;

import android.database.DataSetObserver;

final class DataObserver extends DataSetObserver {
    private PagerWidget owner;

    private DataObserver(final PagerWidget host) {
        this.owner = host;
    }

    DataObserver(final PagerWidget host, byte nul) {
        this(host);
    }

    @Override
    public final void onChanged() {
        this.owner.refresh();
    }

    @Override
    public final void onInvalidated() {
        this.owner.refresh();
    }
}
