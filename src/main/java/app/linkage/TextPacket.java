/*
 * Carries a text string, indexed by the TEXT packet type's ordinal.
 */
package app.linkage;

public class TextPacket extends IndexBox
{
	public String text;

	public TextPacket(String text)
	{
		super(PacketType.TEXT.ordinal());
		boolean z = WidgetContainer.unusedFlag;
		this.text = text;
	}
}
