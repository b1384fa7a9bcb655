package com.elrivex.rockwool.util;

final class ProductInsertRunnable implements Runnable {
	
	final DataSyncHelper owner;
	
	ProductInsertRunnable(DataSyncHelper helper) {

		owner = helper;
	}

	@Override
	public final void run() {

		owner.stratigraphyDao.insertInTx(owner.stratigraphies);
	}
}
