/*
 * Parcelable creator that rebuilds Layer objects through Layer's Parcel constructor and supplies
 * Layer arrays of the requested size.
 */
package com.elrivex.rockwool.activity.uvalue;

import android.os.Parcel;
import android.os.Parcelable;

final class LayerCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new Layer(parcel);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new Layer[size];
    }

    LayerCreator() {}
}
