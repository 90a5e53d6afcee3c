/*
 * Help screen. Its view method inflates fragment_help, wires the home button to
 * HelpHomeClickListener, which puts in a new HomeFragment, and sends a new request to each of two
 * banner views.
 */
package com.ralnolix.antitheft;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public final class HelpFragment extends android.support.v4.app.p {
    /**
     * Held in fields after inflation; the button must exist in fragment_help under id hhome.
     */
    View helpView;
    Button helpHomeButton;

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container) {
        helpView = inflater.inflate(R.layout.fragment_help, container, false);
        helpHomeButton = helpView.findViewById(R.id.hhome);
        // The listener keeps this fragment so it can start the transaction from it.
        helpHomeButton.setOnClickListener(new HelpHomeClickListener(this));
        // Each banner needs its own request. Both ids must exist in fragment_help, or the
        // view found is null.
        AdView adView = helpView.findViewById(R.id.adView);
        adView.a(new AdRequest.Builder().a());
        AdView adView1 = helpView.findViewById(R.id.adView1);
        adView1.a(new AdRequest.Builder().a());
        return helpView;
    }
}
