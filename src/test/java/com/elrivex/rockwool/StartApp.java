/*
 * A single Robolectric test used as a launcher rather than a check; it asserts nothing. It starts
 * a WebServiceStub on a free port over the stubs/webservice/data folder, points
 * AppConstants.serverUrl at it and starts MainActivity. After a one-second idle it prints the view
 * tree. printScreen walks the activity's decor view and then the newest dialog if it is showing.
 * print writes one indented line per visible view, giving its id name, text and image source, and
 * recurses into children.
 */
package com.elrivex.rockwool;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.elrivex.rockwool.it.R;
import com.elrivex.rockwool.util.AppConstants;

import webservice.WebServiceStub;

/**
 * Starts the app under Robolectric as a device does (the application, then the launcher's
 * activity) with the web service stand-in on this machine, and prints what the screen shows.
 * With -Daccept=true it then accepts the first start's disclaimer, as a user would, and prints
 * the screen once the sync has ended. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		// Port 0 lets the system choose a free port; url() reports the address actually bound.
		WebServiceStub service = WebServiceStub.start(0, new File("stubs/webservice/data"));
		AppConstants.serverUrl = service.url();
		System.out.println("web service stand-in at " + service.url());
		MainActivity main = AppTestSupport.startMain();
		AppTestSupport.idle(1000);
		printScreen(main);
		// Boolean.getBoolean reads a system property, so this branch runs only with -Daccept=true,
		// and only while a dialog is still showing.
		if (Boolean.getBoolean("accept") && ShadowDialog.getLatestDialog().isShowing()) {
			System.out.println("== the user taps \"" + main.getString(R.string.accetta) + "\"");
			AppTestSupport.acceptDisclaimer(main);
			printScreen(main);
		}
		// The stub is stopped only when the run reaches this line; an exception thrown earlier
		// skips it.
		service.stop();
	}

	public static void printScreen(Activity activity) {
		System.out.println("== " + activity.getClass().getSimpleName());
		print(activity.getWindow().getDecorView(), "  ");
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("== dialog");
			print(dialog.getWindow().getDecorView(), "  ");
		}
	}

	private static void print(View view, String indent) {
		// Returning before the child loop skips the whole subtree of an invisible or gone view.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
		Resources res = view.getResources();
		// Views without an id have a negative id, so only positive ids are named; an id that is
		// not among the resources falls back to its number.
		if (view.getId() > 0) {
			try {
				line.append(" #").append(res.getResourceEntryName(view.getId()));
			} catch (Resources.NotFoundException e) {
				line.append(" #").append(view.getId());
			}
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			line.append(" \"").append(((TextView) view).getText()).append('"');
		}
		if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
			// A drawable not inflated from a resource reports no positive resource id, and such
			// images are printed as "bitmap".
			int image = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
			line.append(" [image ").append(image > 0 ? res.getResourceEntryName(image) : "bitmap").append(']');
		}
		System.out.println(line);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
