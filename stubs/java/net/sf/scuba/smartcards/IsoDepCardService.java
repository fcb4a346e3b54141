/*
 * Stand-in for scuba's Android card service (net.sf.scuba:scuba-sc-android, not served by the registry):
 * the CardService that the served scuba-smartcards' CardService.getInstance(Object) looks up by this name for an
 * android.nfc.tech.IsoDep. It passes each APDU to the chip through IsoDep.transceive and back; while a test-made
 * passport (stubs.passport.PassportChip) is held to the phone, that chip answers instead.
 */
package net.sf.scuba.smartcards;

import android.nfc.TagLostException;
import android.nfc.tech.IsoDep;

import java.io.IOException;

import stubs.passport.PassportChip;

public class IsoDepCardService extends CardService {
    private final IsoDep isoDep;

    public IsoDepCardService(IsoDep isoDep) {
        this.isoDep = isoDep;
    }

    @Override
    public void open() throws CardServiceException {
        if (isOpen()) {
            return;
        }
        try {
            isoDep.connect();
            if (!isoDep.isConnected()) {
                throw new CardServiceException("Failed to connect");
            }
            state = SESSION_STARTED_STATE;
        } catch (IOException e) {
            throw new CardServiceException(e.toString());
        }
    }

    @Override
    public boolean isOpen() {
        if (isoDep.isConnected()) {
            state = SESSION_STARTED_STATE;
            return true;
        }
        state = SESSION_STOPPED_STATE;
        return false;
    }

    @Override
    public ResponseAPDU transmit(CommandAPDU command) throws CardServiceException {
        try {
            if (!isoDep.isConnected()) {
                throw new CardServiceException("Not connected");
            }
            PassportChip chip = PassportChip.inField();
            byte[] response = chip != null ? chip.transceive(command.getBytes()) : isoDep.transceive(command.getBytes());
            if (response == null || response.length < 2) {
                throw new CardServiceException("Failed response");
            }
            ResponseAPDU responseAPDU = new ResponseAPDU(response);
            // The count in each event is always 0 here, where scuba numbers the exchanged APDUs
            // one after another.
            notifyExchangedAPDU(new APDUEvent(this, "ISODep", 0, command, responseAPDU));
            return responseAPDU;
        } catch (IOException e) {
            throw new CardServiceException(e.toString());
        }
    }

    @Override
    public byte[] getATR() {
        return isoDep.getHistoricalBytes();
    }

    @Override
    public void close() {
        try {
            isoDep.close();
        } catch (IOException e) {
        }
        state = SESSION_STOPPED_STATE;
    }

    @Override
    public boolean isConnectionLost(Exception e) {
        return e instanceof TagLostException || (e != null && e.getCause() instanceof TagLostException);
    }
}
