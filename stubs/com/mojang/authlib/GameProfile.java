// Plain stand-in of Mojang authlib's GameProfile (stubs/: authlib can't be had here): a player's id
// and name.
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile {
    private final UUID id;
    private final String name;

    public GameProfile(UUID id, String name) {
        if (id == null && (name == null || name.isEmpty())) {
            throw new IllegalArgumentException("Name and ID cannot both be blank");
        }
        this.id = id;
        this.name = name;
    }

    public UUID getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GameProfile)) return false;
        GameProfile that = (GameProfile) o;
        return (this.id == null ? that.id == null : this.id.equals(that.id))
                && (this.name == null ? that.name == null : this.name.equals(that.name));
    }

    @Override
    public int hashCode() {
        int result = this.id != null ? this.id.hashCode() : 0;
        return 31 * result + (this.name != null ? this.name.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GameProfile[id=" + this.id + ",name=" + this.name + "]";
    }
}
