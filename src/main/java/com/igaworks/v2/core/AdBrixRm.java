/*
 * Declares the SDK entry class with one nested model for a tapped push's deeplink.
 */
package com.igaworks.v2.core;

/**
 * The analytics SDK's entry class, here only with the push model its results carry.
 */
public class AdBrixRm {
    /**
     * A remote push the user tapped; its deeplink is opened by OnRemotePushClickResult.
     */
    public static class AbxRemotePushModel {
        public String deeplinkUrl;
    }
}
