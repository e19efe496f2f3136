/*
 * Implements a chat command over the shared ServerRegistry.entries list of PlayerEntry records,
 * along with tab completion for it and a handler that opens an edit screen later. printLines
 * routes on args[0]. It can list every entry, clear the list, remove the entries whose name
 * matches args[1], or wrap the first match in a ServerEditScreen kept in screen. onOpenGui later
 * shows that screen and passes this object to EventBus.unregisterAll. Each collection, string and
 * output step runs through a private static helper that tries to link a call site on its first use
 * and records the outcome in its own slot of CallSiteCache.cells before doing its direct call. The
 * static killSwitch is read at the start of each entry point, and when it is set that entry point
 * does no work.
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

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.text.TextComponentString;

/**
 * Command object that relies on the usage text and the matchesName, reportError and listOf members
 * inherited from ChatReporter. It keeps one pending screen between the edit subcommand of
 * printLines and the next event delivered to onOpenGui.
 */
public class ServerCommand extends ChatReporter {
   /**
    * Set only by the edit branch of printLines, just before this object is passed to
    * EventBus.dispatchToAll. onOpenGui shows it whenever it is non-null, and no code shown here
    * resets it to null.
    */
   public GuiScreen screen;
   /**
    * Copied into a local at the start of printLines, buildEntries and onOpenGui, and a true value
    * makes each of them return without work. Loops and exits also re-read the field directly. If
    * it has turned true since entry, they run throw null, which raises a NullPointerException.
    */
   public static boolean killSwitch;

   public ServerCommand() {
      // Passes three decoded strings to the ChatReporter constructor, which defines what they are
      // used for.
      super(StringDecoder.decode("", 912792683), StringDecoder.decode("", -1058323708), StringDecoder.decode("", 1990885187));
   }

   /**
    * With no arguments it sends the inherited usage text. One decoded keyword lists every registry
    * entry and a second clears the registry. Any other command needs at least two arguments, and
    * args[1] selects entries by name for removal or editing. Any Exception raised inside the try,
    * including the NullPointerException from throw null in a loop, is caught and passed to
    * reportError. Only the killSwitch check after the labelled blocks can throw out of the method.
    */
   @Override
   public void printLines(String label, String[] args) {
      boolean z = killSwitch;
      if (!z) {
         l1: {
            l2: {
               l3: {
                  try {
                     if (!z) {
                        // 0x39d97bdd ^ 0x39d97bdc is 1, so this branch is taken only for an empty
                        // args array, such as the bare command, and it prints the inherited usage
                        // text.
                        if (args.length < (0x39d97bdd ^ 0x39d97bdc)) {
                           if (!z && !z) {
                              sendMessage(usage);
                              if (!z && !z) {
                                 return;
                              }
                           }
                           return;
                        }
                        if (!z) {
                           // First keyword, compared while ignoring case, lists the registry. Take
                           // an entry named Alpha with score 3, width 1.5 and height 2. Its
                           // printed line is Alpha, then the first label, then 3.0, the second
                           // label, 1.5, the third label and 2.0, because every number is appended
                           // as a double.
                           if (cmdMatches(args[0x23e94961 ^ 0x23e94961], StringDecoder.decode("", 1791375842))) {
                              if (!z && !z) {
                                 // Iterates the live registry list directly. Nothing in the loop
                                 // body adds to or removes from it, so this method causes no
                                 // concurrent modification during the listing.
                                 Iterator iterator = entryIter(ServerRegistry.entries);
                                 if (!z) {
                                    while (!z) {
                                       if (entryHasNext(iterator)) {
                                          if (!z) {
                                             PlayerEntry entry = (PlayerEntry) entryNext(iterator);
                                             if (!z && !z) {
                                                // Builds the line from the inside out. appendName
                                                // runs first on a fresh StringBuilder and
                                                // appendHeight runs last, and then cmdDetail turns
                                                // the builder into the String that printLine shows.
                                                printLine(cmdDetail(appendHeight(appendThirdLabel(appendWidth(appendSecondLabel(appendScore(appendFirstLabel(appendName(new StringBuilder(),
                                                      entry.name),
                                                      StringDecoder.decode("", 1482960096)),
                                                      entry.score),
                                                      StringDecoder.decode("", 1688386177)),
                                                      entry.width),
                                                      StringDecoder.decode("", 1410999643)),
                                                      entry.height)));
                                                if (!z && !z) {
                                                   // Re-checks the static flag after every printed
                                                   // entry. If it was set during the listing, throw
                                                   // null raises a NullPointerException, which the
                                                   // catch below passes to reportError.
                                                   if (killSwitch) {
                                                      throw null;
                                                   }
                                                   continue;
                                                }
                                                return;
                                             }
                                          }
                                          return;
                                       }
                                       if (!z) {
                                          // Reached once the iterator is exhausted. Only an empty
                                          // registry adds the decoded help line, so a listing that
                                          // printed entries ends without any trailer.
                                          if (isEntryEmpty(ServerRegistry.entries)) {
                                             if (!z && !z) {
                                                sendHelp(StringDecoder.decode("", -720970445));
                                                if (!z) {
                                                   break l1;
                                                }
                                             }
                                             return;
                                          }
                                          break l1;
                                       }
                                       return;
                                    }
                                    return;
                                 }
                              }
                              return;
                           }
                           if (!z) {
                              // Second keyword, compared while ignoring case, clears the registry.
                              // hasEntries returns ArrayList.isEmpty, so true here means the list
                              // is already empty and only a decoded message is sent.
                              if (cmdArgs(args[0x63a41c32 ^ 0x63a41c32], StringDecoder.decode("", 1581865216))) {
                                 if (!z && !z) {
                                    if (hasEntries(ServerRegistry.entries)) {
                                       if (!z && !z) {
                                          sendUsage(StringDecoder.decode("", 1498899595));
                                          if (!z && !z) {
                                             return;
                                          }
                                       }
                                       return;
                                    }
                                    if (!z) {
                                       // Empties the shared list in place, so every holder of
                                       // ServerRegistry.entries sees the change, and then confirms
                                       // with a decoded status line.
                                       reloadEntries(ServerRegistry.entries);
                                       if (!z && !z) {
                                          sendStatus(StringDecoder.decode("", 595980934));
                                          if (!z && !z) {
                                             return;
                                          }
                                       }
                                       return;
                                    }
                                 }
                                 return;
                              }
                              if (!z) {
                                 // 0x4239a4a5 ^ 0x4239a4a7 is 2. The remaining branches read
                                 // args[1], so a lone argument that matched neither keyword stops
                                 // here with the usage text before any index past the array is
                                 // read.
                                 if (args.length < (0x4239a4a5 ^ 0x4239a4a7)) {
                                    if (!z && !z) {
                                       sendWarning(usage);
                                       if (!z && !z) {
                                          return;
                                       }
                                    }
                                    return;
                                 }
                                 if (!z) {
                                    // Gate for the name-based branches. args[0] must either
                                    // satisfy the inherited matchesName or equal a decoded keyword
                                    // while ignoring case. When both tests fail, break l3 ends the
                                    // command without output.
                                    if (!cmdIsSelf(this, args[0xeb5a3194 ^ 0xeb5a3194])) {
                                       if (z) {
                                          return;
                                       }
                                       if (!cmdFilter(args[0xfe2acf50 ^ 0xfe2acf50], StringDecoder.decode("", -801549745))) {
                                          break l3;
                                       }
                                       if (z) {
                                          return;
                                       }
                                    }
                                    if (!z) {
                                       // Local list that collects, in registry order, every entry
                                       // whose name matches args[1]. Equal names in the registry
                                       // give several matches.
                                       ArrayList list = new ArrayList<>();
                                       if (!z && !z) {
                                          // 0x99498d37 ^ 0x99498d37 is 0. The index walks the
                                          // registry up to its size, which entryCount reads again
                                          // on every pass.
                                          int i = 0x99498d37 ^ 0x99498d37;
                                          if (!z) {
                                             while (!z) {
                                                if (i < entryCount(ServerRegistry.entries)) {
                                                   if (!z && !z) {
                                                      // Each stored name first goes through String.replace
                                                      // with two decoded strings, which substitutes every
                                                      // literal occurrence. The result is then compared
                                                      // with args[1] while ignoring case. The index
                                                      // 0x8e3482ed ^ 0x8e3482ec is 1.
                                                      if (nameMatches(replaceText(((PlayerEntry) entryAt(ServerRegistry.entries, i)).name,
                                                            StringDecoder.decode("", 1541297209),
                                                            StringDecoder.decode("", -484848152)),
                                                            args[0x8e3482ed ^ 0x8e3482ec])) {
                                                         if (z || z) {
                                                            return;
                                                         }
                                                         // Adds the element at index i, fetched again through
                                                         // getEntry. It is the same element entryAt returned
                                                         // for the name test just above.
                                                         listAdd(list, getEntry(ServerRegistry.entries, i));
                                                         if (z) {
                                                            return;
                                                         }
                                                      }
                                                      if (!z) {
                                                         i++;
                                                         if (!z) {
                                                            // Checked once per scanned index. A flag set
                                                            // mid-scan turns into a NullPointerException, which
                                                            // the catch reports before any entry is removed or
                                                            // edited.
                                                            if (killSwitch) {
                                                               throw null;
                                                            }
                                                            continue;
                                                         }
                                                         return;
                                                      }
                                                   }
                                                   return;
                                                }
                                                if (!z) {
                                                   // No entry matched. The code prints a decoded prefix
                                                   // followed by args[1] (index 0xa560aeea ^
                                                   // 0xa560aeeb, which is 1) and leaves the registry
                                                   // untouched.
                                                   if (isEmpty(list)) {
                                                      if (!z && !z) {
                                                         printList(builderTextList(appendArg(appendPrefix(new StringBuilder(),
                                                               StringDecoder.decode("", -2092615569)),
                                                               args[0xa560aeea ^ 0xa560aeeb])));
                                                         if (!z) {
                                                            if (killSwitch) {
                                                               throw null;
                                                            }
                                                            break l3;
                                                         }
                                                      }
                                                      return;
                                                   }
                                                   if (!z) {
                                                      // When args[0] satisfies matchesName, every matched
                                                      // entry is removed. The loop walks the separate
                                                      // match list rather than the registry, so removing
                                                      // from the registry while iterating does not disturb
                                                      // this iterator.
                                                      if (cmdIsSelfOther(this, args[0x98e159a3 ^ 0x98e159a3])) {
                                                         if (!z && !z) {
                                                            Iterator iterator = iterateList(list);
                                                            if (!z) {
                                                               while (!z) {
                                                                  if (hasItems(iterator)) {
                                                                     if (!z) {
                                                                        PlayerEntry entry = (PlayerEntry) nextItem(iterator);
                                                                        if (!z && !z) {
                                                                           // ArrayList.remove(Object) deletes the first element
                                                                           // equal to the entry. With two equal matches, each
                                                                           // pass removes one of them, so both end up removed.
                                                                           removeEntry(ServerRegistry.entries, entry);
                                                                           if (!z && !z) {
                                                                              if (killSwitch) {
                                                                                 throw null;
                                                                              }
                                                                              continue;
                                                                           }
                                                                           return;
                                                                        }
                                                                     }
                                                                     return;
                                                                  }
                                                                  if (!z) {
                                                                     // Runs after all removals and reports a decoded
                                                                     // prefix plus args[1] once, however many entries
                                                                     // were removed.
                                                                     printOutput(builderTextOut(appendArg2(appendPrefix2(new StringBuilder(),
                                                                           StringDecoder.decode("", -910403434)),
                                                                           args[0x79b5a83b ^ 0x79b5a83a])));
                                                                     if (!z) {
                                                                        if (killSwitch) {
                                                                           throw null;
                                                                        }
                                                                        break l3;
                                                                     }
                                                                  }
                                                                  return;
                                                               }
                                                               return;
                                                            }
                                                         }
                                                         return;
                                                      }
                                                      if (!z) {
                                                         // If args[0] instead equals the decoded edit keyword
                                                         // while ignoring case, the first match (index
                                                         // 0x14d5c0c4 ^ 0x14d5c0c4, which is 0) is wrapped in
                                                         // a ServerEditScreen and stored. If it equals
                                                         // neither, break l3 ends the command without output.
                                                         if (cmdFilterArg(args[0x4bd0f6d8 ^ 0x4bd0f6d8], StringDecoder.decode("", -907391740))) {
                                                            if (!z && !z) {
                                                               screen = new ServerEditScreen((PlayerEntry) getListItem(list, 0x14d5c0c4 ^ 0x14d5c0c4));
                                                               if (!z && !z) {
                                                                  // Passes this object to EventBus.dispatchToAll once
                                                                  // screen is already assigned. The screen is not
                                                                  // opened here; onOpenGui shows it.
                                                                  registerListener(this);
                                                                  if (!z && !z) {
                                                                     printNotice(StringDecoder.decode("", 1412027869));
                                                                     if (!z) {
                                                                        break l3;
                                                                     }
                                                                  }
                                                                  return;
                                                               }
                                                            }
                                                            return;
                                                         }
                                                         break l3;
                                                      }
                                                      return;
                                                   }
                                                }
                                                return;
                                             }
                                             return;
                                          }
                                       }
                                       return;
                                    }
                                 }
                                 return;
                              }
                           }
                           return;
                        }
                     }
                     return;
                  } catch (Exception e) {
                     if (!z && !z) {
                        reportError(this, e);
                        if (!z) {
                           break l2;
                        }
                     }
                     return;
                  }
               }
               if (z) {
                  return;
               }
               // Reached after break l3. A flag set during the command becomes a
               // NullPointerException at this point, outside the try, so it reaches the caller.
               if (killSwitch) {
                  throw null;
               }
            }
            if (!z) {
               return;
            }
            return;
         }
         if (!z) {
            return;
         }
         return;
      }
   }

   /**
    * Supplies tab completions. At index 1 it offers those of four decoded subcommand words that
    * start with the typed text. At index 2, after a qualifying args[0], it offers registry names.
    * For any other index, or an args[0] that does not qualify, it returns null, and a set
    * killSwitch also gives null.
    */
   @Override
   public ArrayList<Suggestion> buildEntries(String label, String[] args, int index) {
      boolean z = killSwitch;
      if (!z && !z) {
         // 0xc843f4fb ^ 0xc843f4fa is 1 and 0xb4b77c63 ^ 0xb4b77c61 is 2. Index 2 completes names
         // only if args[0] equals a decoded keyword while ignoring case or satisfies matchesName.
         if (index != (0xc843f4fb ^ 0xc843f4fa)) {
            if (index == (0xb4b77c63 ^ 0xb4b77c61) && (cmdFilter2(args[0xcab11232 ^ 0xcab11232],
                  StringDecoder.decode("", -2079359286))
                  || cmdIsSelf2(this, args[0x98eaef9d ^ 0x98eaef9d]))) {
               ArrayList list = new ArrayList<>();
               Iterator iterator = registryIter(ServerRegistry.entries);
               while (registryHasNext(iterator)) {
                  PlayerEntry entry = (PlayerEntry) registryNext(iterator);
                  // Both the name and the typed text are lowered, so the prefix test ignores case.
                  // The suggestion still carries entry.name in its original spelling, so typing al
                  // offers Alpha.
                  String name = lowerName(entry.name);
                  String typed;
                  // 0x83274bf ^ 0x83274be is 1. With exactly one argument, the prefix is a decoded
                  // string. Otherwise it is the last argument, lowered.
                  if (args.length == (0x83274bf ^ 0x83274be)) {
                     typed = StringDecoder.decode("", -1292700542);
                     if (killSwitch) {
                        throw null;
                     }
                  } else {
                     typed = lowerArg(args[args.length - (0xb23e9365 ^ 0xb23e9364)]);
                  }
                  if (strMatches(name, typed)) {
                     addSuggestion(list, new Suggestion(entry.name));
                  }
                  // Re-read after each entry. A flag that turns true during completion throws a
                  // NullPointerException straight to the caller, since this method has no catch.
                  if (killSwitch) {
                     throw null;
                  }
               }
               ArrayList result;
               // An empty registry is tested before the match list. In that case the result is a
               // single NAME suggestion built from decoded text through listOf.
               if (areEntriesEmpty(ServerRegistry.entries)) {
                  Suggestion[] suggestions = new Suggestion[0xe4f74266 ^ 0xe4f74267];
                  suggestions[0xfeea3f75 ^ 0xfeea3f75] = new Suggestion(StringDecoder.decode("", 665167164), Suggestion.SuggestionType.NAME);
                  result = emptyRegistrySuggestions(this, suggestions);
                  if (killSwitch) {
                     throw null;
                  }
               } else if (isMatchListEmpty(list)) {
                  Suggestion[] suggestions = new Suggestion[0x1c3dd030 ^ 0x1c3dd031];
                  int slot = 0xd80c4e7a ^ 0xd80c4e7a;
                  String text;
                  if (args.length == (0xe0a5c4c3 ^ 0xe0a5c4c2)) {
                     text = StringDecoder.decode("", 1157100429);
                     if (killSwitch) {
                        throw null;
                     }
                  } else {
                     text = builderTextSuggest(appendSuffix(appendLastArg(new StringBuilder(), args[args.length - (0xb8fa4b92 ^ 0xb8fa4b93)]),
                           StringDecoder.decode("", -1604811478)));
                  }
                  suggestions[slot] = new Suggestion(text, Suggestion.SuggestionType.NAME);
                  result = noMatchSuggestions(this, suggestions);
                  if (killSwitch) {
                     throw null;
                  }
               } else {
                  // At least one name matched the prefix, and the matches are returned in registry
                  // order.
                  result = list;
               }
               return result;
            }
            return null;
         }
         if (!z && !z) {
            ArrayList list = new ArrayList<>();
            if (!z && !z) {
               // 0x87cdeb06 ^ 0x87cdeb02 is 4, and the four slots 0 to 3 are filled with decoded
               // subcommand words.
               String[] subcommands = new String[0x87cdeb06 ^ 0x87cdeb02];
               subcommands[0xed05772f ^ 0xed05772f] = StringDecoder.decode("", 1575974299);
               subcommands[0x43736f82 ^ 0x43736f83] = StringDecoder.decode("", -1053033520);
               subcommands[0xd6aa7afe ^ 0xd6aa7afc] = StringDecoder.decode("", 2014279701);
               subcommands[0x11a73aff ^ 0x11a73afc] = StringDecoder.decode("", -1869559476);
               // toList wraps the array through the inherited listOf. The loop returns the
               // collected list as soon as the iterator reports no more elements.
               Iterator iterator = namesIter(toList(this, subcommands));
               if (!z) {
                  while (!z) {
                     if (!hasNextName(iterator)) {
                        return list;
                     }
                     if (z) {
                        return null;
                     }
                     String option = (String) nextName(iterator);
                     if (z || z) {
                        return null;
                     }
                     String lowered = lowerItem(option);
                     String typed;
                     // With no arguments, a decoded prefix is used; otherwise the last argument is
                     // lowered. Suggestions carry itemText(option), which is the option lowered,
                     // so these completions are always lower case.
                     if (args.length == 0) {
                        typed = StringDecoder.decode("", 1954102592);
                        if (killSwitch) {
                           throw null;
                        }
                     } else {
                        typed = lowerLastArg(args[args.length - (0x8edfc38f ^ 0x8edfc38e)]);
                     }
                     if (startsWithArg(lowered, typed)) {
                        addNameSuggestion(list, new Suggestion(itemText(option)));
                     }
                     if (killSwitch) {
                        throw null;
                     }
                  }
               }
            }
         }
      }
      return null;
   }

   /**
    * Handles a PlayerMoveEvent delivered by the event bus. It shows the pending screen when one is
    * set, then passes this object to EventBus.unregisterAll whether or not a screen was shown.
    * This pairs with the EventBus.dispatchToAll call in the edit branch of printLines.
    */
   @EventHandler
   public void onOpenGui(PlayerMoveEvent event) {
      boolean z = killSwitch;
      if (!z && !z) {
         if (screen != null) {
            if (z || z) {
               return;
            }
            // showScreen calls func_147108_a on MinecraftRef.minecraft with the stored screen. The
            // field keeps its value afterward.
            showScreen(MinecraftRef.minecraft, screen);
            if (z) {
               return;
            }
         }
         if (!z) {
            unregisterListener(this);
            if (!z && !z) {
               return;
            }
         }
      }
   }

   /**
    * Shows the usage text when printLines gets no arguments. On first use it links slot 0 with the
    * consumer shape (Object)void and flag 0, then shows the text whether linking stored a value or
    * an error. A non-String argument fails the cast, and pass rethrows that exception unchanged.
    */
   private static void sendMessage(Object target) {
      CallSiteCache linked = CallSiteCache.cells.get(0);
      // A null slot means no call has linked it yet. Once keep stores a value or an error, the
      // slot never becomes null again, so linking runs once per slot, apart from racing threads,
      // where keep keeps the first result.
      if (linked == null) {
         try {
            // handle() runs before site. If the bootstrap lookup in slot 1 failed, handle()
            // rethrows that LinkageError, and the catch below records the same error in this slot.
            linked = CallSiteCache.keep(0,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", consumerType(), 0,
                  "", "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(0, null, error);
         }
      }
      try {
         // Wraps the text in a TextComponentString and hands it to func_146227_a on the object
         // reached from MinecraftRef.minecraft through field_71456_v and func_146158_b.
         MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) target));
      } catch (Throwable thrown) {
         // pass rethrows the original throwable, checked or not, so the caller receives, for
         // example, the ClassCastException itself rather than a wrapper.
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Looks up a static method of CallSiteFactory with the seven-Object-to-Object shape of
    * bootstrapType and caches the handle in slot 1. A ReflectiveOperationException becomes a
    * LinkageError through failure. get() rethrows a stored error on this call and every later one,
    * so each helper's first link records that same error.
    */
   private static MethodHandle handle() {
      CallSiteCache linked = CallSiteCache.cells.get(1);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            linked = CallSiteCache.keep(1, null, CallSiteCache.failure(error));
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(1, null, error);
         }
      }
      return (MethodHandle) linked.get();
   }

   /**
    * Seven Object parameters, matching the seven values each helper passes to site. They are the
    * lookup, a name, the MethodType, an int flag and three strings, and site compares index 2 with
    * the linked target type.
    */
   private static MethodType bootstrapType() {
      Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class,
            Object.class};
      return MethodType.methodType(Object.class, parameters);
   }

   /**
    * The (Object)void shape, used by helpers that take one value and return nothing: the chat
    * senders, reloadEntries, and both listener calls.
    */
   private static MethodType consumerType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Compares args[0] with the list keyword while ignoring case, linked in slot 2.
    * equalsIgnoreCase returns false for a null keyword, while a null args[0] raises
    * NullPointerException.
    */
   private static boolean cmdMatches(Object target, String argument) {
      CallSiteCache linked = CallSiteCache.cells.get(2);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(2,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", stringTestType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(2, null, error);
         }
      }
      try {
         return ((String) target).equalsIgnoreCase(argument);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * The (Object, String)boolean shape, shared by every equality, prefix and matchesName helper.
    */
   private static MethodType stringTestType() {
      Class<?>[] parameters = {Object.class, String.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   /**
    * Gives the iterator over ServerRegistry.entries for the listing loop, linked in slot 3. The
    * target must be an ArrayList, or the cast throws ClassCastException.
    */
   private static Iterator entryIter(Object target) {
      CallSiteCache linked = CallSiteCache.cells.get(3);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(3,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", iteratorType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(3, null, error);
         }
      }
      try {
         return ((ArrayList) target).iterator();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * The (Object)Iterator shape, shared by the four iterator helpers in slots 3, 37, 52 and 66.
    */
   private static MethodType iteratorType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(Iterator.class, parameters);
   }

   /**
    * Loop condition for the listing, linked in slot 4. A false result ends the loop and leads to
    * the empty-registry check.
    */
   private static boolean entryHasNext(Object target) {
      CallSiteCache linked = CallSiteCache.cells.get(4);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(4,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", testType(), 1,
                  "",
                  "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(4, null, error);
         }
      }
      try {
         return ((Iterator) target).hasNext();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * The (Object)boolean shape, used for the hasNext and isEmpty helpers.
    */
   private static MethodType testType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   /**
    * Returns the next registry element for the listing, linked in slot 5. Iterator.next throws
    * NoSuchElementException past the end, which the listing avoids by testing entryHasNext first.
    */
   private static Object entryNext(Object target) {
      CallSiteCache linked = CallSiteCache.cells.get(5);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(5,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", fetchType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(5, null, error);
         }
      }
      try {
         return ((Iterator) target).next();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * The (Object)Object shape, shared by the next-element helpers.
    */
   private static MethodType fetchType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(Object.class, parameters);
   }

   /**
    * Prints one formatted registry line, linked in slot 6. It uses the same output path and
    * consumer shape as sendMessage.
    */
   private static void printLine(Object target) {
      CallSiteCache linked = CallSiteCache.cells.get(6);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(6,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", consumerType(), 0,
                  "", "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(6, null, error);
         }
      }
      try {
         MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) target));
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Turns the finished listing StringBuilder into the String that printLine shows, linked in slot
    * 7.
    */
   private static String cmdDetail(Object target) {
      CallSiteCache linked = CallSiteCache.cells.get(7);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(7,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", textType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(7, null, error);
         }
      }
      try {
         return ((StringBuilder) target).toString();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * The (Object)String shape, used by the toString and toLowerCase helpers.
    */
   private static MethodType textType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(String.class, parameters);
   }

   /**
    * Makes the last append of a listing line, linked in slot 8. StringBuilder.append(double)
    * writes the output of Double.toString, so 2 becomes 2.0 and 0.25 stays 0.25.
    */
   private static StringBuilder appendHeight(Object target, double argument) {
      CallSiteCache linked = CallSiteCache.cells.get(8);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(8,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", appendNumberType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(8, null, error);
         }
      }
      try {
         return ((StringBuilder) target).append(argument);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * The (Object, double)StringBuilder shape, shared by the score, width and height appends.
    */
   private static MethodType appendNumberType() {
      Class<?>[] parameters = {Object.class, double.class};
      return MethodType.methodType(StringBuilder.class, parameters);
   }

   /**
    * Appends the third decoded label between the width and the height, linked in slot 9. A null
    * String would be appended as the four characters null.
    */
   private static StringBuilder appendThirdLabel(Object target, String argument) {
      CallSiteCache linked = CallSiteCache.cells.get(9);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(9,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", appendTextType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(9, null, error);
         }
      }
      try {
         return ((StringBuilder) target).append(argument);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * The (Object, String)StringBuilder shape, used by every string append.
    */
   private static MethodType appendTextType() {
      Class<?>[] parameters = {Object.class, String.class};
      return MethodType.methodType(StringBuilder.class, parameters);
   }

   /**
    * Appends entry.width as a double after the second label, linked in slot 10.
    */
   private static StringBuilder appendWidth(Object target, double argument) {
      CallSiteCache linked = CallSiteCache.cells.get(10);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(10,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", appendNumberType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(10, null, error);
         }
      }
      try {
         return ((StringBuilder) target).append(argument);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Appends the decoded label that sits between the score and the width, linked in slot 11.
    */
   private static StringBuilder appendSecondLabel(Object target, String argument) {
      CallSiteCache linked = CallSiteCache.cells.get(11);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(11,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", appendTextType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(11, null, error);
         }
      }
      try {
         return ((StringBuilder) target).append(argument);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Appends entry.score as a double right after the first label, linked in slot 12. A whole value
    * gains a trailing .0, so 5 prints as 5.0.
    */
   private static StringBuilder appendScore(Object target, double argument) {
      CallSiteCache linked = CallSiteCache.cells.get(12);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(12,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", appendNumberType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(12, null, error);
         }
      }
      try {
         return ((StringBuilder) target).append(argument);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Appends the decoded label between the entry name and its score, linked in slot 13.
    */
   private static StringBuilder appendFirstLabel(Object target, String argument) {
      CallSiteCache linked = CallSiteCache.cells.get(13);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(13,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", appendTextType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(13, null, error);
         }
      }
      try {
         return ((StringBuilder) target).append(argument);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Makes the first append onto the fresh builder, linked in slot 14. A null entry name would
    * appear as null.
    */
   private static StringBuilder appendName(Object target, String argument) {
      CallSiteCache linked = CallSiteCache.cells.get(14);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(14,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", appendTextType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(14, null, error);
         }
      }
      try {
         return ((StringBuilder) target).append(argument);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Tests the registry after the listing loop, linked in slot 15. True means no line was printed
    * and the decoded help message follows.
    */
   private static boolean isEntryEmpty(Object target) {
      CallSiteCache linked = CallSiteCache.cells.get(15);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(15,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", testType(), 1,
                  "",
                  "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(15, null, error);
         }
      }
      try {
         return ((ArrayList) target).isEmpty();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Shows the empty-registry help line, linked in slot 16, through the same chat path as
    * sendMessage.
    */
   private static void sendHelp(Object target) {
      CallSiteCache linked = CallSiteCache.cells.get(16);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(16,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", consumerType(), 0,
                  "", "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(16, null, error);
         }
      }
      try {
         MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) target));
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Compares args[0] with the clear keyword while ignoring case, linked in slot 17.
    */
   private static boolean cmdArgs(Object target, String argument) {
      CallSiteCache linked = CallSiteCache.cells.get(17);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(17,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", stringTestType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(17, null, error);
         }
      }
      try {
         return ((String) target).equalsIgnoreCase(argument);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Returns ArrayList.isEmpty for the registry, linked in slot 18. True means the list is empty,
    * and the clear branch then only reports, without calling reloadEntries.
    */
   private static boolean hasEntries(Object target) {
      CallSiteCache linked = CallSiteCache.cells.get(18);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(18,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", testType(), 1,
                  "",
                  "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(18, null, error);
         }
      }
      try {
         return ((ArrayList) target).isEmpty();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Shows the decoded message for clearing a registry that is already empty, linked in slot 19.
    */
   private static void sendUsage(Object target) {
      CallSiteCache linked = CallSiteCache.cells.get(19);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(19,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", consumerType(), 0,
                  "", "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(19, null, error);
         }
      }
      try {
         MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) target));
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Calls ArrayList.clear on the registry, linked in slot 20 with the consumer shape and flag 1,
    * while the message senders pass flag 0.
    */
   private static void reloadEntries(Object target) {
      CallSiteCache linked = CallSiteCache.cells.get(20);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(20,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", consumerType(), 1,
                  "",
                  "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(20, null, error);
         }
      }
      try {
         ((ArrayList) target).clear();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Confirms a completed clear with a decoded status line, linked in slot 21.
    */
   private static void sendStatus(Object target) {
      CallSiteCache linked = CallSiteCache.cells.get(21);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(21,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", consumerType(), 0,
                  "", "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(21, null, error);
         }
      }
      try {
         MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) target));
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Shows the usage text when a name subcommand has fewer than two arguments, linked in slot 22.
    */
   private static void sendWarning(Object target) {
      CallSiteCache linked = CallSiteCache.cells.get(22);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(22,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", consumerType(), 0,
                  "", "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(22, null, error);
         }
      }
      try {
         MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) target));
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Calls ChatReporter.matchesName on this command with args[0], linked in slot 23. Together with
    * cmdFilter, it decides whether the name branches run at all.
    */
   private static boolean cmdIsSelf(Object target, String argument) {
      CallSiteCache linked = CallSiteCache.cells.get(23);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(23,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", stringTestType(), 1,
                  "", "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(23, null, error);
         }
      }
      try {
         return ((ChatReporter) target).matchesName(argument);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Second gate test, linked in slot 24: args[0] against a decoded keyword while ignoring case.
    * It is consulted only when matchesName failed.
    */
   private static boolean cmdFilter(Object target, String argument) {
      CallSiteCache linked = CallSiteCache.cells.get(24);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(24,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", stringTestType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(24, null, error);
         }
      }
      try {
         return ((String) target).equalsIgnoreCase(argument);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Returns the registry size, linked in slot 25. It is read again on each loop pass, so the
    * bound follows the list if the list changes during the scan.
    */
   private static int entryCount(Object target) {
      CallSiteCache linked = CallSiteCache.cells.get(25);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(25,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", countType(), 1,
                  "",
                  "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(25, null, error);
         }
      }
      try {
         return ((ArrayList) target).size();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * The (Object)int shape, used only by entryCount.
    */
   private static MethodType countType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(int.class, parameters);
   }

   /**
    * Compares the substituted entry name with args[1] while ignoring case, linked in slot 26, so
    * Alpha matches alpha.
    */
   private static boolean nameMatches(Object target, String argument) {
      CallSiteCache linked = CallSiteCache.cells.get(26);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(26,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", stringTestType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(26, null, error);
         }
      }
      try {
         return ((String) target).equalsIgnoreCase(argument);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * String.replace(CharSequence, CharSequence) substitutes every literal occurrence from left to
    * right, linked in slot 27. The name comes back unchanged when the first string does not occur
    * in it.
    */
   private static String replaceText(Object target, CharSequence argument, CharSequence replacement) {
      CallSiteCache linked = CallSiteCache.cells.get(27);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(27,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", replaceType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(27, null, error);
         }
      }
      try {
         return ((String) target).replace(argument, replacement);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * The (Object, CharSequence, CharSequence)String shape, used only by replaceText.
    */
   private static MethodType replaceType() {
      Class<?>[] parameters = {Object.class, CharSequence.class, CharSequence.class};
      return MethodType.methodType(String.class, parameters);
   }

   /**
    * Returns the registry element at i for the name test, linked in slot 28. i is below the size
    * read just before, so get stays in range unless the list shrinks in between.
    */
   private static Object entryAt(Object target, int argument) {
      CallSiteCache linked = CallSiteCache.cells.get(28);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(28,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", indexType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(28, null, error);
         }
      }
      try {
         return ((ArrayList) target).get(argument);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * The (Object, int)Object shape, shared by the three get helpers in slots 28, 30 and 46.
    */
   private static MethodType indexType() {
      Class<?>[] parameters = {Object.class, int.class};
      return MethodType.methodType(Object.class, parameters);
   }

   /**
    * Appends a matched entry to the local match list, linked in slot 29. ArrayList.add returns
    * true, and printLines ignores the result.
    */
   private static boolean listAdd(Object target, Object argument) {
      CallSiteCache linked = CallSiteCache.cells.get(29);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(29,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", pairTestType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(29, null, error);
         }
      }
      try {
         return ((ArrayList) target).add(argument);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * The (Object, Object)boolean shape, shared by the add and remove helpers.
    */
   private static MethodType pairTestType() {
      Class<?>[] parameters = {Object.class, Object.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   /**
    * Fetches the element at i again for listAdd, linked in slot 30. It performs the same get as
    * entryAt, using its own slot.
    */
   private static Object getEntry(Object target, int argument) {
      CallSiteCache linked = CallSiteCache.cells.get(30);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(30,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", indexType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(30, null, error);
         }
      }
      try {
         return ((ArrayList) target).get(argument);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Returns true when no entry name matched args[1], linked in slot 31. That result selects the
    * no-match message.
    */
   private static boolean isEmpty(Object target) {
      CallSiteCache linked = CallSiteCache.cells.get(31);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(31,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", testType(), 1,
                  "",
                  "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(31, null, error);
         }
      }
      try {
         return ((ArrayList) target).isEmpty();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Shows the no-match message, linked in slot 32, through the shared chat path.
    */
   private static void printList(Object target) {
      CallSiteCache linked = CallSiteCache.cells.get(32);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(32,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", consumerType(), 0,
                  "", "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(32, null, error);
         }
      }
      try {
         MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) target));
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Turns the no-match builder into its String, linked in slot 33.
    */
   private static String builderTextList(Object target) {
      CallSiteCache linked = CallSiteCache.cells.get(33);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(33,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", textType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(33, null, error);
         }
      }
      try {
         return ((StringBuilder) target).toString();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Appends args[1] after the decoded prefix of the no-match message, linked in slot 34.
    */
   private static StringBuilder appendArg(Object target, String argument) {
      CallSiteCache linked = CallSiteCache.cells.get(34);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(34,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", appendTextType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(34, null, error);
         }
      }
      try {
         return ((StringBuilder) target).append(argument);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Starts the no-match message with its decoded prefix on a fresh builder, linked in slot 35.
    */
   private static StringBuilder appendPrefix(Object target, String argument) {
      CallSiteCache linked = CallSiteCache.cells.get(35);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(35,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", appendTextType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(35, null, error);
         }
      }
      try {
         return ((StringBuilder) target).append(argument);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Runs the same matchesName test as cmdIsSelf, linked in slot 36. True selects removal of all
    * matches, and false falls through to the edit keyword test.
    */
   private static boolean cmdIsSelfOther(Object target, String argument) {
      CallSiteCache linked = CallSiteCache.cells.get(36);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(36,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", stringTestType(), 1,
                  "", "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(36, null, error);
         }
      }
      try {
         return ((ChatReporter) target).matchesName(argument);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Returns the iterator over the local match list, linked in slot 37, so removals from the
    * registry leave it intact.
    */
   private static Iterator iterateList(Object target) {
      CallSiteCache linked = CallSiteCache.cells.get(37);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(37,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", iteratorType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(37, null, error);
         }
      }
      try {
         return ((ArrayList) target).iterator();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Loop condition for removal, linked in slot 38. A false result leads to the single removal
    * message.
    */
   private static boolean hasItems(Object target) {
      CallSiteCache linked = CallSiteCache.cells.get(38);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(38,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", testType(), 1,
                  "",
                  "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(38, null, error);
         }
      }
      try {
         return ((Iterator) target).hasNext();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Returns the next matched entry to remove, linked in slot 39.
    */
   private static Object nextItem(Object target) {
      CallSiteCache linked = CallSiteCache.cells.get(39);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(39,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", fetchType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(39, null, error);
         }
      }
      try {
         return ((Iterator) target).next();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * ArrayList.remove(Object) deletes the first element equal to the entry and reports whether one
    * was found, linked in slot 40. The result is ignored.
    */
   private static boolean removeEntry(Object target, Object argument) {
      CallSiteCache linked = CallSiteCache.cells.get(40);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(40,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", pairTestType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(40, null, error);
         }
      }
      try {
         return ((ArrayList) target).remove(argument);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Shows the removal message once after the loop, linked in slot 41.
    */
   private static void printOutput(Object target) {
      CallSiteCache linked = CallSiteCache.cells.get(41);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(41,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", consumerType(), 0,
                  "", "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(41, null, error);
         }
      }
      try {
         MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) target));
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Turns the removal builder into its String, linked in slot 42.
    */
   private static String builderTextOut(Object target) {
      CallSiteCache linked = CallSiteCache.cells.get(42);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(42,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", textType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(42, null, error);
         }
      }
      try {
         return ((StringBuilder) target).toString();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Appends args[1] after the removal prefix, linked in slot 43.
    */
   private static StringBuilder appendArg2(Object target, String argument) {
      CallSiteCache linked = CallSiteCache.cells.get(43);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(43,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", appendTextType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(43, null, error);
         }
      }
      try {
         return ((StringBuilder) target).append(argument);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Starts the removal message with its decoded prefix, linked in slot 44.
    */
   private static StringBuilder appendPrefix2(Object target, String argument) {
      CallSiteCache linked = CallSiteCache.cells.get(44);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(44,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", appendTextType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(44, null, error);
         }
      }
      try {
         return ((StringBuilder) target).append(argument);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Compares args[0] with the decoded edit keyword while ignoring case, linked in slot 45.
    */
   private static boolean cmdFilterArg(Object target, String argument) {
      CallSiteCache linked = CallSiteCache.cells.get(45);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(45,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", stringTestType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(45, null, error);
         }
      }
      try {
         return ((String) target).equalsIgnoreCase(argument);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Returns the first element of the match list, linked in slot 46. printLines reaches this only
    * when that list is non-empty, so index 0 is in range.
    */
   private static Object getListItem(Object target, int argument) {
      CallSiteCache linked = CallSiteCache.cells.get(46);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(46,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", indexType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(46, null, error);
         }
      }
      try {
         return ((ArrayList) target).get(argument);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Passes this command to EventBus.dispatchToAll, linked in slot 47. printLines calls it only
    * after screen is assigned.
    */
   private static void registerListener(Object target) {
      CallSiteCache linked = CallSiteCache.cells.get(47);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(47,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", consumerType(), 0,
                  "", "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(47, null, error);
         }
      }
      try {
         EventBus.dispatchToAll(target);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Shows the decoded notice once the edit screen is stored, linked in slot 48.
    */
   private static void printNotice(Object target) {
      CallSiteCache linked = CallSiteCache.cells.get(48);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(48,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", consumerType(), 0,
                  "", "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(48, null, error);
         }
      }
      try {
         MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) target));
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Forwards a caught Exception to ChatReporter.reportError on this command, linked in slot 49.
    */
   private static void reportError(Object target, Exception argument) {
      CallSiteCache linked = CallSiteCache.cells.get(49);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(49,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", errorHandlerType(), 1,
                  "", "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(49, null, error);
         }
      }
      try {
         ((ChatReporter) target).reportError(argument);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * The (Object, Exception)void shape, used only by reportError.
    */
   private static MethodType errorHandlerType() {
      Class<?>[] parameters = {Object.class, Exception.class};
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Completion gate, linked in slot 50: args[0] against a decoded keyword while ignoring case.
    */
   private static boolean cmdFilter2(Object target, String argument) {
      CallSiteCache linked = CallSiteCache.cells.get(50);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(50,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", stringTestType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(50, null, error);
         }
      }
      try {
         return ((String) target).equalsIgnoreCase(argument);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * The completion gate's matchesName test on this command with args[0], linked in slot 51.
    */
   private static boolean cmdIsSelf2(Object target, String argument) {
      CallSiteCache linked = CallSiteCache.cells.get(51);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(51,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", stringTestType(), 1,
                  "", "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(51, null, error);
         }
      }
      try {
         return ((ChatReporter) target).matchesName(argument);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Returns the iterator over the registry for name completion, linked in slot 52.
    */
   private static Iterator registryIter(Object target) {
      CallSiteCache linked = CallSiteCache.cells.get(52);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(52,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", iteratorType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(52, null, error);
         }
      }
      try {
         return ((ArrayList) target).iterator();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Loop condition for name completion, linked in slot 53.
    */
   private static boolean registryHasNext(Object target) {
      CallSiteCache linked = CallSiteCache.cells.get(53);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(53,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", testType(), 1,
                  "",
                  "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(53, null, error);
         }
      }
      try {
         return ((Iterator) target).hasNext();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Returns the next registry entry for completion, linked in slot 54.
    */
   private static Object registryNext(Object target) {
      CallSiteCache linked = CallSiteCache.cells.get(54);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(54,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", fetchType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(54, null, error);
         }
      }
      try {
         return ((Iterator) target).next();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Lowers an entry name with String.toLowerCase(), linked in slot 55. That method uses the
    * default locale.
    */
   private static String lowerName(Object target) {
      CallSiteCache linked = CallSiteCache.cells.get(55);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(55,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", textType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(55, null, error);
         }
      }
      try {
         return ((String) target).toLowerCase();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Lowers the last typed argument the same way, linked in slot 56, so the name and the prefix
    * are compared in the same case.
    */
   private static String lowerArg(Object target) {
      CallSiteCache linked = CallSiteCache.cells.get(56);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(56,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", textType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(56, null, error);
         }
      }
      try {
         return ((String) target).toLowerCase();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * String.startsWith is case-sensitive, so both sides are lowered beforehand, linked in slot 57.
    * For example, alpha starts with al.
    */
   private static boolean strMatches(Object target, String argument) {
      CallSiteCache linked = CallSiteCache.cells.get(57);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(57,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", stringTestType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(57, null, error);
         }
      }
      try {
         return ((String) target).startsWith(argument);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Adds a name Suggestion to the completion list, linked in slot 58.
    */
   private static boolean addSuggestion(Object target, Object argument) {
      CallSiteCache linked = CallSiteCache.cells.get(58);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(58,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", pairTestType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(58, null, error);
         }
      }
      try {
         return ((ArrayList) target).add(argument);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Tests whether the registry itself is empty before the match list is checked, linked in slot
    * 59.
    */
   private static boolean areEntriesEmpty(Object target) {
      CallSiteCache linked = CallSiteCache.cells.get(59);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(59,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", testType(), 1,
                  "",
                  "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(59, null, error);
         }
      }
      try {
         return ((ArrayList) target).isEmpty();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Wraps the one-element suggestion array through ChatReporter.listOf, linked in slot 60 with
    * the (Object, Suggestion[])ArrayList shape.
    */
   private static ArrayList emptyRegistrySuggestions(Object target, Suggestion[] argument) {
      CallSiteCache linked = CallSiteCache.cells.get(60);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(60,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", suggestionsType(), 1,
                  "", "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(60, null, error);
         }
      }
      try {
         return ((ChatReporter) target).listOf(argument);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * The (Object, Suggestion[])ArrayList shape, shared by the two listOf calls in slots 60 and 65.
    */
   private static MethodType suggestionsType() {
      Class<?>[] parameters = {Object.class, Suggestion[].class};
      return MethodType.methodType(ArrayList.class, parameters);
   }

   /**
    * Tests whether no registry name started with the typed prefix, linked in slot 61.
    */
   private static boolean isMatchListEmpty(Object target) {
      CallSiteCache linked = CallSiteCache.cells.get(61);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(61,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", testType(), 1,
                  "",
                  "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(61, null, error);
         }
      }
      try {
         return ((ArrayList) target).isEmpty();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Turns the no-match suggestion builder into its String, linked in slot 62.
    */
   private static String builderTextSuggest(Object target) {
      CallSiteCache linked = CallSiteCache.cells.get(62);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(62,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", textType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(62, null, error);
         }
      }
      try {
         return ((StringBuilder) target).toString();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Appends the decoded suffix after the last argument in the no-match suggestion, linked in slot
    * 63.
    */
   private static StringBuilder appendSuffix(Object target, String argument) {
      CallSiteCache linked = CallSiteCache.cells.get(63);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(63,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", appendTextType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(63, null, error);
         }
      }
      try {
         return ((StringBuilder) target).append(argument);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Appends the last typed argument, as typed, to the no-match suggestion text, linked in slot
    * 64.
    */
   private static StringBuilder appendLastArg(Object target, String argument) {
      CallSiteCache linked = CallSiteCache.cells.get(64);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(64,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", appendTextType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(64, null, error);
         }
      }
      try {
         return ((StringBuilder) target).append(argument);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Wraps the no-match suggestion through ChatReporter.listOf, linked in slot 65.
    */
   private static ArrayList noMatchSuggestions(Object target, Suggestion[] argument) {
      CallSiteCache linked = CallSiteCache.cells.get(65);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(65,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", suggestionsType(), 1,
                  "", "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(65, null, error);
         }
      }
      try {
         return ((ChatReporter) target).listOf(argument);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Returns the iterator over the subcommand list for index 1 completion, linked in slot 66.
    */
   private static Iterator namesIter(Object target) {
      CallSiteCache linked = CallSiteCache.cells.get(66);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(66,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", iteratorType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(66, null, error);
         }
      }
      try {
         return ((ArrayList) target).iterator();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Builds the subcommand list from the four-word array through ChatReporter.listOf, linked in
    * slot 67. The resulting list is only iterated.
    */
   private static ArrayList toList(Object target, String[] argument) {
      CallSiteCache linked = CallSiteCache.cells.get(67);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(67,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", namesType(), 1,
                  "", "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(67, null, error);
         }
      }
      try {
         return ((ChatReporter) target).listOf(argument);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * The (Object, String[])ArrayList shape, used only by toList.
    */
   private static MethodType namesType() {
      Class<?>[] parameters = {Object.class, String[].class};
      return MethodType.methodType(ArrayList.class, parameters);
   }

   /**
    * Loop condition for subcommand completion, linked in slot 68. A false result makes
    * buildEntries return its list.
    */
   private static boolean hasNextName(Object target) {
      CallSiteCache linked = CallSiteCache.cells.get(68);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(68,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", testType(), 1,
                  "",
                  "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(68, null, error);
         }
      }
      try {
         return ((Iterator) target).hasNext();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Returns the next subcommand word, linked in slot 69.
    */
   private static Object nextName(Object target) {
      CallSiteCache linked = CallSiteCache.cells.get(69);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(69,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", fetchType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(69, null, error);
         }
      }
      try {
         return ((Iterator) target).next();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Lowers a subcommand word for the prefix test, linked in slot 70.
    */
   private static String lowerItem(Object target) {
      CallSiteCache linked = CallSiteCache.cells.get(70);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(70,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", textType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(70, null, error);
         }
      }
      try {
         return ((String) target).toLowerCase();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Lowers the last typed argument for subcommand completion, linked in slot 71.
    */
   private static String lowerLastArg(Object target) {
      CallSiteCache linked = CallSiteCache.cells.get(71);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(71,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", textType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(71, null, error);
         }
      }
      try {
         return ((String) target).toLowerCase();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Checks whether the lowered word starts with the lowered typed text, linked in slot 72.
    */
   private static boolean startsWithArg(Object target, String argument) {
      CallSiteCache linked = CallSiteCache.cells.get(72);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(72,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", stringTestType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(72, null, error);
         }
      }
      try {
         return ((String) target).startsWith(argument);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Adds a subcommand Suggestion to the completion list, linked in slot 73.
    */
   private static boolean addNameSuggestion(Object target, Object argument) {
      CallSiteCache linked = CallSiteCache.cells.get(73);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(73,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", pairTestType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(73, null, error);
         }
      }
      try {
         return ((ArrayList) target).add(argument);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Returns the option lowered, linked in slot 74. The suggestion text therefore equals the
    * lowered form that passed the prefix test.
    */
   private static String itemText(Object target) {
      CallSiteCache linked = CallSiteCache.cells.get(74);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(74,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", textType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(74, null, error);
         }
      }
      try {
         return ((String) target).toLowerCase();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Calls func_147108_a on the Minecraft instance with the screen, linked in slot 75 with the
    * (Object, GuiScreen)void shape.
    */
   private static void showScreen(Object target, GuiScreen argument) {
      CallSiteCache linked = CallSiteCache.cells.get(75);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(75,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", screenType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(75, null, error);
         }
      }
      try {
         ((Minecraft) target).func_147108_a(argument);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * The (Object, GuiScreen)void shape, used only by showScreen.
    */
   private static MethodType screenType() {
      Class<?>[] parameters = {Object.class, GuiScreen.class};
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Passes this object to EventBus.unregisterAll, linked in slot 76, which is the last of the 77
    * cells.
    */
   private static void unregisterListener(Object target) {
      CallSiteCache linked = CallSiteCache.cells.get(76);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(76,
                  CallSiteCache.site(handle(), MethodHandles.lookup(),
                  "", consumerType(), 0,
                  "", "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(76, null, error);
         }
      }
      try {
         EventBus.unregisterAll(target);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   /**
    * Holds link results, one immutable cell per slot, each carrying either a linked value or the
    * LinkageError that linking raised. The helpers above fix slots 0 to 76, each with its own
    * number, and slot 1 holds the bootstrap handle shared by all the others.
    */
   private static final class CallSiteCache {
      /**
       * The length of 77 equals the highest slot used, 76, plus one. A slot number outside 0 to 76
       * would throw IndexOutOfBoundsException from get.
       */
      static final AtomicReferenceArray<CallSiteCache> cells = new AtomicReferenceArray<>(77);
      final Object value;
      final LinkageError error;

      /**
       * Stores both fields as given. In every call shown, keep passes exactly one non-null value:
       * either a linked object or an error.
       */
      CallSiteCache(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static CallSiteCache keep(int cell, Object value, LinkageError error) {
         // compareAndSet installs the new cell only while the slot is still null. When two threads
         // link the same slot, the first cell wins, both return it, and the loser's result is
         // dropped.
         cells.compareAndSet(cell, null, new CallSiteCache(value, error));
         return cells.get(cell);
      }

      /**
       * Rethrows a stored LinkageError on every call, so a failed lookup keeps failing the same
       * way instead of being retried.
       */
      Object get() {
         if (error != null) {
            throw error;
         }
         return value;
      }

      /**
       * Invokes the bootstrap handle with the arguments spread out, then requires a CallSite whose
       * target type equals arguments[2], the MethodType the helper passed. Errors pass through
       * unchanged. Any other throwable, including the ClassCastException and
       * WrongMethodTypeException raised here, is wrapped in BootstrapMethodError.
       */
      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            // A null result also fails this test, because instanceof is false for null.
            if (!(made instanceof CallSite)) {
               throw new ClassCastException();
            }
            if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
               throw new WrongMethodTypeException();
            }
            return made;
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * Requires a bootstrap with at least two parameters, the first of type MethodHandles.Lookup,
       * and then invokes it. The result passes through MethodHandles.identity of the class in
       * arguments[2], which casts it to that class. A wrong type surfaces as a ClassCastException
       * wrapped in BootstrapMethodError.
       */
      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            if (bootstrap.type().parameterCount() < 2
                  || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            }
            return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * Maps a reflective failure to a LinkageError. A LinkageError cause is returned as it is.
       * IllegalAccessException, NoSuchMethodException and NoSuchFieldException become
       * IllegalAccessError, NoSuchMethodError and NoSuchFieldError. Anything else, such as
       * ClassNotFoundException, becomes IncompatibleClassChangeError. The three exception types do
       * not extend one another, so at most one override applies.
       */
      static LinkageError failure(ReflectiveOperationException thrown) {
         if (thrown.getCause() instanceof LinkageError) {
            return (LinkageError) thrown.getCause();
         }
         LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
         if (thrown instanceof IllegalAccessException) {
            error = new IllegalAccessError(thrown.getMessage());
         }
         if (thrown instanceof NoSuchMethodException) {
            error = new NoSuchMethodError(thrown.getMessage());
         }
         if (thrown instanceof NoSuchFieldException) {
            error = new NoSuchFieldError(thrown.getMessage());
         }
         // Chains the original cause, or the exception itself when it has none, so the lookup
         // failure's trace is kept. For example, a NoSuchMethodException without a cause yields a
         // NoSuchMethodError caused by it.
         error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
         return error;
      }

      // Rethrows any throwable without wrapping it.
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         // The cast to T is unchecked and erased, so no cast runs at runtime and checked
         // exceptions leave without a throws clause. The declared RuntimeException return type
         // lets callers write throw pass(...), which the compiler treats as ending that path.
         throw (T) thrown;
      }
   }
}
