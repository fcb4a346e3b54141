/*
 * Puts an Android IsoDep contactless link behind the SEInterface calls, returning codes taken from
 * the SecureElementInterface given to the constructor. The constructor gets the NFC service, turns
 * on both the foreground-dispatch and reader-mode flags, and builds a single-top PendingIntent
 * back to the context's own class. A card link exists only after onNewIntent or onTagDiscovered
 * receives an IsoDep-capable tag; until then assignChannel, selectApplet, transmit and
 * closeChannel all return errorDefault. The call order is assignChannel to connect, then
 * selectApplet and transmit to exchange APDUs, then closeChannel.
 */
package com.zalbenix.chipmanager2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.zalbenix.chipmanager2.support.SEUtil;
import com.mideren.zalbenix.cardservice.util.DebugLog;

import java.io.IOException;
import java.lang.reflect.Method;

public class NFCSE implements SEInterface {
    /**
     * Supplies the success and error codes every channel method returns.
     */
    public SecureElementInterface secureElement;
    public boolean nfcEnabled = false;
    public boolean readerModeEnabled = false;
    public NfcManager nfcManager = null;
    public NfcAdapter nfcAdapter = null;
    public PendingIntent pendingIntent = null;
    public IntentFilter[] intentFilters = null;
    public String[][] techLists = null;
    /**
     * Set only by onNewIntent or onTagDiscovered; null whenever the latest tag did not support
     * IsoDep.
     */
    public IsoDep isoDep = null;
    /**
     * Own copy of the constructor's AID, so later changes to the caller's array do not reach it.
     */
    public byte[] savedAid = null;
    public boolean active = false;

    public void cloCLogicalChannels() {
    }

    /**
     * Sends tag intents to this activity while it is in front, using the constructor's
     * PendingIntent. The filter and tech-list fields are null, which the platform treats as
     * matching every tag. Nothing happens when the adapter is null, as on a device without NFC.
     */
    public void enableForegroundDispatch(Activity activity) {
        DebugLog.d("ABC", "enableForegroundDispatch");
        if ((nfcEnabled) && (activity != null) && (nfcAdapter != null)) {
            nfcAdapter.isEnabled();
            nfcAdapter.enableForegroundDispatch(activity, pendingIntent, intentFilters, techLists);
        }
    }

    /**
     * Same as the other overload but delivers tags through the caller's PendingIntent.
     */
    public void enableForegroundDispatch(Activity activity, PendingIntent receivePendingIntent) {
        DebugLog.d("ABC", "enableForegroundDispatch");
        if ((nfcEnabled) && (activity != null) && (nfcAdapter != null)) {
            nfcAdapter.isEnabled();
            nfcAdapter.enableForegroundDispatch(activity, receivePendingIntent, intentFilters, techLists);
        }
    }

    /**
     * Delivers tags straight to the callback instead of by intent; this overload picks the flags
     * itself.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void enableReaderMode(Activity activity, NfcAdapter.ReaderCallback receiveReaderCallback) {

        if ((readerModeEnabled) && (activity != null) && (nfcAdapter != null)) {
            nfcAdapter.isEnabled();
            // Type A and Type B polling covers ISO 14443 cards; skipping the NDEF check avoids a
            // read the APDU exchange does not use.
            int readerModeFlags = NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK;
            nfcAdapter.enableReaderMode(activity, receiveReaderCallback, readerModeFlags, Bundle.EMPTY);
        }
    }

    /**
     * Lets the caller choose the polling flags.
     */
    public void enableReaderMode(Activity activity, NfcAdapter.ReaderCallback receiveReaderCallback, int readerModeFlags) {
        if ((readerModeEnabled) && (activity != null) && (nfcAdapter != null)) {
            nfcAdapter.isEnabled();
            nfcAdapter.enableReaderMode(activity, receiveReaderCallback, readerModeFlags, Bundle.EMPTY);
        }
    }

    public void disableForegroundDispatch(Activity activity) {
        DebugLog.d("ABC", "disableForegroundDispatch");
        if ((nfcEnabled) && (activity != null) && (nfcAdapter != null))
            nfcAdapter.disableForegroundDispatch(activity);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void disableReaderMode(Activity activity) {
        if ((readerModeEnabled) && (activity != null) && (nfcAdapter != null))
            nfcAdapter.disableReaderMode(activity);
    }

    /**
     * Connects to the current tag: resultSuccess on success, errorUsim if connect throws,
     * errorDefault when no tag is held.
     */
    @Override
    public long assignChannel() {
        long nRet = secureElement.errorDefault;
        if (isoDep != null) {
            try {
                isoDep.connect();
                nRet = secureElement.resultSuccess;
            } catch (IOException e) {
                DebugLog.d("ABC", "assignChannel error : " + e.getMessage());
                nRet = secureElement.errorUsim;
            }
        }

        DebugLog.d("NFCSE", "result : " + nRet);

        DebugLog.d("ABC", "assignChannel result : " + nRet);

        return nRet;
    }

    /**
     * Fails with errorSeInterfaceNull for a null packageName or errorSendFail for a null acr
     * before sending anything. Otherwise it sends an ISO 7816 SELECT by AID through transmit, with
     * acr as the receive buffer, so it returns transmit's byte count or error code.
     */
    @Override
    public long selectApplet(byte[] aid, String packageName, byte[] acr) {
        DebugLog.d("NFCSE", "selectApplet");
        long nRet = secureElement.errorDefault;
        if (isoDep != null) {
            if (packageName == null) {
                nRet = secureElement.errorSeInterfaceNull;
            } else {
                if (acr == null) {
                    nRet = secureElement.errorSendFail;
                } else {
                    // SELECT by AID: CLA 00, INS A4, P1 04, P2 00, Lc
                    byte[] bySelectApduCMDHeader = {(byte) 0x00, (byte) 0xA4, (byte) 0x04, (byte) 0x00, (byte) (aid.length & 0xff)};
                    // Header plus AID, e.g. a 7-byte AID gives a 12-byte command whose Lc is 0x07.
                    byte[] selectApplicationApdu = new byte[5 + aid.length];
                    System.arraycopy(bySelectApduCMDHeader, 0, selectApplicationApdu, 0, bySelectApduCMDHeader.length);
                    System.arraycopy(aid, 0, selectApplicationApdu, bySelectApduCMDHeader.length, aid.length);
                    nRet = transmit(selectApplicationApdu, acr);


                }
            }
        }
        return nRet;
    }

    /**
     * Sends one command APDU and copies the full response, status word included, to the start of
     * rxBuffer. It returns the response length, so a bare 90 00 reply returns 2; rxBuffer has to
     * be large enough for the whole response.
     */
    @Override
    public long transmit(byte[] txBUffer, byte[] rxBuffer) {
        DebugLog.d("NFCSE", "transmit");
        long nRet = secureElement.errorDefault;

        if (isoDep != null) {

            if ((txBUffer == null) || (rxBuffer == null)) {
                nRet = secureElement.errorSeInterfaceNull;
            } else {
                byte[] rapdu = null;
                try {
                    DebugLog.d("ABC", "apdu : " + SEUtil.ByteArrayToHexString(txBUffer));
                    rapdu = isoDep.transceive(txBUffer);
                    DebugLog.d("ABC", "rpdu : " + SEUtil.ByteArrayToHexString(rapdu));

                    // An empty response is reported as errorChannelNegative rather than a length
                    // of 0.
                    if (rapdu.length > 0) {
                        System.arraycopy(rapdu, 0, rxBuffer, 0, rapdu.length);
                        nRet = rapdu.length;
                    } else {
                        nRet = secureElement.errorChannelNegative;
                    }
                } catch (IOException e) {
                    // IOException covers a lost tag or a timeout.
                    nRet = secureElement.errorUsim;
                } catch (IllegalStateException ex) {
                    // IllegalStateException is thrown when the tag is not connected; an open link
                    // is closed, ignoring close errors, so the next assignChannel starts with a
                    // fresh connect.
                    if (isoDep.isConnected()) {
                        try {
                            isoDep.close();
                        } catch (IOException e) {
                        }
                    }
                    nRet = secureElement.errorUsim;
                }
            }
        }
        DebugLog.d("ABC", "transmit result : " + nRet);
        return nRet;
    }

    /**
     * Closes the link but keeps isoDep, so assignChannel can connect again; any exception from
     * close yields errorUsim.
     */
    @Override
    public long closeChannel() {
        long nRet = secureElement.errorDefault;
        if (isoDep != null) {
            try {
                isoDep.close();
                nRet = secureElement.resultSuccess;
            } catch (Exception ex) {
                nRet = secureElement.errorUsim;
            }
        }
        return nRet;
    }

    /**
     * Throws for a null context or AID, and when the NFC service is missing. The adapter itself
     * may still be null, which the enable and disable methods check for.
     */
    public NFCSE(Context ctx, SecureElementInterface secureElement, byte[] aid) throws Exception {
        if ((ctx == null) || (aid == null)) {
            throw new Exception("Error: -2");
        }

        this.secureElement = secureElement;

        nfcManager = (NfcManager) ctx.getSystemService(Context.NFC_SERVICE);
        if (nfcManager == null) {
            throw new Exception("Error: -5");
        }

        nfcEnabled = true;
        readerModeEnabled = true;

        nfcAdapter = nfcManager.getDefaultAdapter();
        // Single-top makes a tag intent reach the running activity through onNewIntent instead of
        // starting a new instance.
        Intent intent = new Intent(ctx, ctx.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // From API level S a PendingIntent must state its mutability, and it has to be mutable so
        // the system can add the tag extras.
        pendingIntent = PendingIntent.getActivity(ctx, 0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);

        savedAid = new byte[aid.length];
        System.arraycopy(aid, 0, savedAid, 0, aid.length);

    }

    /**
     * Only drops references; it does not close the card connection.
     */
    @Override
    public void finalize() {
        intentFilters = null;
        techLists = null;
        pendingIntent = null;
        nfcAdapter = null;
        nfcManager = null;
        isoDep = null;
        savedAid = null;
    }

    /**
     * A tag-dispatch intent carries the tag as a Parcelable extra. A tag without IsoDep support
     * clears isoDep, and an intent without a tag leaves the previous one in place.
     */
    public void onNewIntent(Intent intent) {
        DebugLog.d("NFCSE", "onNewIntent");
        Parcelable parcelable = null;
        parcelable = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (parcelable != null) {
            isoDep = IsoDep.get((Tag) parcelable);
            if (isoDep != null) {
                // Allows 3000 ms per exchange on the intent path.
                isoDep.setTimeout(3000);
            }
        }
    }

    /**
     * Tries to invoke a reconnect method declared by the object's class through reflection. Any
     * failure is swallowed, including a null isoDep, and the result is just the current connection
     * state.
     */
    public boolean isReady() {
        try {
            Method reconnectMethod = isoDep.getClass().getDeclaredMethod("reconnect");
            reconnectMethod.invoke(isoDep);
        } catch (Exception e) {
            // Best-effort reconnect through reflection; failures are ignored
        }
        return ((isoDep != null) && (isoDep.isConnected()));
    }

    /**
     * Reader-mode callback path. It replaces isoDep the same way onNewIntent does, but with a
     * longer timeout of 3000 + 2000 = 5000 ms.
     */
    public void onTagDiscovered(Tag tag) {
        if (tag != null) {
            isoDep = IsoDep.get(tag);
            if (isoDep != null) {
                isoDep.setTimeout(3000 + 2000);
            }
        }
    }
}
