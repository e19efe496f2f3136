/*
 * Renders one selectable font-name entry inside a scrolling list. When clicked, it installs that
 * font as the fallback renderer, saves client settings and plays a sound. draw() runs each frame
 * and recomputes the entry's width and its hovered flag from the mouse position and the parent
 * screen's scroll offset. mouseClicked() acts only on that flag, so a click takes effect only
 * after a draw has marked the entry hovered. Most calls to game, AWT or renderer code go through
 * static helpers, each of which first records a linkage entry once per call kind in a shared
 * twelve-slot table and then makes the call directly.
 */
package app.linkage;

import java.awt.Color;
import java.awt.Font;
import java.io.IOException;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.init.SoundEvents;

public class GuiTextButton{
	
	/**
	 * Serves both as the drawn label and as the family name passed to the AWT Font built on click.
	 */
	public String text;
	/**
	 * Pixel width of the clickable box; the constructor value holds only until the first draw()
	 * replaces it with the rendered text width plus 4.
	 */
	public int textWidth;
	public int posX;
	/**
	 * Stored without scrolling; the parent's scroll offset is added at draw and hit-test time, so
	 * changing scroll moves the entry without touching this field.
	 */
	public int posY;
	public FontPickerScreen2 parentScreen;
	/**
	 * Written by draw() each frame and read by mouseClicked(); stays false until the first draw.
	 */
	public boolean hovered;
	public int height;
	
	public GuiTextButton(FontPickerScreen2 p, String s,int x,int y,int w,int h) {
		parentScreen = p;
		text = s;
		posX =x;
		posY = y;
		textWidth = w;
		height = h;
	}
	
	/**
	 * The button and coordinates are ignored, so any click counts if the last draw found the mouse
	 * over the box. The steps run in order: the fallback renderer is replaced, then settings are
	 * saved on the context from linkBridge, then a sound is built and played.
	 */
	public void mouseClicked(int mouseX,int mouseY,int mouseButton) throws IOException{
		if(hovered) {
			FontLoader.fallbackFont = null;
			// The font uses the entry text as its family, plain style and size 36; the trailing
			// true and 8 go to LinkedFontRenderer as given.
			FontLoader.fallbackFont = new LinkedFontRenderer(new Font(text,Font.PLAIN,36),true,8);
			// linkBridge fetches MinecraftRef.getInstance(), and linkVoidObject calls saveSettings
			// on that object.
			linkVoidObject(linkBridge());
	        // Arguments evaluate left to right: the sound handler is fetched from
	        // MinecraftRef.minecraft, then a record is created from the sound event with 1.0f,
	        // then the handler receives it.
	        linkPlaySound(linkSoundHandler(MinecraftRef.minecraft), linkCreateSound(SoundEvents.field_187909_gi, 1.0f));
		}
	}
	
	public void mouseReleased(int state) throws IOException {
		
	}
	
	public void draw(int mouseX,int mouseY,float partialTicks) {
		// The width must be refreshed before the hover test below, which reads it. The extra 4
		// pixels give the 2-pixel left inset used when drawing the string and the same on the
		// right. Example: text 50 wide gives textWidth 54, so the box covers x from posX to
		// posX+53.
		textWidth = linkStringWidth(linkFontRenderer(), text)+4;
		// Hover needs the mouse inside the scrolled box, with left and top inclusive and right and
		// bottom exclusive. It also needs the mouse inside a vertical band above 40 and below
		// parentScreen.field_146295_m minus 30, so entries scrolled under those bands can't be
		// hovered. Example: posY 100, scroll -20 and height 12 give rows 80 to 91.
		hovered = mouseX >= this.posX && mouseY >= this.posY + this.parentScreen.scroll && mouseX < this.posX + this.textWidth && mouseY < this.posY + this.height+this.parentScreen.scroll && mouseY < this.parentScreen.field_146295_m - 30 && mouseY > 40;
		// For the hovered fill, Color(int) ignores the top byte so the colour is opaque; it is
		// then brightened and packed back with getRGB. Otherwise the literal ARGB int is used.
		linkDrawRect(this.posX , this.posY + this.parentScreen.scroll ,this.posX + this.textWidth , this.posY + this.height+this.parentScreen.scroll, this.hovered ? linkToInt(linkColor(new Color(0x90505050))) : -1873784752);
		// The text sits 2 pixels right and 1 pixel down from the box corner with the same scroll
		// offset; the int returned by the draw helper is discarded.
		linkDrawString(text, posX+2, posY+this.parentScreen.scroll+1,-1);

	}
	
	/**
	 * Every helper below follows this shape. On the first call for its slot it asks site() to link
	 * a call site of the helper's own MethodType and stores the outcome. It then performs the real
	 * call itself.
	 */
	private static void linkVoidObject(Object value) {
		// Once any entry, success or failure, is stored for this slot, later calls skip linking.
		CallSiteLinkage link = CallSiteLinkage.entry(CallSiteLinkage.EDGE_VOID_OBJECT);
		if (link == null) {
			try {
				link = CallSiteLinkage.keep(CallSiteLinkage.EDGE_VOID_OBJECT,
					CallSiteLinkage.site(
						CallSiteLinkage.bootstrap(),
						MethodHandles.lookup(),
						"\u2001\u2007\u2009\u200d\u2007\u2002\u2003\u2007\u2001\u2007",
						CallSiteLinkage.voidObjectType(),
						1,
						"\u0b3a\u0b3a\u0b28\u0b63\u0b23\u0b3a\u0b21\u0b23",
						"\u0bc2\u0beb\u0be3\u0bfd",
						"\u209c\u209d\u20e2"
					),
					null
				);
			} catch (LinkageError failure) {
				// A linkage failure, including one cached by bootstrap(), is stored instead of
				// thrown, so the call below still runs.
				link = CallSiteLinkage.keep(CallSiteLinkage.EDGE_VOID_OBJECT, null, failure);
			}
		}
		// A value that is not a ClientContext fails the cast with ClassCastException, which pass
		// rethrows.
		try {
			((ClientContext) value).saveSettings();
		} catch (Throwable thrown) {
			// pass rethrows the original throwable, checked or not, without wrapping it.
			throw CallSiteLinkage.pass(thrown);
		}
	}

	/**
	 * Returns MinecraftRef.getInstance() typed as ClientContext after the one-time linking step
	 * for EDGE_BRIDGE.
	 */
	private static ClientContext linkBridge() {
		CallSiteLinkage link = CallSiteLinkage.entry(CallSiteLinkage.EDGE_BRIDGE);
		if (link == null) {
			try {
				link = CallSiteLinkage.keep(CallSiteLinkage.EDGE_BRIDGE,
					CallSiteLinkage.site(
						CallSiteLinkage.bootstrap(),
						MethodHandles.lookup(),
						"\u200a\u2007\u200b\u2005\u200d\u200f\u2003\u200f\u2003\u200d",
						CallSiteLinkage.bridgeType(),
						0,
						"\u0b3a\u0b3a\u0b28\u0b63\u0b0f\u0b2c\u0b1c\u0b27",
						"\u0be1\u0bf4\u0be6\u0bdb",
						"\u209c\u209d\u20f8\u20c3\u20c3\u20d1\u209b\u20da\u20c3\u20d8\u20da\u208f"
					),
					null
				);
			} catch (LinkageError failure) {
				link = CallSiteLinkage.keep(CallSiteLinkage.EDGE_BRIDGE, null, failure);
			}
		}
		try {
			return MinecraftRef.getInstance();
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}

	/**
	 * Casts the handler to SoundHandler and hands the sound to func_147682_a; a handler of another
	 * type fails with ClassCastException.
	 */
	private static void linkPlaySound(Object handler, net.minecraft.client.audio.ISound sound) {
		CallSiteLinkage link = CallSiteLinkage.entry(CallSiteLinkage.EDGE_PLAY_SOUND);
		if (link == null) {
			try {
				link = CallSiteLinkage.keep(CallSiteLinkage.EDGE_PLAY_SOUND,
					CallSiteLinkage.site(
						CallSiteLinkage.bootstrap(),
						MethodHandles.lookup(),
						"\u200a\u200d\u2001\u200c\u2002\u2003\u2001\u2009\u200f\u2002",
						CallSiteLinkage.playSoundType(),
						1,
						"\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b2c\u0b38\u0b29\u0b24\u0b22\u0b63\u0b1e\u0b22\u0b38\u0b23\u0b29\u0b05\u0b2c\u0b23\u0b29\u0b21\u0b28\u0b3f",
						"\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b85\u0b86\u0b87\u0b89\u0b83\u0bee\u0bd0",
						"\u209c\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d7\u20d8\u20dd\u20d1\u20da\u20c0\u209b\u20d5\u20c1\u20d0\u20dd\u20db\u209b\u20fd\u20e7\u20db\u20c1\u20da\u20d0\u208f\u209d\u20e2"
					),
					null
				);
			} catch (LinkageError failure) {
				link = CallSiteLinkage.keep(CallSiteLinkage.EDGE_PLAY_SOUND, null, failure);
			}
		}
		try {
			((net.minecraft.client.audio.SoundHandler) handler).func_147682_a(sound);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}

	/**
	 * Casts the argument to Minecraft and returns what func_147118_V gives.
	 */
	private static net.minecraft.client.audio.SoundHandler linkSoundHandler(Object minecraft) {
		CallSiteLinkage link = CallSiteLinkage.entry(CallSiteLinkage.EDGE_SOUND_HANDLER);
		if (link == null) {
			try {
				link = CallSiteLinkage.keep(CallSiteLinkage.EDGE_SOUND_HANDLER,
					CallSiteLinkage.site(
						CallSiteLinkage.bootstrap(),
						MethodHandles.lookup(),
						"\u200d\u200b\u200d\u2003\u2003\u200a\u2008\u2005\u2006\u2009",
						CallSiteLinkage.soundHandlerType(),
						1,
						"\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b00\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39",
						"\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b85\u0b86\u0b80\u0b80\u0b89\u0bee\u0be7",
						"\u209c\u209d\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d7\u20d8\u20dd\u20d1\u20da\u20c0\u209b\u20d5\u20c1\u20d0\u20dd\u20db\u209b\u20e7\u20db\u20c1\u20da\u20d0\u20fc\u20d5\u20da\u20d0\u20d8\u20d1\u20c6\u208f"
					),
					null
				);
			} catch (LinkageError failure) {
				link = CallSiteLinkage.keep(CallSiteLinkage.EDGE_SOUND_HANDLER, null, failure);
			}
		}
		try {
			return ((net.minecraft.client.Minecraft) minecraft).func_147118_V();
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}

	/**
	 * Builds the record with the static factory func_184371_a from the event and the float, both
	 * passed unchanged.
	 */
	private static net.minecraft.client.audio.PositionedSoundRecord linkCreateSound(net.minecraft.util.SoundEvent event, float pitch) {
		CallSiteLinkage link = CallSiteLinkage.entry(CallSiteLinkage.EDGE_CREATE_SOUND);
		if (link == null) {
			try {
				link = CallSiteLinkage.keep(CallSiteLinkage.EDGE_CREATE_SOUND,
					CallSiteLinkage.site(
						CallSiteLinkage.bootstrap(),
						MethodHandles.lookup(),
						"\u2003\u2008\u2002\u2005\u2002\u200d\u2009\u2001\u200f\u200c",
						CallSiteLinkage.createSoundType(),
						0,
						"\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b2c\u0b38\u0b29\u0b24\u0b22\u0b63\u0b1d\u0b22\u0b3e\u0b24\u0b39\u0b24\u0b22\u0b23\u0b28\u0b29\u0b1e\u0b22\u0b38\u0b23\u0b29\u0b1f\u0b28\u0b2e\u0b22\u0b3f\u0b29",
						"\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b89\u0b85\u0b82\u0b86\u0b80\u0bee\u0bd0",
						"\u209c\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20e7\u20db\u20c1\u20da\u20d0\u20f1\u20c2\u20d1\u20da\u20c0\u208f\u20f2\u209d\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d7\u20d8\u20dd\u20d1\u20da\u20c0\u209b\u20d5\u20c1\u20d0\u20dd\u20db\u209b\u20e4\u20db\u20c7\u20dd\u20c0\u20dd\u20db\u20da\u20d1\u20d0\u20e7\u20db\u20c1\u20da\u20d0\u20e6\u20d1\u20d7\u20db\u20c6\u20d0\u208f"
					),
					null
				);
			} catch (LinkageError failure) {
				link = CallSiteLinkage.keep(CallSiteLinkage.EDGE_CREATE_SOUND, null, failure);
			}
		}
		try {
			return net.minecraft.client.audio.PositionedSoundRecord.func_184371_a(event, pitch);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}

	/**
	 * Returns the width reported by func_78256_a after casting the renderer; draw() adds its own
	 * padding.
	 */
	private static int linkStringWidth(Object renderer, String value) {
		CallSiteLinkage link = CallSiteLinkage.entry(CallSiteLinkage.EDGE_STRING_WIDTH);
		if (link == null) {
			try {
				link = CallSiteLinkage.keep(CallSiteLinkage.EDGE_STRING_WIDTH,
					CallSiteLinkage.site(
						CallSiteLinkage.bootstrap(),
						MethodHandles.lookup(),
						"\u2000\u2009\u2006\u2004\u2005\u2007\u2004\u200b\u200c\u2000",
						CallSiteLinkage.stringWidthType(),
						1,
						"\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b2a\u0b38\u0b24\u0b63\u0b0b\u0b22\u0b23\u0b39\u0b1f\u0b28\u0b23\u0b29\u0b28\u0b3f\u0b28\u0b3f",
						"\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b86\u0b89\u0b83\u0b84\u0b87\u0bee\u0bd0",
						"\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f\u209d\u20fd"
					),
					null
				);
			} catch (LinkageError failure) {
				link = CallSiteLinkage.keep(CallSiteLinkage.EDGE_STRING_WIDTH, null, failure);
			}
		}
		try {
			return ((net.minecraft.client.gui.FontRenderer) renderer).func_78256_a(value);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}

	/**
	 * Returns the static MinecraftRef.fontRenderer field, the same renderer linkDrawString uses
	 * directly.
	 */
	private static net.minecraft.client.gui.FontRenderer linkFontRenderer() {
		CallSiteLinkage link = CallSiteLinkage.entry(CallSiteLinkage.EDGE_FONT_RENDERER);
		if (link == null) {
			try {
				link = CallSiteLinkage.keep(CallSiteLinkage.EDGE_FONT_RENDERER,
					CallSiteLinkage.site(
						CallSiteLinkage.bootstrap(),
						MethodHandles.lookup(),
						"\u200b\u2003\u2002\u2001\u2009\u2008\u2007\u2007\u200c\u200a",
						CallSiteLinkage.fontRendererType(),
						0,
						"\u0b3a\u0b3a\u0b28\u0b63\u0b3c\u0b0c\u0b1d\u0b0f",
						"\u0bcb\u0beb\u0bc1\u0be1",
						"\u209c\u209d\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d7\u20d8\u20dd\u20d1\u20da\u20c0\u209b\u20d3\u20c1\u20dd\u209b\u20f2\u20db\u20da\u20c0\u20e6\u20d1\u20da\u20d0\u20d1\u20c6\u20d1\u20c6\u208f"
					),
					null
				);
			} catch (LinkageError failure) {
				link = CallSiteLinkage.keep(CallSiteLinkage.EDGE_FONT_RENDERER, null, failure);
			}
		}
		try {
			return MinecraftRef.fontRenderer;
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}

	/**
	 * getRGB packs the colour's channels into one ARGB int.
	 */
	private static int linkToInt(Object color) {
		CallSiteLinkage link = CallSiteLinkage.entry(CallSiteLinkage.EDGE_TO_INT);
		if (link == null) {
			try {
				link = CallSiteLinkage.keep(CallSiteLinkage.EDGE_TO_INT,
					CallSiteLinkage.site(
						CallSiteLinkage.bootstrap(),
						MethodHandles.lookup(),
						"\u2004\u2008\u2007\u2000\u2007\u2005\u2008\u2000\u2001\u200b",
						CallSiteLinkage.toIntType(),
						1,
						"\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f",
						"\u0bd6\u0bd4\u0bc5\u0be3\u0bf6\u0bf3",
						"\u209c\u209d\u20fd"
					),
					null
				);
			} catch (LinkageError failure) {
				link = CallSiteLinkage.keep(CallSiteLinkage.EDGE_TO_INT, null, failure);
			}
		}
		try {
			return ((Color) color).getRGB();
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}

	/**
	 * brighter() returns a new Color and leaves the argument unchanged.
	 */
	private static Color linkColor(Object value) {
		CallSiteLinkage link = CallSiteLinkage.entry(CallSiteLinkage.EDGE_COLOR);
		if (link == null) {
			try {
				link = CallSiteLinkage.keep(CallSiteLinkage.EDGE_COLOR,
					CallSiteLinkage.site(
						CallSiteLinkage.bootstrap(),
						MethodHandles.lookup(),
						"\u2005\u200c\u200f\u2005\u2000\u200a\u2002\u200b\u200a\u2009",
						CallSiteLinkage.colorType(),
						1,
						"\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f",
						"\u0bd5\u0bd0\u0bc3\u0bda\u0bd4\u0bc3",
						"\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d5\u20c3\u20c0\u209b\u20f7\u20db\u20d8\u20db\u20c6\u208f"
					),
					null
				);
			} catch (LinkageError failure) {
				link = CallSiteLinkage.keep(CallSiteLinkage.EDGE_COLOR, null, failure);
			}
		}
		try {
			return ((Color) value).brighter();
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}

	/**
	 * Forwards the float bounds and colour to ShapeRenderer.drawRect; draw() supplies int corners
	 * that widen to float.
	 */
	private static void linkDrawRect(float left, float top, float right, float bottom, int color) {
		CallSiteLinkage link = CallSiteLinkage.entry(CallSiteLinkage.EDGE_DRAW_RECT);
		if (link == null) {
			try {
				link = CallSiteLinkage.keep(CallSiteLinkage.EDGE_DRAW_RECT,
					CallSiteLinkage.site(
						CallSiteLinkage.bootstrap(),
						MethodHandles.lookup(),
						"\u2008\u2007\u2007\u2006\u2001\u2009\u200e\u2009\u2008\u2007",
						CallSiteLinkage.drawRectType(),
						0,
						"\u0b3a\u0b3a\u0b28\u0b63\u0b2c\u0b2e\u0b1b\u0b38",
						"\u0bc0\u0bd7\u0bde\u0bdc",
						"\u209c\u20f2\u20f2\u20f2\u20f2\u20fd\u209d\u20e2"
					),
					null
				);
			} catch (LinkageError failure) {
				link = CallSiteLinkage.keep(CallSiteLinkage.EDGE_DRAW_RECT, null, failure);
			}
		}
		try {
			ShapeRenderer.drawRect(left, top, right, bottom, color);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}

	/**
	 * Returns the int from func_175063_a unchanged.
	 */
	private static int linkDrawString(String value, float left, float top, int color) {
		CallSiteLinkage link = CallSiteLinkage.entry(CallSiteLinkage.EDGE_DRAW_STRING);
		if (link == null) {
			try {
				link = CallSiteLinkage.keep(CallSiteLinkage.EDGE_DRAW_STRING,
					CallSiteLinkage.site(
						CallSiteLinkage.bootstrap(),
						MethodHandles.lookup(),
						"\u2008\u200c\u200d\u2008\u200d\u200e\u2008\u2004\u2006\u200a",
						CallSiteLinkage.drawStringType(),
						0,
						"\u0b3a\u0b3a\u0b28\u0b63\u0b3c\u0b0c\u0b1d\u0b0f",
						"\u0be5\u0bf7\u0bd5\u0be7",
						"\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f\u20f2\u20f2\u20fd\u209d\u20fd"
					),
					null
				);
			} catch (LinkageError failure) {
				link = CallSiteLinkage.keep(CallSiteLinkage.EDGE_DRAW_STRING, null, failure);
			}
		}
		try {
			return MinecraftRef.fontRenderer.func_175063_a(value, left, top, color);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}

	// Links each call site once and caches either the result or the linkage error.
	private static final class CallSiteLinkage {
		/**
		 * Holds twelve slots, one per EDGE constant from 0 to 11. Each slot goes from null to a
		 * final entry once and never changes after that.
		 */
		static final AtomicReferenceArray<CallSiteLinkage> cells = new AtomicReferenceArray<CallSiteLinkage>(12);
		/**
		 * Holds the linked call site or bootstrap handle; in every shown use, exactly one of this
		 * and error is non-null.
		 */
		final Object value;
		final LinkageError error;

		CallSiteLinkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static CallSiteLinkage entry(int cell) {
			return cells.get(cell);
		}

		/**
		 * compareAndSet only fills an empty slot, so when threads race, the first stored entry
		 * wins and the re-read hands every caller that same entry.
		 */
		static CallSiteLinkage keep(int cell, Object value, LinkageError error) {
			cells.compareAndSet(cell, null, new CallSiteLinkage(value, error));
			return cells.get(cell);
		}

		/**
		 * Rethrows the stored error on each call, so a failed lookup fails the same way every time
		 * without retrying.
		 */
		Object get() {
			if (error != null)
				throw error;
			return value;
		}

		/**
		 * args[2] is the requested MethodType. The bootstrap result must be a CallSite whose
		 * target has exactly that type, or ClassCastException or WrongMethodTypeException is
		 * raised. Errors pass through as they are; anything else is wrapped in
		 * BootstrapMethodError.
		 */
		static Object site(MethodHandle bootstrap, Object... args) {
			try {
				Object value = bootstrap.invokeWithArguments(args);
				if (!(value instanceof CallSite)) {
					throw new ClassCastException();
				}
				if (!((CallSite) value).getTarget().type().equals(args[2])) {
					throw new WrongMethodTypeException();
				}
				return value;
			} catch (Error e) {
				throw e;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}

		/**
		 * Requires a bootstrap taking at least two parameters, the first a Lookup. Its result goes
		 * through an identity handle for the class in args[2], so a result that can't convert to
		 * that class fails and is wrapped in BootstrapMethodError.
		 */
		static Object constant(MethodHandle bootstrap, Object... args) {
			try {
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
			} catch (Error e) {
				throw e;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}

		/**
		 * A LinkageError cause is returned as it is. Otherwise the exception kind picks the error,
		 * defaulting to IncompatibleClassChangeError. Example: a NoSuchMethodException with no
		 * cause becomes a NoSuchMethodError with the same message and that exception as its cause.
		 */
		static LinkageError failure(ReflectiveOperationException e) {
			if (e.getCause() instanceof LinkageError) {
				return (LinkageError) e.getCause();
			}
			LinkageError mapped = new IncompatibleClassChangeError(e.getMessage());
			if (e instanceof IllegalAccessException) {
				mapped = new IllegalAccessError(e.getMessage());
			}
			if (e instanceof NoSuchMethodException) {
				mapped = new NoSuchMethodError(e.getMessage());
			}
			if (e instanceof NoSuchFieldException) {
				mapped = new NoSuchFieldError(e.getMessage());
			}
			mapped.initCause(e.getCause() == null ? e : e.getCause());
			return mapped;
		}

		/**
		 * Erasure makes the cast to T unchecked, so the throwable leaves as itself even when it is
		 * checked. The RuntimeException return type only lets callers write throw pass(...).
		 */
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			throw (T) thrown;
		}

		/**
		 * Index into cells: EDGE_BOOTSTRAP holds the shared bootstrap handle, and each other slot
		 * belongs to one helper.
		 */
		static final int EDGE_VOID_OBJECT = 0;
		static final int EDGE_BOOTSTRAP = 1;
		static final int EDGE_BRIDGE = 2;
		static final int EDGE_PLAY_SOUND = 3;
		static final int EDGE_SOUND_HANDLER = 4;
		static final int EDGE_CREATE_SOUND = 5;
		static final int EDGE_STRING_WIDTH = 6;
		static final int EDGE_FONT_RENDERER = 7;
		static final int EDGE_TO_INT = 8;
		static final int EDGE_COLOR = 9;
		static final int EDGE_DRAW_RECT = 10;
		static final int EDGE_DRAW_STRING = 11;

		/**
		 * Looks up the static method QGJm on CallSiteFactory with bootstrapType once. Reflective
		 * failures are converted by failure(), and get() then returns the handle or throws the
		 * stored LinkageError, which the helpers' handlers catch and store.
		 */
		static MethodHandle bootstrap() {
			CallSiteLinkage link = entry(EDGE_BOOTSTRAP);
			if (link == null) {
				try {
					link = keep(EDGE_BOOTSTRAP, MethodHandles.lookup().findStatic(CallSiteFactory.class, "QGJm", bootstrapType()), null);
				} catch (ReflectiveOperationException failure) {
					link = keep(EDGE_BOOTSTRAP, null, failure(failure));
				} catch (LinkageError failure) {
					link = keep(EDGE_BOOTSTRAP, null, failure);
				}
			}
			return (MethodHandle) link.get();
		}

		static MethodType bootstrapType() {
			// The seven Object parameters match the seven arguments each helper passes to site:
			// lookup, name, MethodType, an int and three strings.
			return MethodType.methodType(Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class);
		}

		/**
		 * This and each type below mirror one helper's signature and are the types site() compares
		 * the linked target against.
		 */
		static MethodType voidObjectType() {
			return MethodType.methodType(void.class, Object.class);
		}

		static MethodType bridgeType() {
			return MethodType.methodType(ClientContext.class);
		}

		static MethodType playSoundType() {
			return MethodType.methodType(void.class, Object.class, net.minecraft.client.audio.ISound.class);
		}

		static MethodType soundHandlerType() {
			return MethodType.methodType(net.minecraft.client.audio.SoundHandler.class, Object.class);
		}

		static MethodType createSoundType() {
			return MethodType.methodType(net.minecraft.client.audio.PositionedSoundRecord.class, net.minecraft.util.SoundEvent.class, float.class);
		}

		static MethodType stringWidthType() {
			return MethodType.methodType(int.class, Object.class, String.class);
		}

		static MethodType fontRendererType() {
			return MethodType.methodType(net.minecraft.client.gui.FontRenderer.class);
		}

		static MethodType toIntType() {
			return MethodType.methodType(int.class, Object.class);
		}

		static MethodType colorType() {
			return MethodType.methodType(Color.class, Object.class);
		}

		static MethodType drawRectType() {
			return MethodType.methodType(void.class, float.class, float.class, float.class, float.class, int.class);
		}

		static MethodType drawStringType() {
			return MethodType.methodType(int.class, String.class, float.class, float.class, int.class);
		}

	}

}
