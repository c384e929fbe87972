/*
 * Base adapter for the pager. Subclasses supply the page count and the view-to-object test, and
 * they must override instantiateItem and destroyItem, whose defaults throw
 * UnsupportedOperationException. Each adapter holds its own DataSetObservable for the observers
 * that register with it.
 */
package app.lockscreen;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;

public abstract class PagerAdapter {
    private DataSetObservable observable = new DataSetObservable();

    public void destroyItem(View container,int position){
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    public abstract int getCount();

    public Object instantiateItem(View container,int position){
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    public final void registerDataSetObserver(DataSetObserver observer){
        this.observable.registerObserver(observer);
    }

    public abstract boolean isViewFromObject(View view,Object object);

    public final void unregisterDataSetObserver(DataSetObserver observer){
        this.observable.unregisterObserver(observer);
    }
}
