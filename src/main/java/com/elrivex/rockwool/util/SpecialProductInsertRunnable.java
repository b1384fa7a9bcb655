package com.elrivex.rockwool.util;

/**
 * When run, inserts the helper's specialProducts list through specialProductDao in one
 * transaction, reading both fields at run time.
 */
final class SpecialProductInsertRunnable implements Runnable {
	
	final DataSyncHelper owner;
	
	SpecialProductInsertRunnable(DataSyncHelper helper) {

		owner = helper;
	}

	@Override
	public final void run() {

		owner.specialProductDao.insertInTx(owner.specialProducts);
	}

}
