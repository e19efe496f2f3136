/*
 * Reports queued text entries from a shared NotifierState log as chat lines while the panel is
 * active, stopping at the first entry that equals a set text. onUpdate walks the log through small
 * static helpers. Each helper first makes sure its slot in CallSiteLinkage.cells holds a linkage
 * record, bootstrapping a call site through a handle found on CallSiteFactory, and then performs
 * one List, String, StringBuilder or player operation directly. pause needs the state that init
 * creates, and the static guard flag turns off init, pause and onUpdate.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

/**
 * A CHAT-category panel whose lifecycle methods all share the static state and guard fields rather
 * than any per-instance data.
 */
public class ListNotifier extends PanelState {

   /**
    * Static, so every instance reads and writes the same log; each init replaces it with a fresh
    * NotifierState, after which onUpdate no longer sees entries held by the earlier one.
    */
   public static NotifierState state;

   /**
    * While true, init, pause and onUpdate return at once without touching state; nothing in this
    * class assigns it.
    */
   public static boolean guard;

   @Override
   public void init() {
      if (!guard) {
         state = new NotifierState();
      }
   }

   @Override
   public void pause() {
      if (!guard) {
         // start runs before the next line, so the false written there overrides any value start
         // leaves in keepRunning.
         initState((Object)state);
         // A number compared with itself is never unequal, so this always stores false.
         state.keepRunning = 2059083581 != 2059083581;
         // The text goes only to the local chat window through showMessage, not through the
         // player.
         showMessage((Object)StringDecoder.decode("", -1926624768));
      }
   }

   @Override
   public void onUpdate() {
      if (!guard) {
         // isActive gates all work; the null check below covers an onUpdate that arrives before
         // init has ever run.
         if (shouldRun((Object)this)) {
            if ((Object)state != null) {
               // Report and drop each entry until one matches the given text; that one is reported rewritten, then the log is cleared.
               for (int i = -1478128821 ^ -1478128821; countEntries((Object)state.log) > i; i++) {
                  // i starts at 0 because a value XORed with itself is 0, and countEntries is read
                  // again on each pass so the bound shrinks as entries are removed. The entry is
                  // cast to String and compared ignoring case, so a non-String entry ends the
                  // update with a ClassCastException.
                  if (!matches((String)entryAt((Object)state.log, i), StringDecoder.decode("", -1929016975))) {
                     // The line reads DARK_AQUA, a fixed label, RESET, then the entry, built
                     // innermost-first through appendColor, appendObj, appendPart and appendStr
                     // before toText; the TextFormatting values enter through their toString.
                     sendChat((Object)MinecraftRef.minecraft.field_71439_g, (ITextComponent)(new TextComponentString(toText((Object)appendStr((Object)appendPart((Object)appendObj(
                                                     (Object)appendColor((Object)new StringBuilder(), TextFormatting.DARK_AQUA), StringDecoder.decode("", -1372667113)),
                                                     TextFormatting.RESET
                                                  ),
                                                  (String)valueAt((Object)state.log, i)
                                               )
                                            )
                        )));
                     removeAt((Object)state.log, i);
                     // Removing slot i shifts the next entry down into it, and decrementing makes
                     // the loop's i++ land back on i. Example: with log [a, b, c] and only c
                     // matching, a and b are each removed at index 0, then c is found at index 0.
                     i--;
                     if (guard) {
                        throw null;
                     }
                     continue;
                  }

                  // The matching entry gets the same colour framing, but its text passes through
                  // replaceAll, so the first decoded argument acts as a regular expression and the
                  // second as a replacement in which $ and backslash are special.
                  sendNotice((Object)MinecraftRef.minecraft.field_71439_g, (ITextComponent)(new TextComponentString(toMessage((Object)appendLabel((Object)appendPrefix(
                                                  (Object)appendSuffix((Object)appendNoticeColor((Object)new StringBuilder(), TextFormatting.DARK_AQUA), StringDecoder.decode("", -968260358)),
                                                  TextFormatting.RESET
                                               ),
                                               replaceText(
                                                  (String)noticeEntryAt((Object)state.log, i), StringDecoder.decode("", 624718873), StringDecoder.decode("", -762234696)
                                               )
                                            )
                                         )
                     )));
                  // Clearing also drops every entry after the match without reporting it;
                  // pauseSelf then calls reset on this panel.
                  clearAll((Object)state.log);
                  pauseSelf((Object)this);
                  if (guard) {
                     throw null;
                  }
                  // If no entry matches, the loop instead ends with every entry reported and
                  // removed, and the panel stays active for the next update.
                  return;
               }
            }
         }
      }
   }

   public ListNotifier() {
      // Both labels come from StringDecoder, and the panel is filed under Category.CHAT.
      super(StringDecoder.decode("", -1109922013), StringDecoder.decode("", -838553017), Category.CHAT);
   }

   /**
    * Same shape as every helper below: read this helper's own cell, here 0; on first use link a
    * call site and store it, or store the LinkageError that linking raised; then perform the
    * operation directly with a cast, rethrowing any throwable unchanged through pass.
    */
   private static boolean shouldRun(Object p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(0);
      if (linked == null) {
         try {
            // After the handle come the lookup, a name, the expected MethodType and four more
            // values; site checks the linked site's target type against the third of these,
            // objectToBoolean here.
            linked = CallSiteLinkage.keep(0, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBoolean(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            // Storing the failure as well makes the cell non-null, so later calls skip linking.
            linked = CallSiteLinkage.keep(0, null, error);
         }
      }
      try {
         return ((PanelState) p0).isActive();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Resolves once, into cell 1, a static method of CallSiteFactory with seven Object parameters
    * returning Object; every helper calls this while linking. A reflective failure becomes a
    * LinkageError through failure, and get then throws that stored error on this and every later
    * call.
    */
   private static MethodHandle bootstrapHandle() {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(1);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            linked = CallSiteLinkage.keep(1, null, CallSiteLinkage.failure(error));
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(1, null, error);
         }
      }
      return (MethodHandle)linked.get();
   }

   private static MethodType bootstrapType() {
      // Seven Object parameters match the seven arguments site passes: lookup, name, type and four
      // extra values.
      Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
      return MethodType.methodType(Object.class, parameters);
   }

   private static MethodType objectToBoolean() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   /**
    * size() is read fresh on every call, which onUpdate relies on as removals shorten the list.
    */
   private static int countEntries(Object p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(2);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(2, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToInt(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(2, null, error);
         }
      }
      try {
         return ((List) p0).size();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   private static MethodType objectToInt() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(int.class, parameters);
   }

   /**
    * p0 must be a String or the cast fails; equalsIgnoreCase returns false rather than throwing
    * when p1 is null.
    */
   private static boolean matches(Object p0, String p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(3);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(3, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToBoolean(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(3, null, error);
         }
      }
      try {
         return ((String) p0).equalsIgnoreCase(p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   private static MethodType objectStringToBoolean() {
      Class<?>[] parameters = {Object.class, String.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   /**
    * List.get with an index outside 0 to size-1 throws IndexOutOfBoundsException through pass;
    * onUpdate keeps i below countEntries.
    */
   private static Object entryAt(Object p0, int p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(4);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(4, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntToObject(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(4, null, error);
         }
      }
      try {
         return ((List) p0).get(p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   private static MethodType objectIntToObject() {
      Class<?>[] parameters = {Object.class, int.class};
      return MethodType.methodType(Object.class, parameters);
   }

   /**
    * Passes the component to func_145747_a on the player given as p0; sendNotice does the same
    * through its own cell, 13.
    */
   private static void sendChat(Object p0, ITextComponent p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(5);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(5, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectTextToVoid(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(5, null, error);
         }
      }
      try {
         ((EntityPlayerSP) p0).func_145747_a(p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   private static MethodType objectTextToVoid() {
      Class<?>[] parameters = {Object.class, ITextComponent.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static String toText(Object p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(6);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(6, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToString(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(6, null, error);
         }
      }
      try {
         return ((StringBuilder) p0).toString();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   private static MethodType objectToString() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(String.class, parameters);
   }

   private static StringBuilder appendStr(Object p0, String p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(7);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(7, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToBuilder(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(7, null, error);
         }
      }
      try {
         return ((StringBuilder) p0).append(p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   private static MethodType objectStringToBuilder() {
      Class<?>[] parameters = {Object.class, String.class};
      return MethodType.methodType(StringBuilder.class, parameters);
   }

   /**
    * The Object overload appends String.valueOf of p1, which is how the TextFormatting codes
    * become text in the message.
    */
   private static StringBuilder appendPart(Object p0, Object p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(8);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(8, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectObjectToBuilder(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(8, null, error);
         }
      }
      try {
         return ((StringBuilder) p0).append(p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   private static MethodType objectObjectToBuilder() {
      Class<?>[] parameters = {Object.class, Object.class};
      return MethodType.methodType(StringBuilder.class, parameters);
   }

   private static StringBuilder appendObj(Object p0, String p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(9);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(9, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToBuilder(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(9, null, error);
         }
      }
      try {
         return ((StringBuilder) p0).append(p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   private static StringBuilder appendColor(Object p0, Object p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(10);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(10, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectObjectToBuilder(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(10, null, error);
         }
      }
      try {
         return ((StringBuilder) p0).append(p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Reads the same slot entryAt just compared, unchanged in between, so the reported text is the
    * entry that failed to match.
    */
   private static Object valueAt(Object p0, int p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(11);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(11, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntToObject(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(11, null, error);
         }
      }
      try {
         return ((List) p0).get(p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * p1 is an int, so List.remove(int) removes by position, not by value; the returned element is
    * ignored by onUpdate.
    */
   private static Object removeAt(Object p0, int p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(12);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(12, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntToObject(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(12, null, error);
         }
      }
      try {
         return ((List) p0).remove(p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   private static void sendNotice(Object p0, ITextComponent p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(13);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(13, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectTextToVoid(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(13, null, error);
         }
      }
      try {
         ((EntityPlayerSP) p0).func_145747_a(p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Produces the final text of the notice line built by the append helpers in cells 15 through
    * 18.
    */
   private static String toMessage(Object p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(14);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(14, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToString(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(14, null, error);
         }
      }
      try {
         return ((StringBuilder) p0).toString();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   private static StringBuilder appendLabel(Object p0, String p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(15);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(15, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToBuilder(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(15, null, error);
         }
      }
      try {
         return ((StringBuilder) p0).append(p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   private static StringBuilder appendPrefix(Object p0, Object p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(16);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(16, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectObjectToBuilder(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(16, null, error);
         }
      }
      try {
         return ((StringBuilder) p0).append(p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   private static StringBuilder appendSuffix(Object p0, String p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(17);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(17, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToBuilder(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(17, null, error);
         }
      }
      try {
         return ((StringBuilder) p0).append(p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   private static StringBuilder appendNoticeColor(Object p0, Object p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(18);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(18, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectObjectToBuilder(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(18, null, error);
         }
      }
      try {
         return ((StringBuilder) p0).append(p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * String.replaceAll compiles p1 as a regular expression on each call; an invalid pattern throws
    * PatternSyntaxException through pass.
    */
   private static String replaceText(Object p0, String p1, String p2) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(19);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(19, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringStringToString(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(19, null, error);
         }
      }
      try {
         return ((String) p0).replaceAll(p1, p2);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   private static MethodType objectStringStringToString() {
      Class<?>[] parameters = {Object.class, String.class, String.class};
      return MethodType.methodType(String.class, parameters);
   }

   /**
    * Third separate List.get helper, in cell 20, used only for the matching entry.
    */
   private static Object noticeEntryAt(Object p0, int p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(20);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(20, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntToObject(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(20, null, error);
         }
      }
      try {
         return ((List) p0).get(p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Empties the whole log in place, so any holder of the same list sees it empty afterwards.
    */
   private static void clearAll(Object p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(21);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(21, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToVoid(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(21, null, error);
         }
      }
      try {
         ((List) p0).clear();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   private static MethodType objectToVoid() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Calls PanelState.reset on the panel passed in; onUpdate passes itself.
    */
   private static void pauseSelf(Object p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(22);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(22, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToVoid(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(22, null, error);
         }
      }
      try {
         ((PanelState) p0).reset();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Casts to NotifierState and calls start; a null state, as when pause runs before any init,
    * fails with NullPointerException.
    */
   private static void initState(Object p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(23);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(23, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToVoid(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(23, null, error);
         }
      }
      try {
         ((NotifierState) p0).start();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Linked with 0 where every other helper passes 1. The text is handed to func_146227_a on the
    * result of func_146158_b on field_71456_v, so it reaches the chat window locally, and p0 must
    * be a String.
    */
   private static void showMessage(Object p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(24);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(24, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToVoid(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(24, null, error);
         }
      }
      try {
         MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) p0));
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   // Holds each lazily linked call site, or the error raised while linking it.
   private static final class CallSiteLinkage {
      /**
       * Twenty-five slots: index 1 holds the bootstrap handle and each other index belongs to
       * exactly one helper. Slots are written once and never cleared.
       */
      static final AtomicReferenceArray<CallSiteLinkage> cells = new AtomicReferenceArray<>(25);
      /**
       * keep always receives one of the two as null: a linked value with no error, or no value
       * with the error.
       */
      final Object value;
      final LinkageError error;

      CallSiteLinkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * compareAndSet only fills an empty slot, so if two threads link the same index at once the
       * later record is discarded and both callers return the first one stored.
       */
      private static CallSiteLinkage keep(int idx, Object value, LinkageError e) {
         cells.compareAndSet(idx, null, new CallSiteLinkage(value, e));
         return cells.get(idx);
      }

      /**
       * Rethrows the same stored error on every call, so a failed lookup fails every caller
       * identically.
       */
      Object get() {
         if (this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      /**
       * Invokes the bootstrap handle with all seven arguments and accepts only a CallSite whose
       * target type equals args[2], the MethodType each helper passes. Error subclasses pass
       * through as they are; anything else, including the ClassCastException and
       * WrongMethodTypeException from the two checks, is wrapped in BootstrapMethodError, which
       * helpers catch as a LinkageError and store.
       */
      static Object site(MethodHandle handle, Object... args) {
         try {
            Object site = handle.invokeWithArguments(args);
            if (!(site instanceof CallSite)) {
               throw new ClassCastException();
            } else if (!((CallSite)site).getTarget().type().equals(args[2])) {
               throw new WrongMethodTypeException();
            } else {
               return site;
            }
         } catch (Error e) {
            throw e;
         } catch (Throwable t) {
            throw new BootstrapMethodError(t);
         }
      }

      /**
       * Accepts only a handle with at least two parameters whose first is MethodHandles.Lookup,
       * invokes it with args and passes the result through identity for the class in args[2],
       * which fails unless the result is of that class; exceptions are sorted as in site.
       */
      static Object constant(MethodHandle handle, Object... args) {
         try {
            if (handle.type().parameterCount() < 2 || handle.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            } else {
               return MethodHandles.identity((Class<?>)args[2]).invoke(handle.invokeWithArguments(args));
            }
         } catch (Error e) {
            throw e;
         } catch (Throwable t) {
            throw new BootstrapMethodError(t);
         }
      }

      /**
       * An existing LinkageError cause is returned as is; otherwise the exception type picks the
       * error, with IncompatibleClassChangeError for any other kind. Example: a
       * NoSuchMethodException without a cause becomes a NoSuchMethodError with the same message
       * and that exception as its cause.
       */
      static LinkageError failure(ReflectiveOperationException e) {
         if (e.getCause() instanceof LinkageError) {
            return (LinkageError)e.getCause();
         } else {
            LinkageError error = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
               error = new IllegalAccessError(e.getMessage());
            }

            if (e instanceof NoSuchMethodException) {
               error = new NoSuchMethodError(e.getMessage());
            }

            if (e instanceof NoSuchFieldException) {
               error = new NoSuchFieldError(e.getMessage());
            }

            error.initCause(e.getCause() == null ? e : e.getCause());
            return error;
         }
      }

      @SuppressWarnings("unchecked")
      static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
         throw (T)t;
      }
   }
}
