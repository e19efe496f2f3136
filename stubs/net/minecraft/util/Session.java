// Plain stand-in of Minecraft 1.12.2's Session (stubs/: the game can't be had here): who is signed
// in, and the profile that follows from the name and the id (32 hex digits without dashes).
package net.minecraft.util;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

public class Session {
    private final String field_74286_b;
    private final String field_148257_b;
    private final String field_148258_c;
    private final String field_152429_d;

    public Session(String usernameIn, String playerIDIn, String tokenIn, String sessionTypeIn) {
        this.field_74286_b = usernameIn;
        this.field_148257_b = playerIDIn;
        this.field_148258_c = tokenIn;
        this.field_152429_d = sessionTypeIn;
    }

    public String func_148255_b() {
        return this.field_148257_b;
    }

    public String func_111285_a() {
        return this.field_74286_b;
    }

    public String func_148254_d() {
        return this.field_148258_c;
    }

    public GameProfile func_148256_e() {
        UUID id = null;
        String hex = this.field_148257_b;
        if (hex != null && hex.matches("[0-9a-fA-F]{32}")) {
            id = UUID.fromString(hex.replaceFirst("(\\p{XDigit}{8})(\\p{XDigit}{4})(\\p{XDigit}{4})(\\p{XDigit}{4})(\\p{XDigit}+)", "$1-$2-$3-$4-$5"));
        }
        return new GameProfile(id, this.field_74286_b);
    }
}
