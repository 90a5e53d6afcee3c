/*
 * Builds its whole layout in code from a DialogBuilder's fields: a rounded background, an optional
 * title row with icon, an optional message, one text field and a row of buttons. All views are
 * made in the constructor, and every button reports to this dialog's onClick, which dismisses the
 * dialog after passing the field's text to the builder's callback when the positive button was
 * pressed.
 */
package com.mibevan;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The styled dialog that DialogBuilder.create() makes: it shows what the builder holds around an
 * input, and the positive button hands the typed text to the builder's callback and closes it.
 */
public final class CustomDialog extends Dialog implements View.OnClickListener
{
	private final DialogBuilder builder;
	private final EditText input;
	/**
	 * Kept so onClick can tell the positive button apart by identity, since the negative and
	 * neutral buttons share the same listener.
	 */
	private final Button positiveButton;

	public CustomDialog(Context context, DialogBuilder builder)
	{
		super(context);
		this.builder = builder;
		// Must come before setContentView below, because window features cannot be requested once
		// content is added; it drops the platform title bar.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Unset colours (0) fall back to dark text on white.
		int textColor = builder.textColor != 0 ? builder.textColor : Color.BLACK;
		GradientDrawable background = new GradientDrawable();
		background.setColor(builder.backgroundColor != 0 ? builder.backgroundColor : Color.WHITE);
		// cornerRadius is taken as dp and scaled to pixels, e.g. 8 on a density-2 screen gives 16
		// px; the padding below is applied unscaled.
		background.setCornerRadius(builder.cornerRadius * context.getResources().getDisplayMetrics().density);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.setBackground(background);
		layout.setPadding(builder.paddingLeft, builder.paddingTop, builder.paddingRight, builder.paddingBottom);
		// An icon alone still makes a title row, whose text then stays empty because builder.title
		// is null.
		if (builder.title != null || builder.icon != null)
		{
			TextView title = addText(layout, builder.title, textColor);
			title.setCompoundDrawablesWithIntrinsicBounds(builder.icon, null, null, null);
		}
		if (builder.message != null)
		{
			addText(layout, builder.message, textColor);
		}
		input = new EditText(context);
		input.setHint(builder.hint);
		input.setText(builder.inputText);
		input.setTextColor(textColor);
		layout.addView(input);
		LinearLayout buttons = new LinearLayout(context);
		if (builder.negativeText != null)
		{
			addButton(buttons, builder.negativeText);
		}
		if (builder.neutralText != null)
		{
			addButton(buttons, builder.neutralText);
		}
		// A positive button is always added, last after negative and neutral; without positiveText
		// it takes the platform's OK label.
		positiveButton = addButton(buttons, builder.positiveText != null ? builder.positiveText : context.getString(android.R.string.ok));
		layout.addView(buttons);
		setContentView(layout);
		// A transparent window background lets the layout's rounded corners show instead of the
		// window's rectangle.
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	private static TextView addText(LinearLayout layout, String text, int color)
	{
		TextView view = new TextView(layout.getContext());
		view.setText(text);
		view.setTextColor(color);
		layout.addView(view);
		return view;
	}

	private Button addButton(LinearLayout buttons, String text)
	{
		Button button = new Button(buttons.getContext());
		button.setText(text);
		button.setOnClickListener(this);
		buttons.addView(button);
		return button;
	}

	/**
	 * Every button closes the dialog; the positive one hands on the text first.
	 */
	@Override
	public void onClick(View view)
	{
		if (view == positiveButton)
		{
			builder.callback.onResult(input.getText().toString());
		}
		dismiss();
	}
}
