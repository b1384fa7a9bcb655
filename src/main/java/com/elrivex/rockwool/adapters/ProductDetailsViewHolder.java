/*
 * Keeps the thickness text view and detail table found when a product-details row is inflated,
 * reused through the row tag.
 */
package com.elrivex.rockwool.adapters;

import android.widget.TableLayout;
import android.widget.TextView;

final class ProductDetailsViewHolder {
  TextView textView;
  TableLayout table;
  final ProductDetailsAdapter adapter;

  ProductDetailsViewHolder(ProductDetailsAdapter adapter) {
    this.adapter = adapter;
  }
}
