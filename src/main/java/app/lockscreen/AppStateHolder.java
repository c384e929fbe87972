/*
 * Keeps one AppState made when the class loads; AppState has only static members, so this instance
 * carries no state of its own.
 */
package app.lockscreen;

class AppStateHolder {
	static AppState instance = new AppState();
}
