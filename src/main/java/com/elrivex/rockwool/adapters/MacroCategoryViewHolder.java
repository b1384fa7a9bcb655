/*
 * Keeps the table, title and scroll view found when a macro-category row is inflated, stored as
 * the row's tag so recycled rows reuse them.
 */
package com.elrivex.rockwool.adapters;

import android.widget.TableLayout;
import android.widget.TextView;

import com.elrivex.rockwool.util.MyScrollView;

final class MacroCategoryViewHolder {
  TableLayout table;
  TextView title;
  MyScrollView scrollView;
  final MacroCategoryAdapter adapter;

  MacroCategoryViewHolder(MacroCategoryAdapter adapter) {
    this.adapter = adapter;
  }
}
