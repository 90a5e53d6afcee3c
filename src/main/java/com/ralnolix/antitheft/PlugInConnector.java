package com.ralnolix.antitheft;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Charger receiver: a connected charger lets charger mode start (AlarmState.isChargerConnected);
 * unplugging clears that and, while charger mode is armed, starts the charger alarm.
 */
public class PlugInConnector extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_POWER_CONNECTED.equals(intent.getAction())) {
            AlarmState.isChargerConnected = true;
        } else if (Intent.ACTION_POWER_DISCONNECTED.equals(intent.getAction())) {
            AlarmState.isChargerConnected = false;
            if (AlarmState.isChargeAlarmArmed) {
                context.startService(new Intent(context, chargeservice.class));
            }
        }
    }
}
