/*
 * Stand-in for the PlayHaven (Upsight) SDK, which no registry reachable here serves. Nothing goes
 * over the network: preload reports the content loaded on the main looper, and show counts the
 * showing and reports the content closed.
 */
package com.playhaven.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.playhaven.android.view.PlayHavenView;

public class Placement {

    /** How many placements have been shown in this process. */
    public static int shownCount;

    private PlacementListener listener;
    private boolean loaded;

    public Placement(String tag) {
    }

    public void setListener(PlacementListener listener) {
        this.listener = listener;
    }

    /**
     * Always succeeds without fetching content, so contentFailed is never called.
     */
    public void preload(Context context) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            listener.contentLoaded(this);
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Displays nothing and reports dismissal at once.
     */
    public void show(Context context) {
        shownCount++;
        loaded = false;
        new Handler(Looper.getMainLooper()).post(
                () -> listener.contentDismissed(this, PlayHavenView.DismissType.SelfClose, null));
    }
}
