/*
 * Checks under Robolectric that constructing b with an empty message throws an
 * IllegalArgumentException with a fixed text while a non-empty message is kept, and that calling
 * a() on an ll made from a context and a time leaves that time under app_last_background_time_ms.
 */
package com.google.android.gms.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import com.google.a.b;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The two Play Services fragments.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayServicesFragmentsTest {

    @Test
    public void exceptionKeepsItsMessageAndRefusesAnEmptyOne() {
        assertEquals("Detail message must not be empty",
                assertThrows(IllegalArgumentException.class, () -> new b("")).getMessage());
        assertEquals("no network", new b("no network").getMessage());
    }

    @Test
    public void taskSavesItsTimeAsTheLastBackgroundTime() {
        Context context = RuntimeEnvironment.getApplication();
        new ll(context, 1765432100000L).a();
        // Reading with a default of 0 means an unset key fails the check instead of passing.
        assertEquals(1765432100000L, zzkp.a(context).getLong("app_last_background_time_ms", 0));
    }
}
