/*
 * Builds the alarm-sound screen. It inflates fragment_alarm, looks up five song buttons and five
 * song labels, requests a banner ad, and marks the button whose sound name is stored under the
 * "title" preference. Each button and each label then gets its own listener, and every listener is
 * constructed with this fragment. The stored name is read from the static MainActivity.prefs, so
 * MainActivity must have run onCreate in this process before this view is built.
 */
package com.ralnolix.antitheft;

import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import ru.katso.livebutton.LiveButton;

public final class AlarmFragment extends android.support.v4.app.p {

    View rootView;
    int currentSong;
    MediaPlayer previewPlayer;

    LiveButton songButton1;
    LiveButton songButton2;
    LiveButton songButton3;
    LiveButton songButton4;
    LiveButton songButton5;

    TextView songLabel1;
    TextView songLabel2;
    TextView songLabel3;
    TextView songLabel4;
    TextView songLabel5;

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container) {

        // Passing false leaves attaching to the caller; the container only supplies layout
        // parameters for the inflated root.
        rootView = inflater.inflate(R.layout.fragment_alarm, container, false);

        /////////ALARM FRAGEMENT//////////

        // Song Buttons
        songButton1 = rootView.findViewById(R.id.ssong1);
        songButton2 = rootView.findViewById(R.id.ssong2);
        songButton3 = rootView.findViewById(R.id.ssong3);
        songButton4 = rootView.findViewById(R.id.ssong4);
        songButton5 = rootView.findViewById(R.id.ssong5);
        songLabel1 = rootView.findViewById(R.id.song1);
        songLabel2 = rootView.findViewById(R.id.song2);
        songLabel3 = rootView.findViewById(R.id.song3);
        songLabel4 = rootView.findViewById(R.id.song4);
        songLabel5 = rootView.findViewById(R.id.song5);
        // currentSong starts at 0 each time the view is created, so a rebuilt view never keeps an
        // earlier value.
        currentSong=0;

        // AdView
        AdView alarmadView = rootView.findViewById(R.id.alarmadView);
        alarmadView.a(new AdRequest.Builder().a());

        // set buttons background
        String selectedSong = MainActivity.prefs.getString("title", "");
        // Only one branch can run, so at most one button gets the highlight colour pair, and the
        // others need no reset because the layout was just inflated; a stored "horror", for
        // example, recolours songButton4 only.
        if("siren".equals(selectedSong)) {
            songButton1.setBackgroundColor(-688266);
            songButton1.setShadowColor(-5152158);
        }
        else if("donttouch".equals(selectedSong)){
            songButton2.setBackgroundColor(-688266);
            songButton2.setShadowColor(-5152158);
        }
        else if("danger".equals(selectedSong)){
            songButton3.setBackgroundColor(-688266);
            songButton3.setShadowColor(-5152158);
        }
        else if("horror".equals(selectedSong)){
            songButton4.setBackgroundColor(-688266);
            songButton4.setShadowColor(-5152158);
        }
        else if("laugh".equals(selectedSong)){
            songButton5.setBackgroundColor(-688266);
            songButton5.setShadowColor(-5152158);
        }

        // Set Listeners
        songButton1.setOnClickListener(new SirenSelectListener(this));
        songButton2.setOnClickListener(new DontTouchSelectListener(this));
        songButton3.setOnClickListener(new DangerSelectListener(this));
        songButton4.setOnClickListener(new HorrorSelectListener(this));
        songButton5.setOnClickListener(new LaughSelectListener(this));
        songLabel1.setOnClickListener(new SirenToggleListener(this));
        songLabel2.setOnClickListener(new DontTouchToggleListener(this));
        songLabel3.setOnClickListener(new DangerToggleListener(this));
        songLabel4.setOnClickListener(new HorrorToggleListener(this));
        songLabel5.setOnClickListener(new LaughToggleListener(this));

        return rootView;
    }

}
