/*
 * Runs MainActivity.updateDatabase on its own thread, keeping network syncing off the UI thread.
 */
package com.elrivex.rockwool;

final class UpdateThread extends Thread{
	final MainActivity activity;
	
	UpdateThread(MainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void run(){
		activity.updateDatabase();
	}

}
