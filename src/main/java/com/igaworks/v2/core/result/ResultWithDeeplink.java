/*
 * Holds a Context and a deeplink string. It turns the string into an android.net.Uri, either as is
 * or after percent-decoding, or launches it as an ACTION_VIEW intent. A null or empty deeplink
 * yields a null Uri and no launch, and parse errors are logged rather than thrown.
 */
package com.igaworks.v2.core.result;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.utils.CommonUtils;

public class ResultWithDeeplink extends Result {
    public Context context;
    public String deeplink;

    public Uri getDeeplinkUri() {
        if (CommonUtils.isNullOrEmpty(deeplink)) return null;

        Uri uri = null;
        try {
            uri = Uri.parse(deeplink);
        } catch (Exception e) {
            AbxLog.e(e, false);
        }
        return uri;
    }

    public String getUrlDecodedDeeplink() {
        Uri deeplinkUri = getUrlDecodedDeeplinkUri();
        if (CommonUtils.isNull(deeplinkUri)) {
            return deeplink;
        }
        return deeplinkUri.toString();
    }

    public Uri getUrlDecodedDeeplinkUri() {
        if (CommonUtils.isNullOrEmpty(deeplink)) return null;

        Uri uri = null;
        try {
            // Uri.decode turns percent escapes into characters before parsing, so an encoded link
            // yields its plain scheme and path.
            String decodedDeeplink = Uri.decode(deeplink);
            uri = Uri.parse(decodedDeeplink);
        } catch (Exception e) {
            AbxLog.e(e, false);
        }
        return uri;
    }

    /**
     * Opens the raw deeplink, not the decoded one, and context must be set before this is called.
     */
    public void openViewByDeeplink() {
        Uri uri = null;
        if (CommonUtils.isNullOrEmpty(deeplink)) {
            AbxLog.d("deeplink is empty", false);
            return;
        }
        try {
            uri = Uri.parse(deeplink);
        } catch (Exception e) {
            AbxLog.d("deeplink parsing error", false);
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // This flag is needed because startActivity called from a non-Activity Context, such as an
        // application context, requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(uri);
        context.startActivity(intent);
    }

    @Override
    public String toString() {
        return "Result{" +
                "deeplink='" + deeplink + '\'' +
                '}';
    }

    public String getDeeplink() {
        return deeplink;
    }
}
