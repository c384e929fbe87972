/*
 * Serves the host layout's pages list to a pager. The page count is the list size, and each
 * position's prebuilt view is added to or removed from the container and also serves as its page
 * key.
 */
package app.lockscreen;

import android.view.View;

final class ViewPagerAdapter extends PagerAdapter {
    private SlideLockLayout host;

    private ViewPagerAdapter(SlideLockLayout mainLayout) {
        this.host = mainLayout;
    }

    ViewPagerAdapter(SlideLockLayout mainLayout, byte nul) {
        this(mainLayout);
    }

    @Override
    public final int getCount() {
        return host.pages.size();
    }

    @Override
    public final void destroyItem(final View container, final int position) {
        ((PagerWidget) container).removeView((View) host.pages.get(position));
    }

    @Override
    public final Object instantiateItem(final View container, final int position) {
        ((PagerWidget) container).addView((View) host.pages.get(position), 0);
        return host.pages.get(position);
    }

    @Override
    public final boolean isViewFromObject(final View view, final Object obj) {
        // An identity check is enough because instantiateItem returns the page view itself.
        return view == obj;
    }
}
