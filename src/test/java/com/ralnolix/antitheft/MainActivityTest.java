/*
 * Robolectric tests that build MainActivity, drive its toolbar, drawer, dialogs and help button by
 * finding views and clicking them, then check which screen shows, which dialog is latest and which
 * intent was started. The public static helpers start, find, assertRoomToTap and tapDrawerItem are
 * also used by PinLockTest. AlarmState.alarmRunning is a static flag that outlives each test, so
 * it is reset before every test, and a test that needs it set must set it before start(). Dialogs
 * are read through ShadowDialog.getLatestDialog, so the order in which they open decides which one
 * a test gets.
 */
package com.ralnolix.antitheft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ActionMenuView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.mibevan.CustomDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start, the feedback and rate dialogs, the drawer and the help screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void resetAlarmState() {
        // Static state survives from one test to the next in the same JVM, so without this reset a
        // test that set the flag would change the screen the next test starts on.
        AlarmState.alarmRunning = false;
    }

    public static MainActivity start() {
        // setup() runs the activity through create, start, post-create and resume, so its views
        // and the dialog it opens at start already exist when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Depth-first search in child order that returns root itself when it matches, else the first
     * match among its descendants, else null; for the toolbar and ImageButton.class this yields
     * its first ImageButton.
     */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Once the screen is laid out, the view shows on it (scrolled to, if need be) at least 48 dp high. */
    public static void assertRoomToTap(View view) {
        // Runs pending main-looper work so layout has happened; before that the view's width and
        // height are 0 and the checks below would fail.
        shadowOf(Looper.getMainLooper()).idle();
        // The rectangle covers the whole view, and passing true asks the parents to scroll it into
        // sight at once rather than with an animation.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Rect shown = new Rect();
        // getGlobalVisibleRect returns false when no part of the view is on screen, and otherwise
        // fills shown with the visible part.
        assertTrue(view.getGlobalVisibleRect(shown));
        // 48 dp converted to pixels: at density 1.0 the visible part must be at least 48 px high,
        // and at density 2.0 at least 96 px.
        assertTrue(shown.height() >= 48 * view.getResources().getDisplayMetrics().density);
    }

    /** Opens the drawer from the toolbar and taps the item with this title. */
    public static void tapDrawerItem(MainActivity activity, String title) {
        // The toolbar's first ImageButton is taken to be its navigation button, whose click opens
        // the drawer.
        find(activity.findViewById(R.id.toolbar), ImageButton.class).performClick();
        ViewGroup items = activity.findViewById(R.id.nav_view);
        for (int i = 0; i < items.getChildCount(); i++) {
            // Every child of nav_view is cast to TextView, and each row whose text equals the
            // title is clicked, so two rows with the same title would both be tapped.
            if (title.equals(((TextView) items.getChildAt(i)).getText().toString())) {
                assertRoomToTap(items.getChildAt(i));
                items.getChildAt(i).performClick();
            }
        }
    }

    private static Intent typeInto(MainActivity activity, Dialog dialog, String text) {
        // The dialog's first EditText gets the text and its first Button is clicked; sending must
        // close the dialog, and the returned intent is null when nothing was started.
        find(dialog.getWindow().getDecorView(), EditText.class).setText(text);
        find(dialog.getWindow().getDecorView(), Button.class).performClick();
        assertFalse(dialog.isShowing());
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertFeedbackMail(Intent mail, String body) {
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // Only the first recipient address is checked.
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(body, mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void startShowsToolbarHelpAndFeedbackDialog() {
        MainActivity activity = start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertNotNull(activity.getActionBar());
        assertTrue(toolbar.getNavigationIcon() instanceof android.support.v7.e.a.b);
        // In the DrawerLayout stub, b() is true only while its second child, the drawer, is
        // visible; here the drawer starts closed.
        assertFalse(((DrawerLayout) activity.findViewById(R.id.drawer_layout)).b());
        assertNotNull(activity.findViewById(R.id.hhome));
        // When no sound was chosen, start-up leaves "siren" as the sound title in the shared
        // preferences.
        assertEquals("siren", MainActivity.prefs.getString("title", null));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, activity.getPackageManager()
                .getComponentEnabledSetting(new ComponentName(activity, PlugInConnector.class)));
        // The feedback dialog is expected to be open as soon as the activity has started.
        assertTrue(ShadowDialog.getLatestDialog() instanceof CustomDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void startKeepsChosenSoundAndShowsHomeWhileAlarmRuns() {
        // commit() writes synchronously, so the chosen sound is in "mypref" before the activity
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("mypref", Context.MODE_PRIVATE)
                .edit().putString("title", "laugh").commit();
        AlarmState.alarmRunning = true;
        MainActivity activity = start();
        assertEquals("laugh", MainActivity.prefs.getString("title", null));
        // While an alarm runs, start-up shows the home screen (dontacti) instead of the help
        // screen (hhome).
        assertNotNull(activity.findViewById(R.id.dontacti));
        assertNull(activity.findViewById(R.id.hhome));
    }

    @Test
    public void feedbackDialogMailsTheTypedText() {
        MainActivity activity = start();
        assertFeedbackMail(typeInto(activity, ShadowDialog.getLatestDialog(), "Works well"), "Works well");
    }

    @Test
    public void rateItemOpensDialogWhoseTextIsMailed() {
        MainActivity activity = start();
        Dialog feedback = ShadowDialog.getLatestDialog();
        // The Rate item is the first TextView inside the toolbar's ActionMenuView.
        TextView rateItem = find(find(activity.findViewById(R.id.toolbar), ActionMenuView.class), TextView.class);
        assertEquals("Rate us", rateItem.getText().toString());
        // Luminance runs from 0 for black to 1 for white, so a value above 0.5 means a light text
        // colour.
        assertTrue(Color.luminance(rateItem.getCurrentTextColor()) > 0.5f);
        assertRoomToTap(rateItem);
        rateItem.performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        // Compared by reference: the latest dialog must be a new one, not the feedback dialog from
        // start-up.
        assertTrue(rate != feedback && rate.isShowing());
        assertFeedbackMail(typeInto(activity, rate, "Five stars"), "Five stars");
    }

    @Test
    public void toolbarOpensDrawerAndBackClosesItBeforeLeaving() {
        MainActivity activity = start();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        find(activity.findViewById(R.id.toolbar), ImageButton.class).performClick();
        assertTrue(drawer.b());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.nav_view).getVisibility());
        // The first back press only closes the open drawer; the second one finishes the activity.
        activity.onBackPressed();
        assertFalse(drawer.b());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerItemsReplaceTheScreenAndCloseTheDrawer() {
        // The controller is kept so the same activity can be recreated below.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        tapDrawerItem(activity, "Alarm sounds");
        assertNotNull(activity.findViewById(R.id.ssong1));
        assertNull(activity.findViewById(R.id.hhome));
        assertFalse(((DrawerLayout) activity.findViewById(R.id.drawer_layout)).b());
        tapDrawerItem(activity, "Home");
        assertNotNull(activity.findViewById(R.id.dontacti));
        assertNull(activity.findViewById(R.id.ssong1));
        tapDrawerItem(activity, "Help");
        assertNotNull(activity.findViewById(R.id.hhome));
        assertNull(activity.findViewById(R.id.dontacti));

        // Recreated, as on rotation, the activity shows the same screen once.
        tapDrawerItem(activity, "Alarm sounds");
        // recreate() saves and restores the state; android.R.id.custom is the screen area, and one
        // child there means the restored screen was not added twice.
        ViewGroup screen = controller.recreate().get().findViewById(android.R.id.custom);
        assertEquals(1, screen.getChildCount());
        assertNotNull(screen.findViewById(R.id.ssong1));
    }

    @Test
    public void drawerFeedbackMailsAndStoreItemFallsBackToTheWebPage() {
        MainActivity activity = start();
        tapDrawerItem(activity, "Feedback");
        // A mail sent from the drawer carries no body text, so EXTRA_TEXT is expected to be null.
        assertFeedbackMail(shadowOf(activity).getNextStartedActivity(), null);

        // No store app: the store link opens in the browser instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.example.gallerypic"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers a browser for exactly this web URI, so that intent resolves while the store
        // intent still does not.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        tapDrawerItem(activity, "Store page");
        // Only the data URI is compared, not the action or the target component.
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void helpHomeButtonOpensTheHomeScreen() {
        MainActivity activity = start();
        // The help screen shown at start holds the hhome button, and tapping it swaps in the home
        // screen.
        assertRoomToTap(activity.findViewById(R.id.hhome));
        activity.findViewById(R.id.hhome).performClick();
        assertNotNull(activity.findViewById(R.id.dontacti));
        assertNull(activity.findViewById(R.id.hhome));
    }
}
