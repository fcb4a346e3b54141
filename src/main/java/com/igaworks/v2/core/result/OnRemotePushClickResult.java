/*
 * Carries the model of a clicked remote push and copies its deeplinkUrl into the inherited
 * deeplink field, so the deeplink helpers of ResultWithDeeplink work on the push's link.
 */
package com.igaworks.v2.core.result;

import android.content.Context;

import com.igaworks.v2.core.AdBrixRm;

public class OnRemotePushClickResult extends ResultWithDeeplink {

    @Override
    public String toString() {
        return "OnRemotePushClickResult{" +
                "pushModel=" + pushModel.toString() +
                '}';
    }

    private AdBrixRm.AbxRemotePushModel pushModel;

    public OnRemotePushClickResult(Context context, AdBrixRm.AbxRemotePushModel model) {
        this.context = context;
        this.pushModel = model;
        // The model must be non-null. The link is read once here, so changing deeplinkUrl on the
        // model later does not change this result's deeplink.
        this.deeplink = model.deeplinkUrl;
    }

    public AdBrixRm.AbxRemotePushModel getPushModel() {
        return pushModel;
    }
}
