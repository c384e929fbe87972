/*
 * Hosts the lock screen. onFinishInflate reads preferences, builds three pages whose order depends
 * on layoutMode, and attaches a single pager: leftPager for modes 0 and 1, rightPager otherwise.
 * Pager callbacks arrive through onPageScrolled and onPageSelected, which dim the pages and unlock
 * once the scroll offset enters a set range. dispatchTouchEvent lets the camera icon be dragged
 * upward to open the camera. onAttachedToWindow registers a state receiver and binds
 * KeepAliveService; updateBinding then places the stored app widget. onDetachedFromWindow undoes
 * both and releases the wallpaper bitmap.
 */
package app.lockscreen;

import android.app.WallpaperManager;
import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cansystemgap.critic.R;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

// Main lock screen layout container
public class SlideLockLayout extends LinearLayout implements AdapterView.OnItemClickListener, NotificationListener {
    /**
     * Position of the last tapped notification; launchSelected sends the content intent of that
     * entry in notifications.
     */
    private int selectedIndex;
    private OverlayWindow overlayWindow;
    /**
     * Filled lazily on the first tracked touch. Half of it is the upward drag needed to open the
     * camera.
     */
    private int screenHeight;
    Handler handler;
    /**
     * Shared with onPageScrolled. Its active and alpha fields record the current dimming, and it
     * is reposted to handler once a scroll settles on the camera page.
     */
    ResetRunnable resetRunnable;
    KeepAliveService widgetHostService;
    Context context;
    private StateReceiver stateReceiver;
    private ServiceConnection serviceConnection;
    /**
     * Taken from AppWatchService.getInstance() during inflation and may be null. With cameraFirst
     * set, a null watcher sends camera drags to the camera page instead of loadCameraApps.
     */
    AppWatchService appWatcher;
    /**
     * Last page reported by onPageSelected. onPageScrolled checks it to keep dimming while the
     * pager rests at a page edge.
     */
    int currentPage;
    AnimatedView animatedView;

    /**
     * Copied from key_lock_home. While false, dispatchTouchEvent does no camera-drag tracking at
     * all.
     */
    private boolean lockEnabled;
    private Vibrator vibrator;
    /**
     * Starts as whether any widget is stored, then follows service availability through
     * updateBinding. close() plays the service sound only while it is true.
     */
    boolean widgetEnabled;
    /**
     * Latches the first unlock triggered by scrolling, so close() runs from onPageScrolled only
     * once.
     */
    boolean triggered;
    int widgetWidth;
    int widgetHeight;
    private NotificationAdapter adapter;
    /**
     * Set by an ACTION_DOWN inside cameraBounds and cleared on the matching up or cancel. While it
     * is set, touches are consumed here.
     */
    private boolean dragging;

    /**
     * For layout modes 0 to 3, holds three views after inflation: the widget page at homeIndex,
     * the main page at 1, and the camera page at cameraIndex. ViewPagerAdapter serves them by
     * position.
     */
    List pages;
    private ImageView cameraIconView;
    /**
     * Static, so whichever layout inflated last decides these indices for all instances.
     * onFinishInflate sets them to 2/0 or 0/2.
     */
    public static int cameraIndex;
    static int homeIndex;
    /**
     * Global rectangle of the camera icon, captured on the first tracked touch and reused after
     * that.
     */
    private Rect cameraBounds;
    LockTextView lockTextView;
    private View wallpaperView;
    /**
     * True when the camera-order preference is nonzero. Camera actions then pass through the
     * camera page and its handle instead of launching directly.
     */
    boolean cameraFirst;
    private float startY;
    private float lastY;
    private Bitmap wallpaperBitmap;

    /**
     * From Prefs.getLayoutMode. Modes 0 and 2 put the camera page last, and modes 1 and 3 put it
     * first. Modes 0 and 1 use leftPager, and modes 2 and 3 use rightPager.
     */
    int layoutMode;
    FrameLayout widgetContainer;
    AppWidgetHostView widgetView;

    ArrayList notifications;

    /**
     * onFinishInflate creates only one of the two pagers. Callers try leftPager first and fall
     * back to rightPager.
     */
    PagerWidget leftPager;
    RightPagerWidget rightPager;



    /**
     * Runs a 400 ms bounce back to rest after a 100 ms delay.
     */
    private void bounceBack(float fromY, float unusedY) {
        // A negative fromY starts the view drawn shifted up by that amount. That matches the
        // scroll position the caller resets right after, so there is no visible jump.
        TranslateAnimation bounce = new TranslateAnimation(0.0f, 0.0f,
                fromY, 0.0f);
        bounce.setDuration(400);
        bounce.setStartOffset(100);
        bounce.setFillEnabled(true);
        bounce.setInterpolator(AnimationUtils.loadInterpolator(getContext(),
                android.R.anim.bounce_interpolator));
        startAnimation(bounce);
    }

    // Puts the host view of the given app widget into the widget container, sized in grid cells
    static void showWidget(SlideLockLayout layout, int widgetId) {
        int maxColumns = 5;
        // 0 is AppWidgetManager.INVALID_APPWIDGET_ID, so in that case nothing is added.
        if (widgetId != 0) {
            try {
                AppWidgetProviderInfo info = AppWidgetManager.getInstance(layout.context).getAppWidgetInfo(widgetId);
                // A null result leaves the container as it was.
                if (info != null) {
                    layout.widgetView = layout.widgetHostService.createWidgetView(widgetId);
                    int[] cells = Prefs.getWidgetCells(layout.context, info);
                    // A 3x1 widget is widened to span a full four-cell row.
                    if (cells[0] == 3 && cells[1] == 1) {
                        cells[0] = 4;
                        cells[1] = 1;
                    }
                    // Widgets narrower than 5 cells use a 4-column grid, and the rest use 5
                    // columns. For example, a 4x1 widget on a 1080 px screen gets a cell of (1080
                    // - 10) / 4 = 267, so it is 1068 x 267. A 5x2 widget gets a cell of 1070 / 5 =
                    // 214, so it is 1070 x 428.
                    int cellSize = (Prefs.getScreenWidth(layout.context) - 10) / (cells[0] < 5 ? 4 : maxColumns);
                    layout.widgetWidth = cells[0] * cellSize;
                    layout.widgetHeight = cellSize * cells[1];
                    // Clearing first keeps at most one widget host view in the container, even
                    // across repeated calls.
                    layout.widgetContainer.removeAllViews();
                    layout.widgetContainer.addView(layout.widgetView, layout.widgetWidth, layout.widgetHeight);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Once the service is bound: a stored widget is put in place when one is available
    static void updateBinding(SlideLockLayout layout, boolean available) {
        // Recording availability also decides whether close() plays the service sound.
        layout.widgetEnabled = available;
        if (available)
            showWidget(layout, Prefs.getWidgetId(layout.context));
    }

    // Dims the pages while scrolling towards the camera page and unlocks once the scroll passes the unlock range
    static void onPageScrolled(SlideLockLayout layout, int position, float offset, int offsetPixels) {
        // There are two regimes. With cameraFirst set, the offset drives dimming, handing off to
        // resetRunnable, or disabling paging, checked in that order. Otherwise it unlocks when the
        // offset enters the close range.
        try {
            boolean inCloseRange = true;
            if (layout.cameraFirst) {
                float dim;
                boolean fading;
                boolean settled;
                boolean inHandleRange;
                if (layout.layoutMode != 0 && layout.layoutMode != 2) {
                    // In modes 1 and 3 the dimming fades as the offset grows. For example, offset
                    // 0.25 gives (1 - 0.25) * 0.6 = 0.45, which is alpha 114.
                    dim = (1.0F - Math.abs(offset)) * 0.6F;
                    fading = position == cameraIndex && offset > 0.0F && offset < 1.0F
                            || layout.currentPage == 1 && offset == 1.0F;
                    settled = position == cameraIndex && offset >= 1.0F;
                    inHandleRange = offset >= 0.2F && offset <= 0.4F;
                } else {
                    // In modes 0 and 2 the dimming grows with the offset. For example, offset 0.5
                    // gives 0.3, which is alpha 76.
                    dim = Math.abs(offset) * 0.6F;
                    fading = position == 1 && offset > 0.0F || layout.currentPage == 1 && offset == 0.0F;
                    settled = position == cameraIndex && offset <= -1.0F;
                    inHandleRange = offset >= 0.6F && offset <= 0.8F;
                }
                // Translucent black with alpha 255 * dim. The 0.6 factor caps it at alpha 153.
                int color = Color.argb((int) (255.0F * dim), 0, 0, 0);
                // The same color is applied to the camera page, the main page and this layout, and
                // resetRunnable keeps the value for later.
                if (fading) {
                    ((View) layout.pages.get(cameraIndex)).findViewById(R.id.dqummrkfzz).setBackgroundColor(color);
                    ((View) layout.pages.get(1)).findViewById(R.id.kvuaqgejxs).setBackgroundColor(color);
                    layout.findViewById(R.id.jalueruosl).setBackgroundColor(color);
                    layout.resetRunnable.active = true;
                    layout.resetRunnable.alpha = dim;
                } else if (settled) {
                    // Removing any pending run first means only one reset is queued, which runs 10
                    // ms later with active cleared.
                    layout.handler.removeCallbacks(layout.resetRunnable);
                    layout.resetRunnable.active = false;
                    layout.handler.postDelayed(layout.resetRunnable, 10L);
                } else if (inHandleRange) {
                    // An offset within the handle range stops paging on whichever pager exists.
                    if (layout.leftPager != null)
                        layout.leftPager.setPagingEnabled(false);
                    else if (layout.rightPager != null)
                        layout.rightPager.setPagingEnabled(false);
                }
            } else {
                // In modes 1 and 3, offsets from 0.6 to 0.8 unlock and offsets from 0.2 to 0.4
                // disable paging. Modes 0 and 2 swap the two ranges.
                if (layout.layoutMode != 0 && layout.layoutMode != 2) {
                    if (!(offset >= 0.6F && offset <= 0.8F))
                        inCloseRange = false;
                    if (offset >= 0.2F && offset <= 0.4F) {
                        if (layout.leftPager != null)
                            layout.leftPager.setPagingEnabled(false);
                        else if (layout.rightPager != null)
                            layout.rightPager.setPagingEnabled(false);
                    }
                } else {
                    if (!(offset >= 0.2F && offset <= 0.4F))
                        inCloseRange = false;
                    if (offset >= 0.6F && offset <= 0.8F) {
                        if (layout.leftPager != null)
                            layout.leftPager.setPagingEnabled(false);
                        else if (layout.rightPager != null)
                            layout.rightPager.setPagingEnabled(false);
                    }
                }
                // triggered makes further scroll callbacks in the same range skip close().
                if (inCloseRange && !layout.triggered) {
                    layout.triggered = true;
                    layout.close();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The home page sends the pager back to the main page. The camera page does the same unless
     * cameraFirst. Any other page, which is the main page, clears the camera handle's pending
     * camera and item flags.
     */
    static void onPageSelected(SlideLockLayout layout, int page) {
        try {
            layout.currentPage = page;
            if (page == homeIndex) {
                if (layout.leftPager != null)
                    layout.leftPager.setCurrentPage(1);
                else if (layout.rightPager != null)
                    layout.rightPager.setCurrentPage(1);
            } else if (page == cameraIndex) {
                // Without cameraFirst the camera page is INVISIBLE, so landing on it bounces the
                // pager back to the main page.
                if (!layout.cameraFirst) {
                    if (layout.leftPager != null)
                        layout.leftPager.setCurrentPage(1);
                    else if (layout.rightPager != null)
                        layout.rightPager.setCurrentPage(1);
                }
            } else if (page != cameraIndex) {
                ((SlideHandle) ((View) layout.pages.get(cameraIndex)).findViewById(R.id.dqummrkfzz)).setCameraPending(false);
                ((SlideHandle) ((View) layout.pages.get(cameraIndex)).findViewById(R.id.dqummrkfzz)).setItemPending(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Vibrates for 30 ms when a vibrator was obtained, plays the service sound while
     * widgetEnabled, and hides the overlay window.
     */
    public final void close() {
        try {
            if (vibrator != null)
                vibrator.vibrate(30L);
            if (widgetEnabled) {
                try {
                    // A sound failure is caught separately so that the overlay still gets hidden.
                    widgetHostService.playSound();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (overlayWindow != null) {
                overlayWindow.hide();
                // Clearing the reference means a second close() leaves the overlay alone.
                overlayWindow = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void setOverlayWindow(OverlayWindow overlayWindow) {
        this.overlayWindow = overlayWindow;
    }

    /**
     * Reached from a camera drag when cameraFirst is set and the watcher exists.
     */
    private void loadCameraApps() {
        try {
            if (Prefs.getBoolean(context, "key_lock_home", true)) {
                // Clearing both makes the close() call below silent: it plays no sound and does
                // not vibrate.
                widgetEnabled = false;
                vibrator = null;
                // Check for camera apps
                List<ResolveInfo> apps = context.getPackageManager().queryIntentActivities(
                        new Intent("android.media.action.STILL_IMAGE_CAMERA"), 0);
                // With at least one camera activity, pending notifications go to the watcher and every
                // camera package is watched. With more than one, "android" is watched too.
                if (apps.size() > 0) {
                    appWatcher.addPendingNotifications(notifications);
                    for (ResolveInfo resolved : apps)
                        appWatcher.addWatchedPackage(resolved.activityInfo.packageName);
                    if (apps.size() > 1)
                        appWatcher.addWatchedPackage("android");
                    appWatcher.setEventTypes(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED | AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED);
                }
            }
            // The camera is opened and the lock closed whether or not key_lock_home is set.
            openCamera();
            close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onNotification(NotificationInfo notification) {
        adapter.addItem(notification);
    }

    /**
     * Chooses the cropped gallery image first, then the plain gallery image, then the built-in
     * preview at index key_set_wallpaper. Any failure falls back to the system wallpaper drawable.
     */
    private void loadWallpaper() {
        InputStream stream = null;
        int wallpaperId = Prefs.getInt(context, "key_set_wallpaper", 0);
        String imagePath = Prefs.getString(context, "key_gallery_wallpaper_crop", "");
        if ("".equals(imagePath))
            imagePath = Prefs.getString(context, "key_gallery_wallpaper", "");
        try {

            // Use the crop image if applicable
            Drawable drawable;
            try {
                if (!"".equals(imagePath)) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // The first pass reads only dimensions, so inSampleSize can be chosen before
                    // the full decode.
                    options.inJustDecodeBounds = true;
                    InputStream cropStream = new FileInputStream(imagePath);
                    BitmapFactory.decodeStream(cropStream, null, options);
                    int screenWidth = Prefs.getScreenWidth(context);
                    int screenHeight = Prefs.getScreenHeight(context);
                    options.inSampleSize = Prefs.calculateInSampleSize(options,
                            screenWidth, screenHeight);
                    options.inJustDecodeBounds = false;
                    // A fresh stream is opened because the bounds pass has already consumed the
                    // first one.
                    stream = new FileInputStream(imagePath);
                    wallpaperBitmap = BitmapFactory.decodeStream(stream, null, options);
                    // Sampling only reduces by whole factors, so a bitmap still larger than the
                    // screen in either dimension is scaled down further.
                    if (wallpaperBitmap != null && (wallpaperBitmap.getWidth() > screenWidth ||
                            wallpaperBitmap.getHeight() > screenHeight))
                        wallpaperBitmap = Prefs.scaleBitmap(wallpaperBitmap,
                                Prefs.getScreenWidth(context), Prefs.getScreenHeight(context));
                    drawable = new WallpaperDrawable(wallpaperBitmap, context, (byte) 0);
                    cropStream.close();
                } else {
                    stream = getResources().openRawResource(CropActivity.previewIds[wallpaperId].intValue());
                    wallpaperBitmap = BitmapFactory.decodeStream(stream);
                    drawable = new WallpaperDrawable(wallpaperBitmap, context, (byte) 0);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Reached on any failure above, including a missing file or an out-of-range
                // preview index.
                drawable = WallpaperManager.getInstance(getContext()).getDrawable();
            }
            wallpaperView.setBackgroundDrawable(drawable);
        } finally {
            // Only the second stream is closed here; cropStream is closed inside the try.
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception ignored) {
                }
            }
        }


    }

    /**
     * Failures of the intent are only logged, and the lock closes either way.
     */
    public final void launchSelected() {
        try {
            ((NotificationInfo) notifications.get(selectedIndex)).contentIntent.send();
        } catch (Exception e) {
            e.printStackTrace();
        }
        close();
    }

    public final void openCamera() {
        try {
            Intent camera = new Intent("android.media.action.STILL_IMAGE_CAMERA");
            // NEW_TASK allows the start even when context is not an Activity.
            camera.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(camera);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Any exception in the tracking is logged, and the event then goes to the children as
        // usual.
        if (lockEnabled) {
            try {
                boolean interceptEvents;
                // No drag is tracked when either pager already shows the camera page or the
                // icon is INVISIBLE.
                if (leftPager != null && leftPager.getCurrentPage() == cameraIndex ||
                        rightPager != null && rightPager.getCurrentPage() == cameraIndex ||
                        cameraIconView.getVisibility() == View.INVISIBLE) {
                    interceptEvents = false;
                } else {

                    // The bounds are measured once, on the first touch after layout, when the icon
                    // has its on-screen position.
                    if (cameraBounds == null) {
                        cameraBounds = new Rect();
                        cameraIconView.getGlobalVisibleRect(cameraBounds);
                        if (screenHeight == 0)
                            screenHeight = Prefs.getScreenHeight(context);
                    }
                    int action = event.getAction();
                    lastY = event.getY();
                    switch (action) {
                        default:
                            break;
                        case MotionEvent.ACTION_DOWN:
                            startY = event.getY();
                            float x = event.getX();
                            float y = event.getY();
                            // Strict comparisons leave the icon's edge pixels outside the drag
                            // area.
                            if (cameraBounds != null && cameraBounds.left < x &&
                                    cameraBounds.right > x &&
                                    cameraBounds.top < y &&
                                    cameraBounds.bottom > y)
                                dragging = true;
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            if (dragging) {
                                // The drag opens the camera once the scroll passes half the
                                // screen; for example, more than 960 px on a 1920 px screen.
                                if (getScrollY() > screenHeight / 2) {
                                    if (cameraFirst) {
                                        scrollTo(0, 0);
                                        // Without the watcher, the camera page is shown with a
                                        // pending camera flag for its handle to act on.
                                        if (appWatcher == null) {
                                            SlideHandle handle = (SlideHandle) ((View) pages.get(cameraIndex)).findViewById(R.id.dqummrkfzz);
                                            handle.setCameraPending(true);
                                            if (leftPager != null)
                                                leftPager.setCurrentPage(cameraIndex);
                                            else if (rightPager != null)
                                                rightPager.setCurrentPage(cameraIndex);
                                        } else loadCameraApps();
                                    } else {
                                        openCamera();
                                        close();
                                    }
                                } else {
                                    // A real upward scroll bounces back from its own height. A tap
                                    // without movement gets a 100 px bounce.
                                    if (getScrollY() > 0) {
                                        bounceBack(-getScrollY(), 0f);
                                        scrollTo(0, 0);
                                    } else bounceBack(-100f, 0f);
                                }
                            }
                            dragging = false;
                            lastY = 0f;
                            break;
                        case MotionEvent.ACTION_MOVE:
                            if (dragging) {
                                // Upward finger movement is positive. diff is the change needed to
                                // match the finger; for example, startY 1500, lastY 1200 and
                                // scrollY 250 give a scrollBy of 50.
                                int offset = (int) (startY - lastY);
                                int diff = offset - getScrollY();
                                // At rest, downward moves are ignored, so the layout never scrolls
                                // below zero.
                                if (getScrollY() == 0 && diff < 0) break;
                                scrollBy(0, diff);
                            }
                            break;
                    }
                    // Events are consumed only while a drag is active. Because dragging is cleared
                    // on release, the up event itself still reaches the children.
                    interceptEvents = dragging;
                }
                if (interceptEvents)
                    return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        try {
            // Stored before the branch so that a later launchSelected call, through either path,
            // uses this row.
            selectedIndex = position;
            // With cameraFirst set, launching is deferred: the item is marked pending on the
            // camera page's handle, which has this layout as its callback, and that page is shown.
            if (cameraFirst) {
                SlideHandle handle = (SlideHandle) ((View) pages.get(cameraIndex)).findViewById(R.id.dqummrkfzz);
                handle.setItemPending(true);
                if (leftPager != null)
                    leftPager.setCurrentPage(cameraIndex);
                else if (rightPager != null)
                    rightPager.setCurrentPage(cameraIndex);
            } else launchSelected();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The constructor only allocates helpers. Views are wired in onFinishInflate, and the receiver
     * and service binding in onAttachedToWindow.
     */
    public SlideLockLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        handler = new Handler();
        pages = new ArrayList();
        resetRunnable = new ResetRunnable(this, (byte) 0);
        lockEnabled = false;
        layoutMode = 0;
        widgetContainer = null;
        widgetView = null;
        stateReceiver = new StateReceiver(this, (byte) 0);
        serviceConnection = new ServiceBinderConnection(this);
        notifications = new ArrayList();
        this.context = context;
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    static {
        // These defaults match layout modes 0 and 2.
        cameraIndex = 2;
        homeIndex = 0;
    }

    protected void onDetachedFromWindow() {
        try {
            // Cancels any queued reset and leaves the runnable marked active.
            handler.removeCallbacks(resetRunnable);
            resetRunnable.active = true;
            // Detaching the callback stops the watcher from calling back into this layout after it
            // leaves the window.
            if (appWatcher != null)
                appWatcher.setCallback(null);
            // The background is detached and its bitmap cleared before recycling, so nothing draws
            // a recycled bitmap.
            final Drawable lockBackground = wallpaperView.getBackground();
            wallpaperView.setBackgroundDrawable(null);
            if (lockBackground instanceof WallpaperDrawable)
                ((WallpaperDrawable) lockBackground).setBitmap(null);
            if (wallpaperBitmap != null) {
                wallpaperBitmap.recycle();
                wallpaperBitmap = null;
            }
            widgetContainer.removeAllViews();
            // Undoes the registration and binding made in onAttachedToWindow.
            context.unregisterReceiver(stateReceiver);
            context.unbindService(serviceConnection);
            notifications.clear();
            notifications = null;
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDetachedFromWindow();
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        try {
            // Copied before the views are built; dispatchTouchEvent reads it on every event.
            lockEnabled = Prefs.getBoolean(context, "key_lock_home", true);
            cameraFirst = Prefs.getCameraOrder(context) != 0;
            if (Prefs.getBoolean(context, "enable_vibtate", true))
                vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            // The initial value comes from the stored widget count; updateBinding replaces it
            // later.
            widgetEnabled = Prefs.getWidgetCount(context) > 0;
            View layoutPager = View.inflate(context, R.layout.playhaven_activity, null);
            View cameraLayout = View.inflate(context, R.layout.jafkxgauho, null);
            View widgetPager = View.inflate(context, R.layout.uyffedsjwj, null);
            // When a lock password is stored, a PanelToggleListener is attached to a view of the
            // main page.
            if (!"".equals(Prefs.getLockPassword(context)))
                layoutPager.findViewById(R.id.hhivnmjsok).setOnClickListener(new PanelToggleListener(this));
            cameraIconView = (ImageView) layoutPager.findViewById(R.id.tvkmvkjzxp);
            widgetContainer = (FrameLayout) layoutPager.findViewById(R.id.sdgcgeewxg);
            layoutMode = Prefs.getLayoutMode(context);
            // The main page is always at index 1, and the other two swap ends. Modes 0 and 2 give
            // [widget, main, camera], and modes 1 and 3 give [camera, main, widget].
            switch (layoutMode) {
                case 0:
                case 2:
                    cameraIndex = 2;
                    homeIndex = 0;
                    pages.add(homeIndex, widgetPager);
                    pages.add(1, layoutPager);
                    pages.add(cameraIndex, cameraLayout);
                    break;
                case 1:
                case 3:
                    cameraIndex = 0;
                    homeIndex = 2;
                    pages.add(cameraIndex, cameraLayout);
                    pages.add(1, layoutPager);
                    pages.add(homeIndex, widgetPager);
                    break;
            }
            LinearLayout pagerContainer = (LinearLayout) findViewById(R.id.rdbiccmqak);
            // Both pagers share the same adapter type and listener type; only the pager class
            // differs.
            if (layoutMode <= 1) {
                leftPager = new PagerWidget(context);
                pagerContainer.addView(leftPager);
                leftPager.setAdapter(new ViewPagerAdapter(this, (byte) 0));
                // Starting on page 1 opens the main page in the middle, whatever the order.
                leftPager.setCurrentPage(1);
                leftPager.setPageListener(new PagerChangeListener(this, (byte) 0));
            } else {
                rightPager = new RightPagerWidget(context);
                pagerContainer.addView(rightPager);
                rightPager.setAdapter(new ViewPagerAdapter(this, (byte) 0));
                rightPager.setCurrentPage(1);
                rightPager.setPageListener(new PagerChangeListener(this, (byte) 0));
            }
            // Without cameraFirst the camera page is never meant to be seen. onPageSelected
            // bounces away from it.
            if (!cameraFirst)
                cameraLayout.setVisibility(View.INVISIBLE);

            SlideHandle cameraSlide = (SlideHandle) cameraLayout.findViewById(R.id.dqummrkfzz);
            cameraSlide.setCallback(this);
            ListView notificationList = (ListView) layoutPager.findViewById(R.id.flpwhsnorm);
            lockTextView = (LockTextView) layoutPager.findViewById(R.id.zoxbouxggq);
            // An INVISIBLE icon also turns off drag tracking in dispatchTouchEvent.
            if (!Prefs.getBoolean(context, "key_enable_camera", true))
                cameraIconView.setVisibility(View.INVISIBLE);
            else
                cameraIconView.setVisibility(View.VISIBLE);
            wallpaperView = findViewById(R.id.wcncwchpzo);
            // The wallpaper must load after wallpaperView is found, since it sets that view's
            // background.
            loadWallpaper();
            // The watcher's pending notifications are taken over and its list is cleared, so each one
            // appears once.
            appWatcher = AppWatchService.getInstance();
            if (appWatcher != null) {
                notifications.addAll(appWatcher.getPendingNotifications());
                appWatcher.clearPendingNotifications();
                appWatcher.resetState();
                appWatcher.setCallback(this);
            }
            animatedView = (AnimatedView) findViewById(R.id.eondlutiws);
            // The adapter is built after the watcher's pending notifications have been taken over.
            adapter = new NotificationAdapter(this, context);
            notificationList.setAdapter(adapter);
            notificationList.setOnItemClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Listens for phone-state changes and screen-on events while attached.
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        iFilter.addAction(Intent.ACTION_SCREEN_ON);
        context.registerReceiver(stateReceiver, iFilter);
        try {
            // BIND_AUTO_CREATE starts KeepAliveService if needed. The connection then reports
            // availability.
            context.bindService(new Intent(context, KeepAliveService.class),
                    serviceConnection, Context.BIND_AUTO_CREATE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
