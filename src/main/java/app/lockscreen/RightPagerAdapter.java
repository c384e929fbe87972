package app.lockscreen;

import android.view.View;

/**
 * Gives the right pager the pages of the lock layout, in the order of its list.
 */
final class RightPagerAdapter extends PagerAdapter {
    private SlideLockLayout host;

    RightPagerAdapter(SlideLockLayout host, byte unused) {
        this.host = host;
    }

    @Override
    public final int getCount() {
        return host.pages.size();
    }

    @Override
    public final Object instantiateItem(View container, int position) {
        ((RightPagerWidget) container).addView((View) host.pages.get(position), 0);
        return host.pages.get(position);
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
