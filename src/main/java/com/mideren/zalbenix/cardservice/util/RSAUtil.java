/*
 * RSA helpers built on the standard JCA providers: they generate a 2048-bit key pair, rebuild keys
 * from decimal modulus and exponent strings, and read those numbers back out of existing keys.
 * They also encrypt text with a public key into a lowercase hex string and decrypt such a hex
 * string with the private key. encrypt ends with byteArrayToHexLowerCase and decrypt starts with
 * hexToByteArray, so the hex text is the only format passed between the two. Every cryptographic
 * failure is caught and turns into a null result rather than an exception, so callers must check
 * for null.
 */
package com.mideren.zalbenix.cardservice.util;

import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * <b>파일명</b>: RSAUtil.java<br/>
 */
public class RSAUtil {

	public static final String RSA = "RSA";

	@SuppressWarnings("unused")
	private static final String TAG = RSAUtil.class.getSimpleName();

	/**
	 * 바이트 배열을 소문자 16진수 문자열로 변환한다.
	 *
	 * @param ba
	 * @return
	 */
	public static String byteArrayToHexLowerCase(byte[] ba) {
		// A null or empty array gives null, not an empty string.
		if (ba == null || ba.length == 0) {
			return null;
		}

		StringBuffer sb = new StringBuffer(ba.length * 2);
		String hexNumber;
		for (int x = 0; x < ba.length; x++) {
			// The leading "0" plus keeping only the last two characters zero-pads each byte, e.g.
			// 0x0a gives "00a"->"0a" and 0xff gives "0ff"->"ff".
			hexNumber = "0" + Integer.toHexString(ba[x] & 0xff);
			sb.append(hexNumber.substring(hexNumber.length() - 2));
		}
		return sb.toString();
	}

	/**
	 * <pre>
	 * 개인키로 복호화를 수행한다.
	 * </pre>
	 *
	 * @param hexString
	 * @param privKey
	 * @return
	 */
	public static String decrypt(String hexString, PrivateKey privKey) {

		String result = null;
		// A null, empty or odd-length hex string yields null here, and decrypt then returns null
		// without touching the cipher.
		byte[] b = hexToByteArray(hexString);
		if (b == null) {
			return null;
		}

		try {
			// The transformation must be the same one encrypt uses, or the padding check in
			// doFinal fails and the result stays null.
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");

			cipher.init(Cipher.DECRYPT_MODE, privKey);
			// The plaintext bytes are decoded with the platform default charset, the same one
			// encrypt encodes with, so both ends need a matching default.
			result = new String(cipher.doFinal(b));

		} catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException e) {

		}

		return result;
	}

	/**
	 * <pre>
	 * 공개키로 암호화를 수행한다.
	 * </pre>
	 *
	 * @param str
	 * @param pubKey
	 * @return
	 */
	public static String encrypt(String str, PublicKey pubKey) {
		String result = null;
		// PKCS#1 v1.5 padding allows at most the key size in bytes minus 11 (245 bytes for a
		// 2048-bit key); longer input makes doFinal throw, and the method returns null.
		byte[] buf = str.getBytes();

		try {
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.ENCRYPT_MODE, pubKey);
			result = byteArrayToHexLowerCase(cipher.doFinal(buf));

		} catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException e) {

		}

		return result;
	}

	/**
	 * <pre>
	 * RSA 키쌍(공개키, 개인키) 생성한다.
	 * </pre>
	 * @return
	 */
	public static KeyPair generateKeyPair() {

		KeyPair keyPair = null;

		try {
			KeyPairGenerator generator = KeyPairGenerator.getInstance(RSA);

			// The key size is fixed at 2048 bits, which sets the 256-byte ciphertext length, i.e.
			// 512 hex characters from encrypt.
			generator.initialize(2048);

			keyPair = generator.generateKeyPair();

		} catch (NoSuchAlgorithmException e) {

		}

		return keyPair;
	}

	/**
	 * <pre>
	 * Modulus, Exponent를 이용해서 개인키를 생성한다.
	 * </pre>
	 *
	 * @param modulus
	 * @param exponent
	 * @return
	 */
	public static PrivateKey getPrivateKey(String modulus, String exponent) {

		// Both arguments are parsed as decimal; a non-numeric string throws NumberFormatException,
		// because this parsing happens before the try block.
		BigInteger n = new BigInteger(modulus);
		BigInteger d = new BigInteger(exponent);

		PrivateKey privKey = null;

		try {
			KeyFactory factory = KeyFactory.getInstance(RSA);
			KeySpec keySpec = new RSAPrivateKeySpec(n, d);
			privKey = factory.generatePrivate(keySpec);

		} catch (InvalidKeySpecException | NoSuchAlgorithmException e) {

		}

		return privKey;

	}

	/**
	 * <pre>
	 * Modulus, Exponent를 이용해서 공개키를 생성한다.
	 * </pre>
	 *
	 * @param modulus
	 * @param exponent
	 * @return
	 */
	public static PublicKey getPublicKey(String modulus, String exponent) {

		BigInteger n = new BigInteger(modulus);
		BigInteger e = new BigInteger(exponent);

		PublicKey publicKey = null;

		try {
			KeyFactory factory = KeyFactory.getInstance(RSA);
			KeySpec keySpec = new RSAPublicKeySpec(n, e);
			publicKey = factory.generatePublic(keySpec);

		} catch (InvalidKeySpecException | NoSuchAlgorithmException e1) {

		}

		return publicKey;
	}

	/**
	 * <pre>
	 * 개인키를 정보를 이용해서 RSA키에 존재할 Modulus
	 * Exponent(Modulus 와 Public Exponent 또는 Private
	 * Exponent)를 RSAPrivateKeySpec Class를 생성한다.
	 * </pre>
	 *
	 * @param key
	 * @return
	 */
	public static RSAPrivateKeySpec getRSAPrivateKeySpec(PrivateKey key) {
		RSAPrivateKeySpec keySpec = null;
		try {
			// Exposes the modulus and private exponent; their toString() values can be passed
			// straight back to getPrivateKey to rebuild the key.
			keySpec = KeyFactory.getInstance(RSA).getKeySpec(key, RSAPrivateKeySpec.class);

		} catch (InvalidKeySpecException | NoSuchAlgorithmException e) {

		}

		return keySpec;
	}

	/**
	 * <pre>
	 * 공개키를 정보를 이용해서 RSA키에 존재할 Modulus
	 * Exponent(Modulus 와 Public Exponent 또는 Private
	 * Exponent)를 RSAPublicKeySpec Class를 생성한다.
	 * </pre>
	 *
	 * @param key
	 * @return
	 */
	public static RSAPublicKeySpec getRSAPublicKeySpec(PublicKey key) {
		RSAPublicKeySpec keySpec = null;

		try {
			// The modulus and public exponent of this spec, written as decimal strings, are the
			// inputs getPublicKey expects.
			keySpec = KeyFactory.getInstance(RSA).getKeySpec(key, RSAPublicKeySpec.class);

		} catch (InvalidKeySpecException | NoSuchAlgorithmException e) {

		}
		return keySpec;
	}

	/**
	 * 문자열을 바이트 배열로 변환
	 *
	 * @param hxString
	 * @return byte[]
	 */
	public static byte[] hexToByteArray(String hxString) {
		byte[] bvalue;
		if (hxString == null || hxString.length() == 0) {
			return null;
		}

		// Each byte needs exactly two hex characters, so an odd length is rejected with null.
		if ((hxString.length() % 2) != 0) {
			return null;
		}

		int len = (hxString.length() / 2);

		bvalue = new byte[len];

		for (int i = 0; i < len; i++) {
			try {
				// Radix-16 parsing then narrowing to byte, e.g. "ff" becomes 255 and then (byte)
				// -1.
				bvalue[i] = (byte) Integer.parseInt(hxString.substring(i * 2, (i * 2) + 2), 16);
			} catch (Exception e) {
				// stop at the first invalid pair and return what was parsed so far
				break;
			}
		}

		return bvalue;
	}

}
