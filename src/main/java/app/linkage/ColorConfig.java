/*
 * Holds colour settings: five public category-name constants, two static boolean flags and public
 * per-instance collections. The constructor creates the renderColors list, the names list and the
 * category map empty, so callers can add entries straight after construction.
 */
package app.linkage;

import java.util.ArrayList;
import java.util.HashMap;

public class ColorConfig
{
	public static final String FONT_COLORS_NAME = "Font Colors";
	public static final String RENDER_COLORS_NAME = "Render Colors";
	public static final String MODULE_COLORS_NAME = "Module Colors";
	public static final String TPS_COLORS_NAME = "TPS Colors";
	public static final String TAB_GUI_COLORS_NAME = "Tab Gui Colors";
	public static boolean fillMode = false;
	public static boolean ENAB = true;
	public ArrayList<ColorLabel> renderColors;
	public MenuScreen tpsColors;
	public ArrayList<String> names;
	/**
	 * maps category name to a ColorLabel list
	 */
	public HashMap<String, ArrayList<ColorLabel>> colorsByCategory;

	public ColorConfig()
	{
		this.renderColors = new ArrayList<ColorLabel>();
		this.names = new ArrayList<String>();
		this.colorsByCategory = new HashMap<String, ArrayList<ColorLabel>>();
	}
}
