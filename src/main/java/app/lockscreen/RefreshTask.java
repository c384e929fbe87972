package app.lockscreen;

final class RefreshTask implements Runnable {
    private AnimatedView widget;

    RefreshTask(AnimatedView view) {
        this.widget = view;
    }

    /**
     * Marks and redraws the widget, then reposts itself after widget.delay only while the widget
     * is visible and the screen is on. Otherwise the loop ends.
     */
    @Override
    public final void run() {
        try {
            AnimatedView.setNeedsRedraw(widget, true);
            widget.invalidate();
            if (widget.getVisibility() == AnimatedView.VISIBLE && widget.powerManager.isScreenOn())
                widget.handler.postDelayed(this, widget.delay);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
