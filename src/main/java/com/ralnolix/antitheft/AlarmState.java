/*
 * Static alarm flags and float values shared across components; chargeservice sets alarmRunning
 * and ChargeStopClickListener clears it.
 */
package com.ralnolix.antitheft;

public final class AlarmState {
    public static Boolean alarmRunning =false;
    public static Boolean isChargeAlarmArmed =false;
    public static Boolean isChargerConnected =false;
    public static float accelX,accelY,accelZ;
}
