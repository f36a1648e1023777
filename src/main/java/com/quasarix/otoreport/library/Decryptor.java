package com.quasarix.otoreport.library;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reverses the encryption of the texts that the server sends for its dialogs: Base64 of a 16-byte
 * IV followed by AES/CBC/PKCS5Padding ciphertext.
 */
public class Decryptor {

    /** Returns the plain bytes of text. An empty key means the app's own key from setting. */
    public byte[] decrypt(String text, String key) throws Exception {
        if (key.isEmpty()) {
            key = setting.APP_KEY;
        }
        byte[] data = Base64.decode(text, Base64.DEFAULT);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(data, 0, 16));
        return cipher.doFinal(data, 16, data.length - 16);
    }
}
