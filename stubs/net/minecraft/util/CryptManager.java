// Plain stand-in of Minecraft 1.12.2's CryptManager (stubs/: the game can't be had here).
package net.minecraft.util;

import java.security.GeneralSecurityException;
import java.security.Key;

import javax.crypto.Cipher;

public class CryptManager {
    public static byte[] func_75894_a(Key key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance(key.getAlgorithm());
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            return null;
        }
    }
}
