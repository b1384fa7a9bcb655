package com.elrivex.rockwool.util;

/**
 * When run, inserts the helper's productGroups list through productGroupDao in one transaction,
 * reading both fields at run time.
 */
final class ProductGroupInsertRunnable implements Runnable {
	
	final DataSyncHelper owner;
	
	ProductGroupInsertRunnable(DataSyncHelper helper) {

		owner = helper;
	}

	@Override
	public final void run() {

		owner.productGroupDao.insertInTx(owner.productGroups);
	}

}
