/*
 * Builds a row of single-digit number fields in code and joins their text into one PIN for
 * confirmListener, which PinInputController sets to itself. The view is the text watcher and
 * editor-action listener of every field, so each typed digit moves focus onward and the row is
 * read back as one string. inputViewsCount must be set before setupInputViews, and the
 * password-dot setting survives a rebuild because it is stored before being applied.
 */
package com.syrino.applock.pin;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of one-digit inputs. Filling the last empty one, or the keyboard's done key, confirms what
 * is typed so far to the confirm listener.
 */
public class PINInputView
        extends LinearLayout
        implements TextWatcher, TextView.OnEditorActionListener
{
    /**
     * Read only by setupInputViews; with 0 no fields are made, and clear() then has no first field
     * to focus.
     */
    public int inputViewsCount;
    PinInputListener confirmListener;
    private boolean passwordCharacters;

    public PINInputView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Replaces the inputs with inputViewsCount new ones.
     */
    public void setupInputViews()
    {
        removeAllViews();
        for (int i = 0; i < inputViewsCount; i++)
        {
            EditText input = new EditText(getContext());
            input.setFilters(new InputFilter[] { new InputFilter.LengthFilter(1) });
            input.setInputType(InputType.TYPE_CLASS_NUMBER);
            input.setImeOptions(EditorInfo.IME_ACTION_DONE);
            input.addTextChangedListener(this);
            input.setOnEditorActionListener(this);
            // Width 0 with weight 1 gives each field an equal share of the row.
            addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        setPasswordCharactersEnabled(passwordCharacters);
    }

    /**
     * Shows typed digits as dots when enabled.
     */
    public void setPasswordCharactersEnabled(boolean enabled)
    {
        passwordCharacters = enabled;
        for (int i = 0; i < getChildCount(); i++)
        {
            ((EditText)getChildAt(i)).setTransformationMethod(enabled ? PasswordTransformationMethod.getInstance() : null);
        }
    }

    final void clear()
    {
        for (int i = 0; i < getChildCount(); i++)
        {
            ((EditText)getChildAt(i)).setText("");
        }
        getChildAt(0).requestFocus();
    }

    private void confirm()
    {
        StringBuilder pin = new StringBuilder();
        for (int i = 0; i < getChildCount(); i++)
        {
            // Empty fields add nothing, so the done key pressed with 2 of 4 fields filled confirms
            // a two-digit string.
            pin.append(((EditText)getChildAt(i)).getText());
        }
        confirmListener.onPinEntered(pin.toString());
    }

    @Override
    public void afterTextChanged(Editable s)
    {
        // clear() empties every field, and those changes arrive here with length 0; returning
        // early keeps them from moving focus or confirming again.
        if (s.length() == 0) {
            return;
        }
        // Focus moves to the first empty input; with none left the entry is complete.
        for (int i = 0; i < getChildCount(); i++)
        {
            EditText input = (EditText)getChildAt(i);
            if (input.length() == 0)
            {
                input.requestFocus();
                return;
            }
        }
        // E.g. with four fields holding 1, 2 and 3 and a 4 just typed into the last, this sends
        // "1234".
        confirm();
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event)
    {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        confirm();
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
    }
}
