/*
 * Play/stop toggle for previewing the laugh sound via AlarmFragment's shared currentSong flag. A 0
 * flag creates and starts a player and sets it to 1. Any other value stops and releases the
 * player, nulls it and sets 0.
 */
package com.ralnolix.antitheft;

import android.media.MediaPlayer;
import android.view.View;

final class LaughToggleListener implements View.OnClickListener {
    final AlarmFragment soundFragment;

    LaughToggleListener(AlarmFragment soundFragment) {
        this.soundFragment = soundFragment;
    }

    @Override
    public final void onClick(View view) {
        // Shared flag: a tap here while another sound previews stops that sound instead.
        if (soundFragment.currentSong == 0) {
            soundFragment.previewPlayer = MediaPlayer.create(soundFragment.f(),R.raw.laugh);
            soundFragment.previewPlayer.start();
            soundFragment.currentSong = 1;
        } else {
            if (soundFragment.previewPlayer != null) {
                if (soundFragment.previewPlayer.isPlaying())
                    soundFragment.previewPlayer.stop();
                soundFragment.previewPlayer.release();
                // Cleared after release so later null checks skip it.
                soundFragment.previewPlayer = null;
            }
            soundFragment.currentSong = 0;
        }
    }
}
