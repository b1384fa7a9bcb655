/*
 * List adapter that shows one ProductDetailGroup per row: a line listing its thicknesses in mm and
 * a table with one symbol, value and unit row per attribute. View lookups are kept in a
 * ProductDetailsViewHolder stored as the row tag, while the attribute rows are rebuilt on every
 * bind.
 */
package com.elrivex.rockwool.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.elrivex.rockwool.activity.product.ProductAttribute;
import com.elrivex.rockwool.activity.product.ProductDetailGroup;
import com.elrivex.rockwool.it.R;

import java.util.ArrayList;
import java.util.List;

public final class ProductDetailsAdapter extends ArrayAdapter {
	Context context;
	private LayoutInflater inflater;
	int layoutId;

	public ProductDetailsAdapter(Context context, List list) {
		super(context, R.layout.row_productdetails, list);
		this.context = context;
		inflater = LayoutInflater.from(context);
		layoutId = R.layout.row_productdetails;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ProductDetailsViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(layoutId, null);
			holder = new ProductDetailsViewHolder(this);
			holder.textView = (TextView) convertView
					.findViewById(R.id.textViewSpessori);
			holder.table = (TableLayout) convertView
					.findViewById(R.id.tableProductDetails);
			convertView.setTag(holder);
		} else {
			holder = (ProductDetailsViewHolder) convertView.getTag();
		}

		ProductDetailGroup details = (ProductDetailGroup) getItem(position);
		// Sorts the group in place before its thicknesses and details are read, so the item itself
		// changes each time it is shown.
		details.sortDetails();
		// Brackets are stripped from the list's toString form, so [40, 60] becomes the thicknesses
		// label followed by ": 40, 60 mm".
		holder.textView.setText(new StringBuilder(context
				.getString(R.string.thicknesses)).append(": ").append(
				details.getThicknesses().toString().replace("[", "").replace("]", ""))
				.append(" mm").toString());

		// Old rows are cleared first so a recycled view does not keep rows from the previous
		// group.
		holder.table.removeAllViews();
		int i = 0;
		for (ProductAttribute input : (ArrayList<ProductAttribute>) details.getDetails()) {
			// Passing the table as parent with attach false resolves the row's layout params
			// without adding the row twice.
			TableRow tableRow = (TableRow) inflater.inflate(
					R.layout.detailrow, holder.table, false);
			TextView simbolo = (TextView) tableRow.findViewById(R.id.simbolText);
			TextView valore = (TextView) tableRow.findViewById(R.id.valueText);
			TextView unit = (TextView) tableRow.findViewById(R.id.unitText);

			// The name is parsed as HTML so markup in attribute symbols is rendered.
			simbolo.setText(Html.fromHtml(input.getName()));
			valore.setText(input.getValue());
			unit.setText(input.getUnit());

			int rowIndex = i++;

			// Alternate row background colors
			if (rowIndex % 2 == 0) {
				// Example: the first row (index 0) is light gray, the second white.
				tableRow.setBackgroundColor(Color.LTGRAY);
			} else {
				tableRow.setBackgroundColor(Color.WHITE);
			}
			holder.table.addView(tableRow,
					new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT,
							TableLayout.LayoutParams.WRAP_CONTENT));
		}

		return convertView;
	}
}
