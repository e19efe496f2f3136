/*
 * Holds one chunk together with its X coordinate, section mask and the SPacketChunkData it came
 * with, and gives the chunk back while guard is false.
 */
package app.linkage;

import net.minecraft.network.play.server.SPacketChunkData;
import net.minecraft.world.chunk.Chunk;

public class ChunkData extends ToggleState implements LinkageFlags
{
	public SPacketChunkData packet;
	private int chunkX;
	private Chunk chunk;
	private int sectionMask;
	public static boolean guard;

	public ChunkData(int chunkX, int sectionMask, Chunk chunk, SPacketChunkData packet)
	{
		super();
		boolean z = guard;
		this.chunkX = chunkX;
		this.sectionMask = sectionMask;
		this.chunk = chunk;
		this.packet = packet;
	}

	public Chunk getChunk()
	{
		// Returns null instead of the chunk while guard is true.
		boolean z = guard;
		if (!z && !z)
		{
			return chunk;
		}
		return null;
	}
}
