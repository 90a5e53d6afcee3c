/*
 * Shared base for the PIN screens: onCreate sets the lock layout and calls initLockView, which
 * reads the input count and password-character flag from the launching intent, falling back to
 * resource defaults, configures the PIN input view, and keeps its controller and description view
 * for subclasses.
 */
package com.syrino.applock;

import android.os.Bundle;
import android.support.v7.a.ac;
import android.widget.TextView;

import com.syrino.applock.pin.PINInputView;
import com.syrino.applock.pin.PinInputController;

public abstract class BaseLockActivity
        extends ac
{
    protected PinInputController pinController;
    protected TextView descriptionView;
    /**
     * Overwritten by initLockView; the value 4 only holds before that runs.
     */
    protected int inputCount = 4;

    protected void initLockView()
    {
        inputCount = getIntent().getIntExtra("intent_input_views_count", getResources().getInteger(IntegerRes.pin__default_input_count));
        PINInputView pinInputView = findViewById(IdRes.pin__input_view);
        PinInputController pinInputController = new PinInputController(pinInputView);
        // Apply the requested number of input views and rebuild them
        pinInputController.inputView.inputViewsCount = inputCount;
        pinInputController.inputView.setupInputViews();
        pinInputController.inputView.setPasswordCharactersEnabled(getIntent().getBooleanExtra("intent_characters_as_password", getResources().getBoolean(BoolRes.pin__default_item_password_chars_enabled)));
        // Stored only after configuration, so a subclass calling super.initLockView gets a ready
        // controller.
        pinController = pinInputController;
        descriptionView = findViewById(IdRes.pin__description);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_app_lock);
        initLockView();
    }
}
