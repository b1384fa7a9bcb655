/*
 * Inserts the helper's macro category list through its DAO's insertInTx; both fields are read only
 * when run executes.
 */
package com.elrivex.rockwool.util;

final class MacroCategoryInsertRunnable implements Runnable {
	
	final DataSyncHelper owner;
	
	MacroCategoryInsertRunnable(DataSyncHelper helper) {

		owner = helper;
	}

	@Override
	public final void run() {

		owner.macroCategoryDao.insertInTx(owner.macroCategories);
	}
}
