package com.elrivex.rockwool.util;

final class ClimateInsertRunnable implements Runnable {
	
	final DataSyncHelper owner;
	
	ClimateInsertRunnable(DataSyncHelper helper) {

		owner = helper;
	}

	@Override
	public final void run() {

		owner.materialImagesDao.insertInTx(owner.materialImagesList);
	}

}
