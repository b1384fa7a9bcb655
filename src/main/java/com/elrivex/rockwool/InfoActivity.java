package com.elrivex.rockwool;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import com.elrivex.rockwool.it.R;
import com.elrivex.rockwool.util.AppConstants;

/**
 * This screen offers mail, phone and two web links. The link dialogs are created once and reused
 * through showDialog ids 3 and 4.
 */
@SuppressLint("NewApi")
public class InfoActivity extends BaseActivity implements
		DialogInterface.OnClickListener {

	// Oggetto per la lettura delle preferenze
	SharedPreferences prefs;
	// tipo di dialog da aprire
	private Dialog phoneDialog, website1Dialog, website2Dialog;
	
	private boolean hasPhone;

	// metodo richiamato al click sulla mail
	public void mailPressed(final View v) {
		try {
			// istanza di un oggetto con il quale posso inviare una mail
			final Intent emailIntent = new Intent(
					android.content.Intent.ACTION_SEND);
			// If no recipient has been saved in the preferences, an empty address is used.
			final String mail = prefs.getString(AppConstants.emailToKey, "");
			emailIntent.setType("text/plain");
			// setto l'indirizzo mail del destinatario prima di aprire il dialog
			emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
					new String[] { mail });
			emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
					prefs.getString(AppConstants.subjectEmailKey,	getString(R.string.infoMailSubject)));
			// apre il dialog per l'invio dei messaggi via mail
			startActivity(emailIntent);
		} catch (final ActivityNotFoundException e) {
			Log.e("InfoActivity", "Error on launching email composer", e); //$NON-NLS-1$
		}
	}

	// metodo richiamato al click su un dialog di scelta
	@Override
	public void onClick(final DialogInterface dialog, int which) {
		// se l'utente clicca accetta
		if (which == DialogInterface.BUTTON_POSITIVE) {
			// The positive button opens the site address for website1Dialog and the help address
			// for website2Dialog. An unset preference gives an empty string.
			if (dialog != phoneDialog) {
				if (dialog == website1Dialog)
					openUrl(prefs.getString(AppConstants.siteAddressKey, ""));
				else if (dialog == this.website2Dialog)
					openUrl(prefs.getString(AppConstants.helpAddressKey, ""));
			}
			// This runs on every positive click, whichever dialog sent it, whenever hasPhone is
			// false.
			if (!hasPhone) {
				final ClipboardManager clipboard = (ClipboardManager) 
						getSystemService(CLIPBOARD_SERVICE);
				clipboard.setText(prefs.getString(AppConstants.phoneNrKey, ""));
			}
		}
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setto l'oggetto per la lettura delle preferenze del preferences
		// activity
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

		// This is set before the layout and any dialog, so onCreateDialog and onClick always read
		// it after onCreate.
		hasPhone = true;
		setContentView(R.layout.info_layout);
	}

	// metodo richiamato alla creazione del dialog
	@Override
	protected Dialog onCreateDialog(final int id) {
		// Ids 3 and 4 build their dialog only on the first call and return the cached one
		// afterwards. Any other id returns null.
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);

		// dialog per la chiamata: viene creato ma non restituito
		if (id == 1) {
			if (phoneDialog == null) {
				if (hasPhone) {
					builder.setMessage(String.format(
							getString(R.string.callNumber),
							"tel:" + prefs.getString(AppConstants.phoneNrKey, ""))); //$NON-NLS-1$
					builder.setPositiveButton(getString(R.string.accetta),	this);
					builder.setNegativeButton(getString(R.string.rifiuta), this);

					phoneDialog = builder.create();
				}
			}

		}

		if (id == 3) {
			// se e' il primo browser da aprire
			if (website1Dialog == null) {
				// setto il messaggio
				final String message = prefs.getString(AppConstants.siteMsgKey,
						getString(R.string.infoWebDialogMessage1));
				builder.setMessage(message);
				// setto il titolo
				final String title = prefs.getString(AppConstants.siteTitleKey,	"");
				builder.setTitle(title);
				// setto i bottoni di scelta conferma cancella
				builder.setPositiveButton(getString(R.string.accetta), this);
				builder.setNegativeButton(getString(R.string.rifiuta), this);
				// creo il dialog
				website1Dialog = builder.create();
			}
			return website1Dialog;
		} else {
			// se e' il secondo browser da aprire
			if (id == 4) {
				// se il dialog e' inesistente lo creo
				if (website2Dialog == null) {
					// setto il messaggio
					final String message = prefs.getString(AppConstants.helpMsgKey,	
							getString(R.string.infoWebDialogMessage2));
					builder.setMessage(message);
					// setto il titolo
					final String title = prefs.getString(AppConstants.helpTitleKey,	"");
					builder.setTitle(title);
					// setto i bottoni di scelta conferma cancella
					builder.setPositiveButton(getString(R.string.accetta), this);
					builder.setNegativeButton(getString(R.string.rifiuta), this);
					// creo il dialog
					website2Dialog = builder.create();
				}
				return website2Dialog;
			}
		}
		return null;
	}

	// metodo richiamato al click sulla pagina del sito
	public void website1Pressed(final View v) {
		showDialog(3);
	}

	// metodo richiamato al click sul numero di telefono
	public void phonePressed(final View v) {
		try {
			// Unlike the link dialogs, this one is rebuilt on every press. It is not cancelable,
			// so the user must pick one of the two buttons.
			final AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(prefs.getString(AppConstants.phoneMsgKey, 
			getString(R.string.callAnswer)))
					.setTitle(prefs.getString(AppConstants.phoneTitleKey, ""))
					.setCancelable(false)
					.setPositiveButton(getString(R.string.accetta), new AcceptListener(this))
					.setNegativeButton(getString(R.string.rifiuta), new InfoDialogCancelListener(this));
			builder.show();

		} catch (final ActivityNotFoundException e) {
			Log.e("InfoActivity", "Error on call", e); //$NON-NLS-1$
		}
	}

	// metodo per l'apertura di un sito web
	private void openUrl(final String urlString) {
		// A missing handler for the URL is only logged, and the activity stays open.
		try {
			final Intent browserIntent = new Intent(Intent.ACTION_VIEW);
			browserIntent.setData(Uri.parse(urlString));
			startActivity(browserIntent);
		} catch (final ActivityNotFoundException e) {
			Log.e("InfoActivity", "Error on launching website", e); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	// metodo richiamato al click sull'icona di pagina help
	public void website2Pressed(final View v) {
		showDialog(4);
	}

	@Override
	public void goHome(View view) {
		// Unlike BaseActivity, this returns result code 100 to the caller and finishes instead of
		// starting MainActivity.
		setResult(100);
		finish();
	}

}
