/*
 * Builds an encryption response packet. The secret key's encoded bytes and the given token are
 * each passed with the public key through CryptManager.func_75894_a, and the two results are kept
 * in public byte arrays.
 */
package app.linkage;

import java.security.PublicKey;

import javax.crypto.SecretKey;

import net.minecraft.util.CryptManager;

public class EncryptionResponse extends IndexBox
{
    public byte[] encryptedSecret;
    public byte[] encryptedToken;

    public EncryptionResponse( final SecretKey par1SecretKey, final PublicKey par2PublicKey, final byte[] par3ArrayOfByte)
    {
        // The packet id comes from ordinal(), so it follows the declaration order of PacketType.
        super(PacketType.ENCRYPTION_RESPONSE.ordinal());
        this.encryptedSecret = CryptManager.func_75894_a( par2PublicKey, par1SecretKey.getEncoded());
        this.encryptedToken = CryptManager.func_75894_a( par2PublicKey, par3ArrayOfByte);
    }
}
