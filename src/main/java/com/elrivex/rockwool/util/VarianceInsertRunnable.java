package com.elrivex.rockwool.util;

final class VarianceInsertRunnable implements Runnable {
	
	final DataSyncHelper owner;
	
	VarianceInsertRunnable(DataSyncHelper helper) {

		owner = helper;
	}

	@Override
	public final void run() {

		owner.varianceDao.insertInTx(owner.variances);
	}

}
