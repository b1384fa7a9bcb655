/*
 * Inserts the helper's active variance list through its DAO's insertInTx; both fields are read
 * only when run executes.
 */
package com.elrivex.rockwool.util;

final class ActiveVarianceInsertRunnable implements Runnable {
	
	final DataSyncHelper owner;
	
	ActiveVarianceInsertRunnable(DataSyncHelper helper) {

		owner = helper;
	}

	@Override
	public final void run() {

		owner.activeVarianceDao.insertInTx(owner.activeVariances);
	}


}
