/*
 * Downloads one URL into a file on a background thread and reports progress as a percentage. When
 * the download finishes, it either passes the file to UnzipTask, which extracts it into the app's
 * files directory, or dismisses the activity's download dialog. onPreExecute runs on the UI
 * thread, doInBackground streams the bytes, onProgressUpdate moves the dialog's progress bar, and
 * onPostExecute picks the next step by checking whether the file exists. The download and the
 * completion step both hold activity.lock, so tasks sharing one MainActivity run those parts one
 * at a time.
 */
package com.elrivex.rockwool;

import android.os.AsyncTask;

import com.elrivex.rockwool.util.UnzipTask;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

final class DownloadTask extends AsyncTask {
	final MainActivity activity;
	String url = null;
	String fileName = null;
	String folder = null;

	int type;

	public DownloadTask(MainActivity activity, int type, String url, String folder, String fileName) {
		super();
		this.activity = activity;

		this.type = type;
		this.url = url;
		this.fileName = fileName;
		this.folder = folder;
	}

	private String downloadFile() {
		synchronized (activity.lock) {
			try {
				URL downloadUrl = new URL(url);
				URLConnection conn = downloadUrl.openConnection();
				conn.connect();
				// The content length is -1 when the server does not report it, and then no
				// progress is published. Example: 512 of 2048 bytes read gives 512*100/2048 = 25.
				int lengthOfFile = conn.getContentLength();
				InputStream input = new BufferedInputStream(
						downloadUrl.openStream());
				OutputStream output = new FileOutputStream(folder + fileName);
				byte data[] = new byte[1024];
				long total = 0;
				int count;
				while ((count = input.read(data)) != -1) {
					total += count;
					if (lengthOfFile > 0)
						publishProgress(new String[] { "" + (int) ((total * 100) / lengthOfFile) });
					output.write(data, 0, count);
				}
				output.flush();
				output.close();
				input.close();
			} catch (Exception e) {
				e.getMessage();
				e.printStackTrace();
				// Deleting the partial file makes onPostExecute take the dismiss branch instead of
				// unzipping.
				new File(folder + fileName).delete();
			}
			return null;
		}
	}

	@Override
	protected final Object doInBackground(Object... arg0) {

		return downloadFile();
	}

	@Override
	protected final void onPostExecute(Object result) {
		synchronized (activity.lock) {
			if ((new File(folder + fileName)).exists()) {
				new UnzipTask(activity, type, folder + fileName, activity
						.getApplicationContext().getFilesDir()
						+ "/", activity.downloadDialog).execute();
			} else {
				activity.downloadDialog.dismiss();
			}
		}
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		if (activity.progressDialog.isShowing()) {
			activity.progressDialog.dismiss();
		}
		activity.showDialog(0);
	}

	@Override
	protected final void onProgressUpdate(Object... values) {
		String[] progress = (String[]) values;
		activity.downloadDialog.setProgress(Integer.parseInt(progress[0]));

	}
}
