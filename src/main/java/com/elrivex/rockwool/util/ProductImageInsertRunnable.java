package com.elrivex.rockwool.util;

/**
 * When run, inserts the helper's productImages list through productImagesDao in one transaction,
 * reading both fields at run time.
 */
final class ProductImageInsertRunnable implements Runnable {
	
	final DataSyncHelper owner;
	
	ProductImageInsertRunnable(DataSyncHelper helper) {

		owner = helper;
	}

	@Override
	public final void run() {

		owner.productImagesDao.insertInTx(owner.productImages);
	}

}
