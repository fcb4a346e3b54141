/*
 * Stand-in for a device: the chip of an ICAO e-passport (LDS applet with Basic Access Control and 3DES secure
 * messaging), made by a test from an MRZ and a face JPEG. A chip put in the phone's field (bring()) answers every
 * APDU that IsoDepCardService sends, as the NFC reader path (NfcReadTask with jmrtd's PassportService) expects:
 * SELECT of the applet and of files, GET CHALLENGE, EXTERNAL AUTHENTICATE (BAC) and READ BINARY (by SFI or by the
 * selected file) of EF.COM, DG1 and DG2; files read only after BAC. No PACE, no EF.CardSecurity, no SOD.
 */
package stubs.passport;

import net.sf.scuba.data.Gender;

import org.jmrtd.PassportService;
import org.jmrtd.Util;
import org.jmrtd.lds.icao.COMFile;
import org.jmrtd.lds.icao.DG1File;
import org.jmrtd.lds.icao.DG2File;
import org.jmrtd.lds.icao.MRZInfo;
import org.jmrtd.lds.iso19794.FaceImageInfo;
import org.jmrtd.lds.iso19794.FaceInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class PassportChip {
    private static final byte[] APPLET_AID = {(byte) 0xA0, 0x00, 0x00, 0x02, 0x47, 0x10, 0x01};
    private static final IvParameterSpec ZERO_IV = new IvParameterSpec(new byte[8]);
    private static volatile PassportChip inField;

    private final SecretKey kEnc;
    private final SecretKey kMac;
    private final Map<Short, byte[]> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private boolean appletSelected;
    private byte[] rndICC;
    private SecretKey ksEnc;
    private SecretKey ksMac;
    private long ssc;
    private byte[] selectedFile;

    /** A passport whose BAC keys come from the MRZ's document number, birth and expiry dates (YYMMDD). */
    public PassportChip(String documentNumber, String dateOfBirth, String dateOfExpiry, Map<Short, byte[]> files) throws GeneralSecurityException {
        byte[] keySeed = Util.computeKeySeed(documentNumber, dateOfBirth, dateOfExpiry, "SHA-1", true);
        kEnc = Util.deriveKey(keySeed, Util.ENC_MODE);
        kMac = Util.deriveKey(keySeed, Util.MAC_MODE);
        this.files.putAll(files);
    }

    /** A TD3 passport with EF.COM, DG1 (this MRZ) and DG2 (this JPEG face, width x height). */
    public static PassportChip issue(MRZInfo mrz, byte[] faceJpeg, int width, int height) throws Exception {
        FaceImageInfo image = new FaceImageInfo(Gender.UNSPECIFIED, FaceImageInfo.EyeColor.UNSPECIFIED, 0,
                FaceImageInfo.HAIR_COLOR_UNSPECIFIED, FaceImageInfo.EXPRESSION_UNSPECIFIED, new int[3], new int[3],
                FaceImageInfo.FACE_IMAGE_TYPE_FULL_FRONTAL, FaceImageInfo.IMAGE_COLOR_SPACE_RGB24, FaceImageInfo.SOURCE_TYPE_UNSPECIFIED,
                0, 0, new FaceImageInfo.FeaturePoint[0], width, height, new ByteArrayInputStream(faceJpeg), faceJpeg.length,
                FaceImageInfo.IMAGE_DATA_TYPE_JPEG);
        Map<Short, byte[]> files = new HashMap<>();
        files.put(PassportService.EF_COM, new COMFile("1.7", "4.0.0", new int[]{0x61, 0x75}).getEncoded());
        files.put(PassportService.EF_DG1, new DG1File(mrz).getEncoded());
        files.put(PassportService.EF_DG2, new DG2File(Collections.singletonList(new FaceInfo(Collections.singletonList(image)))).getEncoded());
        return new PassportChip(mrz.getDocumentNumber(), mrz.getDateOfBirth(), mrz.getDateOfExpiry(), files);
    }

    /** Holds this passport to the phone: IsoDepCardService talks to it until take() (a fresh session each time). */
    public void bring() {
        synchronized (this) {
            appletSelected = false;
            ksEnc = null;
            selectedFile = null;
        }
        inField = this;
    }

    public static void take() {
        inField = null;
    }

    public static PassportChip inField() {
        return inField;
    }

    public synchronized byte[] transceive(byte[] apdu) {
        try {
            int cla = apdu[0] & 0xff;
            int ins = apdu[1] & 0xff;
            if ((cla & 0x0C) == 0x0C) {
                return secure(apdu);
            }
            byte[] data = commandData(apdu);
            if (ins == 0xA4 && (apdu[2] & 0xff) == 0x04) {
                appletSelected = Arrays.equals(data, APPLET_AID);
                ksEnc = null;
                return sw(appletSelected ? 0x9000 : 0x6A82);
            }
            if (!appletSelected) {
                return sw(0x6A82);
            }
            if (ins == 0x84) {
                rndICC = new byte[8];
                random.nextBytes(rndICC);
                return concat(rndICC, sw(0x9000));
            }
            if (ins == 0x82) {
                return externalAuthenticate(data);
            }
            // Plain SELECT FILE / READ BINARY before BAC: the files are protected.
            return sw(0x6982);
        } catch (Exception e) {
            return sw(0x6F00);
        }
    }

    private byte[] externalAuthenticate(byte[] data) throws GeneralSecurityException {
        if (rndICC == null || data == null || data.length != 40) {
            return sw(0x6700);
        }
        byte[] eIfd = Arrays.copyOfRange(data, 0, 32);
        if (!Arrays.equals(mac(kMac, Util.pad(eIfd, 8)), Arrays.copyOfRange(data, 32, 40))) {
            return sw(0x6300);
        }
        byte[] s = des3(Cipher.DECRYPT_MODE, kEnc, eIfd);
        byte[] rndIFD = Arrays.copyOfRange(s, 0, 8);
        if (!Arrays.equals(Arrays.copyOfRange(s, 8, 16), rndICC)) {
            return sw(0x6300);
        }
        byte[] kIFD = Arrays.copyOfRange(s, 16, 32);
        byte[] kICC = new byte[16];
        random.nextBytes(kICC);
        byte[] eIcc = des3(Cipher.ENCRYPT_MODE, kEnc, concat(rndICC, rndIFD, kICC));
        byte[] reply = concat(eIcc, mac(kMac, Util.pad(eIcc, 8)));

        byte[] seed = new byte[16];
        for (int i = 0; i < 16; i++) {
            seed[i] = (byte) (kIFD[i] ^ kICC[i]);
        }
        ksEnc = Util.deriveKey(seed, Util.ENC_MODE);
        ksMac = Util.deriveKey(seed, Util.MAC_MODE);
        ssc = 0;
        for (int i = 4; i < 8; i++) {
            ssc = (ssc << 8) | (rndICC[i] & 0xff);
        }
        for (int i = 4; i < 8; i++) {
            ssc = (ssc << 8) | (rndIFD[i] & 0xff);
        }
        rndICC = null;
        return concat(reply, sw(0x9000));
    }

    /** A command under secure messaging: MAC checked, DO87 decrypted, answered with DO87/DO99/DO8E. */
    private byte[] secure(byte[] apdu) throws GeneralSecurityException {
        if (ksEnc == null) {
            return sw(0x6988);
        }
        ssc++;
        byte[] body = commandData(apdu);
        byte[] do87 = new byte[0];
        byte[] do97 = new byte[0];
        byte[] cc = null;
        int i = 0;
        while (body != null && i < body.length) {
            int tag = body[i] & 0xff;
            int[] len = length(body, i + 1);
            int start = len[1];
            byte[] whole = Arrays.copyOfRange(body, i, start + len[0]);
            if (tag == 0x87 || tag == 0x85) do87 = whole;
            else if (tag == 0x97) do97 = whole;
            else if (tag == 0x8E) cc = Arrays.copyOfRange(body, start, start + len[0]);
            i = start + len[0];
        }
        byte[] header = {(byte) (apdu[0] | 0x0C), apdu[1], apdu[2], apdu[3]};
        byte[] n = Util.pad(concat(encodedSsc(), Util.pad(header, 8), do87, do97), 8);
        if (cc == null || !Arrays.equals(mac(ksMac, n), cc)) {
            ksEnc = null;
            return sw(0x6988);
        }
        byte[] data = new byte[0];
        if (do87.length > 0) {
            int[] len = length(do87, 1);
            int from = len[1] + ((do87[0] & 0xff) == 0x87 ? 1 : 0);
            data = Util.unpad(des3(Cipher.DECRYPT_MODE, ksEnc, Arrays.copyOfRange(do87, from, len[1] + len[0])));
        }
        // A DO97 is read only when it holds one byte of Le; a two-byte (extended) Le, or no DO97
        // at all, leaves le at 0, so a READ BINARY then gets no data. An ISO 7816-4 chip that
        // supports extended length would take the two-byte Le and return up to that many bytes.
        int le = do97.length == 3 ? (do97[2] & 0xff) : 0;
        if (le == 0 && do97.length == 3) le = 256;
        byte[][] answer = command(apdu[1] & 0xff, apdu[2] & 0xff, apdu[3] & 0xff, data, le);
        return wrapResponse(answer[0], ((answer[1][0] & 0xff) << 8) | (answer[1][1] & 0xff));
    }

    /** {response data, status word} of one unwrapped command. */
    private byte[][] command(int ins, int p1, int p2, byte[] data, int le) {
        if (ins == 0xA4 && p1 == 0x04) {
            appletSelected = Arrays.equals(data, APPLET_AID);
            return answer(new byte[0], appletSelected ? 0x9000 : 0x6A82);
        }
        if (ins == 0xA4) {
            if (data.length != 2) return answer(new byte[0], 0x6A86);
            byte[] file = files.get((short) (((data[0] & 0xff) << 8) | (data[1] & 0xff)));
            if (file == null) return answer(new byte[0], 0x6A82);
            selectedFile = file;
            return answer(new byte[0], 0x9000);
        }
        if (ins == 0xB0 || ins == 0xB1) {
            int offset;
            if (ins == 0xB0 && (p1 & 0x80) != 0) {
                byte[] file = files.get((short) (0x0100 | (p1 & 0x1F)));
                if (file == null) return answer(new byte[0], 0x6A82);
                selectedFile = file;
                offset = p2;
            } else if (ins == 0xB0) {
                offset = ((p1 & 0x7F) << 8) | p2;
            } else {
                // READ BINARY with odd INS: offset in DO54 of the data.
                offset = 0;
                for (int k = 2; k < data.length; k++) offset = (offset << 8) | (data[k] & 0xff);
            }
            if (selectedFile == null) return answer(new byte[0], 0x6986);
            if (offset > selectedFile.length) return answer(new byte[0], 0x6B00);
            int end = Math.min(selectedFile.length, offset + le);
            byte[] part = Arrays.copyOfRange(selectedFile, offset, end);
            if (ins == 0xB1) part = concat(new byte[]{0x53}, lengthBytes(part.length), part);
            return answer(part, 0x9000);
        }
        return answer(new byte[0], 0x6D00);
    }

    private byte[] wrapResponse(byte[] data, int status) throws GeneralSecurityException {
        ssc++;
        byte[] do87 = new byte[0];
        if (data.length > 0) {
            byte[] encrypted = des3(Cipher.ENCRYPT_MODE, ksEnc, Util.pad(data, 8));
            do87 = concat(new byte[]{(byte) 0x87}, lengthBytes(encrypted.length + 1), new byte[]{0x01}, encrypted);
        }
        byte[] do99 = {(byte) 0x99, 0x02, (byte) (status >> 8), (byte) status};
        byte[] cc = mac(ksMac, Util.pad(concat(encodedSsc(), do87, do99), 8));
        return concat(do87, do99, new byte[]{(byte) 0x8E, 0x08}, cc, sw(status));
    }

    private byte[] encodedSsc() {
        byte[] out = new byte[8];
        for (int i = 0; i < 8; i++) out[i] = (byte) (ssc >>> (8 * (7 - i)));
        return out;
    }

    /** The data field of a short or extended APDU, null when it has none. */
    private static byte[] commandData(byte[] apdu) {
        if (apdu.length <= 5) return null;
        int lc = apdu[4] & 0xff;
        int from = 5;
        if (lc == 0 && apdu.length > 7) {
            lc = ((apdu[5] & 0xff) << 8) | (apdu[6] & 0xff);
            from = 7;
        }
        return Arrays.copyOfRange(apdu, from, from + lc);
    }

    /** {length, offset of the value} of the BER length at index i. */
    private static int[] length(byte[] b, int i) {
        int first = b[i] & 0xff;
        if (first < 0x80) return new int[]{first, i + 1};
        int count = first & 0x7F;
        int len = 0;
        for (int k = 1; k <= count; k++) len = (len << 8) | (b[i + k] & 0xff);
        return new int[]{len, i + 1 + count};
    }

    private static byte[] lengthBytes(int len) {
        if (len < 0x80) return new byte[]{(byte) len};
        if (len < 0x100) return new byte[]{(byte) 0x81, (byte) len};
        return new byte[]{(byte) 0x82, (byte) (len >> 8), (byte) len};
    }

    private static byte[] des3(int mode, SecretKey key, byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("DESede/CBC/NoPadding");
        cipher.init(mode, key, ZERO_IV);
        return cipher.doFinal(data);
    }

    /** ISO 9797-1 MAC algorithm 3 (retail MAC) with single DES, over data already padded. */
    private static byte[] mac(SecretKey key, byte[] padded) throws GeneralSecurityException {
        byte[] k = key.getEncoded();
        SecretKeySpec k1 = new SecretKeySpec(k, 0, 8, "DES");
        SecretKeySpec k2 = new SecretKeySpec(k, 8, 8, "DES");
        Cipher cbc = Cipher.getInstance("DES/CBC/NoPadding");
        cbc.init(Cipher.ENCRYPT_MODE, k1, ZERO_IV);
        byte[] chained = cbc.doFinal(padded);
        byte[] last = Arrays.copyOfRange(chained, chained.length - 8, chained.length);
        Cipher ecb = Cipher.getInstance("DES/ECB/NoPadding");
        ecb.init(Cipher.DECRYPT_MODE, k2);
        last = ecb.doFinal(last);
        ecb.init(Cipher.ENCRYPT_MODE, k1);
        return ecb.doFinal(last);
    }

    private static byte[][] answer(byte[] data, int status) {
        return new byte[][]{data, {(byte) (status >> 8), (byte) status}};
    }

    private static byte[] sw(int status) {
        return new byte[]{(byte) (status >> 8), (byte) status};
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.write(p, 0, p.length);
        return out.toByteArray();
    }
}
