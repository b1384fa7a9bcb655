/*
 * Runnable that calls MainActivity.updateNewsBadge each time it runs.
 */
package com.elrivex.rockwool;

final class MainRefreshRunnable implements Runnable {
	final MainActivity activity;

	MainRefreshRunnable(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.updateNewsBadge();

	}
}
