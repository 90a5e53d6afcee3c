package com.ralnolix.antitheft;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Help screen with a home button and two banner ads.
 */
public final class HelpFragment extends android.support.v4.app.p {
    View helpView;
    Button helpHomeButton;

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container) {
        helpView = inflater.inflate(R.layout.fragment_help, container, false);
        helpHomeButton = (Button)helpView.findViewById(R.id.hhome);
        helpHomeButton.setOnClickListener(new HelpHomeClickListener(this));
        // Each banner needs its own request. Both ids must exist in fragment_help, or the cast
        // view is null.
        AdView adView = (AdView)helpView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .a();
        adView.a(adRequest);
        AdView adView1 = (AdView)helpView.findViewById(R.id.adView1);
        AdRequest adRequest1 = new AdRequest.Builder()
                .a();
        adView1.a(adRequest1);
        return helpView;
    }
}
