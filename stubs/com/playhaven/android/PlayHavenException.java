/*
 * Stand-in for the PlayHaven (Upsight) SDK, which no registry reachable here serves. The error a
 * placement reports when its content fails to load.
 */
package com.playhaven.android;

public class PlayHavenException extends Exception {
}
