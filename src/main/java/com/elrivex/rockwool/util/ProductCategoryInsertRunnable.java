package com.elrivex.rockwool.util;

final class ProductCategoryInsertRunnable implements Runnable {
	
	final DataSyncHelper owner;
	
	ProductCategoryInsertRunnable(DataSyncHelper helper) {

		owner = helper;
	}

	@Override
	public final void run() {

		owner.climaticZoneDao.insertInTx(owner.climaticZones);
	}


}
