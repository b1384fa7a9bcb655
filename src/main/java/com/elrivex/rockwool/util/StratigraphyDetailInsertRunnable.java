package com.elrivex.rockwool.util;

final class StratigraphyDetailInsertRunnable implements Runnable {
	
	final DataSyncHelper owner;
	
	StratigraphyDetailInsertRunnable(DataSyncHelper helper) {

		owner = helper;
	}

	@Override
	public final void run() {

		owner.stratigraphyDetailDao.insertInTx(owner.stratigraphyDetails);
	}


}
