package app.util;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import javax.crypto.Cipher;

public abstract class RsaDecrypter {
    public static HashMap valueMap;
    public static HashSet valueSet;
    public static boolean initialized;
    public static androidx.activity.result.b_2 resultLauncher;
    public static ArrayList primaryList;
    public static ArrayList secondaryList;
    public static ArrayList extraList;
    public static final String[] STORAGE_PERMISSIONS = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    public static boolean primaryFlag = false;
    public static boolean secondaryFlag = false;
    public static boolean tertiaryFlag = false;
    public static boolean extraFlag = false;

    /**
     * Decrypts Base64 RSA ciphertext with the embedded public key; any failure, including bad
     * Base64 or padding, returns an empty string instead of throwing.
     */
    public static String decrypt(String encryptedData) {
        try {
            String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC9dM/ufg5Ye1mPwbVkokcOaUD5LxJ1HNpA3s2s+wAFMCKvWB4yvuEVfHCaB+x/XtEqllpdNya1Pyshfsok5h/fhH1XBY/NXG8DSwZAVHT3jP3dlcxHtPP5zTTe9Iauqcxae7uyVhPIgj335Gu5K4S9uIeQch4RNKT4EYlHFebwiwIDAQAB";
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT));
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey pubKey = keyFactory.generatePublic(keySpec);
            Cipher cipher = Cipher.getInstance("RSA");
            // A public key in DECRYPT_MODE only recovers data produced with the matching private
            // key.
            cipher.init(Cipher.DECRYPT_MODE, pubKey);
            byte[] decryptedBytes = cipher.doFinal(Base64.decode(encryptedData, Base64.DEFAULT));
            // Decoded with the platform default charset, so multi-byte characters depend on that
            // setting.
            String result = new String(decryptedBytes);
            result = result.replaceAll("[^\\x00-\\x7F]", "");
            // After both filters only printable ASCII (space through tilde) remains, so tabs and
            // newlines are dropped too.
            result = result.replaceAll("[^\\x20-\\x7E]", "");
            return result;
        } catch (Exception e) {
            return "";
        }
    }
}
