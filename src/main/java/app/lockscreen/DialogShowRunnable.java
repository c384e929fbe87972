/*
 * Holds a dialog builder and only creates and shows the dialog when run, on whichever thread runs
 * it.
 */
package app.lockscreen;

import android.app.AlertDialog;

class DialogShowRunnable implements Runnable {
	 
	private final AlertDialog.Builder builder;
	
	DialogShowRunnable(AlertDialog.Builder builder){
		this.builder=builder;
	}
	
	public void run(){
		builder.create().show();
	}
}
