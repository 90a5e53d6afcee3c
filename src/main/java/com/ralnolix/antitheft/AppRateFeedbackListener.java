/*
 * Turns text typed into the rate dialog, opened from MainActivity's options menu, into a feedback
 * email: onResult puts the text into an ACTION_SEND intent and starts it from the stored activity,
 * showing a toast when no app can take it.
 */
package com.ralnolix.antitheft;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

import com.mibevan.TextResultListener;

final class AppRateFeedbackListener implements TextResultListener
{
    final MainActivity activity;

    AppRateFeedbackListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override public final void onResult(String input)
    {
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Feedback for Anti-Theft Alarm App");
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, input);
        // The message/rfc822 type limits the choice to apps that handle email, and the input
        // string becomes the body.
        emailIntent.setType("message/rfc822");
        try
        {
            // A missing mail app is reported here as well.
            activity.startActivity(emailIntent);
        }
        catch (ActivityNotFoundException e)
        {
            e.printStackTrace();
            Toast.makeText(activity, "No mail app to send the feedback", Toast.LENGTH_SHORT).show();
        }
    }
}
