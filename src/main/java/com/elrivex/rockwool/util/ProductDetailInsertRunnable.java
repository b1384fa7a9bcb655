package com.elrivex.rockwool.util;

final class ProductDetailInsertRunnable implements Runnable {
	
	final DataSyncHelper owner;
	
	ProductDetailInsertRunnable(DataSyncHelper helper) {

		owner = helper;
	}

	@Override
	public final void run() {

		owner.specialProductDao.insertInTx(owner.specialProducts);
	}

}
