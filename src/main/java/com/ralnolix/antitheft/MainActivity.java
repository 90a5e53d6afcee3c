/*
 * Hosts the app's main screen. onCreate sets up the toolbar and the navigation drawer, opens the
 * shared preferences into the static prefs field, shows the feedback dialog, stores a default
 * sound, re-enables the charger receiver and, on a fresh start only, puts HomeFragment or
 * HelpFragment on screen. Navigation items go through a(MenuItem), which swaps fragments or opens
 * PIN setup, the mail app or a store page; the options menu adds only the rate dialog. Other
 * classes read MainActivity.prefs, so this onCreate must run before them.
 */
package com.ralnolix.antitheft;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.az;
import android.support.v4.app.am;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.a.ac;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.mibevan.CustomDialog;
import com.mibevan.DialogBuilder;
import com.syrino.applock.CreateLockActivity;

////////MAIN ACTIVITY/HEART START HERE/////////

public class MainActivity extends ac implements az {

    /**
     * Assigned on every onCreate; AlarmFragment and chargeservice read it directly, so they depend
     * on this activity having been created first in the process.
     */
    public static SharedPreferences prefs;
    am transaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        d().a(toolbar);

        // The "mypref" file holds the selected sound name under "title".
        prefs = getSharedPreferences("mypref", Context.MODE_PRIVATE);

        // Setup Navigation View
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        android.support.v7.a.d toggle = new android.support.v7.a.d(
                this, drawer, toolbar);
        drawer.setDrawerListener(toggle);
        // Sync the toggle indicator with the drawer state
        if (toggle.b.b()) {
            toggle.b(1.0F);
        } else {
            toggle.b(0.0F);
        }
        // The warning is logged only while toggle.h is false, and toggle.h is then set to true, so
        // it appears once per toggle.
        if (toggle.d) {
            android.support.v7.e.a.b indicator = toggle.c;
            int contentDescription = toggle.b.b() ? toggle.f : toggle.e;
            if (!toggle.h && !toggle.a.c()) {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                toggle.h = true;
            }
            toggle.a.a(indicator, contentDescription);
        }
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Setup Feedback Listener
        DialogBuilder dialogBuilder = new DialogBuilder(this);
        dialogBuilder.cornerRadius = 3.0F;
        dialogBuilder.style = 7;
        dialogBuilder.callback = new EmailFeedbackListener(this);
        CustomDialog dialog = dialogBuilder.create();
        dialog.show();

        // The default is written only when the key is absent, so a later choice survives restarts;
        // commit() stores it synchronously, before any fragment or the service reads it.
        if (!prefs.contains("title")) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("title", "siren");
            editor.commit();
        }

        ///Receiver///
        ComponentName receiver = new ComponentName(this, PlugInConnector.class);
        PackageManager pm = getPackageManager();
        // Re-enables the charger receiver on each launch; ChargeStopClickListener disables it after
        // stopping an alarm.
        pm.setComponentEnabledSetting(receiver,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);

        // A recreated activity gets its screen back from the saved state.
        if (savedInstanceState != null) {
            return;
        }

        // Initial Activity State
        if (AlarmState.alarmRunning) {
            HomeFragment firstFragment = new HomeFragment();
            transaction = b_().a();
            transaction.a(firstFragment);
            transaction.a();
        } else {
            HelpFragment firstFragment = new HelpFragment();
            transaction = b_().a();
            transaction.a(firstFragment);
            transaction.a();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // Only the rate item is handled here; every item, this one included, still reaches the
        // superclass, and its result is returned.
        if (item.getItemId() == R.id.arateus) {
            // Setup AppRate Listener
            DialogBuilder dialogBuilder = new DialogBuilder(this);
            dialogBuilder.cornerRadius = 3.0F;
            // style is not set, so this dialog keeps the builder's default of 1, unlike the
            // feedback dialog shown in onCreate.
            dialogBuilder.callback = new AppRateFeedbackListener(this);

            CustomDialog dialog = dialogBuilder.create();
            dialog.show();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Listener for the navigation view, registered in onCreate; each fragment branch creates a new
     * instance, and whatever the item, the drawer call after the branches runs and true is
     * returned.
     */
    @Override
    public final boolean a(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.mhome) {
            transaction = b_().a();
            transaction.b(new HomeFragment());
            transaction.a();
        } else if (id == R.id.mhelp) {
            transaction = b_().a();
            transaction.b(new HelpFragment());
            transaction.a();
        } else if (id == R.id.changepin) {
            // The PIN can be changed only while no alarm runs; the saved password is removed from
            // "pin__preferences" before CreateLockActivity starts, so no stored password remains
            // when it opens.
            if (!AlarmState.alarmRunning) {
                getSharedPreferences("pin__preferences", Context.MODE_PRIVATE).edit()
                        .remove("pin__saved_locked_password")
                        .commit();
                startActivityForResult(new Intent(this, CreateLockActivity.class), 9372);
            }
        } else if (id == R.id.alarm) {
            transaction = b_().a();
            transaction.b(new AlarmFragment());
            transaction.a();

        } else if (id == R.id.feedback) {
            // Unlike the dialog listeners, this opens the mail app with no body text.
            final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Feedback for Anti-Theft Alarm App");
            emailIntent.setType("message/rfc822");
            try {
                // With no mail app installed the user is told that nothing was sent.
                startActivity(emailIntent);
            } catch (ActivityNotFoundException ex) {
                ex.printStackTrace();
                Toast.makeText(this, "No mail app to send the feedback", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.insta) {
            String package_name = "com.example.gallerypic";
            // The market: URI needs a store app; when none can handle it, the https page for the
            // same id is opened in its place.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                        + package_name)));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri
                        .parse("https://play.google.com/store/apps/details?id="
                                + package_name)));

            }
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.a();
        return true;
    }

    @Override public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.b()) {
            drawer.a();
        } else {
            super.onBackPressed();
        }
    }

}
