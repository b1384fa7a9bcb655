/*
 * Inserts the helper's product category image list through its DAO's insertInTx, so the list must
 * be filled before run executes.
 */
package com.elrivex.rockwool.util;

final class ProductCategoryImageInsertRunnable implements Runnable {
	
	final DataSyncHelper owner;
	
	ProductCategoryImageInsertRunnable(DataSyncHelper helper) {

		owner = helper;
	}

	@Override
	public final void run() {

		owner.productCategoryImageDao.insertInTx(owner.productCategoryImageList);
	}

}
