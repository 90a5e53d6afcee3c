/*
 * Click handler that picks "siren" as the alarm sound. It saves the name under "title" in
 * MainActivity.prefs and stops a playing preview. It then marks songButton1 with the highlight
 * pair and the remaining four song buttons with the plain pair.
 */
package com.ralnolix.antitheft;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

final class SirenSelectListener implements View.OnClickListener {
    final AlarmFragment soundFragment;

    SirenSelectListener(AlarmFragment soundFragment) {
        this.soundFragment = soundFragment;
    }

    @Override
    public final void onClick(View view) {
        SharedPreferences.Editor editor = MainActivity.prefs.edit();
        editor.putString("title", "siren");
        // Synchronous write, so a service created afterwards reads "siren". That string is looked
        // up as a raw resource name, so it must equal a raw file name.
        editor.commit();
        // Stopping without release keeps previewPlayer set and currentSong unchanged, so the
        // toggle's next tap releases it.
        if (soundFragment.previewPlayer != null) {
            if (soundFragment.previewPlayer.isPlaying())
                soundFragment.previewPlayer.stop();
        }
        soundFragment.songButton1.setBackgroundColor(0xfff57f76);
        soundFragment.songButton1.setShadowColor(0xffb16262);
        soundFragment.songButton2.setBackgroundColor(Color.parseColor("#004284"));
        soundFragment.songButton2.setShadowColor(Color.parseColor("#4d6c8c"));
        soundFragment.songButton3.setBackgroundColor(Color.parseColor("#004284"));
        soundFragment.songButton3.setShadowColor(Color.parseColor("#4d6c8c"));
        soundFragment.songButton4.setBackgroundColor(Color.parseColor("#004284"));
        soundFragment.songButton4.setShadowColor(Color.parseColor("#4d6c8c"));
        soundFragment.songButton5.setBackgroundColor(Color.parseColor("#004284"));
        soundFragment.songButton5.setShadowColor(Color.parseColor("#4d6c8c"));

    }
}
