/*
 * Inserts the helper's variance detail list through its DAO's insertInTx; both fields are read
 * only when run executes.
 */
package com.elrivex.rockwool.util;

final class VarianceDetailInsertRunnable implements Runnable {
	
	final DataSyncHelper owner;
	
	VarianceDetailInsertRunnable(DataSyncHelper helper) {

		owner = helper;
	}

	@Override
	public final void run() {

		owner.varianceDetailDao.insertInTx(owner.varianceDetails);
	}

}
