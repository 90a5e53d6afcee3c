/*
 * Sends text typed into the feedback dialog, which MainActivity shows in onCreate, as the body of
 * an email intent, falling back to a toast when no app can handle it.
 */
package com.ralnolix.antitheft;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

import com.mibevan.TextResultListener;

final class EmailFeedbackListener implements TextResultListener
{
    final MainActivity activity;

    EmailFeedbackListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override public final void onResult(String input)
    {
        // ACTION_SEND with the message/rfc822 type offers only email-capable apps; recipient and
        // subject are fixed and only the body comes from input.
        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Feedback for Anti-Theft Alarm App");
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, input);
        emailIntent.setType("message/rfc822");
        try
        {
            // With no mail app installed the user is told that the feedback was not sent.
            activity.startActivity(emailIntent);
        }
        catch (ActivityNotFoundException e)
        {
            e.printStackTrace();
            Toast.makeText(activity, "No mail app to send the feedback", Toast.LENGTH_SHORT).show();
        }
    }
}
