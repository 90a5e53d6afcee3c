/*
 * Play/stop toggle for previewing the siren sound using AlarmFragment's shared currentSong flag.
 * Flag 0 creates and starts a player, then sets 1. Otherwise it stops and releases the player,
 * nulls the field and sets 0.
 */
package com.ralnolix.antitheft;

import android.media.MediaPlayer;
import android.view.View;

final class SirenToggleListener implements View.OnClickListener {
    final AlarmFragment soundFragment;

    SirenToggleListener(AlarmFragment soundFragment) {
        this.soundFragment = soundFragment;
    }

    @Override
    public final void onClick(View view) {
        // All toggles read this one flag, so a tap during another sound's preview stops that
        // preview.
        if (soundFragment.currentSong == 0) {
            soundFragment.previewPlayer = MediaPlayer.create(soundFragment.f(),R.raw.siren);
            soundFragment.previewPlayer.start();
            soundFragment.currentSong = 1;
        } else {
            if (soundFragment.previewPlayer != null) {
                if (soundFragment.previewPlayer.isPlaying())
                    soundFragment.previewPlayer.stop();
                soundFragment.previewPlayer.release();
                // Nulled after release so null checks elsewhere skip the dead player.
                soundFragment.previewPlayer = null;
            }
            soundFragment.currentSong = 0;
        }
    }
}
