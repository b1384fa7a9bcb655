/*
 * Extracts a zip file into a target folder on a background thread, then starts image downloads for
 * the image rows stored in the database. onPreExecute creates the folder and opens zipStream, and
 * doInBackground extracts every entry while holding AppConstants.syncLock. onPostExecute also
 * holds that lock while it reads image URIs through the DAOs and starts ImageDownloadTask
 * instances, which share this task's context and progressDialog. mode 0 downloads product,
 * category and group images, and mode 1 downloads material images.
 */
package com.elrivex.rockwool.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.elrivex.rockwool.App;
import com.elrivex.rockwool.dao.T_MaterialImages;
import com.elrivex.rockwool.dao.T_MaterialImagesDao;
import com.elrivex.rockwool.dao.T_ProductCategoryImage;
import com.elrivex.rockwool.dao.T_ProductCategoryImageDao;
import com.elrivex.rockwool.dao.T_ProductDao;
import com.elrivex.rockwool.dao.T_ProductGroupImage;
import com.elrivex.rockwool.dao.T_ProductGroupImageDao;
import com.elrivex.rockwool.dao.T_ProductImages;
import com.elrivex.rockwool.dao.T_ProductImagesDao;
import com.elrivex.rockwool.it.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.http.util.EncodingUtils;

@SuppressLint("NewApi")
public final class UnzipTask extends AsyncTask {
	
	Context context;
	int mode;
	ZipInputStream zipStream ;
	String zipPath;
	String targetDir;
	ProgressDialogCompat progressDialog;
	
	private T_ProductDao productDao ;
	private T_ProductImagesDao productImagesDao ;
	private T_ProductGroupImageDao productGroupImageDao ;
	private T_ProductCategoryImageDao categoryImageDao ;
	private T_MaterialImagesDao materialImagesDao ;

	/**
	 * The activity's Application must be App, because its DaoSession supplies every DAO. The
	 * dialog is set to indeterminate and shows no numbers.
	 */
	public UnzipTask(Activity activity, int mode, String zipPath, String targetDir, ProgressDialogCompat progressDialog) {
		
		this.context = activity;
		this.mode = mode;
		this.productDao = ((App) activity.getApplication()).getDaoSession().getT_ProductDao();
		this.productImagesDao = ((App) activity.getApplication()).getDaoSession().getT_ProductImagesDao();
		this.productGroupImageDao = ((App) activity.getApplication()).getDaoSession().getT_ProductGroupImageDao();
		this.categoryImageDao = ((App) activity.getApplication()).getDaoSession().getT_ProductCategoryImageDao();
		this.materialImagesDao = ((App) activity.getApplication()).getDaoSession().getT_MaterialImagesDao();
		this.zipPath = zipPath;
		this.targetDir = targetDir;
		this.progressDialog = progressDialog;
		progressDialog.setProgress(0);
		progressDialog.setIndeterminate(true);
		progressDialog.hideProgressNumber();
	}

	private Void unzip() {
		
		byte[] buffer = new byte[1024];

		synchronized (AppConstants.syncLock) {
			
			// zipStream is null when onPreExecute could not open the zip. Extraction is then
			// skipped, but onPostExecute still starts the downloads.
			if (zipStream == null)
				return null;

			try {
				ZipEntry entry = zipStream.getNextEntry();

				while (entry != null) {

					// The entry name is turned into ISO-8859-1 bytes and decoded with the platform
					// default charset before it is joined to targetDir.
					String path = new StringBuilder(targetDir).append(File.separator).append(new String(EncodingUtils.getBytes(entry.getName(), "iso-8859-1"))).toString();
					File outFile = new File(path);

					// Entries whose canonical path falls outside targetDir, such as names
					// containing "../", are skipped and never written.
					if (!isInsideTargetDir(outFile)) {
						entry = zipStream.getNextEntry();
						continue;
					}

					if (entry.isDirectory()) {
						outFile.mkdirs();
						entry = zipStream.getNextEntry();
						continue;
					}

					// Parent folders are created for every file, so extraction works even when the
					// archive has no directory entry before the files it contains.
					path = outFile.getParent();
					new File(path).mkdirs();

					FileOutputStream output = new FileOutputStream(outFile);

					// read returns -1 at the end of the current entry, and the loop also stops on
					// 0.
					while (true) {

						int len = zipStream.read(buffer);

						if (len <= 0) {
							break;
						}
						output.write(buffer, 0, len);
					}

					output.close();
					entry = zipStream.getNextEntry();
				}

				// The zip is deleted only after every entry is extracted. An IOException stops the
				// loop at the failing entry, is printed, and leaves the archive on disk.
				zipStream.closeEntry();
				zipStream.close();

				new File(this.zipPath).delete();

			} catch (IOException e) {
				
				e.printStackTrace();
			}
			
		}
		return null;
	}

	private boolean isInsideTargetDir(File file) throws IOException {

		// Canonical paths resolve "..", so the comparison is made on real locations. The trailing
		// separator stops a sibling such as /a/bc from matching base /a/b. For example, with
		// targetDir /a/b, the entry ../c resolves to /a/c, which does not start with /a/b/ and is
		// skipped.
		String base = new File(targetDir).getCanonicalPath();
		if (!base.endsWith(File.separator))
			base = base + File.separator;
		return file.getCanonicalPath().startsWith(base);
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		
		return unzip();
	}

	@Override
	protected final void onPostExecute(Object result) {
		// Runs on the main thread and waits for syncLock, so it starts no download while another
		// task holds the lock.
		synchronized (AppConstants.syncLock) {

			super.onPostExecute(result);
			
			if (this.mode == 0)
			{
				ArrayList productImages = (ArrayList) this.productImagesDao.queryBuilder().build().list();
				ArrayList imageUris = new ArrayList();
				Iterator productImagesIterator = productImages.iterator();
		    
				while (productImagesIterator.hasNext())
				{
					T_ProductImages image = (T_ProductImages)productImagesIterator.next();
					imageUris.add(image.getImageUri());
				}
		    
			    // All started tasks share this progressDialog, and the first one to finish
			    // dismisses it. Each task takes syncLock while downloading, so the downloads never
			    // overlap.
			    new ImageDownloadTask(this, 0, imageUris).execute(new Void[0]);
			    
			    imageUris = new ArrayList();
			    ArrayList images = (ArrayList) this.categoryImageDao.queryBuilder().build().list();
			    Iterator categoryIterator = images.iterator();
			    
			    while (categoryIterator.hasNext()) {
			    	
			    	T_ProductCategoryImage image = (T_ProductCategoryImage)categoryIterator.next();
			    	imageUris.add(image.getImageUri());
			    }
			    new ImageDownloadTask(this, 2, imageUris).execute(new Void[0]);
			    
			    images = (ArrayList) this.productGroupImageDao.queryBuilder().build().list();
			    imageUris = new ArrayList();
			    Iterator groupIterator = images.iterator();
			    
			    while (groupIterator.hasNext()) {
			    	
			    	T_ProductGroupImage image = (T_ProductGroupImage)groupIterator.next();
			    	imageUris.add(image.getImageUri());
			    }
			    new ImageDownloadTask(this, 1, imageUris).execute(new Void[0]);
			  }
			  
			  // A mode other than 0 or 1 starts no download task, so nothing here dismisses the
			  // dialog.
			  if (this.mode == 1)
			  {
			    ArrayList imageUris = new ArrayList();
			    ArrayList images = (ArrayList) this.materialImagesDao.queryBuilder().build().list();
			    Iterator materialIterator = images.iterator();
			    
			    while (materialIterator.hasNext()) {
			    	
			    	T_MaterialImages image = (T_MaterialImages)materialIterator.next();
			    	imageUris.add(image.getImageUri());
			    }
			    new ImageDownloadTask(this, 3, imageUris).execute(new Void[0]);
			  }
			}
		}

	@Override
	protected final void onPreExecute() {

		// Runs on the main thread before doInBackground. If opening the zip fails, zipStream stays
		// null and unzip does nothing.
		this.progressDialog.setMessage(this.context.getString(R.string.decompress));

		super.onPreExecute();
		try {
			
			File dir = new File(this.targetDir);
			// mkdir creates only the last folder level, so the parent of targetDir must already
			// exist.
			if (!dir.exists())
				dir.mkdir();
			this.zipStream = new ZipInputStream(new FileInputStream(this.zipPath));
			
		} catch (Exception e) {
			
			e.printStackTrace();
		}
	}
}
