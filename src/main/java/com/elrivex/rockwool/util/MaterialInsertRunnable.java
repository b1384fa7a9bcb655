package com.elrivex.rockwool.util;

final class MaterialInsertRunnable implements Runnable {
	
	final DataSyncHelper owner;
	
	MaterialInsertRunnable(DataSyncHelper helper) {

		owner = helper;
	}

	@Override
	public final void run() {

		owner.liminarResistanceDao.insertInTx(owner.liminarResistances);
	}

}
