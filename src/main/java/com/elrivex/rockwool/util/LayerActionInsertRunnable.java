package com.elrivex.rockwool.util;

final class LayerActionInsertRunnable implements Runnable {
	
	final DataSyncHelper owner;
	
	LayerActionInsertRunnable(DataSyncHelper helper) {

		owner = helper;
	}

	@Override
	public final void run() {

		owner.varianceDetailDao.insertInTx(owner.varianceDetails);
	}

}
