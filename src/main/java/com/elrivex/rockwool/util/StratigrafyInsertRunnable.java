package com.elrivex.rockwool.util;

final class StratigrafyInsertRunnable implements Runnable {
	
	final DataSyncHelper owner;
	
	StratigrafyInsertRunnable(DataSyncHelper helper) {

		owner = helper;
	}

	@Override
	public final void run() {

		owner.macroCategoryDao.insertInTx(owner.macroCategories);
	}
}
