package com.sz.taizhou.agent.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encodes the sensitive fields the app sends (login code, phone, password, SMS code, pay
 * password) with the cipher agreed with the server.
 *
 * encode(plain) = Base64( AES/ECB/PKCS5Padding( UTF-8 bytes of plain, key ) ), where key is the
 * 16 UTF-8 bytes of {@link #KEY} (AES-128) and Base64 is the standard alphabet with padding and no
 * line breaks. To decode on the server (plain Java):
 * <pre>
 *   Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
 *   c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(UTF_8), "AES"));
 *   String plain = new String(c.doFinal(java.util.Base64.getDecoder().decode(encoded)), UTF_8);
 * </pre>
 */
public class DEncryptUtil {
    public static final String ALGORITHM = "AES";
    public static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    public static final String KEY = "TzAgent@2024Key!";

    private static final DEncryptUtil INSTANCE = new DEncryptUtil();

    private DEncryptUtil() {
    }

    public static DEncryptUtil getInstance() {
        return INSTANCE;
    }

    /** Returns the encoded text of plain; null stays null. */
    public String encode(String plain) {
        if (plain == null) return null;
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), ALGORITHM));
            byte[] out = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("encode failed", e);
        }
    }
}
