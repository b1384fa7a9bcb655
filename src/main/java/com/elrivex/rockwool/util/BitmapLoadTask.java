package com.elrivex.rockwool.util;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.support.v4.util.LruCache;
import android.widget.ImageView;

/**
 * Decodes one image file off the UI thread, keeps it in the adapter's cache under its path and
 * shows it in the given view.
 */
public class BitmapLoadTask extends AsyncTask<String, Void, Bitmap> {

	private final ImageView imageView;
	private final LruCache cache;

	public BitmapLoadTask(ImageView imageView, LruCache cache) {
		this.imageView = imageView;
		this.cache = cache;
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		Bitmap bitmap = BitmapUtils.decodeSampledFile(params[0], 0, 0);
		if (bitmap != null) {
			cache.put(params[0], bitmap);
		}
		return bitmap;
	}

	@Override
	protected void onPostExecute(Bitmap bitmap) {
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
		}
	}
}
