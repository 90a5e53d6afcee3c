/*
 * Click handler that picks "laugh" as the alarm sound. It writes the name under "title" to
 * MainActivity.prefs and stops any preview. It then highlights songButton5 with the chosen colour
 * pair and returns songButton1 through 4 to the plain pair.
 */
package com.ralnolix.antitheft;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

final class LaughSelectListener implements View.OnClickListener {
    final AlarmFragment soundFragment;

    LaughSelectListener(AlarmFragment soundFragment) {
        this.soundFragment = soundFragment;
    }

    @Override
    public final void onClick(View view) {
        SharedPreferences.Editor editor = MainActivity.prefs.edit();
        editor.putString("title","laugh");
        // commit() blocks until written, so the next alarm service to start reads this value. That
        // value is used as a raw resource name, so it must equal a raw file name.
        editor.commit();
        // Only stopped: the player stays referenced and currentSong unchanged, so the matching
        // toggle's next tap releases it.
        if (soundFragment.previewPlayer != null) {
            if (soundFragment.previewPlayer.isPlaying())
                soundFragment.previewPlayer.stop();
        }
        soundFragment.songButton5.setBackgroundColor(0xfff57f76);
        soundFragment.songButton5.setShadowColor(0xffb16262);
        soundFragment.songButton2.setBackgroundColor(Color.parseColor("#004284"));
        soundFragment.songButton2.setShadowColor(Color.parseColor("#4d6c8c"));
        soundFragment.songButton3.setBackgroundColor(Color.parseColor("#004284"));
        soundFragment.songButton3.setShadowColor(Color.parseColor("#4d6c8c"));
        soundFragment.songButton4.setBackgroundColor(Color.parseColor("#004284"));
        soundFragment.songButton4.setShadowColor(Color.parseColor("#4d6c8c"));
        soundFragment.songButton1.setBackgroundColor(Color.parseColor("#004284"));
        soundFragment.songButton1.setShadowColor(Color.parseColor("#4d6c8c"));
    }
}
