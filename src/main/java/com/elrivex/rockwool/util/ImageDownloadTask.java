/*
 * Downloads every URL in a list into one of four folders under the app's files directory and skips
 * files that already exist there. When the downloads finish, it dismisses the progress dialog
 * owned by the UnzipTask that started it and reloads the home logo. kind chooses the folder: 0 for
 * products, 1 for groups, 2 for categories and 3 for materials. The whole download loop holds
 * AppConstants.syncLock, so it waits for any running unzip, and sibling tasks download one at a
 * time.
 */
package com.elrivex.rockwool.util;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import com.elrivex.rockwool.it.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.List;

public final class ImageDownloadTask extends AsyncTask {
	
	final UnzipTask unzipTask;
	List urls;
	int kind;

	public ImageDownloadTask(UnzipTask unzipTask, int kind, List urls) {
		super();
		this.unzipTask = unzipTask;
		this.kind = kind;
		this.urls = urls;
		
		// All four folders are created whatever kind is, so every FileOutputStream opened later
		// has an existing parent directory.
		File dir = new File(this.unzipTask.context.getFilesDir() + "/" + AppConstants.productsDirName);
		
		if (!dir.exists()) {
			
			dir.mkdirs();
		}
		
		dir = new File(this.unzipTask.context.getFilesDir() + "/" + AppConstants.groupsDirName);
		
		if (!dir.exists()) {
			
			dir.mkdirs();
		}
		
		dir = new File(this.unzipTask.context.getFilesDir() + "/" + AppConstants.categoriesDirName);
		
		if (!dir.exists()) {
			
			dir.mkdirs();
		}
		
		dir = new File(this.unzipTask.context.getFilesDir() + "/" + AppConstants.materialsDirName);
		
		if (!dir.exists()) {
			
			dir.mkdirs();
		}
	}

	private Void downloadImages() {
		
		synchronized (AppConstants.syncLock) {

			for (Iterator iterator = urls.iterator(); iterator.hasNext();) {

				String imageUrl = (String) iterator.next();
				File localFile = null;

				// The local file name is the sanitised URL, so the same URL always maps to the
				// same file. Because of the exists() check below, a repeat run skips any URL
				// already stored.
				if (kind == 0)
					localFile = new File(this.unzipTask.context.getFilesDir() + "/" + AppConstants.productsDirName + "/" + ViewUtils.sanitizeFileName(imageUrl));

				if (kind == 1)
					localFile = new File(this.unzipTask.context.getFilesDir() + "/" + AppConstants.groupsDirName + "/" + ViewUtils.sanitizeFileName(imageUrl));

				if (kind == 2)
					localFile = new File(this.unzipTask.context.getFilesDir() + "/" + AppConstants.categoriesDirName + "/" + ViewUtils.sanitizeFileName(imageUrl));

				if (kind == 3)
					localFile = new File(this.unzipTask.context.getFilesDir() + "/" + AppConstants.materialsDirName + "/" + ViewUtils.sanitizeFileName(imageUrl));

				if (!localFile.exists()) {
					  
					  // Download the image here
					  try  {
						  
						    URL url = new URL(imageUrl);
						    URLConnection connection = url.openConnection();				    		    
						    connection.connect();				    
						    connection.getContentLength();		    
						    InputStream input = new BufferedInputStream(url.openStream());
						    OutputStream output = new FileOutputStream(localFile);
						    
						    
						    byte data[] = new byte[1024];
						    int count;
						    
						    // Copies the image in 1 KB chunks until read returns -1 at the end of
						    // the stream.
						    while ((count = input.read(data)) != -1) {
						        output.write(data, 0, count);
						    }
		
						    output.flush();
						    output.close();
						    input.close();
					  } catch (Exception e)  {
						  
					        e.printStackTrace();
					        // Removing the partial file on failure means the exists() check does
					        // not skip this URL on a later run, so it is fetched again.
					        localFile.delete();
					    }				
				}
				// Called once for every URL, whether it was downloaded or skipped.
				publishProgress();
			}	
		}

		return null;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		return downloadImages();
	}

	@Override
	protected final void onPostExecute(Object result) {
		
		// onPostExecute runs on the main thread, so this waits for any task holding syncLock
		// before dismissing the shared dialog. When several sibling tasks run, the first to finish
		// dismisses the dialog.
		synchronized (AppConstants.syncLock) {
			
			super.onPostExecute(result);		
			this.unzipTask.progressDialog.dismiss();		}
		
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(unzipTask.context);
		// An empty stored value means no home logo is recorded, so nothing is loaded. The cast
		// requires unzipTask.context to be an Activity, which the UnzipTask constructor
		// guarantees.
		if (!preferences.getString(AppConstants.logoHomeKey, "").equals("")) {
			
			ViewUtils.loadLogoImage(unzipTask.context.getFilesDir() + "/" + preferences.getString(AppConstants.logoHomeKey, ""), (Activity)unzipTask.context) ;
		}
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		// Replaces the decompression message set by UnzipTask while the downloads run.
		this.unzipTask.progressDialog.setMessage(this.unzipTask.context.getString(R.string.checkIntegrity));
	}
}
