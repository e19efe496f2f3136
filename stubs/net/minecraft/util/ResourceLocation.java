// Plain stand-in of Minecraft 1.12.2's ResourceLocation (stubs/: the game can't be had here): a
// "domain:path" name, the domain "minecraft" when none is given; both parts lower case.
package net.minecraft.util;

import java.util.Locale;

public class ResourceLocation {
    protected final String field_110626_a;
    protected final String field_110625_b;

    public ResourceLocation(String resourceName) {
        int colon = resourceName.indexOf(':');
        String domain = colon > 0 ? resourceName.substring(0, colon) : "minecraft";
        String path = colon >= 0 ? resourceName.substring(colon + 1) : resourceName;
        this.field_110626_a = domain.toLowerCase(Locale.ROOT);
        this.field_110625_b = path.toLowerCase(Locale.ROOT);
    }

    public String func_110623_a() {
        return this.field_110625_b;
    }

    @Override
    public String toString() {
        return this.field_110626_a + ':' + this.field_110625_b;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResourceLocation)) return false;
        ResourceLocation location = (ResourceLocation) other;
        return this.field_110626_a.equals(location.field_110626_a) && this.field_110625_b.equals(location.field_110625_b);
    }

    @Override
    public int hashCode() {
        return 31 * this.field_110626_a.hashCode() + this.field_110625_b.hashCode();
    }
}
