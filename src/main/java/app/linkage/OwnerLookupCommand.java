/*
 * Sends the UUID of the targeted tameable or horse entity to a web address built from decoded
 * strings, and prints a string read from the JSON reply next to the entity's name in chat.
 * lookupOwner checks the targeted entity, builds the URL, buffers the whole reply, parses it as a
 * JSON array and reads one member of its last element. Every library or game call goes through a
 * private static helper that first links a call site into its own cell of the shared LinkageCache
 * array, then performs the operation directly. After each move event the handler passes itself to
 * EventBus.unregisterAll, and printLines routes the command through EventBus with failures sent to
 * ChatReporter.reportError.
 */
package app.linkage;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.net.URL;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.entity.passive.AbstractHorse;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.util.text.TextComponentString;

/**
 * Holds no instance fields. The only state kept between calls is the static LinkageCache cell
 * array that every helper shares, and a cell stays filled for the life of the class once set.
 */
public class OwnerLookupCommand extends ChatReporter {

	// Resolves the tamed mob under the crosshair through a web lookup and prints the result.
	@EventHandler
	public void lookupOwner(PlayerMoveEvent target) {
		// The null check guards both type tests below. With nothing in that field, the method goes
		// straight to runFallback.
		if(MinecraftRef.minecraft.field_71476_x.field_72308_g != null) {
			// The two instanceof tests are separate ifs, not else-if. An entity matching both
			// types would be looked up twice, each in its own try block, so a failure in one does
			// not stop the other.
			if(MinecraftRef.minecraft.field_71476_x.field_72308_g instanceof EntityTameable) {
				try {
					EntityTameable tameable = (EntityTameable) MinecraftRef.minecraft.field_71476_x.field_72308_g;
					// The nested calls run innermost first. appendUrlPath writes the first decoded
					// string, appendUrlQuery adds the UUID text after String.replace swaps every
					// occurrence of one decoded string for another, and appendUrlHead adds a third
					// decoded string last. A malformed result throws MalformedURLException into
					// the catch below.
					URL url = new URL(this.urlToText(this.appendUrlHead(this.appendUrlQuery(this.appendUrlPath(new StringBuilder(),
							StringDecoder.decode("", -2050394751)),
							this.replaceDashes(this.uuidToText(this.entityUuid(tameable)),
							StringDecoder.decode("", -1870527800), StringDecoder.decode("", 962711595))),
							StringDecoder.decode("", 16166283))));
					// InputStreamReader is built without a charset, so the platform default
					// decodes the reply. A failed connection throws IOException through
					// LinkageCache.pass.
					BufferedReader reader = new BufferedReader(new InputStreamReader(this.openUrlStream(url)));
					// The whole reply is collected here so it can be parsed as one JSON document
					// after the loop.
					StringBuilder response = new StringBuilder();
					String line;
					// readLine strips line terminators and returns null at end of stream, which
					// ends the loop. An empty reply leaves response empty, and the JSON steps
					// below then throw into the catch.
					while((line = this.readLine(reader)) != null) {
						// Each line goes into a fresh builder: appendSource writes the line first
						// and appendPrefix then adds a decoded suffix. The combined text is added
						// to response, so the suffix follows every line.
						this.appendLine(response, this.bodyToText(this.appendPrefix(this.appendSource(new StringBuilder(), line), StringDecoder.decode("", 634788480))));
					}
					// the last element of the returned array holds the wanted value
					String lastName = this.elementText(this.memberOf(this.asObject(this.elementAt(this.asArray(this.parseJson(new JsonParser(), this.normalizeText(this.builderString(response)))),
							this.arraySize(this.asParsedArray(this.parseBuilt(new JsonParser(), this.builderContent(this.builderSnapshot(response))))) - 1)),
							StringDecoder.decode("", -1688940116)));
					// The value in lastName came from parsing response twice, once for the array
					// size and once to fetch the element at size minus one. Everything is already
					// buffered, so closing here does not affect it.
					this.closeReader(reader);
					// The chat line is the first decoded string, the reply value, a second decoded
					// string and the name from entityName, in that order. entityName reads the
					// targeted entity from MinecraftRef again rather than reusing tameable.
					this.printText(this.finishText(this.appendEntity(this.appendMid(this.appendValue(this.appendOpen(new StringBuilder(), StringDecoder.decode("", 77621049)), lastName),
							StringDecoder.decode("", 500401413)),
							this.entityName((EntityTameable) MinecraftRef.minecraft.field_71476_x.field_72308_g))));
				} catch(Exception e) {
					// Any Exception in the block lands here: a bad URL, a failed connection, a
					// non-array reply, an empty array giving index -1, or a missing member giving
					// null. A stack trace is printed, then one fixed decoded chat message.
					this.printStack(e);
					this.printMessage(StringDecoder.decode("", -1934683601));
				}
			}
			// The horse branch repeats the tameable pipeline with its own helpers and its own
			// cache cells 37 to 72, so the two branches never share a linked call site.
			if(MinecraftRef.minecraft.field_71476_x.field_72308_g instanceof AbstractHorse) {
				try {
					AbstractHorse horse = (AbstractHorse) MinecraftRef.minecraft.field_71476_x.field_72308_g;
					// The URL has the same layout as the tameable branch. It is built from the
					// UUID that func_184780_dh returns, with its own three URL strings and replace
					// pair.
					URL url = new URL(this.horseUrlText(this.appendHorseHead(this.appendHorseQuery(this.appendHorsePath(new StringBuilder(),
							StringDecoder.decode("", -100194783)),
							this.replaceHorseDashes(this.horseUuidText(this.horseUuid(horse)),
							StringDecoder.decode("", 1344830204), StringDecoder.decode("", 2132728484))),
							StringDecoder.decode("", 2117493252))));
					// Opened through openHorseStream, which links cell 44 before calling
					// URL.openStream.
					BufferedReader reader = new BufferedReader(new InputStreamReader(this.openHorseStream(url)));
					StringBuilder response = new StringBuilder();
					String line;
					// The loop ends when readHorseLine returns null at end of stream.
					while((line = this.readHorseLine(reader)) != null) {
						// appendHorsePrefix writes the line first and appendHorseBody adds the
						// decoded suffix, matching the per-line layout of the tameable branch.
						this.appendHorseLine(response, this.horseBodyText(this.appendHorseBody(this.appendHorsePrefix(new StringBuilder(), line), StringDecoder.decode("", -1890059282))));
					}
					// The inner chain trims and parses the reply only to read the array size. The
					// outer chain parses it again and fetches index size minus one. With three
					// elements, size is 3 and element 2 is read, and its member named by a decoded
					// string is returned through getAsString. An empty array gives index -1 and
					// JsonArray.get throws.
					String lastName = this.horseElementText(this.horseMember(this.horseObject(this.horseElementAt(this.horseArray(this.horseParse(new JsonParser(), this.horseBuilderText(this.horseBuilderSnap(response)))),
							this.horseArraySize(this.horseParsedArray(this.horseParseBuilt(new JsonParser(), this.horseTextOf(this.horseBuilderRaw(response))))) - 1)),
							StringDecoder.decode("", -860352021)));
					// The reply is fully buffered by this point, so closing does not affect
					// lastName.
					this.closeHorseReader(reader);
					// The helper names are swapped relative to the tameable branch, but the
					// nesting gives the same layout: decoded text, reply value, decoded text, then
					// the name from horseName.
					this.printHorseText(this.finishHorseText(this.appendHorseOpen(this.appendHorseValue(this.appendHorseMid(this.appendHorseEntity(new StringBuilder(), StringDecoder.decode("", -1828858088)), lastName),
							StringDecoder.decode("", -1214735666)),
							this.horseName((AbstractHorse) MinecraftRef.minecraft.field_71476_x.field_72308_g))));
				} catch(Exception e) {
					// Same handling as the tameable catch, through the horse helpers in cells 71
					// and 72.
					this.printHorseStack(e);
					this.printHorseMessage(StringDecoder.decode("", 809759262));
				}
			}
		}
		// Sits outside both checks, so it runs on every event: when nothing is targeted, after a
		// successful lookup, and after a failure caught above. It passes this listener to
		// EventBus.unregisterAll.
		this.runFallback(this);
	}
	
	/**
	 * The three super arguments come from StringDecoder.decode, which runs again for every new
	 * instance.
	 */
	public OwnerLookupCommand() {
		super(StringDecoder.decode("", 136314820), StringDecoder.decode("", -1310653871), StringDecoder.decode("", -2039234277));
	}

	/**
	 * Both s and args are ignored. runCommand hands this object to EventBus.dispatchToAll, and any
	 * Exception from it goes to handleError instead of escaping.
	 */
	@Override
	public void printLines(String s, String[] args) {
		try {
			// Checked exceptions can surface here without a declaration because LinkageCache.pass
			// rethrows them unwrapped.
			this.runCommand(this);
		} catch(Exception e) {
			this.handleError(this, e);
		}
	}

	/**
	 * Every helper below follows this pattern. It reads its own cell, and on first use bootstraps
	 * a call site for the given MethodType and stores it through keep. The operation then runs
	 * directly on the cast argument, and any Throwable is rethrown unchanged by pass. Here
	 * toString turns the finished URL builder into text.
	 */
	private static String urlToText(Object value) {
		// Cell 0 belongs to this helper alone. A non-null cell means linking was already tried,
		// with success or failure, and is not retried.
		LinkageCache linked = LinkageCache.cells.get(0);
		if(linked == null) {
			try {
				// The seven bootstrap arguments are the lookup, an empty name, the expected
				// MethodType, the int 1 and three empty strings. bind checks the resulting
				// CallSite against the MethodType at position 2.
				linked = LinkageCache.keep(0, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				// bind wraps non-Error failures in BootstrapMethodError, itself a LinkageError.
				// Every bootstrap failure therefore lands here and is kept as the cell's error.
				linked = LinkageCache.keep(0, null, error);
			}
		}
		try {
			return ((StringBuilder) value).toString();
		} catch(Throwable thrown) {
			// pass never returns. The throw only tells the compiler that this path ends.
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Resolves the static method on CallSiteFactory with an empty name and the seven-Object type
	 * from bootstrapType, caching it in cell 1. Helpers call this only while their own cell is
	 * still empty.
	 */
	private static MethodHandle bootstrapHandle() {
		int cell = 1;
		LinkageCache linked = LinkageCache.cells.get(cell);
		if(linked == null) {
			try {
				// findStatic throws NoSuchMethodException or IllegalAccessException when no
				// matching accessible method exists. failure turns either into a LinkageError.
				linked = LinkageCache.keep(cell, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
			} catch(ReflectiveOperationException error) {
				linked = LinkageCache.keep(cell, null, LinkageCache.failure(error));
			} catch(LinkageError error) {
				linked = LinkageCache.keep(cell, null, error);
			}
		}
		// get rethrows a cached error on every later call. If resolution fails once, each helper's
		// first use fails too, and its catch stores that error in the helper's own cell.
		return (MethodHandle)linked.get();
	}

	private static MethodType bootstrapType() {
		// Seven Object parameters returning Object, matching the seven values every bind call
		// passes. findStatic requires this exact type.
		MethodType type = MethodType.methodType(Object.class, new Class[] {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class});
		return type;
	}

	private static MethodType objectToStringType() {
		// The (Object)String descriptor is reused by every one-argument helper yielding a String,
		// including readLine, trim and getAsString. It records the call's shape, not which
		// operation runs.
		MethodType type = MethodType.methodType(String.class, new Class[] {Object.class});
		return type;
	}

	/**
	 * Appends arg and returns the same builder, which is what lets lookupOwner nest these calls.
	 * It is outermost in the URL chain and so adds the last piece.
	 */
	private static StringBuilder appendUrlHead(Object value, String arg) {
		LinkageCache linked = LinkageCache.cells.get(2);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(2, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", appendType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(2, null, error);
			}
		}
		try {
			return ((StringBuilder) value).append(arg);
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	private static MethodType appendType() {
		// (Object,String)StringBuilder is shared by every append helper. The receiver is typed
		// Object and cast inside the helper.
		MethodType type = MethodType.methodType(StringBuilder.class, new Class[] {Object.class, String.class});
		return type;
	}

	/**
	 * Runs second in the URL chain, adding the UUID text after replacement. A null arg would
	 * append the text null, as StringBuilder.append does.
	 */
	private static StringBuilder appendUrlQuery(Object value, String arg) {
		LinkageCache linked = LinkageCache.cells.get(3);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(3, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", appendType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(3, null, error);
			}
		}
		try {
			return ((StringBuilder) value).append(arg);
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Innermost call of the URL chain, so it writes first into the empty builder. It uses cell 4.
	 */
	private static StringBuilder appendUrlPath(Object value, String arg) {
		LinkageCache linked = LinkageCache.cells.get(4);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(4, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", appendType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(4, null, error);
			}
		}
		try {
			return ((StringBuilder) value).append(arg);
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * String.replace swaps every non-overlapping literal match of arg for second, scanning left to
	 * right. For example, aXbX with X replaced by empty text gives ab. With no match, the text
	 * comes back unchanged.
	 */
	private static String replaceDashes(Object value, String arg, String second) {
		LinkageCache linked = LinkageCache.cells.get(5);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(5, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", replaceType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(5, null, error);
			}
		}
		try {
			return ((String) value).replace(arg, second);
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	private static MethodType replaceType() {
		MethodType type = MethodType.methodType(String.class, new Class[] {Object.class, String.class, String.class});
		return type;
	}

	/**
	 * UUID.toString gives the standard 36-character form of hex groups 8-4-4-4-12 joined by
	 * hyphens, which the replace step then edits.
	 */
	private static String uuidToText(Object value) {
		LinkageCache linked = LinkageCache.cells.get(6);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(6, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(6, null, error);
			}
		}
		try {
			return ((UUID) value).toString();
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Returns what func_184753_b gives for the entity. A null here makes uuidToText throw
	 * NullPointerException into lookupOwner's catch.
	 */
	private static UUID entityUuid(Object value) {
		LinkageCache linked = LinkageCache.cells.get(7);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(7, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", uuidType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(7, null, error);
			}
		}
		try {
			return ((EntityTameable) value).func_184753_b();
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	private static MethodType uuidType() {
		MethodType type = MethodType.methodType(UUID.class, new Class[] {Object.class});
		return type;
	}

	/**
	 * URL.openStream opens a connection and returns its input stream. An IOException escapes
	 * through pass even though this signature declares no checked exceptions.
	 */
	private static InputStream openUrlStream(Object value) {
		LinkageCache linked = LinkageCache.cells.get(8);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(8, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", streamType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(8, null, error);
			}
		}
		try {
			return ((URL) value).openStream();
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	private static MethodType streamType() {
		MethodType type = MethodType.methodType(InputStream.class, new Class[] {Object.class});
		return type;
	}

	/**
	 * Linked with the generic one-argument String descriptor. It returns null at end of stream,
	 * which is the loop's stop signal.
	 */
	private static String readLine(Object value) {
		LinkageCache linked = LinkageCache.cells.get(9);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(9, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(9, null, error);
			}
		}
		try {
			return ((BufferedReader) value).readLine();
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Adds one processed line to the shared response builder. No separator is inserted beyond the
	 * decoded suffix the line already carries.
	 */
	private static StringBuilder appendLine(Object value, String arg) {
		LinkageCache linked = LinkageCache.cells.get(10);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(10, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", appendType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(10, null, error);
			}
		}
		try {
			return ((StringBuilder) value).append(arg);
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Turns the per-line builder into text before it joins response. The builder is then
	 * discarded.
	 */
	private static String bodyToText(Object value) {
		LinkageCache linked = LinkageCache.cells.get(11);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(11, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(11, null, error);
			}
		}
		try {
			return ((StringBuilder) value).toString();
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * In lookupOwner this runs after appendSource, so its decoded arg lands after the line.
	 */
	private static StringBuilder appendPrefix(Object value, String arg) {
		LinkageCache linked = LinkageCache.cells.get(12);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(12, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", appendType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(12, null, error);
			}
		}
		try {
			return ((StringBuilder) value).append(arg);
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Writes the raw line into a builder made fresh for each line, so nothing carries over between
	 * lines.
	 */
	private static StringBuilder appendSource(Object value, String arg) {
		LinkageCache linked = LinkageCache.cells.get(13);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(13, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", appendType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(13, null, error);
			}
		}
		try {
			return ((StringBuilder) value).append(arg);
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * getAsString works on a primitive element, or on an array holding exactly one element. It
	 * throws for an object or a JSON null, and that failure reaches lookupOwner's catch.
	 */
	private static String elementText(Object value) {
		LinkageCache linked = LinkageCache.cells.get(14);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(14, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(14, null, error);
			}
		}
		try {
			return ((JsonElement) value).getAsString();
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * JsonObject.get returns null for an absent member. The null fails later in elementText, not
	 * here.
	 */
	private static JsonElement memberOf(Object value, String arg) {
		LinkageCache linked = LinkageCache.cells.get(15);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(15, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", memberType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(15, null, error);
			}
		}
		try {
			return ((JsonObject) value).get(arg);
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	private static MethodType memberType() {
		// (Object,String)JsonElement is shared with the parse helpers because JsonParser.parse has
		// the same shape.
		MethodType type = MethodType.methodType(JsonElement.class, new Class[] {Object.class, String.class});
		return type;
	}

	/**
	 * getAsJsonObject throws IllegalStateException when the selected array element is not an
	 * object.
	 */
	private static JsonObject asObject(Object value) {
		LinkageCache linked = LinkageCache.cells.get(16);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(16, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", objectType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(16, null, error);
			}
		}
		try {
			return ((JsonElement) value).getAsJsonObject();
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	private static MethodType objectType() {
		MethodType type = MethodType.methodType(JsonObject.class, new Class[] {Object.class});
		return type;
	}

	/**
	 * Receives size minus one. For an empty array that is -1, and JsonArray.get throws
	 * IndexOutOfBoundsException.
	 */
	private static JsonElement elementAt(Object value, int arg) {
		LinkageCache linked = LinkageCache.cells.get(17);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(17, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", indexType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(17, null, error);
			}
		}
		try {
			return ((JsonArray) value).get(arg);
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	private static MethodType indexType() {
		// The only descriptor with a primitive int parameter, matching the index passed to
		// elementAt and horseElementAt.
		MethodType type = MethodType.methodType(JsonElement.class, new Class[] {Object.class, int.class});
		return type;
	}

	/**
	 * Array conversion on the fetch path. A reply that is an object or a primitive throws
	 * IllegalStateException here.
	 */
	private static JsonArray asArray(Object value) {
		LinkageCache linked = LinkageCache.cells.get(18);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(18, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", arrayType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(18, null, error);
			}
		}
		try {
			return ((JsonElement) value).getAsJsonArray();
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	private static MethodType arrayType() {
		MethodType type = MethodType.methodType(JsonArray.class, new Class[] {Object.class});
		return type;
	}

	/**
	 * JsonParser.parse throws JsonSyntaxException for malformed text. lookupOwner creates a fresh
	 * JsonParser for each of its two parses.
	 */
	private static JsonElement parseJson(Object value, String arg) {
		LinkageCache linked = LinkageCache.cells.get(19);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(19, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", memberType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(19, null, error);
			}
		}
		try {
			return ((JsonParser) value).parse(arg);
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * trim drops leading and trailing characters up to U+0020, so whitespace around the reply does
	 * not reach the parser.
	 */
	private static String normalizeText(Object value) {
		LinkageCache linked = LinkageCache.cells.get(20);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(20, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(20, null, error);
			}
		}
		try {
			return ((String) value).trim();
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Reads the full buffered reply for the fetch parse. builderSnapshot reads the same builder
	 * again for the size.
	 */
	private static String builderString(Object value) {
		LinkageCache linked = LinkageCache.cells.get(21);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(21, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(21, null, error);
			}
		}
		try {
			return ((StringBuilder) value).toString();
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Element count of the freshly parsed array. lookupOwner subtracts one to index the last
	 * element, so 5 gives index 4.
	 */
	private static int arraySize(Object value) {
		LinkageCache linked = LinkageCache.cells.get(22);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(22, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", intType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(22, null, error);
			}
		}
		try {
			return ((JsonArray) value).size();
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	private static MethodType intType() {
		MethodType type = MethodType.methodType(int.class, new Class[] {Object.class});
		return type;
	}

	/**
	 * Same conversion as asArray, but in its own cell 23 and used only on the size path.
	 */
	private static JsonArray asParsedArray(Object value) {
		LinkageCache linked = LinkageCache.cells.get(23);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(23, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", arrayType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(23, null, error);
			}
		}
		try {
			return ((JsonElement) value).getAsJsonArray();
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Second, independent parse of the reply, feeding only the size lookup. Its tree is dropped
	 * once the size is read.
	 */
	private static JsonElement parseBuilt(Object value, String arg) {
		LinkageCache linked = LinkageCache.cells.get(24);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(24, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", memberType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(24, null, error);
			}
		}
		try {
			return ((JsonParser) value).parse(arg);
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Trims the snapshot before the size parse, as normalizeText does on the other path, so both
	 * parses see identical text.
	 */
	private static String builderContent(Object value) {
		LinkageCache linked = LinkageCache.cells.get(25);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(25, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(25, null, error);
			}
		}
		try {
			return ((String) value).trim();
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Snapshot of response used only for the size parse. Both snapshots are taken after the read
	 * loop, so they are equal.
	 */
	private static String builderSnapshot(Object value) {
		LinkageCache linked = LinkageCache.cells.get(26);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(26, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(26, null, error);
			}
		}
		try {
			return ((StringBuilder) value).toString();
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Closing the BufferedReader also closes the InputStreamReader and stream it wraps.
	 */
	private static void closeReader(Object value) {
		LinkageCache linked = LinkageCache.cells.get(27);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(27, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", voidType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(27, null, error);
			}
		}
		try {
			((BufferedReader) value).close();
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	private static MethodType voidType() {
		// The (Object)void descriptor is also used by the print and EventBus helpers.
		MethodType type = MethodType.methodType(void.class, new Class[] {Object.class});
		return type;
	}

	/**
	 * One of the helpers bootstrapped with 0 rather than 1 as the fourth argument. These are the
	 * helpers whose body acts through a global such as MinecraftRef or EventBus instead of calling
	 * a method on value.
	 */
	private static void printText(Object value) {
		LinkageCache linked = LinkageCache.cells.get(28);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(28, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", voidType(), 0, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(28, null, error);
			}
		}
		try {
			// A non-String value throws ClassCastException before anything is shown. The text
			// reaches chat as a single TextComponentString.
			MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) value));
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Final step of the message chain, turning the assembled builder into the chat text.
	 */
	private static String finishText(Object value) {
		LinkageCache linked = LinkageCache.cells.get(29);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(29, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(29, null, error);
			}
		}
		try {
			return ((StringBuilder) value).toString();
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Outermost append of the message chain, adding the name from entityName last.
	 */
	private static StringBuilder appendEntity(Object value, String arg) {
		LinkageCache linked = LinkageCache.cells.get(30);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(30, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", appendType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(30, null, error);
			}
		}
		try {
			return ((StringBuilder) value).append(arg);
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Adds the second decoded string between the reply value and the entity name.
	 */
	private static StringBuilder appendMid(Object value, String arg) {
		LinkageCache linked = LinkageCache.cells.get(31);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(31, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", appendType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(31, null, error);
			}
		}
		try {
			return ((StringBuilder) value).append(arg);
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Adds the string read from the reply directly after the opening text.
	 */
	private static StringBuilder appendValue(Object value, String arg) {
		LinkageCache linked = LinkageCache.cells.get(32);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(32, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", appendType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(32, null, error);
			}
		}
		try {
			return ((StringBuilder) value).append(arg);
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Innermost call of the message chain, writing the first decoded string into the empty
	 * builder.
	 */
	private static StringBuilder appendOpen(Object value, String arg) {
		LinkageCache linked = LinkageCache.cells.get(33);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(33, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", appendType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(33, null, error);
			}
		}
		try {
			return ((StringBuilder) value).append(arg);
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Returns func_70005_c_ of the entity, cast from the field lookupOwner passes in.
	 */
	private static String entityName(Object value) {
		LinkageCache linked = LinkageCache.cells.get(34);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(34, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(34, null, error);
			}
		}
		try {
			return ((EntityTameable) value).func_70005_c_();
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * printStackTrace writes to standard error before the chat message appears. It is the only
	 * place the cause of a failure is recorded.
	 */
	private static void printStack(Object value) {
		LinkageCache linked = LinkageCache.cells.get(35);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(35, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", voidType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(35, null, error);
			}
		}
		try {
			((Exception) value).printStackTrace();
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Shows one fixed decoded message that is the same for every kind of failure.
	 */
	private static void printMessage(Object value) {
		LinkageCache linked = LinkageCache.cells.get(36);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(36, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", voidType(), 0, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(36, null, error);
			}
		}
		try {
			MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) value));
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Horse counterpart of urlToText, in cell 37, turning the finished URL builder into text.
	 */
	private static String horseUrlText(Object value) {
		LinkageCache linked = LinkageCache.cells.get(37);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(37, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(37, null, error);
			}
		}
		try {
			return ((StringBuilder) value).toString();
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Outermost append of the horse URL chain, adding its third decoded string last.
	 */
	private static StringBuilder appendHorseHead(Object value, String arg) {
		LinkageCache linked = LinkageCache.cells.get(38);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(38, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", appendType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(38, null, error);
			}
		}
		try {
			return ((StringBuilder) value).append(arg);
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Second step of the horse URL, adding the edited UUID text.
	 */
	private static StringBuilder appendHorseQuery(Object value, String arg) {
		LinkageCache linked = LinkageCache.cells.get(39);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(39, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", appendType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(39, null, error);
			}
		}
		try {
			return ((StringBuilder) value).append(arg);
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Innermost step of the horse URL, writing its first decoded string into the empty builder.
	 */
	private static StringBuilder appendHorsePath(Object value, String arg) {
		LinkageCache linked = LinkageCache.cells.get(40);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(40, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", appendType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(40, null, error);
			}
		}
		try {
			return ((StringBuilder) value).append(arg);
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Same String.replace rule as replaceDashes, with the horse branch's own pair of decoded
	 * strings.
	 */
	private static String replaceHorseDashes(Object value, String arg, String second) {
		LinkageCache linked = LinkageCache.cells.get(41);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(41, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", replaceType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(41, null, error);
			}
		}
		try {
			return ((String) value).replace(arg, second);
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Standard 36-character UUID text for the horse's UUID, before replacement.
	 */
	private static String horseUuidText(Object value) {
		LinkageCache linked = LinkageCache.cells.get(42);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(42, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(42, null, error);
			}
		}
		try {
			return ((UUID) value).toString();
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Returns func_184780_dh of the horse. A null result fails in horseUuidText with
	 * NullPointerException.
	 */
	private static UUID horseUuid(Object value) {
		LinkageCache linked = LinkageCache.cells.get(43);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(43, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", uuidType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(43, null, error);
			}
		}
		try {
			return ((AbstractHorse) value).func_184780_dh();
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Same URL.openStream behaviour as openUrlStream, linked in cell 44.
	 */
	private static InputStream openHorseStream(Object value) {
		LinkageCache linked = LinkageCache.cells.get(44);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(44, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", streamType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(44, null, error);
			}
		}
		try {
			return ((URL) value).openStream();
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Returns null at end of stream, ending the horse read loop.
	 */
	private static String readHorseLine(Object value) {
		LinkageCache linked = LinkageCache.cells.get(45);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(45, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(45, null, error);
			}
		}
		try {
			return ((BufferedReader) value).readLine();
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Adds one processed line to the horse branch's response builder.
	 */
	private static StringBuilder appendHorseLine(Object value, String arg) {
		LinkageCache linked = LinkageCache.cells.get(46);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(46, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", appendType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(46, null, error);
			}
		}
		try {
			return ((StringBuilder) value).append(arg);
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Turns the per-line builder into text before it joins response.
	 */
	private static String horseBodyText(Object value) {
		LinkageCache linked = LinkageCache.cells.get(47);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(47, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(47, null, error);
			}
		}
		try {
			return ((StringBuilder) value).toString();
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Runs after appendHorsePrefix, so its decoded arg follows the line.
	 */
	private static StringBuilder appendHorseBody(Object value, String arg) {
		LinkageCache linked = LinkageCache.cells.get(48);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(48, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", appendType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(48, null, error);
			}
		}
		try {
			return ((StringBuilder) value).append(arg);
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Writes the raw line first into the per-line builder.
	 */
	private static StringBuilder appendHorsePrefix(Object value, String arg) {
		LinkageCache linked = LinkageCache.cells.get(49);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(49, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", appendType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(49, null, error);
			}
		}
		try {
			return ((StringBuilder) value).append(arg);
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * getAsString on the chosen member. An object, a JSON null or a missing member makes it throw
	 * into the horse catch.
	 */
	private static String horseElementText(Object value) {
		LinkageCache linked = LinkageCache.cells.get(50);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(50, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(50, null, error);
			}
		}
		try {
			return ((JsonElement) value).getAsString();
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Returns null for an absent member. The null is passed on to horseElementText.
	 */
	private static JsonElement horseMember(Object value, String arg) {
		LinkageCache linked = LinkageCache.cells.get(51);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(51, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", memberType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(51, null, error);
			}
		}
		try {
			return ((JsonObject) value).get(arg);
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Throws IllegalStateException when the last array element is not an object.
	 */
	private static JsonObject horseObject(Object value) {
		LinkageCache linked = LinkageCache.cells.get(52);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(52, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", objectType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(52, null, error);
			}
		}
		try {
			return ((JsonElement) value).getAsJsonObject();
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Index is size minus one, so an empty array gives -1 and the lookup throws.
	 */
	private static JsonElement horseElementAt(Object value, int arg) {
		LinkageCache linked = LinkageCache.cells.get(53);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(53, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", indexType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(53, null, error);
			}
		}
		try {
			return ((JsonArray) value).get(arg);
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Array conversion on the horse fetch path.
	 */
	private static JsonArray horseArray(Object value) {
		LinkageCache linked = LinkageCache.cells.get(54);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(54, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", arrayType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(54, null, error);
			}
		}
		try {
			return ((JsonElement) value).getAsJsonArray();
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Fetch-path parse of the trimmed horse reply.
	 */
	private static JsonElement horseParse(Object value, String arg) {
		LinkageCache linked = LinkageCache.cells.get(55);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(55, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", memberType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(55, null, error);
			}
		}
		try {
			return ((JsonParser) value).parse(arg);
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Trims the reply before the fetch parse.
	 */
	private static String horseBuilderText(Object value) {
		LinkageCache linked = LinkageCache.cells.get(56);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(56, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(56, null, error);
			}
		}
		try {
			return ((String) value).trim();
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Full reply text for the fetch path.
	 */
	private static String horseBuilderSnap(Object value) {
		LinkageCache linked = LinkageCache.cells.get(57);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(57, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(57, null, error);
			}
		}
		try {
			return ((StringBuilder) value).toString();
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Element count used to find the last index.
	 */
	private static int horseArraySize(Object value) {
		LinkageCache linked = LinkageCache.cells.get(58);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(58, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", intType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(58, null, error);
			}
		}
		try {
			return ((JsonArray) value).size();
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Array conversion on the horse size path, in its own cell 59.
	 */
	private static JsonArray horseParsedArray(Object value) {
		LinkageCache linked = LinkageCache.cells.get(59);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(59, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", arrayType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(59, null, error);
			}
		}
		try {
			return ((JsonElement) value).getAsJsonArray();
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Size-path parse. Its tree is dropped after the count is read.
	 */
	private static JsonElement horseParseBuilt(Object value, String arg) {
		LinkageCache linked = LinkageCache.cells.get(60);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(60, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", memberType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(60, null, error);
			}
		}
		try {
			return ((JsonParser) value).parse(arg);
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Trims the reply before the size parse, so both horse parses see identical text.
	 */
	private static String horseTextOf(Object value) {
		LinkageCache linked = LinkageCache.cells.get(61);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(61, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(61, null, error);
			}
		}
		try {
			return ((String) value).trim();
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Full reply text for the size path.
	 */
	private static String horseBuilderRaw(Object value) {
		LinkageCache linked = LinkageCache.cells.get(62);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(62, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(62, null, error);
			}
		}
		try {
			return ((StringBuilder) value).toString();
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Closes the BufferedReader together with the stream it wraps.
	 */
	private static void closeHorseReader(Object value) {
		LinkageCache linked = LinkageCache.cells.get(63);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(63, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", voidType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(63, null, error);
			}
		}
		try {
			((BufferedReader) value).close();
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Bootstrapped with 0 like the other global-target helpers. It shows the horse result line in
	 * chat.
	 */
	private static void printHorseText(Object value) {
		LinkageCache linked = LinkageCache.cells.get(64);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(64, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", voidType(), 0, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(64, null, error);
			}
		}
		try {
			MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) value));
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Turns the assembled horse message builder into text.
	 */
	private static String finishHorseText(Object value) {
		LinkageCache linked = LinkageCache.cells.get(65);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(65, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(65, null, error);
			}
		}
		try {
			return ((StringBuilder) value).toString();
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Despite its name, this is the outermost message append and adds the horse's name last.
	 */
	private static StringBuilder appendHorseOpen(Object value, String arg) {
		LinkageCache linked = LinkageCache.cells.get(66);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(66, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", appendType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(66, null, error);
			}
		}
		try {
			return ((StringBuilder) value).append(arg);
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Adds the second decoded string after the reply value.
	 */
	private static StringBuilder appendHorseValue(Object value, String arg) {
		LinkageCache linked = LinkageCache.cells.get(67);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(67, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", appendType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(67, null, error);
			}
		}
		try {
			return ((StringBuilder) value).append(arg);
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Adds the reply value directly after the opening text.
	 */
	private static StringBuilder appendHorseMid(Object value, String arg) {
		LinkageCache linked = LinkageCache.cells.get(68);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(68, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", appendType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(68, null, error);
			}
		}
		try {
			return ((StringBuilder) value).append(arg);
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Innermost message call, writing the first decoded string.
	 */
	private static StringBuilder appendHorseEntity(Object value, String arg) {
		LinkageCache linked = LinkageCache.cells.get(69);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(69, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", appendType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(69, null, error);
			}
		}
		try {
			return ((StringBuilder) value).append(arg);
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Returns func_70005_c_ of the horse, cast from the targeted entity.
	 */
	private static String horseName(Object value) {
		LinkageCache linked = LinkageCache.cells.get(70);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(70, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(70, null, error);
			}
		}
		try {
			return ((AbstractHorse) value).func_70005_c_();
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Stack trace for a failed horse lookup, written to standard error.
	 */
	private static void printHorseStack(Object value) {
		LinkageCache linked = LinkageCache.cells.get(71);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(71, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", voidType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(71, null, error);
			}
		}
		try {
			((Exception) value).printStackTrace();
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Fixed decoded failure message for the horse branch.
	 */
	private static void printHorseMessage(Object value) {
		LinkageCache linked = LinkageCache.cells.get(72);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(72, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", voidType(), 0, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(72, null, error);
			}
		}
		try {
			MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) value));
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Bootstrapped with 0, like the other global-target helpers. Any Throwable from
	 * EventBus.unregisterAll propagates out of lookupOwner, since this call sits outside both try
	 * blocks.
	 */
	private static void runFallback(Object value) {
		LinkageCache linked = LinkageCache.cells.get(73);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(73, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", voidType(), 0, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(73, null, error);
			}
		}
		try {
			EventBus.unregisterAll(value);
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * Any Throwable from EventBus.dispatchToAll propagates through pass, but printLines catches
	 * only Exception, so an Error still escapes.
	 */
	private static void runCommand(Object value) {
		LinkageCache linked = LinkageCache.cells.get(74);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(74, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", voidType(), 0, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(74, null, error);
			}
		}
		try {
			EventBus.dispatchToAll(value);
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	/**
	 * The only helper linked with exceptionVoidType. It casts value to ChatReporter and forwards
	 * the exception to reportError.
	 */
	private static void handleError(Object value, Exception exception) {
		LinkageCache linked = LinkageCache.cells.get(75);
		if(linked == null) {
			try {
				linked = LinkageCache.keep(75, LinkageCache.bind(bootstrapHandle(), MethodHandles.lookup(), "", exceptionVoidType(), 1, "", "", ""), null);
			} catch(LinkageError error) {
				linked = LinkageCache.keep(75, null, error);
			}
		}
		try {
			((ChatReporter) value).reportError(exception);
		} catch(Throwable thrown) {
			throw LinkageCache.pass(thrown);
		}
	}

	private static MethodType exceptionVoidType() {
		// (Object,Exception)void, the one descriptor with an Exception parameter.
		MethodType type = MethodType.methodType(void.class, new Class[] {Object.class, Exception.class});
		return type;
	}

	// One cell per call site; a site is bootstrapped once and a failed link is kept as its error.
	private static final class LinkageCache {
		/**
		 * Holds 76 slots, indexed 0 to 75, one per helper plus cell 1 for the bootstrap handle. A
		 * new helper needs an unused index below 76 or a larger array, since an index out of range
		 * throws IndexOutOfBoundsException.
		 */
		static final AtomicReferenceArray<LinkageCache> cells = new AtomicReferenceArray<>(76);
		/**
		 * The linked result: a CallSite for helper cells or the MethodHandle in cell 1, and null
		 * when linking failed.
		 */
		final Object value;
		/**
		 * The failure kept for the cell. Each keep call in this class passes either value or error
		 * as null.
		 */
		final LinkageError error;

		LinkageCache(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * compareAndSet installs the new entry only while the slot is still null, and the method
		 * returns whatever the slot holds afterwards. If two threads link one cell at once, both
		 * get the winner's entry, and a later success never replaces a stored failure.
		 */
		static LinkageCache keep(int cell, Object value, LinkageError error) {
			cells.compareAndSet(cell, null, new LinkageCache(value, error));
			return cells.get(cell);
		}

		/**
		 * Throws the stored LinkageError, the same instance each time, so every caller sees the
		 * original failure.
		 */
		Object get() {
			if(this.error != null) {
				throw this.error;
			}
			return this.value;
		}

		/**
		 * Arguments are passed positionally to the bootstrap, and index 2 must be the MethodType
		 * the caller expects.
		 */
		static Object bind(MethodHandle bootstrap, Object... arguments) {
			try {
				Object made = bootstrap.invokeWithArguments(arguments);
				// Anything other than a CallSite, including null, counts as a failure. The
				// ClassCastException is wrapped below into BootstrapMethodError.
				if(!(made instanceof CallSite)) {
					throw new ClassCastException();
				}
				// The target's type must equal the requested MethodType exactly. For example, a
				// target typed (Object)Object fails a request for (Object)String.
				if(!((CallSite)made).getTarget().type().equals(arguments[2])) {
					throw new WrongMethodTypeException();
				}
				return made;
			} catch(Error error) {
				// Errors pass through as they are. The ClassCastException and
				// WrongMethodTypeException raised above are RuntimeExceptions, so they reach the
				// next catch and are wrapped.
				throw error;
			} catch(Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		/**
		 * Requires a bootstrap with at least two parameters, the first being MethodHandles.Lookup,
		 * then calls it with the arguments. The result goes through identity of the Class at
		 * arguments[2], so invoke converts it to that type or throws ClassCastException, which
		 * ends wrapped in BootstrapMethodError.
		 */
		static Object constant(MethodHandle bootstrap, Object... arguments) {
			try {
				if(bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
			} catch(Error error) {
				throw error;
			} catch(Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		/**
		 * Maps a reflective exception to a LinkageError. A LinkageError cause is returned as it
		 * is. Otherwise the default is IncompatibleClassChangeError, replaced by type; for
		 * example, a NoSuchMethodException with no cause becomes a NoSuchMethodError whose cause
		 * is that exception.
		 */
		static LinkageError failure(ReflectiveOperationException thrown) {
			if(thrown.getCause() instanceof LinkageError) {
				return (LinkageError)thrown.getCause();
			}
			LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
			if(thrown instanceof IllegalAccessException) {
				error = new IllegalAccessError(thrown.getMessage());
			}
			if(thrown instanceof NoSuchMethodException) {
				error = new NoSuchMethodError(thrown.getMessage());
			}
			if(thrown instanceof NoSuchFieldException) {
				error = new NoSuchFieldError(thrown.getMessage());
			}
			// initCause may be called once per throwable. Each error here was just built with only
			// a message, so its cause is still unset.
			error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
			return error;
		}

		/**
		 * Rethrows any Throwable without wrapping. T is inferred as RuntimeException at each call
		 * site and the cast is erased, so checked exceptions such as IOException leave helpers
		 * that declare none. The return type lets callers write throw pass(x), though the method
		 * never returns.
		 */
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			throw (T)thrown;
		}
	}

}
