package app.lockscreen;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

/**
 * Minimal pager adapter base. Subclasses must override instantiateItem and destroyItem, because
 * the defaults throw UnsupportedOperationException.
 */
public abstract class PagerAdapter {
    private DataSetObservable observable = new DataSetObservable();

    public void destroyItem(View paramView,int paramInt){
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    public abstract int getCount();

    public Object instantiateItem(View paramView,int paramInt){
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    /**
     * Registering the same observer twice makes DataSetObservable throw IllegalStateException.
     */
    public final void registerDataSetObserver(DataSetObserver paramDataSetObserver){
        this.observable.registerObserver(paramDataSetObserver);
    }

    public abstract boolean isViewFromObject(View paramView,Object paramObject);

    public final void unregisterDataSetObserver(DataSetObserver paramDataSetObserver){
        this.observable.unregisterObserver(paramDataSetObserver);
    }
}
