/*
 * Declares a single-method byte source plus three constant flags, all false.
 */
package app.linkage;

public interface ByteProvider {
	boolean FLAG_ONE = false;
	boolean FLAG_TWO = false;
	boolean FLAG_THREE = false;

	byte readByte();
}
