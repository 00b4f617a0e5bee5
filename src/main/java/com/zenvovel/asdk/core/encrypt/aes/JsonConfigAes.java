/*
 * Encrypts and decrypts JSON configuration text with AES in CBC mode with PKCS5 padding. The key
 * is the Base64-decoded string from ZenvovelJniUtil.getPackageToolAesKey, fetched again on every
 * call. encrypt returns "iv,ciphertext" with both parts in Base64. decrypt takes the two parts as
 * separate arguments, so callers split on the comma first. Both methods log any failure, swallow
 * it and return an empty string.
 */
package com.zenvovel.asdk.core.encrypt.aes;

import android.util.Base64;

import com.zenvovel.asdk.core.jni.ZenvovelJniUtil;
import com.zenvovel.asdk.core.log.LogUtils;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 用于加解密配置的 json 数据
 */
public class JsonConfigAes {
    /**
     * AES解密
     */
    public static String decrypt(String iv, String encryData) {
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(getDecodeKey(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The IV must be the Base64 text from encrypt. A wrong-length IV, wrong key or damaged
            // data makes init or doFinal throw, and the result becomes "".
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(decode(iv)));
            // Decoding with the platform default charset mirrors content.getBytes() in encrypt.
            return new String(cipher.doFinal(decode(encryData)));
        } catch (Exception e) {
            LogUtils.printE("decrypt fail:" + e.getMessage());
            e.printStackTrace();
        }
        return "";
    }

    /**
     * AES加密，返回 "iv,密文"
     */
    public static String encrypt(String content) {
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(getDecodeKey(), "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // No IV is supplied, so the provider generates a fresh random one, which getIV then
            // reads back.
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            String iv = encode(cipher.getIV());
            String encodeSource = encode(cipher.doFinal(content.getBytes()));
            LogUtils.d("encodeSource:" + encodeSource);
            return iv + "," + encodeSource;
        } catch (Exception e) {
            LogUtils.printE("encrypt fail:" + e.getMessage());
            e.printStackTrace();
        }
        return "";
    }

    private static byte[] getDecodeKey() {
        String key = ZenvovelJniUtil.getPackageToolAesKey();
        // The decoded key length must be a valid AES size (16, 24 or 32 bytes), or cipher.init
        // throws.
        return decode(key);
    }

    private static byte[] decode(String base64Str) {
        return Base64.decode(base64Str, Base64.NO_WRAP);
    }

    private static String encode(byte[] raw) {
        // NO_WRAP leaves out line breaks, so each part stays on a single line inside the
        // comma-joined result.
        return Base64.encodeToString(raw, Base64.NO_WRAP);
    }
}
