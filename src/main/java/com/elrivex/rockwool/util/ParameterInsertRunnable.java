package com.elrivex.rockwool.util;

final class ParameterInsertRunnable implements Runnable {
	
	final DataSyncHelper owner;
	
	ParameterInsertRunnable(DataSyncHelper helper) {

		owner = helper;
	}

	@Override
	public final void run() {

		owner.productImagesDao.insertInTx(owner.productImages);
	}

}
