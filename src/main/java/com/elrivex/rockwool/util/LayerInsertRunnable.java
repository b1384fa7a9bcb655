package com.elrivex.rockwool.util;

final class LayerInsertRunnable implements Runnable {
	
	final DataSyncHelper owner;
	
	LayerInsertRunnable(DataSyncHelper helper) {

		owner = helper;
	}

	@Override
	public final void run() {

		owner.activeVarianceDao.insertInTx(owner.activeVariances);
	}


}
