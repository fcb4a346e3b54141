/*
 * Creates a secp256r1 key pair with an identifier derived from a hash of its public key, builds
 * the matching DID document JSON, and re-signs a stored presentation with the private key. The
 * bytes that generateDID returns are what newPresentationJSON needs.
 */
package kr.co.gartador.onePass.did;

import android.util.Base64;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * The holder side of the mobile passport's decentralised identifier: a P-256 key pair whose DID is
 * "did:trip:" + the first 16 bytes of SHA-256(public key) in hex, and presentations signed with it.
 */
public class TripDID {

    public static class DIDData {
        public String did;
        public String keyId;
        /** X.509 encoding of the public key. */
        public byte[] publicKey;
        /** PKCS#8 encoding of the private key. */
        public byte[] privateKey;

        /** The DID document the server registers: the DID and its one verification key. */
        public String document() {
            // Needs did, keyId and publicKey filled in, as generateDID does. The key is Base64
            // without line breaks so that it stays on one JSON line.
            JsonObject method = new JsonObject();
            method.addProperty("id", keyId);
            method.addProperty("type", "EcdsaSecp256r1VerificationKey2019");
            method.addProperty("controller", did);
            method.addProperty("publicKeyBase64", Base64.encodeToString(publicKey, Base64.NO_WRAP));
            JsonArray methods = new JsonArray();
            methods.add(method);
            JsonObject doc = new JsonObject();
            doc.addProperty("id", did);
            doc.add("verificationMethod", methods);
            return doc.toString();
        }
    }

    public static DIDData generateDID() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair pair = generator.generateKeyPair();

        DIDData data = new DIDData();
        // Both keys are kept in their standard encodings, so the private key can later be rebuilt
        // with PKCS8EncodedKeySpec.
        data.publicKey = pair.getPublic().getEncoded();
        data.privateKey = pair.getPrivate().getEncoded();
        // The hash covers the whole X.509 encoding, not just the curve point, so a verifier must
        // hash that same encoding to rebuild the DID.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(data.publicKey);
        StringBuilder id = new StringBuilder("did:trip:");
        for (int i = 0; i < 16; i++) {
            // Masking to 0..255 gives exactly two hex digits per byte; for example, byte 0x0a
            // becomes 0a. Sixteen bytes make 32 characters, so a DID is 41 characters long.
            id.append(String.format("%02x", digest[i] & 0xff));
        }
        data.did = id.toString();
        data.keyId = data.did + "#key-1";
        return data;
    }

    /**
     * A fresh presentation of the stored one: holder set to did, and a new proof (created, nonce, the key id)
     * whose signatureValue is SHA256withECDSA, Base64, over the presentation's JSON text with that proof in it
     * but without signatureValue.
     */
    public static String newPresentationJSON(String vp, String did, String keyId, byte[] privateKey) throws Exception {
        JsonObject presentation = JsonParser.parseString(vp).getAsJsonObject();
        // Any proof already in the stored presentation is dropped, so its old signature is neither
        // signed over nor returned.
        presentation.remove("proof");
        presentation.addProperty("holder", did);

        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject proof = new JsonObject();
        proof.addProperty("type", "EcdsaSecp256r1Signature2019");
        // created is in UTC to the second and nonce is a random UUID, so every call yields a
        // different signed text.
        proof.addProperty("created", iso.format(new Date()));
        proof.addProperty("nonce", UUID.randomUUID().toString());
        proof.addProperty("proofPurpose", "authentication");
        proof.addProperty("verificationMethod", keyId);
        presentation.add("proof", proof);

        PrivateKey key = KeyFactory.getInstance("EC").generatePrivate(new PKCS8EncodedKeySpec(privateKey));
        Signature signature = Signature.getInstance("SHA256withECDSA");
        signature.initSign(key);
        // The proof is already in the object, so the signature covers it minus signatureValue. A
        // verifier must remove that field and reproduce Gson's serialization exactly.
        signature.update(presentation.toString().getBytes(StandardCharsets.UTF_8));
        // proof is held by reference inside presentation, so adding signatureValue here also puts
        // it into the returned text.
        proof.addProperty("signatureValue", Base64.encodeToString(signature.sign(), Base64.NO_WRAP));
        return presentation.toString();
    }
}
