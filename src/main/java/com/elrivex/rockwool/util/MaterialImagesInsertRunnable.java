/*
 * Inserts the helper's material image list through its DAO's insertInTx; both fields are read only
 * when run executes.
 */
package com.elrivex.rockwool.util;

final class MaterialImagesInsertRunnable implements Runnable {
	
	final DataSyncHelper owner;
	
	MaterialImagesInsertRunnable(DataSyncHelper helper) {

		owner = helper;
	}

	@Override
	public final void run() {

		owner.materialImagesDao.insertInTx(owner.materialImagesList);
	}

}
