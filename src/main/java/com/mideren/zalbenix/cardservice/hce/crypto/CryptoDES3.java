/*
 * Thin wrapper over the JCA Cipher API for Triple DES. The four shorter overloads fill in
 * defaultTransformation and defaultProvider and delegate to the two five-argument methods. Those
 * share one sequence: build a DESede SecretKey from the raw key bytes, wrap the IV in
 * AlgorithmParameters when one is given, get a Cipher from the named provider, initialise it, and
 * run doFinal over the whole input. Every failure along the way is rethrown as CryptoException, so
 * callers handle a single exception type.
 */
package com.mideren.zalbenix.cardservice.hce.crypto;

import java.security.AlgorithmParameters;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class CryptoDES3 {
	
	/**
	 * Used by the three- and four-argument overloads. Both defaults are public and non-final, so
	 * reassigning one changes every later default call.
	 */
	public static String defaultTransformation	= "DESede/CBC/PKCS5Padding";
    /**
     * BC is the Bouncy Castle provider name; if no provider of that name is registered,
     * Cipher.getInstance throws NoSuchProviderException, which is rethrown as CryptoException.
     */
    public static String defaultProvider		= "BC";

    /**
     * Decrypts given data by using specified key
     * @param data, data value
     * @param key, key value
     * @param iv, key value(Initial Vector)
     * @return byte[]
     */
    public static byte[] decrypt(byte[] data, byte[] key, byte[] iv) throws CryptoException {
        return decrypt(data, key, iv, defaultTransformation, defaultProvider);
    }
    
    /**
     *  Encrypts given data by using specified key
     * @param data, data value
     * @param key, key value
     * @param iv, key value(Initial Vector)
     * @return byte[]
     */
    public static byte[] encrypt(byte[] data, byte[] key,  byte[] iv) throws CryptoException {
        return encrypt(data, key, iv, defaultTransformation, defaultProvider);
    }
    
    /**
     * Decrypts given data by using specified key and specified transformation
     * @param data, data value
     * @param key, key value
     * @param iv, key value(Initial Vector)
     * @param transformation, transformation
     * @return byte[]
     */
    public static byte[] decrypt(byte[] data, byte[] key, byte[] iv, String transformation) throws CryptoException {
        return decrypt(data, key, iv, transformation, defaultProvider);
    }
    
    /**
     * Encrypts given data by using specified key and specific transformation
     * @param data, data value
     * @param key, key value
     * @param iv, key value(Initial Vector)
     * @param transformation, transformation
     * @return byte[]
     */
    public static byte[] encrypt(byte[] data, byte[] key, byte[] iv, String transformation) throws CryptoException {
        return encrypt(data, key, iv, transformation, defaultProvider);
    }
    
    /**
     * Decrypts given data by using specified key and specific transformation and provider
     * @param data, data value
     * @param key, key value
     * @param iv, key value(Initial Vector)
     * @param transformation, transformation
     * @param provider, provider
     * @return byte[]
     */
    public static byte[] decrypt(byte[] data, byte[] key, byte[] iv, String transformation, String provider) throws CryptoException {
        SecretKey k; 
        AlgorithmParameters p = null;
        
        try {
			// DESedeKeySpec needs at least 24 key bytes and uses the first 24; a shorter array
			// throws InvalidKeyException, turned into CryptoException.
			DESedeKeySpec keySpec = new DESedeKeySpec(key);
			SecretKeyFactory kf = SecretKeyFactory.getInstance("DESede");
			k = kf.generateSecret(keySpec);
		} catch (Exception e) {
			throw new CryptoException(e);
		}
        
        // A supplied IV must be 8 bytes, the DES block size; with no IV the cipher is initialised
        // with the key alone.
        if(iv!=null) {
            try {
				p = AlgorithmParameters.getInstance("DESede");
				p.init(new IvParameterSpec(iv));
			} catch (Exception e) {
				throw new CryptoException(e);

			}
        }
        
        Cipher cipher;
        try {
        	cipher = Cipher.getInstance(transformation, provider);
        	
            if(p!=null) {
				cipher.init(Cipher.DECRYPT_MODE, k, p);
			} else {
				cipher.init(Cipher.DECRYPT_MODE, k);
			}
        } catch (Exception e) {
        	throw new CryptoException(e);
        }
        
        try {
			// With NoPadding, as CryptoAuth uses, doFinal fails unless the data is a multiple of 8
			// bytes. With the default PKCS5Padding, a wrong key or corrupt data surfaces here as a
			// padding error wrapped in CryptoException.
			return cipher.doFinal(data);
		} catch (Exception e) {
			throw new CryptoException(e);
		}
    }

    /**
     * Encrypts data by using specified key, specified transformation and specified provider
     * @param data, data value
     * @param key, key value
     * @param iv, key value(Initial Vector)
     * @param transformation, transformation
     * @param provider, provider
     * @return byte[]
     */
    public static byte[] encrypt(byte[] data, byte[] key, byte[] iv, String transformation, String provider) throws CryptoException {
        // Same steps as decrypt but in ENCRYPT_MODE; a round trip needs the same key, IV and
        // transformation on both sides.
        SecretKey k;
        AlgorithmParameters p = null;
        
        try {
			DESedeKeySpec keySpec = new DESedeKeySpec(key);
			SecretKeyFactory kf = SecretKeyFactory.getInstance("DESede");
			k = kf.generateSecret(keySpec);
		} catch (Exception e) {
			throw new CryptoException(e);
		}
        
        if(iv!=null) {
            try {
				p = AlgorithmParameters.getInstance("DESede");
				p.init(new IvParameterSpec(iv));
			} catch (Exception e) {
				throw new CryptoException(e);
			}
        }
        
        Cipher cipher;
        try {
        	cipher = Cipher.getInstance(transformation, provider);
            if(p!=null) {
            	cipher.init(Cipher.ENCRYPT_MODE, k, p);
            } else {
            	cipher.init(Cipher.ENCRYPT_MODE, k);
            }
        } catch (Exception e) {
        	throw new CryptoException(e);
        }
        
        try{
        	// A new Cipher is built on every call, so no cipher state carries over between calls
        	// or threads.
        	return cipher.doFinal(data);
        } catch (Exception e){
        	throw new CryptoException(e);
        }
    }  
}
