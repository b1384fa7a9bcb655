package com.elrivex.rockwool.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Classe Adapter di uno Spinner utilizzata per visualizzare un elenco di testi.
 */
public final class ListSpinnerAdapter implements SpinnerAdapter {
	
	// Variabili d'istanza
	private List items;
	private Context context;
	private LayoutInflater inflater;

	/**
	 * Costruttore a due argomenti dell'Adapter utilizzato per visualizzare un elenco di testi all'interno di uno Spinner.
	 * @param context contesto di questa istanza dell'adpter.
	 * @param items elenco di testi da visualizzare all'interno dello Spinner.
	 * @see ListSpinnerAdapter#ListSpinnerAdapter(Context,List)
	 */	
	public ListSpinnerAdapter(Context context, List items) {
		// The list is kept by reference, so later changes to it show up in getCount and in the
		// views.
		this.items = items;
    	this.context = context;
    	inflater = LayoutInflater.from(context);
	}	
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // With attachToRoot false the parent's layout params are applied, but the spinner adds the
        // view itself. Every item must be a CharSequence, or the cast throws ClassCastException.
        View dropDownView = inflater.inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        CheckedTextView text = (CheckedTextView) dropDownView;
        text.setText((CharSequence)items.get(position));
        return dropDownView;		
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public int getItemViewType(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is not reused. Items must be
        // CharSequence here as well.
        View spinnerView = inflater.inflate(android.R.layout.simple_spinner_item, parent, false);
        TextView text = (TextView) spinnerView;
        text.setText((CharSequence)items.get(position));
        return spinnerView;
	}

	@Override
	public int getViewTypeCount() {
		return 0;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isEmpty() {
		return false;
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		
	}

}
