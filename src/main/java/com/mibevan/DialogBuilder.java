/*
 * Collects dialog settings in plain fields that callers set directly, as MainActivity does with
 * cornerRadius, style and callback; create() then hands this builder and its Context to a new
 * CustomDialog.
 */
package com.mibevan;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DialogBuilder
{
	int paddingLeft,paddingTop,paddingRight,paddingBottom;
	public int style=1;
	int backgroundColor;
	int textColor;
	public float cornerRadius=1;

    String title;
	String message;
	String positiveText;
	String neutralText;
	String negativeText;
    String inputText;
    String hint;
	Drawable icon;
    ViewFactory viewFactory;

    public TextResultListener callback;

	private final Context context;

	public DialogBuilder(Context context)
	{
		this.context=context;
	}
	
	/**
	 * create the styled dialog
	 */
	public final CustomDialog create()
	{
		// Each call returns a new CustomDialog built around this same builder.
		return new CustomDialog(context,this);
	}
}
