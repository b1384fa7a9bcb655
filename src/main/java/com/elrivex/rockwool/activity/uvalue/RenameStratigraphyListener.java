/*
 * Dialog button listener that sets the stratigraphy's name to the typed text and writes it with
 * insertOrReplace. It then has the tab reload its list so that the new name shows. The text is
 * used exactly as typed, so an empty field gives an empty name.
 */
package com.elrivex.rockwool.activity.uvalue;

import android.content.DialogInterface;
import android.widget.EditText;

import com.elrivex.rockwool.dao.T_Stratigraphy;

/**
 * Renames a stratigraphy with the entered text and reloads the list.
 * 
 */
final class RenameStratigraphyListener implements DialogInterface.OnClickListener {
	final Activity_Stratigrafia_Tab tab;
	private final EditText text;
	private final T_Stratigraphy stratigraphy;

	RenameStratigraphyListener(Activity_Stratigrafia_Tab tab, EditText text, T_Stratigraphy stratigraphy) {
		this.tab = tab;
		this.text = text;
		this.stratigraphy = stratigraphy;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		String name = text.getText().toString();
		stratigraphy.setName(name);
		tab.stratigraphyDao.insertOrReplace(stratigraphy);
		tab.loadStratigraphies();
	}
}
