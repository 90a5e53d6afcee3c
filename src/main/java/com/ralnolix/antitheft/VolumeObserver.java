/*
 * Forces the media volume back to its maximum whenever the observed content changes; chargeservice
 * registers it on all system settings, so turning the volume down while the alarm plays is undone.
 */
package com.ralnolix.antitheft;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

public final class VolumeObserver extends ContentObserver {

    Context context;
    private AudioManager audioManager;

    @Override
    public final boolean deliverSelfNotifications() {
        return super.deliverSelfNotifications();
    }

    public VolumeObserver(Context c, Handler handler) {
        super(handler);
        context = c;
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // Flags 0 shows no volume panel and plays no sound, and the maximum is read again on each
        // change.
        audioManager.setStreamVolume( AudioManager.STREAM_MUSIC,audioManager.getStreamMaxVolume( AudioManager.STREAM_MUSIC ), 0);
    }
}
