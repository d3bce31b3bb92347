/*
 * Static holder for state shared across the launcher, including lists of media items, notes and
 * quotes and several flags for overlay, editing and reload state. It also has one routine that
 * decrypts Base64 text with an embedded RSA public key and reduces the result to printable ASCII.
 */
package app.util;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import app.list.MediaItem;
import app.notes.Note;
import app.quote.Quote;

import javax.crypto.Cipher;

public abstract class RsaDecrypter {
    // Notification count per package, filled by the notification listener.
    public static HashMap<String, Integer> iconMap;
    // Keys (activity##package) of the locked apps.
    public static HashSet<String> pendingKeys;
    // Whether the home overlay is shown.
    public static boolean loaded;
    public static ArrayList<MediaItem> listA = new ArrayList<>();
    public static ArrayList<Note> notesList = new ArrayList<>();
    public static ArrayList<Quote> listC = new ArrayList<>();
    public static final String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    public static boolean isLiveTime = false;
    public static boolean lockedAppsChanged = false;
    public static boolean needsReload = false;
    public static boolean softInputShown = false;
    public static boolean launchRequested;
    public static boolean isEditing;
    public static boolean flag;
    public static android.net.Uri liveWallpaperUri;
    // The notes, music player and quote views shared by the strip pages.
    public static PanelViews loadListener;

    /**
     * Decodes the key as an X.509 SubjectPublicKeyInfo and decrypts the Base64 input with the
     * provider's default RSA transformation. It then builds a string in the platform default
     * charset. Any failure, from bad Base64 to a mismatched key or padding, returns an empty
     * string, so callers cannot tell failure from empty plaintext.
     */
    public static String decrypt(String encryptedData) {
        try {
            String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC9dM/ufg5Ye1mPwbVkokcOaUD5LxJ1HNpA3s2s+wAFMCKvWB4yvuEVfHCaB+x/XtEqllpdNya1Pyshfsok5h/fhH1XBY/NXG8DSwZAVHT3jP3dlcxHtPP5zTTe9Iauqcxae7uyVhPIgj335Gu5K4S9uIeQch4RNKT4EYlHFebwiwIDAQAB";
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT));
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey pubKey = keyFactory.generatePublic(keySpec);
            Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.DECRYPT_MODE, pubKey);
            byte[] decryptedBytes = cipher.doFinal(Base64.decode(encryptedData, Base64.DEFAULT));
            String result = new String(decryptedBytes);
            // The first pass drops non-ASCII characters and the second drops ASCII control
            // characters, leaving only 0x20 to 0x7E; e.g. "A\nB" becomes "AB".
            result = result.replaceAll("[^\\x00-\\x7F]", "");
            result = result.replaceAll("[^\\x20-\\x7E]", "");
            return result;
        } catch (Exception e) {
            return "";
        }
    }
}
