// Plain stand-in of Minecraft 1.12.2's AttributeModifier (stubs/: the game can't be had here): an id,
// a name, an amount and the operation (0 add, 1 multiply the base, 2 multiply the total).
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
    private final double field_111174_a;
    private final int field_111172_b;
    private final String field_111173_c;
    private final UUID field_111170_d;

    public AttributeModifier(UUID idIn, String nameIn, double amountIn, int operationIn) {
        if (nameIn == null || nameIn.isEmpty()) {
            throw new IllegalArgumentException("Modifier name cannot be empty");
        }
        if (operationIn < 0 || operationIn > 2) {
            throw new IllegalArgumentException("Invalid operation");
        }
        this.field_111170_d = idIn;
        this.field_111173_c = nameIn;
        this.field_111174_a = amountIn;
        this.field_111172_b = operationIn;
    }

    public UUID func_111167_a() {
        return this.field_111170_d;
    }

    public double func_111164_d() {
        return this.field_111174_a;
    }

    /**
     * Unlike the game, which compares ids null-safely and hashes a null id to 0, this stub throws
     * on a null id.
     */
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof AttributeModifier && this.field_111170_d.equals(((AttributeModifier) other).field_111170_d);
    }

    @Override
    public int hashCode() {
        return this.field_111170_d.hashCode();
    }

    @Override
    public String toString() {
        return "AttributeModifier{amount=" + this.field_111174_a + ", operation=" + this.field_111172_b + ", name='" + this.field_111173_c + "', id=" + this.field_111170_d + "}";
    }
}
