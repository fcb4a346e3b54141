/*
 * Shadows Settings.Secure so the two ANDROID_ID lookups fall back to a fixed id. Every other name,
 * and any stored id, passes through Robolectric's own shadow unchanged.
 */
package com.gartador.trippass.network;

import android.content.ContentResolver;
import android.provider.Settings;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSettings;

/**
 * Test helper: the device's ANDROID_ID, which a phone always has and Robolectric's settings leave
 * unset (MyApp.onCreate stores it as the "uuid" the envelope headers carry). Other settings read as
 * Robolectric keeps them. Named in this package's robolectric.properties.
 */
@Implements(Settings.Secure.class)
public class DeviceSettings extends ShadowSettings.ShadowSecure {

    /**
     * Used only while no ANDROID_ID is stored; AppRunner.backend stores a different one, which
     * then wins.
     */
    static final String ANDROID_ID = "5f3c9a1e7b2d4c60";

    @Implementation
    protected static String getString(ContentResolver cr, String name) {
        String value = ShadowSettings.ShadowSecure.getString(cr, name);
        // The fallback applies only to a null value, so an id stored through putString, even an
        // empty one, is returned as is.
        return value == null && Settings.Secure.ANDROID_ID.equals(name) ? ANDROID_ID : value;
    }

    @Implementation
    protected static String getStringForUser(ContentResolver cr, String name, int userHandle) {
        String value = ShadowSettings.ShadowSecure.getStringForUser(cr, name, userHandle);
        return value == null && Settings.Secure.ANDROID_ID.equals(name) ? ANDROID_ID : value;
    }
}
