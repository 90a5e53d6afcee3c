package com.mibevan;

/**
 * Callback for a custom dialog that accepts user input.
 */
public interface TextResultListener {

    /**
     * Receives the text the user entered in the dialog.
     */
    public void onResult(String input);

}
