/*
 * Builds one HTML page from every stored news row and shows it in a WebView. Rows are walked in
 * reverse query order, and each adds a dated header, an escaped title, an image and the raw
 * description. The page is wrapped with a style block whose font sizes String.format fills in.
 * Last, the unread news count is set to 0, so MainActivity's badge hides when it resumes.
 */
package com.elrivex.rockwool;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.elrivex.rockwool.dao.DaoSession;
import com.elrivex.rockwool.dao.T_News;
import com.elrivex.rockwool.dao.T_NewsDao;
import com.elrivex.rockwool.it.R;
import com.elrivex.rockwool.util.AppConstants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

@SuppressLint("SimpleDateFormat")
public class NewsActivity extends Activity {
	protected WebView webView = null;
	private T_NewsDao newsDao;
	private DaoSession daoSession;
	
	public void goHome(View view) {
		// Sets result code 100 before finishing.
		setResult(100);
		finish();
	}

	@Override
	@SuppressLint("SetJavaScriptEnabled")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// DAO
		daoSession = ((App) getApplication()).getDaoSession();
		newsDao = daoSession.getT_NewsDao();
		
		setContentView(R.layout.newslayout2);
		String newsText = "";
		webView = (WebView) findViewById(R.id.webView);
		webView.getSettings().setJavaScriptEnabled(true);
		
		// The query sets no order, so the reverse walk depends on the order in which the rows come
		// back.
		List<T_News> news = newsDao.queryBuilder().build().list();

		// newest news first
		for(int newsIndex = (news.size()-1); newsIndex>=0;newsIndex--){
			// The insert timestamp is split at 'T', and only the date part, in yyyy-MM-dd form, is
			// parsed.
			String[] datelong = news.get(newsIndex).getDTINS().split("T");
			Date date = null;
			try {
				date = new SimpleDateFormat("yyyy-MM-dd").parse(datelong[0]);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			// Formats the date with full weekday and month names in the default locale.
			SimpleDateFormat formatDate = new SimpleDateFormat(
					"EEEE, dd MMMM yyyy");
			
			String stringDate = 
					formatDate.format(date);
			
			// date header alternates between left and right
			if(newsIndex%2 == 0){
				newsText += String.format("<br><div  align='left' style='width: 70%%; line-height:2.5em; height: 40px; background:#E00023; margin-left:30%%; vertical-align: middle;'><h1left>%s</h1left></div>",stringDate);
			}
			else{
				newsText += String.format("<br><div align='right' style='width: 70%%; line-height:2.5em; height: 40px; background:#E00023;' float:left;><h1right>%s</h1right></div>",stringDate);
			}
			newsText += String.format("<h2 style='padding:10px; font-weight: bolder; font-size:%dpx; font-family: helvetica;'>%s</h2>",18,escapeHtml(news.get(newsIndex).getTitle()));
			newsText += String.format("<img src='%s' width='95%%' alt='Imagen tama\uFFFDo original' border='0'><br>",escapeHtml(news.get(newsIndex).getImageUri()));
			// The description is inserted without escaping, so any markup it holds is rendered.
			newsText += String.format("<p>%s</p><br>",news.get(newsIndex).getDescription());			
		}
		
		String margin_left="6px";
		String margin_right="6px";
		
		// The three %d slots set the font sizes of p, h1right and h1left. This string becomes part
		// of the format, so the margin values must contain no percent sign, and the blockquote's
		// %% becomes a single percent.
		String style = "<style type='text/css'>img{margin-left:"+margin_left+"; margin-right:"+margin_right+";}p {text-align: justify; margin-left:8px; margin-right:8px; font-weight: bolder; font-family: helvetica; font-size:%dpx;}" +
				"h1right {margin-top:10px; margin-right:10px; font-family: helvetica; font-weight: bolder; color: white; text-align:right; font-size:%dpx;}" +
				"h1left {margin-top:10px; margin-left:10px; font-family: helvetica; font-weight: bolder; color: white; text-align:left; font-size:%dpx; }" +
				"blockquote{color: blue; font-style: italic; line-height: 1.5; text-indent: 10%%}</style>";
		// Arguments fill the slots in order: 12 for p, 12 for h1right, 14 for h1left, then the
		// news HTML into body. Because the news text is passed as an argument, its own percent
		// signs are not interpreted.
		String summary = String.format(
				"<!DOCTYPE HTML PUBLIC '-//W3C//DTD HTML 4.0 Transitional//EN'>"+
				"<meta http-equiv='Content-Type' content='text/html; charset=utf-8'/> "
						+ "<html><head><meta name='viewport' content='width=device-width; initial-scale=1.0; maximum-scale=1.0; user-scalable=0;' /></head>"+style+"<body>%s</body></html>",12,12,14,newsText);
		
	

		webView.loadDataWithBaseURL(null, summary, "text/html", "utf-8", null);

		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = prefs.edit();
		// Clearing the unread count makes MainActivity's onResume hide the badge.
		editor.putInt(AppConstants.unReadNewsVersionKey, 0);
		editor.commit();
	}

	/**
	 * A null value passes through as null, and String.format prints it as the text null.
	 */
	private static String escapeHtml(String text) {
		return text == null ? null : TextUtils.htmlEncode(text);
	}

}
