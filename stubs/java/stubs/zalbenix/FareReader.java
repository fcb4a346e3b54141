/*
 * Stand-in for a device: a fare terminal at a station gate, with a SAM that holds the issuer's keys
 * (it asks the card server, CardServer.sessionKey). Tapping a phone sends the fare's APDUs to the
 * phone's card service (a HostApduService such as CardService) the way the NFC controller does: SELECT
 * of the purse applet, INITIALIZE PURCHASE with the fare, PURCHASE with the SAM's sign2 and the ride
 * record, each checked against the signs the card returns; then the field is lost (onDeactivated).
 */
package stubs.zalbenix;

import android.nfc.cardemulation.HostApduService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class FareReader {

    /** What one tap gave: the status word that ended it, the card, the balance after and every exchange. */
    public static final class Tap {
        public String sw = "";
        public String cardNo = "";
        public int balance = -1;
        public final List<String> exchanges = new ArrayList<>();

        public boolean paid() {
            return "9000".equals(sw);
        }
    }

    private final String station;
    private final String samId;
    private int samSeq;

    /** A gate at this station (8 hex digits) whose SAM has this id (16 hex digits). */
    public FareReader(String station, String samId) {
        this.station = station;
        this.samId = samId;
    }

    /** Boards (inOut 0) or alights (1) with this fare. */
    public Tap tap(HostApduService phone, int fare, boolean alighting) {
        Tap tap = new Tap();
        try {
            String fci = send(phone, tap, "00A4040007" + TransitCard.AID + "00");
            if (fci == null) return tap;
            tap.cardNo = fci.substring(16, 32);
            String amount = TransitKeys.hex(fare, 8);
            String init = send(phone, tap, "9040030004" + amount + "1E");
            if (init == null) return tap;
            String balEp = init.substring(4, 12), ntep = init.substring(30, 38), sign1 = init.substring(38, 46);
            String key = CardServer.sessionKey(tap.cardNo, ntep);
            if (!TransitKeys.mac(init.substring(0, 12), key).substring(0, 8).equalsIgnoreCase(sign1)) {
                tap.sw = "SIGN1";
                return tap;
            }
            String ntSam = TransitKeys.hex(++samSeq, 8);
            String ride = ride(alighting, fare);
            String sign2 = TransitKeys.sign(amount + samId + ntSam + ride, key);
            String sign3 = send(phone, tap, "9046010044" + samId + ntSam + ride + "0000" + sign2 + "04");
            if (sign3 == null) return tap;
            int after = Integer.parseInt(balEp, 16) - fare;
            if (!TransitKeys.sign(samId + ntSam + TransitKeys.hex(after, 8), key).equalsIgnoreCase(sign3.substring(0, 8))) {
                tap.sw = "SIGN3";
                return tap;
            }
            tap.balance = after;
            return tap;
        } finally {
            phone.onDeactivated(HostApduService.DEACTIVATION_LINK_LOSS);
        }
    }

    /** Sends one APDU; the data of a 9000 answer, or null with the status word kept in the tap. */
    private static String send(HostApduService phone, Tap tap, String apdu) {
        String rsp = TransitKeys.hex(phone.processCommandApdu(TransitKeys.bytes(apdu), null));
        tap.exchanges.add(apdu + " -> " + rsp);
        tap.sw = rsp.length() >= 4 ? rsp.substring(rsp.length() - 4) : rsp;
        return "9000".equals(tap.sw) ? rsp.substring(0, rsp.length() - 4) : null;
    }

    /** The ride record the terminal writes (50 bytes): in/out, station, time, fare and terminal. */
    private String ride(boolean alighting, int fare) {
        String when = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        return (alighting ? "01" : "00") + "01" + "01" + station + "0000" + when + "000000" + TransitKeys.hex(fare, 6)
                + samId.substring(8) + "000000000000" + "0000" + TransitKeys.hex(fare, 8) + "0000" + "0000" + "0000"
                + "0000" + "0000" + "0000";
    }
}
