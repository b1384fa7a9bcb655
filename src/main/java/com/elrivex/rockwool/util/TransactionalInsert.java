/*
 * Runnable that passes the owner's productGroups to its productGroupDao's insertInTx when run.
 */
package com.elrivex.rockwool.util;

final class TransactionalInsert implements Runnable {
    final DataSyncHelper owner;

    TransactionalInsert(final DataSyncHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Both fields are read when run, not when constructed.
        owner.productGroupDao.insertInTx(owner.productGroups);
    }

}
