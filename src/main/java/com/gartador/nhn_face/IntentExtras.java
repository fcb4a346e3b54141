package com.gartador.nhn_face;

final class IntentExtras {
    /**
     * Exact, case-sensitive match; the named extra must be present on the intent.
     */
    static boolean matches(CompareCameraActivity2 activity, String s , String s2) {
        return activity.getIntent().getStringExtra(s).equals(s2);
    }
}
