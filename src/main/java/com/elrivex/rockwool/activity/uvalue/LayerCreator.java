package com.elrivex.rockwool.activity.uvalue;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator that rebuilds Layer objects and makes Layer arrays of the given size.
 */
final class LayerCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new Layer(parcel, (byte)0);
    }

    @Override
    public final Object[] newArray(int i)
    {
        return new Layer[i];
    }

    LayerCreator() {}
}
