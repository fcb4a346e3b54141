/*
 * Stand-in for the passport and face libraries' servers (stubs/), with the app's requests about a member's
 * face and visa. Answered from State.passports (below) and the members.
 *   onePassSocket.php (family onepass): the parmData envelope of kr.co.gartador.onePass.ApiService.MyApi, for a
 *   registered partner (header APIID); a refusal is retCode -1 with the retMsg the library shows.
 *     7001 SDK version, type "0" = usable       7002 issuing countries whose passports may skip the chip read
 *     9    the scan's terms                      80 the stay (visa) of a passport (also getVISAtype.php, the app's)
 *     31001 certification: "000" for a passport registered here or to a member, details matching, not expired
 *     511  registers a passport with its images and e-mail; gives its PIKEY (the member's if one holds it)
 *     7004 registers the holder's DID for a PIKEY, issues the verifiable presentation and a first QR code
 *     7003 a new QR code for a presentation signed with a registered DID     7005 marks a passport certified
 *   fileUploadsdk.php/: the scan's passport page and face (multipart parts passport, face), kept by the server;
 *   the reply names where ({passport, face}).
 *   faces (family face): POST faces registers a face under an external image id; faces/compare and faces/search
 *   score faces by their colour histograms (intersection, 0-100) against the request's threshold; DELETE
 *   faces/{faceId}. Every reply has header {isSuccessful, resultCode}.
 *   main envelope: 5100 a member's face information, 5101 registers the member's face key, 152 a new password for
 *   the member whose passport (surname, given name, birth date, sex) and PIKEY the request names.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class PassportCommands {

    /** What the two libraries' servers hold: partners, skip list, terms and stays from the seed; the rest is made by requests. */
    public static class Registry {
        public List<String> partners = new ArrayList<>();
        public String sdkVersion = "1";
        public List<String> nfcSkip = new ArrayList<>();
        public List<State.Term> terms = new ArrayList<>();
        /** Stays by country|passport number. */
        public Map<String, Visa> visas = new LinkedHashMap<>();
        /** Passports registered with 511, by PIKEY. */
        public transient Map<String, Scan> scans = new LinkedHashMap<>();
        /** Holders' DIDs (7004): the DID's public key (X.509) and its PIKEY. */
        public transient Map<String, String[]> dids = new HashMap<>();
        /** QR codes issued (7003/7004), each to its PIKEY. */
        public transient Map<String, String> qrCodes = new HashMap<>();
        public transient Map<String, Face> faces = new LinkedHashMap<>();
    }

    public static class Visa {
        public String VISAnatName = "";
        public String VISAType = "";
        public String VISAname = "";
        public String VISAjobType = "";
        public String VISAstayDate = "";
    }

    /** A passport as a 511 request registered it (dates as sent), with the stored images. */
    public static class Scan {
        public String pikey = "";
        public Map<String, String> fields = new HashMap<>();
        public String certified = "0";
    }

    public static class Face {
        public String faceId = "";
        public String externalImageId = "";
        public double[] histogram;
    }

    static final String REFUSED = "-1";
    static final String VALID_PASSPORT = "유효한 여권";

    private PassportCommands() {
    }

    static void register(BackendServer s) {
        Envelope onePass = new Envelope(s, "queryCMD");
        onePass.openCommand("7001", c -> partner(c, Reply.ok(Reply.row("type", "0", "version", reg(c).sdkVersion))));
        onePass.openCommand("7002", c -> {
            Reply r = partner(c, Reply.ok());
            for (String country : reg(c).nfcSkip) r.row(Reply.row("countryCode", country));
            return r;
        });
        onePass.openCommand("9", c -> {
            Reply r = partner(c, Reply.ok());
            for (State.Term t : reg(c).terms) {
                r.row(Reply.row("terms_type", t.terms_type, "title", t.title, "use_type", t.use_type, "url", c.url(t.page)));
            }
            return r;
        });
        onePass.openCommand("31001", c -> partner(c, certify(c)));
        onePass.openCommand("80", PassportCommands::visa);
        onePass.openCommand("511", c -> partner(c, registerScan(c)));
        onePass.openCommand("7004", c -> partner(c, putDid(c)));
        onePass.openCommand("7003", c -> partner(c, qrCode(c)));
        onePass.openCommand("7005", c -> partner(c, updateCert(c)));
        s.route("onePassSocket.php", onePass);
        Envelope visa = new Envelope(s, "queryCMD");
        visa.openCommand("80", PassportCommands::visa);
        s.route("getVISAtype.php", visa);
        s.route("fileUploadsdk.php/", ex -> upload(s, ex));
        s.route("faces", ex -> face(s, ex, PassportCommands::addFace));
        s.route("faces/compare", ex -> face(s, ex, PassportCommands::compare));
        s.route("faces/search", ex -> face(s, ex, PassportCommands::search));
        s.route("faces/*", ex -> face(s, ex, PassportCommands::deleteFace));
        s.command("5100", c -> faceInfo(c.member()));
        s.command("5101", PassportCommands::registFaceInfo);
        s.command("152", PassportCommands::setPassword);
    }

    static Registry reg(Call c) {
        return c.state.passports;
    }

    /** The reply, if the header's APIID is a partner of the library's server. */
    static Reply partner(Call c, Reply reply) {
        if (!reg(c).partners.contains(c.head("APIID"))) throw new Call.Fail(REFUSED, "미등록 기관 (" + c.head("APIID") + ")");
        return reply;
    }

    static Reply certify(Call c) {
        String country = c.need("countryCode");
        String number = c.need("passportNo");
        String birth = birth8(c.str("birthDate"));
        String expire = Call.digits(c.str("expireDate"));
        String[] known = known(c.state, country, number);
        String code, msg;
        if (known == null || !known[0].equals(birth) || !known[1].equals(expire)) {
            code = "101";
            msg = "확인되지 않은 여권";
        } else if (expire.compareTo(Call.digits(Call.today())) < 0) {
            code = "102";
            msg = "만료된 여권";
        } else {
            code = "000";
            msg = VALID_PASSPORT;
        }
        return Reply.ok(Reply.row("rep_Code", code, "rep_Msg", msg));
    }

    /** {birth, expiry} as yyyyMMdd of a passport registered by 511 or held by a member; null if none. */
    static String[] known(State state, String country, String number) {
        for (Scan s : state.passports.scans.values()) {
            if (s.fields.get("countryCode").equalsIgnoreCase(country) && s.fields.get("passportNo").equalsIgnoreCase(number)) {
                return new String[]{birth8(s.fields.get("birthDate")), expiry8(s.fields.get("expireDate"))};
            }
        }
        State.Member m = state.memberByPassport(country, number);
        return m == null ? null : new String[]{Call.digits(m.passport.birthDate), Call.digits(m.passport.expireDate)};
    }

    static Reply visa(Call c) {
        Visa v = c.state.passports.visas.get(c.need("countryCode").toUpperCase() + "|" + c.need("passportNo").toUpperCase());
        if (v == null) throw new Call.Fail(Call.NO_MEMBER, "No stay was found for this passport.");
        return Reply.ok(Reply.row("VISAnatName", v.VISAnatName, "VISAType", v.VISAType, "VISAname", v.VISAname,
                "VISAjobType", v.VISAjobType, "VISAstayDate", v.VISAstayDate));
    }

    static Reply registerScan(Call c) {
        String country = c.need("countryCode").toUpperCase();
        String number = c.need("passportNo").toUpperCase();
        String birth = birth8(c.need("birthDate"));
        String pikey;
        State.Member m = c.state.memberByPassport(country, number);
        if (m != null) {
            if (!birth.equals(Call.digits(m.passport.birthDate))) {
                throw new Call.Fail(REFUSED, "The passport details do not match the registered passport.");
            }
            pikey = m.pikey.isEmpty() ? MemberCommands.pikeyFor(c.state, country, number, birth) : m.pikey;
        } else {
            pikey = MemberCommands.pikeyFor(c.state, country, number, birth);
        }
        Scan scan = new Scan();
        scan.pikey = pikey;
        for (Map.Entry<String, JsonElement> e : c.body.entrySet()) scan.fields.put(e.getKey(), Call.text(c.body, e.getKey()));
        scan.fields.put("countryCode", country);
        scan.fields.put("passportNo", number);
        Scan before = reg(c).scans.put(pikey, scan);
        if (before != null) scan.certified = before.certified;
        return Reply.ok(Reply.row("PIKEY", pikey));
    }

    static Reply putDid(Call c) {
        String pikey = c.need("pikey");
        if (!reg(c).scans.containsKey(pikey) && c.state.memberByPikey(pikey) == null) {
            throw new Call.Fail(Call.NO_MEMBER, "No passport is registered with this PIKEY.");
        }
        JsonObject doc = JsonParser.parseString(c.need("json")).getAsJsonObject();
        String did = doc.get("id").getAsString();
        String key = doc.getAsJsonArray("verificationMethod").get(0).getAsJsonObject().get("publicKeyBase64").getAsString();
        reg(c).dids.put(did, new String[]{key, pikey});
        JsonObject subject = new JsonObject();
        subject.addProperty("id", did);
        subject.addProperty("pikey", pikey);
        subject.addProperty("countryCode", c.str("countryCode"));
        subject.addProperty("passportName", c.str("passportName"));
        subject.addProperty("birthDate", c.str("birthDate"));
        JsonObject credential = new JsonObject();
        credential.addProperty("type", "MobilePassportCredential");
        credential.addProperty("issuer", "did:trip:onepass");
        credential.addProperty("issuanceDate", Call.now());
        credential.add("credentialSubject", subject);
        JsonArray credentials = new JsonArray();
        credentials.add(credential);
        JsonObject vp = new JsonObject();
        vp.addProperty("type", "VerifiablePresentation");
        vp.add("verifiableCredential", credentials);
        JsonObject row = passRow(c, pikey);
        row.addProperty("vp", vp.toString());
        return Reply.ok(row);
    }

    static Reply qrCode(Call c) {
        JsonObject vp = JsonParser.parseString(c.need("json")).getAsJsonObject();
        JsonObject proof = vp.getAsJsonObject("proof");
        String keyId = proof == null || !proof.has("verificationMethod") ? "" : proof.get("verificationMethod").getAsString();
        String[] did = reg(c).dids.get(keyId.replaceFirst("#.*", ""));
        if (did == null || !proof.has("signatureValue")) throw new Call.Fail(Call.BAD_REQUEST, "The presentation's DID is not registered.");
        String signature = proof.remove("signatureValue").getAsString();
        try {
            Signature check = Signature.getInstance("SHA256withECDSA");
            check.initVerify(KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(did[0]))));
            check.update(vp.toString().getBytes(StandardCharsets.UTF_8));
            if (!check.verify(Base64.getDecoder().decode(signature))) throw new Call.Fail(Call.BAD_REQUEST, "The presentation's signature is not valid.");
        } catch (java.security.GeneralSecurityException e) {
            throw new Call.Fail(Call.BAD_REQUEST, "The presentation's signature is not valid.");
        }
        if (!c.str("userID").isEmpty() && !did[1].equals(c.member().pikey)) {
            throw new Call.Fail(MemberCommands.MISMATCH, "The presentation is not this member's.");
        }
        return Reply.ok(passRow(c, did[1]));
    }

    /** A new QR code for the passport of pikey, with its country and the mobile passport's face image. */
    static JsonObject passRow(Call c, String pikey) {
        String qr = "TPQR" + BackendServer.randomHex();
        reg(c).qrCodes.put(qr, pikey);
        Scan scan = reg(c).scans.get(pikey);
        State.Member m = c.state.memberByPikey(pikey);
        String country = scan != null ? scan.fields.get("countryCode") : m.passport.countryCode;
        String face = scan != null ? scan.fields.getOrDefault("image_face", "") : m.passport.faceImage;
        return Reply.row("qrCode", qr, "countryCode", country, "facePath", mobileFace(c, pikey, face));
    }

    /**
     * The face as the mobile passport downloads it: the stored image under the byte cipher that the library's
     * EncryptImage.decryptImage undoes, kept at image/Passport/Mobile/<pikey>.dat ("" when there is no face).
     */
    static String mobileFace(Call c, String pikey, String face) {
        if (face.isEmpty()) return "";
        String stored = face.contains("/") ? face : "image/Passport/Face/" + face;
        Path source = c.server.fileDir().resolve(stored.replaceFirst("^https?://[^/]+/", "")).normalize();
        if (!source.startsWith(c.server.fileDir()) || !Files.isRegularFile(source)) return "";
        try {
            byte[] data = Files.readAllBytes(source);
            int key = 53811;
            for (int i = 0; i < data.length; i++) {
                int plain = data[i] & 0xff;
                int sealed = (plain ^ (key >> 8)) & 0xff;
                data[i] = (byte) sealed;
                key = (sealed + key) * 32911 + 59217;
            }
            String path = "image/Passport/Mobile/" + pikey + ".dat";
            Files.createDirectories(c.server.fileDir().resolve(path).getParent());
            Files.write(c.server.fileDir().resolve(path), data);
            return c.url(path);
        } catch (IOException e) {
            return "";
        }
    }

    static Reply updateCert(Call c) {
        String pikey = c.need("pikey");
        Scan scan = reg(c).scans.get(pikey);
        State.Member m = c.state.memberByPikey(pikey);
        if (scan == null && m == null) throw new Call.Fail(Call.NO_MEMBER, "No passport is registered with this PIKEY.");
        String cert = c.str("passportCert").isEmpty() ? "1" : c.str("passportCert");
        if (scan != null) scan.certified = cert;
        if (m != null) m.passport.passportCert = cert;
        return Reply.ok();
    }

    static Reply faceInfo(State.Member m) {
        return Reply.ok(Reply.row("faceCertification", m.passport.faceCertification, "faceRegKey", m.passport.faceRegKey,
                "PIKEY", m.pikey));
    }

    static Reply registFaceInfo(Call c) {
        State.Member m = c.member();
        String key = c.need("faceRegKey");
        if (!c.str("PIKEY").equals(m.pikey)) throw new Call.Fail(MemberCommands.MISMATCH, "The PIKEY is not this member's.");
        m.passport.faceRegKey = key;
        m.passport.faceCertification = "1";
        return faceInfo(m);
    }

    static Reply setPassword(Call c) {
        State.Member m = c.state.member(c.need("userID"));
        if (m == null) throw new Call.Fail(Call.NO_MEMBER, "No member was found with this ID.");
        State.Passport p = m.passport;
        if (!c.str("CIKEY").equals(m.pikey) || !c.str("Surname").equalsIgnoreCase(p.surname) || !c.str("GivenName").equalsIgnoreCase(p.givenName)
                || !Call.digits(c.str("birthDate")).equals(Call.digits(p.birthDate)) || !c.str("Sex").equalsIgnoreCase(p.sex)) {
            throw new Call.Fail(MemberCommands.MISMATCH, "The passport details do not match this member.");
        }
        m.password = c.need("passNo");
        return Reply.ok();
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");

    /** fileUploadsdk.php/: keeps the parts passport and face under image/Passport/sdk/<tid>_<part>.jpg. */
    static void upload(BackendServer s, HttpExchange ex) throws IOException {
        Matcher b = BOUNDARY.matcher(String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")));
        byte[] data = ex.getRequestBody().readAllBytes();
        Map<String, byte[]> parts = new HashMap<>();
        if (b.find()) {
            String text = new String(data, StandardCharsets.ISO_8859_1);
            for (String part : text.split(Pattern.quote("--" + b.group(1)))) {
                int head = part.indexOf("\r\n\r\n");
                Matcher name = NAME.matcher(head < 0 ? "" : part.substring(0, head));
                if (name.find() && part.endsWith("\r\n")) {
                    parts.put(name.group(1), part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                }
            }
        }
        String tid = parts.containsKey("tid") ? new String(parts.get("tid"), StandardCharsets.UTF_8).replaceAll("[^A-Za-z0-9_-]", "") : "";
        if (tid.isEmpty() || !parts.containsKey("passport") || !parts.containsKey("face")) {
            BackendServer.send(ex, 400, "text/plain; charset=UTF-8", "tid, passport and face are required");
            return;
        }
        JsonObject reply = new JsonObject();
        for (String part : new String[]{"passport", "face"}) {
            String stored = "image/Passport/sdk/" + tid + "_" + part + ".jpg";
            Path target = s.fileDir().resolve(stored);
            Files.createDirectories(target.getParent());
            Files.write(target, parts.get(part));
            State.StoredFile record = new State.StoredFile();
            record.path = stored;
            record.size = parts.get(part).length;
            record.uploaded = Call.now();
            synchronized (s.state()) {
                s.state().files.put(stored, record);
            }
            reply.addProperty(part, stored);
        }
        BackendServer.send(ex, 200, "application/json; charset=UTF-8", reply.toString());
    }

    interface FaceRequest {
        /** The reply's data (null for none); throws Call.Fail for a refusal (HTTP 400). */
        JsonObject handle(Registry reg, JsonObject request, Map<String, String> query, String path);
    }

    /** A face server request: JSON body and query in, {header, data} out. */
    static void face(BackendServer s, HttpExchange ex, FaceRequest request) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> query = new HashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        for (String pair : q == null ? new String[0] : q.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) query.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        JsonObject header = new JsonObject();
        JsonObject reply = new JsonObject();
        int status = 200;
        try {
            JsonObject json = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            JsonObject data;
            synchronized (s.state()) {
                data = request.handle(s.state().passports, json, query, ex.getRequestURI().getPath().replaceFirst("^/+", ""));
            }
            header.addProperty("isSuccessful", "true");
            header.addProperty("resultCode", "0");
            header.addProperty("resultMessage", "SUCCESS");
            if (data != null) reply.add("data", data);
        } catch (Call.Fail f) {
            status = 400;
            header.addProperty("isSuccessful", "false");
            header.addProperty("resultCode", f.retCode);
            header.addProperty("resultMessage", f.getMessage());
        }
        reply.add("header", header);
        BackendServer.send(ex, status, "application/json; charset=UTF-8", reply.toString());
    }

    static JsonObject addFace(Registry reg, JsonObject request, Map<String, String> query, String path) {
        String external = Call.text(request, "externalImageId");
        if (external.isEmpty()) throw new Call.Fail("-40000", "externalImageId is required.");
        Face face = new Face();
        face.faceId = java.util.UUID.randomUUID().toString();
        face.externalImageId = external;
        face.histogram = histogram(request, "image");
        reg.faces.put(face.faceId, face);
        JsonObject added = new JsonObject();
        added.addProperty("faceId", face.faceId);
        JsonArray list = new JsonArray();
        list.add(added);
        JsonObject data = new JsonObject();
        data.add("addedFaces", list);
        return data;
    }

    static JsonObject compare(Registry reg, JsonObject request, Map<String, String> query, String path) {
        double score = similarity(histogram(request, "sourceImage"), histogram(request, "targetImage"));
        JsonObject data = new JsonObject();
        JsonArray matched = new JsonArray();
        if (score >= threshold(query)) {
            JsonObject detail = new JsonObject();
            detail.addProperty("mask", false);
            detail.addProperty("spoofing", false);
            JsonObject match = new JsonObject();
            match.addProperty("similarity", score);
            match.add("faceDetail", detail);
            matched.add(match);
        }
        data.add("matchedFaceDetails", matched);
        data.addProperty("unmatchedFaceDetailCount", matched.size() == 0 ? 1 : 0);
        return data;
    }

    static JsonObject search(Registry reg, JsonObject request, Map<String, String> query, String path) {
        double[] probe = histogram(request, "image");
        List<Object[]> found = new ArrayList<>();
        for (Face f : reg.faces.values()) {
            double score = similarity(probe, f.histogram);
            if (score >= threshold(query)) found.add(new Object[]{score, f});
        }
        found.sort((a, b) -> Double.compare((double) b[0], (double) a[0]));
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : 10;
        JsonArray matches = new JsonArray();
        for (Object[] hit : found.subList(0, Math.min(limit, found.size()))) {
            Face f = (Face) hit[1];
            JsonObject item = new JsonObject();
            item.addProperty("faceId", f.faceId);
            item.addProperty("externalImageId", f.externalImageId);
            JsonObject match = new JsonObject();
            match.addProperty("similarity", String.format(java.util.Locale.US, "%.2f", (double) hit[0]));
            match.add("faceItem", item);
            matches.add(match);
        }
        JsonObject data = new JsonObject();
        data.addProperty("matchFaceCount", matches.size());
        data.add("matchFaces", matches);
        return data;
    }

    static JsonObject deleteFace(Registry reg, JsonObject request, Map<String, String> query, String path) {
        if (reg.faces.remove(path.substring(path.lastIndexOf('/') + 1)) == null) throw new Call.Fail("-40004", "No such face.");
        return null;
    }

    static int threshold(Map<String, String> query) {
        return query.containsKey("threshold") ? Integer.parseInt(query.get("threshold")) : 0;
    }

    /** The image of request[key].bytes (Base64 JPEG) as a 4x4x4 colour histogram, normalised to sum 1. */
    static double[] histogram(JsonObject request, String key) {
        JsonObject image = request.has(key) && request.get(key).isJsonObject() ? request.getAsJsonObject(key) : null;
        BufferedImage img = null;
        try {
            if (image != null) img = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(Call.text(image, "bytes"))));
        } catch (IOException | IllegalArgumentException e) {
            img = null;
        }
        if (img == null) throw new Call.Fail("-40001", "The image " + key + " could not be read.");
        double[] h = new double[64];
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int p = img.getRGB(x, y);
                // Pixels are counted only by colour, so any two images with similar colours score
                // high, whatever faces they show. A real face-recognition service compares the
                // features of the faces, so a threshold that separates faces in this stub need not
                // do so there.
                h[((p >> 22) & 3) * 16 + ((p >> 14) & 3) * 4 + ((p >> 6) & 3)]++;
            }
        }
        double n = (double) img.getWidth() * img.getHeight();
        for (int i = 0; i < h.length; i++) h[i] /= n;
        return h;
    }

    static double similarity(double[] a, double[] b) {
        double s = 0;
        for (int i = 0; i < a.length; i++) s += Math.min(a[i], b[i]);
        return Math.round(s * 10000) / 100.0;
    }

    /** A birth date as yyyyMMdd: 8 digits as they are, YYMMDD in the last hundred years. */
    static String birth8(String date) {
        String d = Call.digits(date);
        if (d.length() != 6) return d;
        int yy = Integer.parseInt(d.substring(0, 2));
        int now = Integer.parseInt(Call.today().substring(2, 4));
        return (yy > now ? "19" : "20") + d;
    }

    /** An expiry date as yyyyMMdd (YYMMDD is this century). */
    static String expiry8(String date) {
        String d = Call.digits(date);
        return d.length() == 6 ? "20" + d : d;
    }
}
