/*
 * Wraps a name in an IndexBox tagged with the NAMED_ITEM packet ordinal.
 */
package app.linkage;

public class NamedItem extends IndexBox {
	public String name;

	public NamedItem(String name) {
		super(PacketType.NAMED_ITEM.ordinal());
		this.name = name;
	}
}
