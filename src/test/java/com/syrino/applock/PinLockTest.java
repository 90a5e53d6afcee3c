/*
 * Robolectric tests of the PIN lock that guards the home screen. MainActivity starts
 * CreateLockActivity (request 9372) when no PIN is saved and UnlockActivity (request 9371) when
 * one is, and the tests decide which case applies by writing to the "pin__preferences" file before
 * navigating. PINs are typed by setting one digit into each EditText child of PINInputView, and
 * the result is read from the description text, the latest toast, the result code and whether the
 * activity is finishing. Saved values are always PinHasher hashes, matching what
 * CreateLockActivity stores. AlarmState.alarmRunning is a static flag, so it is reset before every
 * test.
 */
package com.syrino.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnolix.antitheft.AlarmState;
import com.ralnolix.antitheft.MainActivity;
import com.ralnolix.antitheft.MainActivityTest;
import com.ralnolix.antitheft.R;
import com.syrino.applock.lock.PinHasher;
import com.syrino.applock.pin.PINInputView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The home screen asks for a PIN; creating it, unlocking with it, changing it from the drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class PinLockTest {
    /**
     * Compared as exact text, so any change to the wording of the create prompt fails the tests
     * that use it.
     */
    private static final String CREATE_PROMPT = "Choose a PIN of at least 4 digits for Anti-Theft Alarm";

    @Before
    public void reset() {
        // The flag is static and outlives each test, so leaving it true would block or change the
        // screens of later tests.
        AlarmState.alarmRunning = false;
    }

    private static SharedPreferences pinPreferences() {
        // Opens the same private preferences file and key that the lock activities read and write.
        return RuntimeEnvironment.getApplication().getSharedPreferences("pin__preferences", Context.MODE_PRIVATE);
    }

    private static void savePin(String pin) {
        // Stores the hash, not the digits, the same form CreateLockActivity saves, so
        // UnlockActivity accepts the given PIN.
        pinPreferences().edit().putString("pin__saved_locked_password", PinHasher.hash(pin)).commit();
    }

    private static String savedPin() {
        // Null means no PIN is saved, which is the state after Change PIN clears it.
        return pinPreferences().getString("pin__saved_locked_password", null);
    }

    /** Types the digits into the inputs; an entry shorter than the inputs ends with the done key. */
    private static void enter(Activity activity, String pin) {
        // Each child holds one digit, so the PIN may not be longer than the child count; a longer
        // one makes getChildAt return null and the setText call fail.
        PINInputView view = activity.findViewById(IdRes.pin__input_view);
        for (int i = 0; i < pin.length(); i++) {
            ((EditText) view.getChildAt(i)).setText(pin.substring(i, i + 1));
        }
        // A full entry needs no done key; for "12" in four inputs, children 0 and 1 get the digits
        // and child 2 sends IME_ACTION_DONE.
        if (pin.length() < view.getChildCount()) {
            ((EditText) view.getChildAt(pin.length())).onEditorAction(EditorInfo.IME_ACTION_DONE);
        }
    }

    private static String description(Activity activity) {
        return ((TextView) activity.findViewById(IdRes.pin__description)).getText().toString();
    }

    @Test
    public void homeScreenAsksToCreateAPinThenToUnlock() {
        MainActivity activity = MainActivityTest.start();
        // The help button switches to the home screen, and with no PIN saved that screen starts
        // PIN creation for a result.
        activity.findViewById(R.id.hhome).performClick();
        ShadowActivity.IntentForResult create = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CreateLockActivity.class.getName(), create.intent.getComponent().getClassName());
        assertEquals(9372, create.requestCode);

        // Once a hash is saved, going Home again starts the unlock screen instead of the create
        // screen.
        savePin("1234");
        MainActivityTest.tapDrawerItem(activity, "Home");
        ShadowActivity.IntentForResult unlock = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(UnlockActivity.class.getName(), unlock.intent.getComponent().getClassName());
        assertEquals(9371, unlock.requestCode);
    }

    @Test
    public void createRefusesShortEntriesAndStartsOverOnMismatch() {
        CreateLockActivity activity = Robolectric.buildActivity(CreateLockActivity.class).setup().get();
        PINInputView view = activity.findViewById(IdRes.pin__input_view);
        assertEquals(4, view.getChildCount());
        // The inputs mask each digit with a password transformation.
        assertTrue(((EditText) view.getChildAt(0)).getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(CREATE_PROMPT, description(activity));

        // Trace: "12" is refused as too short; "1234" asks for confirmation and clears the inputs;
        // "123" is refused in turn; "4321" does not match, so a toast shows, the first prompt
        // returns, nothing is saved and the activity stays open.
        enter(activity, "12");
        assertEquals("The PIN is too short", description(activity));
        enter(activity, "1234");
        assertEquals("Enter the PIN again to confirm it", description(activity));
        assertEquals("", ((EditText) view.getChildAt(3)).getText().toString());
        enter(activity, "123");
        assertEquals("The PIN is too short", description(activity));
        enter(activity, "4321");
        assertEquals("The PIN does not match", ShadowToast.getTextOfLatestToast());
        assertEquals(CREATE_PROMPT, description(activity));
        assertFalse(activity.isFinishing());
        assertNull(savedPin());
    }

    @Test
    public void createSavesTheHashOfAMatchingPinAndReturnsOk() {
        CreateLockActivity activity = Robolectric.buildActivity(CreateLockActivity.class).setup().get();
        // The same four digits typed twice complete creation.
        enter(activity, "2580");
        enter(activity, "2580");
        assertEquals("Anti-Theft Alarm is now locked with your PIN", ShadowToast.getTextOfLatestToast());
        String saved = savedPin();
        assertEquals(PinHasher.hash("2580"), saved);
        // Together with the hash comparison above, this checks that the raw digits are not what
        // gets stored.
        assertFalse(saved.contains("2580"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unlockNeedsTheRightPinAndBlocksBack() {
        savePin("2468");
        UnlockActivity activity = Robolectric.buildActivity(UnlockActivity.class).setup().get();
        assertEquals("Enter your PIN to open Anti-Theft Alarm", description(activity));

        enter(activity, "1357");
        // A wrong PIN is reported in the description text rather than in a toast.
        assertEquals("The PIN does not match", description(activity));
        // onKeyDown returning true means the back key was consumed: a toast asks for the PIN and
        // the activity does not finish.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("Enter your PIN to go on", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        enter(activity, "2468");
        assertEquals("Anti-Theft Alarm is unlocked", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unlockLetsBackThroughWhenTheIntentAllowsLeaving() {
        // The "pin_allow_activity_exit" extra set to true lets back leave the unlock screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnlockActivity.class)
                .putExtra("pin_allow_activity_exit", true);
        UnlockActivity activity = Robolectric.buildActivity(UnlockActivity.class, intent).setup().get();
        // Down and up are dispatched like a real key press; back then finishes the activity and no
        // toast is shown.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertNull(ShadowToast.getLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void changePinFromTheDrawerThenUnlockWithTheNewPin() {
        savePin("1111");
        MainActivity main = MainActivityTest.start();
        MainActivityTest.tapDrawerItem(main, "Change PIN");
        // Change PIN clears the saved PIN before it starts creating a new one.
        assertNull(savedPin());
        ShadowActivity.IntentForResult create = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(9372, create.requestCode);

        // Built from the started intent so that any extras MainActivity put on it reach the create
        // screen.
        CreateLockActivity creating = Robolectric.buildActivity(CreateLockActivity.class, create.intent).setup().get();
        enter(creating, "2222");
        enter(creating, "2222");
        // A fresh unlock screen reads the newly saved hash, so only "2222" can open it.
        UnlockActivity unlocking = Robolectric.buildActivity(UnlockActivity.class).setup().get();
        enter(unlocking, "2222");
        assertTrue(unlocking.isFinishing());
    }

    @Test
    public void changePinDoesNothingWhileAnAlarmRuns() {
        savePin("1111");
        AlarmState.alarmRunning = true;
        MainActivity main = MainActivityTest.start();
        // Pops one intent started during start-up, so the final null check sees only what the
        // Change PIN tap starts.
        shadowOf(main).getNextStartedActivity();
        MainActivityTest.tapDrawerItem(main, "Change PIN");
        // While an alarm runs, the saved hash stays unchanged and nothing is started.
        assertEquals(PinHasher.hash("1111"), savedPin());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
