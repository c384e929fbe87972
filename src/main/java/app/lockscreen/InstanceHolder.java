package app.lockscreen;

class InstanceHolder {
	static AppState instance = new AppState();
}
