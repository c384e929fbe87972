/*
 * Stand-in for the PlayHaven (Upsight) SDK, which no registry reachable here serves. Only the way
 * a shown placement was closed is used.
 */
package com.playhaven.android.view;

public class PlayHavenView {

    public enum DismissType {
        SelfClose
    }
}
