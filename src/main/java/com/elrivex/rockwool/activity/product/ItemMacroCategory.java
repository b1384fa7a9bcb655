/*
 * Custom LinearLayout for a macro category item. Its image and label views are bound after
 * inflation, and its label text gets line breaks added at hyphens.
 */
package com.elrivex.rockwool.activity.product;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivex.rockwool.it.R;

/**
 * Un elemento di categoria macro.
 */
public class ItemMacroCategory extends LinearLayout
{
	public ItemMacroCategory(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	public ItemMacroCategory(Context context)
	{
		super(context);
	}
	
	public ImageView image;
	public TextView descriptionText;
	
	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		// Child views exist only once inflation has finished, so both fields stay null until here.
		image = (ImageView) this.findViewById(R.id.macroCatImage);
		descriptionText = (TextView) this.findViewById(R.id.macroCatText);
	}
	
	/**
	 * Only swaps the field reference; the view already in the layout is not touched.
	 */
	public void setDescription(TextView value)
	{
		descriptionText = value;
	}
	
	public void setDescriptionText(String value)
	{
		// Each hyphen is followed by a line break, for example "A-B" becomes "A-\nB". A null value
		// throws NullPointerException.
		if (value.contains("-"))
		{
			value = value.replace("-", "-\n");
		}
		
		if (value.equals("Holzrahmenbau"))
		{
			value = "Holzrahmen-\nbau";
		}
		
		descriptionText.setText(value);
	}
	
	public void setImage(ImageView value)
	{
		image = value;
	}
}
