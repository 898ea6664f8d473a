package norsaria.driver.mobileapp.tsutility;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** AES as the insurers' join pages take their parameters. */
public class AesCrypto {
    /**
     * Encrypts plain (UTF-8) with key under the transformation form ("AES/CBC/PKCS5Padding",
     * "AES/ECB/PKCS5Padding"...); a chaining mode takes the key's first 16 bytes as its IV.
     * Answers the cipher text in lower-case hex.
     */
    public static String encrypt(String form, String plain, String key) throws Exception {
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        SecretKeySpec spec = new SecretKeySpec(keyBytes, "AES");
        Cipher cipher = Cipher.getInstance(form);
        if (!form.contains("/") || form.contains("/ECB/")) cipher.init(Cipher.ENCRYPT_MODE, spec);
        else cipher.init(Cipher.ENCRYPT_MODE, spec, new IvParameterSpec(Arrays.copyOf(keyBytes, 16)));
        StringBuilder hex = new StringBuilder();
        for (byte b : cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
        return hex.toString();
    }
}
