/*
 * Writes one value of each supported type through PreferenceUtils' static helpers and reads it
 * back. Missing keys must yield the default passed in, or an empty string for the plain string
 * getter. The isFirst test relies on Robolectric starting each test with no saved preferences.
 */
package com.talvalor.deevajessica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferenceUtilsTest {

    @Test
    public void eachTypeReadsBackFromThePreferencesFileWithDefaultsForMissingKeys() {
        PreferenceUtils.putPreference("name", "jessica");
        PreferenceUtils.putIntPreference("count", 7);
        PreferenceUtils.putLongPreference("time", 1234567890123L);
        PreferenceUtils.putBooleanPreference("sound", false);

        assertEquals("jessica", PreferenceUtils.getPreference("name"));
        assertEquals(7, PreferenceUtils.getIntPreference("count", 0));
        assertEquals(1234567890123L, PreferenceUtils.getLongPreference("time", 0L));
        assertFalse(PreferenceUtils.getBooleanPreference("sound", true));

        // The string getter takes no default argument, so a missing key reads as an empty string.
        assertEquals("", PreferenceUtils.getPreference("missing"));
        assertEquals(3, PreferenceUtils.getIntPreference("missing", 3));
        assertEquals(5L, PreferenceUtils.getLongPreference("missing", 5L));
        assertTrue(PreferenceUtils.getBooleanPreference("missing", true));
    }

    @Test
    public void isFirstReadsTrueUntilSetVisitForThatKeyOnly() {
        // A key never marked by setVisit reads as first.
        assertTrue(PreferenceUtils.isFirst("tutorial"));
        PreferenceUtils.setVisit("tutorial");
        assertFalse(PreferenceUtils.isFirst("tutorial"));
        // Marking one key leaves other keys unvisited.
        assertTrue(PreferenceUtils.isFirst("greeting"));
    }
}
