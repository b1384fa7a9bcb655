/*
 * Inserts the helper's climatic zone list through its DAO's insertInTx; both fields are read only
 * when run executes.
 */
package com.elrivex.rockwool.util;

final class ClimaticZoneInsertRunnable implements Runnable {
	
	final DataSyncHelper owner;
	
	ClimaticZoneInsertRunnable(DataSyncHelper helper) {

		owner = helper;
	}

	@Override
	public final void run() {

		owner.climaticZoneDao.insertInTx(owner.climaticZones);
	}


}
