/*
 * Inserts the helper's stratigraphy list through its DAO's insertInTx; both fields are read only
 * when run executes.
 */
package com.elrivex.rockwool.util;

final class StratigraphyInsertRunnable implements Runnable {
	
	final DataSyncHelper owner;
	
	StratigraphyInsertRunnable(DataSyncHelper helper) {

		owner = helper;
	}

	@Override
	public final void run() {

		owner.stratigraphyDao.insertInTx(owner.stratigraphies);
	}
}
