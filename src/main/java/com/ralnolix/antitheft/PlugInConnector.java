package com.ralnolix.antitheft;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Charger receiver: a connected charger lets charger mode start (AlarmState.isLocked); unplugging
 * clears that and, while charger mode is armed, starts the charger alarm.
 */
public class PlugInConnector extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_POWER_CONNECTED.equals(intent.getAction())) {
            AlarmState.isLocked = true;
        } else if (Intent.ACTION_POWER_DISCONNECTED.equals(intent.getAction())) {
            AlarmState.isLocked = false;
            if (AlarmState.isCharging) {
                context.startService(new Intent(context, chargeservice.class));
            }
        }
    }
}
