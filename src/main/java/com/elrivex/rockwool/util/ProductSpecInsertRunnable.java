package com.elrivex.rockwool.util;

final class ProductSpecInsertRunnable implements Runnable {
	
	final DataSyncHelper owner;
	
	ProductSpecInsertRunnable(DataSyncHelper helper) {

		owner = helper;
	}

	@Override
	public final void run() {

		owner.productCategoryImageDao.insertInTx(owner.productCategoryImageList);
	}

}
