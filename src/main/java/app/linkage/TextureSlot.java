/*
 * Holds a texture location together with two integer positions.
 */
package app.linkage;

import net.minecraft.util.ResourceLocation;

public class TextureSlot
{
	/**
	 * The depth argument is stored in slot and x in layer.
	 */
	public TextureSlot(int depth, ResourceLocation texture, int x)
	{
		this.slot = depth;
		this.texture = texture;
		this.layer = x;
	}
	public int slot;
	public int layer;
	public ResourceLocation texture;
	
	public static boolean flagged;
}
