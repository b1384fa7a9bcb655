/*
 * LRU cache whose sizeOf measures each Bitmap value in bytes, so its capacity is a byte budget. On
 * older SDKs the size is row bytes times height, e.g. 42x42 ARGB_8888 gives 168*42 = 7056.
 */
package com.elrivex.rockwool.adapters;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.elrivex.rockwool.util.SdkVersion;

final class LayerBitmapCache extends LruCache {
  final LayerAdapter adapter;

  LayerBitmapCache(LayerAdapter adapter, int cacheSize) {
    super(cacheSize);
    this.adapter = adapter;
  }

  @Override
  protected final int sizeOf(Object key, Object value) {
    if (SdkVersion.isAtLeastHoneycombMr1()) {
      return ((Bitmap) value).getByteCount();
    } else {
      return ((Bitmap) value).getRowBytes()
          * ((Bitmap) value).getHeight();
    }
  }

}
