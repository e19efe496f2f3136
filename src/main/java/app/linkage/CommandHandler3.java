/*
 * Implements a command that moves on-screen widgets back to their origin coordinates, either every
 * widget in Registry.Commands.widgets or only the NamedWidget whose name matches the first
 * argument, and offers lowercase name completions for that argument. The two overridden entry
 * points do their list, string and builder work through private static helpers. Each helper first
 * records, in its own slot of the shared CallSiteLinker.cells array, the outcome of linking a call
 * site through a factory method on CallSiteFactory, and then performs its operation directly. A
 * linkage failure stays stored in its slot and is not retried, while exceptions from the operation
 * itself reach the caller unchanged through CallSiteLinker.pass.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.util.text.TextComponentString;

/**
 * Extends ChatReporter, which receives the three decoded constructor strings and supplies the
 * inherited usage field printed when no argument is given; both overrides check the static
 * sentinel flag before doing anything else.
 */
public class CommandHandler3 extends ChatReporter {

   /**
    * Shared by every instance; while true, printLines does nothing and buildEntries returns null.
    * It starts out false and nothing in this class sets it.
    */
   public static boolean sentinel;


   public CommandHandler3(){
      // The three strings are decoded here at construction, once per instance, and handed to the
      // ChatReporter constructor.
      super(StringDecoder.decode("",-120319418), StringDecoder.decode("",1202214247), StringDecoder.decode("",1003953779));
   }

   /**
    * Resolves args[0] in two stages: first against the decoded reset-all keyword, then against
    * widget names. At most one branch changes positions, and each branch returns as soon as it has
    * reported.
    */
   @Override
   public void printLines(String command, String[] args) {
      if(sentinel) {
         return;
      }

      // With no arguments there is nothing to match, so only the usage text is printed and no
      // widget moves.
      if(args.length < 1) {
         call0(usage);
         return;
      }

      // The comparison ignores case and uses args[0] as the receiver, so the keyword typed in any
      // mix of upper and lower case selects the reset-all branch.
      if(call1(args[0], StringDecoder.decode("",-8176560))) {
         // Put every widget back at its original position
         for(int i = 0; i < call2(Registry.Commands.widgets); i++) {
            // The loop bound is re-read through call2 on each pass, and the index stays below it,
            // so call3 stays in range as long as the list is not changed during the loop.
            Widget widget = (Widget)call3(Registry.Commands.widgets, i);
            widget.x = widget.originX;
            widget.y = widget.originY;
            // Settings are saved inside the loop, once per widget, so a list of five widgets
            // triggers five saves. An empty list triggers none but still prints the message below.
            call4(call5());
         }

         // Printed after the loop whether or not any widget was moved.
         call6(StringDecoder.decode("",61732045));
         return;
      }

      // Put back only the named widget whose name matches the argument
      for(int i = 0; i < call7(Registry.Commands.widgets); i++) {
         Widget widget = (Widget)call8(Registry.Commands.widgets, i);
         // Widgets that are not NamedWidget have no name to compare and are passed over.
         if(widget instanceof NamedWidget) {
            // Case-insensitive match of the widget name against the typed argument, so "clock"
            // matches a widget named "Clock".
            if(call9(((NamedWidget)widget).name, args[0])) {
               widget.x = widget.originX;
               widget.y = widget.originY;
               // Only the matched widget moved, so settings are saved just once in this branch.
               call10(call11());
               // Built inside out: call15 appends the decoded prefix to an empty builder, call14
               // appends the widget name, and call13 turns the result into the printed string. For
               // a prefix P and the name Clock, the text is P followed by Clock.
               call12(call13(call14(call15(new StringBuilder(), StringDecoder.decode("",22415578)), ((NamedWidget)widget).name)));
               // Stops at the first match, so when two widgets share a name only the earlier one
               // in the list is reset. If no name matches, the method ends without printing
               // anything.
               return;
            }
         }
      }
   }

   /**
    * Offers completions only for the first argument. Candidates are the lowercased names of every
    * NamedWidget plus one decoded extra entry, and each is kept when it starts with the lowercased
    * last typed argument.
    */
   @Override
   public ArrayList<Suggestion> buildEntries(String command, String[] args, int index) {
      if(sentinel) {
         // Returns null, not an empty list, while sentinel is set.
         return null;
      }

      // Any position other than 1 yields null, so later arguments get no completions.
      if(index != 1) {
         return null;
      }

      ArrayList<Suggestion> suggestions = new ArrayList<>();
      ArrayList<String> names = new ArrayList<>();

      // Walks the widget list with an explicit iterator from call16, advanced by call17 and
      // call18.
      Iterator widgetIterator = call16(Registry.Commands.widgets);
      while(call17(widgetIterator)) {
         Widget widget = (Widget)call18(widgetIterator);
         if(!(widget instanceof NamedWidget)) {
            continue;
         }

         NamedWidget named = (NamedWidget)widget;
         // Names are lowercased as they are collected and are not deduplicated, so two widgets
         // named Clock produce two identical suggestions.
         call19(names, call20(named.name));
      }

      // The extra entry is added without lowercasing; call25 and call29 lowercase it later, like
      // every other name.
      call21(names, StringDecoder.decode("",1870250660));

      Iterator nameIterator = call22(names);
      while(call23(nameIterator)) {
         String name = (String)call24(nameIterator);
         // Lowercased a second time here so the decoded extra entry is compared in the same case
         // as the widget names.
         String candidate = call25(name);
         String typed;
         // When no argument has been typed yet, a decoded default takes the place of the typed
         // prefix. The choice does not depend on the loop variable, so every name is compared
         // against the same value.
         if(args.length == 0) {
            typed = StringDecoder.decode("",-1432707412);
         } else {
            typed = call26(args[args.length - 1]);
         }

         // Prefix test on lowercase strings: with names clock and coords and the user typing CL,
         // typed is cl and only clock is offered.
         if(call27(candidate, typed)) {
            // The suggestion text is the lowercased name, not the name as stored on the widget.
            call28(suggestions, new Suggestion(call29(name)));
         }
      }

      // May be empty but is never null once index is 1 and sentinel is false.
      return suggestions;
   }

   /**
    * Records the linkage outcome for slot 0 on first use, then passes the string, wrapped in a
    * TextComponentString, to func_146227_a on the object reached from MinecraftRef.minecraft.
    */
   private static void call0(Object obj) {
      CallSiteLinker cs = CallSiteLinker.cells.get(0);
      if (cs == null) {
         try {
            // The argument 0 matches the other helpers whose operation takes no receiver among its
            // arguments; helpers that call a method on their first argument pass 1. The MethodType
            // passed third is what site checks the linked target against.
            cs = CallSiteLinker.keep(0, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", type1(), 0, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            // A LinkageError from bootstrapHandle or site is stored in the slot, so this catch
            // runs at most once per slot.
            cs = CallSiteLinker.keep(0, (Object)null, error);
         }
      }

      try {
         // A non-String argument fails the cast with ClassCastException, which reaches the caller
         // through pass.
         MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) obj));
      } catch (Throwable thrown) {
         // pass rethrows the original throwable and never returns. The throw keyword only tells
         // the compiler that this path ends here.
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Looks up the static factory on CallSiteFactory once and keeps it in slot 1. Every helper
    * evaluates this call before storing its own slot, so slot 1 is always filled first.
    */
   private static MethodHandle bootstrapHandle() {
      CallSiteLinker cs = CallSiteLinker.cells.get(1);
      if (cs == null) {
         try {
            // The lookup is created in this class, so the access check applies to this class when
            // findStatic runs.
            cs = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", type0()), (LinkageError)null);
         } catch (ReflectiveOperationException error) {
            // Reflective failures such as a missing method are turned into the matching
            // LinkageError by failure before they are stored.
            cs = CallSiteLinker.keep(1, (Object)null, CallSiteLinker.failure(error));
         } catch (LinkageError error) {
            cs = CallSiteLinker.keep(1, (Object)null, error);
         }
      }

      // Rethrows the stored error on every call after a failed lookup, so a helper calling this
      // gets the error, and its own catch then stores it in that helper's slot.
      return (MethodHandle)cs.get();
   }

   /**
    * Seven Object parameters, matching the seven arguments site hands to the factory: lookup,
    * name, MethodType, the 0 or 1 flag and three strings. The int flag is boxed to Integer on the
    * way in.
    */
   private static MethodType type0() {
      Class[] pts = new Class[]{Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
      return MethodType.methodType(Object.class, pts);
   }

   /**
    * Shape (Object)void, used by the helpers that print text or save settings.
    */
   private static MethodType type1() {
      Class[] pts = new Class[]{Object.class};
      return MethodType.methodType(Void.TYPE, pts);
   }

   /**
    * Slot 2; case-insensitive equality with obj as the receiver, so a null obj fails with
    * NullPointerException, passed through unchanged.
    */
   private static boolean call1(Object obj, String name) {
      CallSiteLinker cs = CallSiteLinker.cells.get(2);
      if (cs == null) {
         try {
            cs = CallSiteLinker.keep(2, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", type2(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            cs = CallSiteLinker.keep(2, (Object)null, error);
         }
      }

      try {
         return ((String) obj).equalsIgnoreCase(name);
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Shape (Object, String)boolean, shared by the equality and prefix tests.
    */
   private static MethodType type2() {
      Class[] pts = new Class[]{Object.class, String.class};
      return MethodType.methodType(Boolean.TYPE, pts);
   }

   /**
    * Slot 3; size of the widget list for the reset-all loop. The argument must be an ArrayList or
    * the cast fails.
    */
   private static int call2(Object obj) {
      CallSiteLinker cs = CallSiteLinker.cells.get(3);
      if (cs == null) {
         try {
            cs = CallSiteLinker.keep(3, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", type3(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            cs = CallSiteLinker.keep(3, (Object)null, error);
         }
      }

      try {
         return ((ArrayList) obj).size();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Shape (Object)int, used for both size helpers.
    */
   private static MethodType type3() {
      Class[] pts = new Class[]{Object.class};
      return MethodType.methodType(Integer.TYPE, pts);
   }

   /**
    * Slot 4; element lookup for the reset-all loop. An out-of-range index throws
    * IndexOutOfBoundsException to the caller.
    */
   private static Object call3(Object obj, int index) {
      CallSiteLinker cs = CallSiteLinker.cells.get(4);
      if (cs == null) {
         try {
            cs = CallSiteLinker.keep(4, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", type4(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            cs = CallSiteLinker.keep(4, (Object)null, error);
         }
      }

      try {
         return ((ArrayList) obj).get(index);
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Shape (Object, int)Object, the second parameter being primitive int to match the index
    * argument.
    */
   private static MethodType type4() {
      Class[] pts = new Class[]{Object.class, Integer.TYPE};
      return MethodType.methodType(Object.class, pts);
   }

   /**
    * Slot 5; saves settings on the given ClientContext, the first argument acting as receiver.
    */
   private static void call4(Object arg) {
      CallSiteLinker cs = CallSiteLinker.cells.get(5);
      if (cs == null) {
         try {
            cs = CallSiteLinker.keep(5, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", type1(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            cs = CallSiteLinker.keep(5, (Object)null, error);
         }
      }

      try {
         ((ClientContext) arg).saveSettings();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Slot 6; fetches the ClientContext from MinecraftRef for the save in the reset-all loop.
    */
   private static ClientContext call5() {
      CallSiteLinker cs = CallSiteLinker.cells.get(6);
      if (cs == null) {
         try {
            cs = CallSiteLinker.keep(6, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", type5(), 0, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            cs = CallSiteLinker.keep(6, (Object)null, error);
         }
      }

      try {
         return MinecraftRef.getInstance();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Shape ()ClientContext, the only shape here with no parameters.
    */
   private static MethodType type5() {
      Class[] pts = new Class[]{};
      return MethodType.methodType(ClientContext.class, pts);
   }

   /**
    * Slot 7; prints the completion message of the reset-all branch the same way call0 prints the
    * usage text.
    */
   private static void call6(Object arg) {
      CallSiteLinker cs = CallSiteLinker.cells.get(7);
      if (cs == null) {
         try {
            cs = CallSiteLinker.keep(7, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", type1(), 0, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            cs = CallSiteLinker.keep(7, (Object)null, error);
         }
      }

      try {
         MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) arg));
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Same operation as call2 but with its own slot 8, because each use site owns exactly one slot.
    */
   private static int call7(Object obj) {
      CallSiteLinker cs = CallSiteLinker.cells.get(8);
      if (cs == null) {
         try {
            cs = CallSiteLinker.keep(8, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", type3(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            cs = CallSiteLinker.keep(8, (Object)null, error);
         }
      }

      try {
         return ((ArrayList) obj).size();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Slot 9; element lookup for the single-name loop.
    */
   private static Object call8(Object obj, int index) {
      CallSiteLinker cs = CallSiteLinker.cells.get(9);
      if (cs == null) {
         try {
            cs = CallSiteLinker.keep(9, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", type4(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            cs = CallSiteLinker.keep(9, (Object)null, error);
         }
      }

      try {
         return ((ArrayList) obj).get(index);
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Slot 10; case-insensitive name match for the single-name loop.
    */
   private static boolean call9(Object obj, String name) {
      CallSiteLinker cs = CallSiteLinker.cells.get(10);
      if (cs == null) {
         try {
            cs = CallSiteLinker.keep(10, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", type2(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            cs = CallSiteLinker.keep(10, (Object)null, error);
         }
      }

      try {
         return ((String) obj).equalsIgnoreCase(name);
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Slot 11; saves settings after one named widget has moved.
    */
   private static void call10(Object arg) {
      CallSiteLinker cs = CallSiteLinker.cells.get(11);
      if (cs == null) {
         try {
            cs = CallSiteLinker.keep(11, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", type1(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            cs = CallSiteLinker.keep(11, (Object)null, error);
         }
      }

      try {
         ((ClientContext) arg).saveSettings();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Slot 12; supplies the ClientContext for that single save.
    */
   private static ClientContext call11() {
      CallSiteLinker cs = CallSiteLinker.cells.get(12);
      if (cs == null) {
         try {
            cs = CallSiteLinker.keep(12, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", type5(), 0, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            cs = CallSiteLinker.keep(12, (Object)null, error);
         }
      }

      try {
         return MinecraftRef.getInstance();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Slot 13; prints the message naming the widget that was moved.
    */
   private static void call12(Object arg) {
      CallSiteLinker cs = CallSiteLinker.cells.get(13);
      if (cs == null) {
         try {
            cs = CallSiteLinker.keep(13, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", type1(), 0, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            cs = CallSiteLinker.keep(13, (Object)null, error);
         }
      }

      try {
         MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) arg));
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Slot 14; finishes the message builder into a String.
    */
   private static String call13(Object obj) {
      CallSiteLinker cs = CallSiteLinker.cells.get(14);
      if (cs == null) {
         try {
            cs = CallSiteLinker.keep(14, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", type6(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            cs = CallSiteLinker.keep(14, (Object)null, error);
         }
      }

      try {
         return ((StringBuilder) obj).toString();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Shape (Object)String, shared by toString and the lowercasing helpers.
    */
   private static MethodType type6() {
      Class[] pts = new Class[]{Object.class};
      return MethodType.methodType(String.class, pts);
   }

   /**
    * Slot 15; appends the widget name and returns the same builder, so calls can be chained.
    */
   private static StringBuilder call14(Object obj, String text) {
      CallSiteLinker cs = CallSiteLinker.cells.get(15);
      if (cs == null) {
         try {
            cs = CallSiteLinker.keep(15, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", type7(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            cs = CallSiteLinker.keep(15, (Object)null, error);
         }
      }

      try {
         return ((StringBuilder) obj).append(text);
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Shape (Object, String)StringBuilder, used for both append helpers.
    */
   private static MethodType type7() {
      Class[] pts = new Class[]{Object.class, String.class};
      return MethodType.methodType(StringBuilder.class, pts);
   }

   /**
    * Slot 16; appends the decoded message prefix to the empty builder.
    */
   private static StringBuilder call15(Object obj, String text) {
      CallSiteLinker cs = CallSiteLinker.cells.get(16);
      if (cs == null) {
         try {
            cs = CallSiteLinker.keep(16, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", type7(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            cs = CallSiteLinker.keep(16, (Object)null, error);
         }
      }

      try {
         return ((StringBuilder) obj).append(text);
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Slot 17; iterator over the widget list for collecting completion names.
    */
   private static Iterator call16(Object obj) {
      CallSiteLinker cs = CallSiteLinker.cells.get(17);
      if (cs == null) {
         try {
            cs = CallSiteLinker.keep(17, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", type8(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            cs = CallSiteLinker.keep(17, (Object)null, error);
         }
      }

      try {
         return ((ArrayList) obj).iterator();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Shape (Object)Iterator, used for both iterator helpers.
    */
   private static MethodType type8() {
      Class[] pts = new Class[]{Object.class};
      return MethodType.methodType(Iterator.class, pts);
   }

   /**
    * Slot 18; hasNext on the widget iterator.
    */
   private static boolean call17(Object obj) {
      CallSiteLinker cs = CallSiteLinker.cells.get(18);
      if (cs == null) {
         try {
            cs = CallSiteLinker.keep(18, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", type9(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            cs = CallSiteLinker.keep(18, (Object)null, error);
         }
      }

      try {
         return ((Iterator) obj).hasNext();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Shape (Object)boolean, shared by both hasNext helpers.
    */
   private static MethodType type9() {
      Class[] pts = new Class[]{Object.class};
      return MethodType.methodType(Boolean.TYPE, pts);
   }

   /**
    * Slot 19; next on the widget iterator, returned as Object and cast to Widget by the caller.
    */
   private static Object call18(Object obj) {
      CallSiteLinker cs = CallSiteLinker.cells.get(19);
      if (cs == null) {
         try {
            cs = CallSiteLinker.keep(19, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", type10(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            cs = CallSiteLinker.keep(19, (Object)null, error);
         }
      }

      try {
         return ((Iterator) obj).next();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Shape (Object)Object, shared by both next helpers.
    */
   private static MethodType type10() {
      Class[] pts = new Class[]{Object.class};
      return MethodType.methodType(Object.class, pts);
   }

   /**
    * Slot 20; adds a lowercased widget name to the names list. The boolean from add is discarded
    * by the caller.
    */
   private static boolean call19(Object obj, Object arg) {
      CallSiteLinker cs = CallSiteLinker.cells.get(20);
      if (cs == null) {
         try {
            cs = CallSiteLinker.keep(20, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", type11(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            cs = CallSiteLinker.keep(20, (Object)null, error);
         }
      }

      try {
         return ((ArrayList) obj).add(arg);
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Shape (Object, Object)boolean, shared by the three add helpers.
    */
   private static MethodType type11() {
      Class[] pts = new Class[]{Object.class, Object.class};
      return MethodType.methodType(Boolean.TYPE, pts);
   }

   /**
    * Slot 21; lowercases a widget name as it is collected.
    */
   private static String call20(Object obj) {
      CallSiteLinker cs = CallSiteLinker.cells.get(21);
      if (cs == null) {
         try {
            cs = CallSiteLinker.keep(21, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", type6(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            cs = CallSiteLinker.keep(21, (Object)null, error);
         }
      }

      try {
         return ((String) obj).toLowerCase();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Slot 22; appends the decoded extra entry after all widget names, so it is compared last.
    */
   private static boolean call21(Object obj, Object arg) {
      CallSiteLinker cs = CallSiteLinker.cells.get(22);
      if (cs == null) {
         try {
            cs = CallSiteLinker.keep(22, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", type11(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            cs = CallSiteLinker.keep(22, (Object)null, error);
         }
      }

      try {
         return ((ArrayList) obj).add(arg);
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Slot 23; iterator over the collected names.
    */
   private static Iterator call22(Object obj) {
      CallSiteLinker cs = CallSiteLinker.cells.get(23);
      if (cs == null) {
         try {
            cs = CallSiteLinker.keep(23, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", type8(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            cs = CallSiteLinker.keep(23, (Object)null, error);
         }
      }

      try {
         return ((ArrayList) obj).iterator();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Slot 24; hasNext on the names iterator.
    */
   private static boolean call23(Object obj) {
      CallSiteLinker cs = CallSiteLinker.cells.get(24);
      if (cs == null) {
         try {
            cs = CallSiteLinker.keep(24, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", type9(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            cs = CallSiteLinker.keep(24, (Object)null, error);
         }
      }

      try {
         return ((Iterator) obj).hasNext();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Slot 25; next on the names iterator.
    */
   private static Object call24(Object obj) {
      CallSiteLinker cs = CallSiteLinker.cells.get(25);
      if (cs == null) {
         try {
            cs = CallSiteLinker.keep(25, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", type10(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            cs = CallSiteLinker.keep(25, (Object)null, error);
         }
      }

      try {
         return ((Iterator) obj).next();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Slot 26; lowercases the candidate name before the prefix test.
    */
   private static String call25(Object obj) {
      CallSiteLinker cs = CallSiteLinker.cells.get(26);
      if (cs == null) {
         try {
            cs = CallSiteLinker.keep(26, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", type6(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            cs = CallSiteLinker.keep(26, (Object)null, error);
         }
      }

      try {
         return ((String) obj).toLowerCase();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Slot 27; lowercases the last typed argument so the prefix test ignores case.
    */
   private static String call26(Object obj) {
      CallSiteLinker cs = CallSiteLinker.cells.get(27);
      if (cs == null) {
         try {
            cs = CallSiteLinker.keep(27, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", type6(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            cs = CallSiteLinker.keep(27, (Object)null, error);
         }
      }

      try {
         return ((String) obj).toLowerCase();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Slot 28; prefix test with the candidate as receiver and the typed text as prefix. An empty
    * prefix matches every candidate.
    */
   private static boolean call27(Object obj, String name) {
      CallSiteLinker cs = CallSiteLinker.cells.get(28);
      if (cs == null) {
         try {
            cs = CallSiteLinker.keep(28, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", type2(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            cs = CallSiteLinker.keep(28, (Object)null, error);
         }
      }

      try {
         return ((String) obj).startsWith(name);
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Slot 29; adds an accepted Suggestion to the result list.
    */
   private static boolean call28(Object obj, Object arg) {
      CallSiteLinker cs = CallSiteLinker.cells.get(29);
      if (cs == null) {
         try {
            cs = CallSiteLinker.keep(29, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", type11(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            cs = CallSiteLinker.keep(29, (Object)null, error);
         }
      }

      try {
         return ((ArrayList) obj).add(arg);
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Slot 30, the highest index; lowercases the text stored in the Suggestion.
    */
   private static String call29(Object obj) {
      CallSiteLinker cs = CallSiteLinker.cells.get(30);
      if (cs == null) {
         try {
            cs = CallSiteLinker.keep(30, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", type6(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            cs = CallSiteLinker.keep(30, (Object)null, error);
         }
      }

      try {
         return ((String) obj).toLowerCase();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Holds the outcome of one linkage attempt, either a value or a LinkageError, and owns the
    * static slot table shared by all helpers.
    */
   private static final class CallSiteLinker {

    /**
     * One cell per slot, 0 to 30. An index of 31 or more would throw IndexOutOfBoundsException, so
     * a new helper needs a larger array.
     */
    static final AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray<>(31);
    final Object value;
    /**
     * Non-null exactly when the attempt failed; get relies on this to choose between throwing and
     * returning.
     */
    final LinkageError error;

    CallSiteLinker(Object value, LinkageError error) {
        this.value = value;
        this.error = error;
    }

    /**
     * Only the first record written to a slot is kept. When threads race, a losing thread gets the
     * winner's record back, so every caller sees the same outcome for that slot.
     */
    static CallSiteLinker keep(int index, Object value, LinkageError error) {
        cells.compareAndSet(index, null, new CallSiteLinker(value, error));
        return cells.get(index);
    }

    /**
     * Throws the same stored LinkageError instance on each call after a failure.
     */
    Object get() {
        if(this.error != null) {
            throw this.error;
        } else {
            return this.value;
        }
    }

    /**
     * Runs the factory with the given arguments and accepts the result only if it is a CallSite
     * whose target has exactly the MethodType passed as the third argument.
     */
    static Object site(MethodHandle factory, Object... args) {
        try {
            Object ls = factory.invokeWithArguments(args);
            if(!(ls instanceof CallSite)) {
                throw new ClassCastException();
            } else if(!((CallSite)ls).getTarget().type().equals(args[2])) {
                throw new WrongMethodTypeException();
            } else {
                return ls;
            }
        } catch (Error error) {
            // Errors, including LinkageErrors thrown by the factory, pass through unwrapped so the
            // helper's LinkageError catch can store them.
            throw error;
        } catch (Throwable thrown) {
            // Anything else, including the ClassCastException and WrongMethodTypeException thrown
            // just above, is wrapped in BootstrapMethodError, which is itself a LinkageError.
            throw new BootstrapMethodError(thrown);
        }
    }

    /**
     * Accepts only a factory whose first parameter is a MethodHandles.Lookup and which takes at
     * least two parameters, then converts the factory's result to the class given as the third
     * argument.
     */
    static Object constant(MethodHandle factory, Object... args) {
        try {
            if(factory.type().parameterCount() < 2 || factory.type().parameterType(0) != MethodHandles.Lookup.class) {
                throw new BootstrapMethodError();
            } else {
                // identity on args[2] casts the factory result to that class, so a value of the
                // wrong type fails here and is wrapped in BootstrapMethodError below.
                return MethodHandles.identity((Class)args[2]).invoke(factory.invokeWithArguments(args));
            }
        } catch (Error error) {
            throw error;
        } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
        }
    }

    /**
     * Maps a reflective exception to the LinkageError matching its type, reusing an existing
     * LinkageError cause when there is one.
     */
    static LinkageError failure(ReflectiveOperationException e) {
        if(e.getCause() instanceof LinkageError) {
            return (LinkageError)e.getCause();
        } else {
            // IncompatibleClassChangeError is the fallback; the three checks below replace it for
            // access, missing-method and missing-field failures.
            LinkageError error = new IncompatibleClassChangeError(e.getMessage());
            if(e instanceof IllegalAccessException) {
                error = new IllegalAccessError(e.getMessage());
            }

            if(e instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(e.getMessage());
            }

            if(e instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(e.getMessage());
            }

            // A NoSuchMethodException without a cause becomes a NoSuchMethodError whose cause is
            // that exception; when a cause exists, the cause is linked instead.
            error.initCause(e.getCause() == null?e:e.getCause());
            return error;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
        // The unchecked cast is erased, so any throwable, including a checked exception, is
        // rethrown as is without being declared. T is inferred as RuntimeException at the call
        // sites, so callers need no throws clause.
        throw (T) t;
    }
}
}
