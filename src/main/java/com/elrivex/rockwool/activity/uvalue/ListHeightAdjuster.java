package com.elrivex.rockwool.activity.uvalue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Sizes the list to the full height of all its rows, so that every row shows inside the outer
 * scroll view, then scrolls that view back to the top.
 */
final class ListHeightAdjuster implements Runnable {
    ListHeightAdjuster(Activity_Stratigrafy b) {
        activity = b;
    }

    @Override
    public final void run() {
        ListView listView;
        ListAdapter listAdapter = (listView = activity.listView).getAdapter();
        if (listAdapter != null) {
            // AT_MOST keeps each row no wider than the list, while UNSPECIFIED height lets a row
            // take its natural height.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
            int totalHeight = 0;
            for (int i = 0; i < listAdapter.getCount(); i++) {
                View listItem = listAdapter.getView(i, null, listView);
                listItem.measure(widthSpec, View.MeasureSpec.UNSPECIFIED);
                totalHeight += listItem.getMeasuredHeight();
            }

            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // There are n rows and n-1 dividers: 3 rows of 40 px with 2 px dividers give 120 + 4 =
            // 124 px.
            params.height = totalHeight
                    + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
            listView.setLayoutParams(params);
            listView.requestLayout();
        }

    /* Scroll top */
    activity.scrollView.scrollTo(0, 0);
}
    final Activity_Stratigrafy activity;
}
