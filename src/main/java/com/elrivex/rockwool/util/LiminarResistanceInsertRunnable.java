/*
 * Inserts the helper's liminar resistance list through its DAO's insertInTx, so the list must be
 * filled before run executes.
 */
package com.elrivex.rockwool.util;

final class LiminarResistanceInsertRunnable implements Runnable {
	
	final DataSyncHelper owner;
	
	LiminarResistanceInsertRunnable(DataSyncHelper helper) {

		owner = helper;
	}

	@Override
	public final void run() {

		owner.liminarResistanceDao.insertInTx(owner.liminarResistances);
	}

}
