/*
 * Inserts the helper's material detail list through its DAO's insertInTx; both fields are read
 * only when run executes.
 */
package com.elrivex.rockwool.util;

final class MaterialDetailInsertRunnable implements Runnable {
	
	final DataSyncHelper owner;
	
	MaterialDetailInsertRunnable(DataSyncHelper helper) {

		owner = helper;
	}

	@Override
	public final void run() {

		owner.materialDetailDao.insertInTx(owner.materialDetailsList);
	}

}
