/*
 * Stand-in for the PlayHaven (Upsight) SDK, which no registry reachable here serves. Told when a
 * placement's content has loaded, failed to load or was closed.
 */
package com.playhaven.android;

import android.os.Bundle;

import com.playhaven.android.view.PlayHavenView;

public interface PlacementListener {

    void contentLoaded(Placement placement);

    void contentFailed(Placement placement, PlayHavenException e);

    void contentDismissed(Placement placement, PlayHavenView.DismissType dismissType, Bundle data);
}
