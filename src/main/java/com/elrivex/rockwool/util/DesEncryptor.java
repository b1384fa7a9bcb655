/*
 * Turns a string into single-line Base64 text by Triple-DES encrypting its UTF-8 bytes with a key
 * derived from a fixed passphrase. The MD5 digest of the passphrase, which is 16 bytes long, fills
 * a 24-byte key whose last 8 bytes repeat its first 8. Any exception is printed, and the method
 * then returns an empty string.
 */
package com.elrivex.rockwool.util;

import android.util.Base64;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class DesEncryptor {

	public static String encrypt(String input) {

		String result = "";
		byte[] key;
		byte[] iv;

		SecretKeySpec keySpec;
		IvParameterSpec ivSpec;
		Cipher cipher;

		try {

			MessageDigest md = MessageDigest.getInstance("MD5");

			String input2 = "YOUR_KEY_PASSPHRASE";

			byte[] digestOfPassword = md.digest(input2.getBytes("utf-8"));

			key = new byte[24];

			int offset = 0;
			int len;

			// MD5 yields 16 bytes, so this loop stops at 16 and offset ends at 16. The zero fill
			// below then writes positions 16 to 23, and the copy that follows overwrites them with
			// bytes 0 to 7.
			for (len = 0; len < 24 && len < digestOfPassword.length; len++) {

				key[len] = digestOfPassword[len];
				offset++;
			}

			if (offset < 24) {

				for (len=0; len < 24-offset; len++) {
					
					key[len + offset] = 0;
				}
			}

			// Copy the first 8 bytes into the last 8 positions of the 24-byte key
			offset = 16;

			for (len = 0; len < 8; len++) {

				key[len + offset] = key[len];
			}

			keySpec = new SecretKeySpec(key, "DESede");

			iv = new byte[8];

			ivSpec = new IvParameterSpec(iv);

			cipher = Cipher.getInstance("DESede/ECB/PKCS7Padding");

			cipher.init(Cipher.ENCRYPT_MODE, keySpec);
			
			byte[] cipherText = cipher.doFinal(input.getBytes("utf-8"));
					
			result = new String(Base64.encodeToString(cipherText, Base64.DEFAULT)) ;
			
		} catch (Exception e) {

			e.printStackTrace();
		}

		// Base64.DEFAULT inserts line breaks, so removing them gives one line of output. On
		// failure the empty result passes through unchanged.
		return result.replace("\n", "");
	}
}
