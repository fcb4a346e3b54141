/*
 * Tests whether an activity's Intent string extra equals a value.
 */
package com.gartador.nhn_face;

final class IntentExtras {
    static boolean matches(CompareCameraActivity2 activity, String key, String value) {
        return activity.getIntent().getStringExtra(key).equals(value);
    }
}
