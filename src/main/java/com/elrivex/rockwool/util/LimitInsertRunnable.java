package com.elrivex.rockwool.util;

final class LimitInsertRunnable implements Runnable {
	
	final DataSyncHelper owner;
	
	LimitInsertRunnable(DataSyncHelper helper) {

		owner = helper;
	}

	@Override
	public final void run() {

		owner.materialDetailDao.insertInTx(owner.materialDetailsList);
	}

}
