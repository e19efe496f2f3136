/*
 * Keeps a scrollable panel of TextOption rows, one for each string in the shared Registry.names
 * list, with a single PageArrowButton below the last row. The constructor, saveEntry and addEntry
 * build, rebuild or extend the children list, and they turn scrollBar.active on once the running
 * offset passes 240. The lifecycle overrides call the superclass first and then forward to the
 * children; all of them except draw do so only while the panel is focused. Each library or game
 * call goes through a private static helper. On first use, that helper links a call site through
 * one shared bootstrap and caches the result per slot in LinkageCell, then makes the call directly
 * and rethrows any failure unchanged.
 */
package app.linkage;

import java.io.File;
import java.io.IOException;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class ResourceTrail extends PanelWidget {
   /**
    * Read only in saveEntry, where its label becomes the last segment of the path handed to
    * ClientContext.deleteFolder. It must be set before saveEntry runs; otherwise reading label
    * throws NullPointerException, which the IOException catch there does not intercept.
    */
   public TextOption owner;
   /**
    * Static, so one value is shared by every instance. While it is true, every instance method
    * returns before acting, and mouseClicked then answers true. The constructor never reads it, so
    * a panel built while it is set still fills its children.
    */
   public static boolean disabled;

   /**
    * The superclass sees the key first. The children get it only while this panel is focused, in
    * list order, each receiving the same typedChar and keyCode. When the panel is unfocused, the
    * dispatch block is skipped and the method ends after the superclass call.
    */
   @Override
   public void onKeyTyped(char typedChar, int keyCode) {
      if (!disabled && !disabled) {
         super.onKeyTyped(typedChar, keyCode);
         if (!disabled && !disabled) {
            dispatch: {
               if (focused) {
                  if (!disabled && !disabled) {
                     int index = 0;
                     if (!disabled) {
                        while (!disabled) {
                           // The size is read again on every pass. A child that adds or removes
                           // siblings during its own key handling therefore changes how many
                           // children this loop visits.
                           if (index >= childCountForKeys(children)) {
                              break dispatch;
                           }
                           if (disabled || disabled) {
                              return;
                           }
                           keyTypedChild(childAtForKeys(children, index), typedChar, keyCode);
                           if (disabled || disabled) {
                              return;
                           }
                           index++;
                           if (disabled) {
                              return;
                           }
                           if (disabled) {
                              throw null;
                           }
                        }
                        return;
                     }
                  }
                  return;
               }
            }
            if (!disabled) {
               return;
            }
         }
      }
   }

   /**
    * Removes name from Registry.names through registryAdd, which calls ArrayList.remove. It then
    * hands a path built from baseDir and owner.label to ClientContext.deleteFolder. Finally it
    * empties children and rebuilds one row for each name left, plus the page arrow and the
    * scroll-bar state.
    */
   public void saveEntry(String name) {
      if (!disabled && !disabled) {
         // Only the first element equal to name is removed. If name is absent, the list is
         // unchanged, but the folder call and the full rebuild still run.
         registryAdd(Registry.names, name);
         if (!disabled && !disabled) {
            creation: {
               try {
                  // The builder receives, in this order, baseDir's getPath, File.separator and
                  // owner.label, because the innermost append runs first. With baseDir "a/b" and
                  // label "x" on a system whose separator is "/", the File is "a/b/x". The last
                  // segment comes from owner, not from the name argument.
                  makeDirs(new File(toStringOf(appendLabel(appendSeparator(appendBaseDir(new StringBuilder(), copyString(currentBridge().baseDir)),
                        File.separator), owner.label))));
                  if (disabled || disabled) {
                     return;
                  }
               } catch (IOException e) {
                  // An IOException from the folder call is printed, and break creation then
                  // continues to the rebuild. A failed folder step therefore still leaves the rows
                  // matching the shortened list.
                  if (!disabled && !disabled) {
                     printStackTrace(e);
                     if (!disabled) {
                        break creation;
                     }
                  }
                  return;
               }
               if (disabled) {
                  throw null;
               }
            }
            if (!disabled) {
               // Passing the list as its own argument to removeAll empties children. This drops
               // every old row and the old arrow before they are recreated below.
               clearChildren(children, children);
               if (!disabled && !disabled) {
                  // Here offset grows by a fixed 12 per row. addEntry instead sums each child's
                  // actual height, so rows taller than 12 are spaced differently by the two paths.
                  int offset = 0;
                  if (!disabled && !disabled) {
                     int index = 0;
                     if (!disabled) {
                        while (!disabled) {
                           if (index < registrySizeForSave(Registry.names)) {
                              if (!disabled && !disabled) {
                                 // Rows are created in Registry.names order, each at the offset
                                 // reached so far. The first row gets 0, the second 12 and the
                                 // third 24.
                                 addTextOption(children, new TextOption(parent, this, (String) registryAtForSave(Registry.names, index), offset));
                                 if (!disabled && !disabled) {
                                    offset += 12;
                                    if (!disabled && !disabled) {
                                       index++;
                                       if (!disabled) {
                                          if (disabled) {
                                             throw null;
                                          }
                                          continue;
                                       }
                                    }
                                    return;
                                 }
                              }
                              return;
                           }
                           if (!disabled) {
                              // The one PageArrowButton goes at the offset after the last row.
                              // With 3 names that is 36; with an empty list it is 0.
                              addPageArrow(children, new PageArrowButton(parent, this, offset));
                              if (!disabled && !disabled) {
                                 // The threshold is 20 rows of 12, which is 240, and the test is
                                 // strict. Twenty names give exactly 240 and leave scrolling off;
                                 // twenty-one give 252 and turn it on.
                                 if (offset > 20 * 12) {
                                    if (disabled || disabled) {
                                       return;
                                    }
                                    scrollBar.active = true;
                                    if (disabled) {
                                       return;
                                    }
                                    if (disabled) {
                                       throw null;
                                    }
                                 } else {
                                    if (disabled) {
                                       return;
                                    }
                                    scrollBar.active = false;
                                    if (disabled) {
                                       return;
                                    }
                                 }
                                 if (!disabled) {
                                    return;
                                 }
                                 return;
                              }
                           }
                           return;
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Same order as onKeyTyped: the superclass initGui runs first, then initGui on each child, but
    * only while focused. Children of an unfocused panel are not initialised by this call.
    */
   @Override
   public void initGui() {
      if (!disabled && !disabled) {
         super.initGui();
         if (!disabled && !disabled) {
            dispatch: {
               if (focused) {
                  if (!disabled && !disabled) {
                     int index = 0;
                     if (!disabled) {
                        while (!disabled) {
                           if (index >= childCountForInit(children)) {
                              break dispatch;
                           }
                           if (disabled || disabled) {
                              return;
                           }
                           // The size is re-read on each pass, and a child that is not a Widget
                           // makes initChild throw, which ends the loop.
                           initChild(childAtForInit(children, index));
                           if (disabled || disabled) {
                              return;
                           }
                           index++;
                           if (disabled) {
                              return;
                           }
                           if (disabled) {
                              throw null;
                           }
                        }
                        return;
                     }
                  }
                  return;
               }
            }
            if (!disabled) {
               return;
            }
         }
      }
   }

   /**
    * The superclass layout runs first, then each child's layout in list order, and only when
    * focused. This call does not lay out the children of an unfocused panel.
    */
   @Override
   public void layout() {
      if (!disabled && !disabled) {
         super.layout();
         if (!disabled && !disabled) {
            dispatch: {
               if (focused) {
                  if (!disabled && !disabled) {
                     int index = 0;
                     if (!disabled) {
                        while (!disabled) {
                           if (index >= childCountForLayout(children)) {
                              break dispatch;
                           }
                           if (disabled || disabled) {
                              return;
                           }
                           layoutChild(childAtForLayout(children, index));
                           if (disabled || disabled) {
                              return;
                           }
                           index++;
                           if (disabled) {
                              return;
                           }
                           if (disabled) {
                              throw null;
                           }
                        }
                        return;
                     }
                  }
                  return;
               }
            }
            if (!disabled) {
               return;
            }
         }
      }
   }

   /**
    * Adds one row for name unless an equal string is already in Registry.names. In that case it
    * passes a decoded message to report and returns with nothing changed. On success the name is
    * appended, every page arrow is taken out, the new row and a new arrow are added below the
    * existing rows, and the scroll-bar state is updated. When create is true,
    * ClientContext.saveConfig also receives the name.
    */
   public void addEntry(String name, boolean create) {
      if (!disabled && !disabled) {
         int index = 0;
         if (!disabled) {
            while (!disabled) {
               if (index < registrySizeForAdd(Registry.names)) {
                  if (!disabled && !disabled) {
                     String existing = (String) registryAtForAdd(Registry.names, index);
                     if (!disabled && !disabled) {
                        // Objects.equals lets a null name match a null entry instead of throwing.
                        // The scan stops at the first match, so later entries are not examined.
                        if (Objects.equals(name, existing)) {
                           if (!disabled && !disabled) {
                              // The message text comes from StringDecoder. report wraps it in a
                              // TextComponentString before handing it on.
                              report(StringDecoder.decode("", -75629568));
                              if (!disabled && !disabled) {
                                 return;
                              }
                           }
                           return;
                        }
                        if (!disabled) {
                           index++;
                           if (!disabled) {
                              if (disabled) {
                                 throw null;
                              }
                              continue;
                           }
                        }
                        return;
                     }
                  }
                  return;
               }
               if (!disabled) {
                  // The name is appended before the children are touched. If a later step throws,
                  // Registry.names already holds it while the rows do not.
                  registryAddName(Registry.names, name);
                  if (!disabled && !disabled) {
                     int offset = 0;
                     if (!disabled && !disabled) {
                        int child = 0;
                        if (!disabled) {
                           while (!disabled) {
                              if (child < childCountForAdd(children)) {
                                 if (!disabled && !disabled) {
                                    // This pass removes old page arrows and adds the height of
                                    // every other child to offset, so offset ends just past the
                                    // last row. With three rows of height 12, it ends at 36.
                                    if (childAtForAdd(children, child) instanceof PageArrowButton) {
                                       if (disabled || disabled) {
                                          return;
                                       }
                                       // Removing by index shifts every later child one place to
                                       // the left.
                                       removeChildAt(children, child);
                                       if (disabled || disabled) {
                                          return;
                                       }
                                       // Stepping the index back cancels the increment below. The
                                       // child that slid into this index is then examined rather
                                       // than skipped; with [row, arrow, arrow], both arrows are
                                       // removed.
                                       child--;
                                       if (disabled || disabled) {
                                          return;
                                       }
                                       if (disabled) {
                                          throw null;
                                       }
                                    } else {
                                       if (disabled) {
                                          return;
                                       }
                                       // The cast throws ClassCastException for a child that is
                                       // not a Widget. That aborts the method after the name was
                                       // already appended to Registry.names.
                                       offset += ((Widget) childAtForHeight(children, child)).height;
                                       if (disabled) {
                                          return;
                                       }
                                    }
                                    if (!disabled) {
                                       child++;
                                       if (!disabled) {
                                          if (disabled) {
                                             throw null;
                                          }
                                          continue;
                                       }
                                       return;
                                    }
                                 }
                                 return;
                              }
                              if (!disabled) {
                                 // The new row goes at the summed offset, directly after the
                                 // existing rows, which are kept as they are rather than rebuilt.
                                 addTextChild(children, new TextOption(parent, this, name, offset));
                                 if (!disabled && !disabled) {
                                    // The arrow goes a fixed 12 below the new row, whatever that
                                    // row's real height is. A row at 36 puts the arrow at 48.
                                    int pageOffset = offset + 12;
                                    if (!disabled && !disabled) {
                                       // create decides whether the current ClientContext also
                                       // receives the name through saveConfig. This runs before
                                       // the arrow is added, so an exception here leaves the panel
                                       // with the new row and no arrow.
                                       if (create) {
                                          if (disabled || disabled) {
                                             return;
                                          }
                                          applyBaseDir(currentBridgeForApply(), name);
                                          if (disabled) {
                                             return;
                                          }
                                       }
                                       if (!disabled) {
                                          addPageChild(children, new PageArrowButton(parent, this, pageOffset));
                                          if (!disabled && !disabled) {
                                             // Same 240 limit as the constructor, but tested on
                                             // pageOffset. With 19 existing rows of 12, the new
                                             // row sits at 228 and the arrow at 240, so scrolling
                                             // stays off. With 20 existing rows, the arrow reaches
                                             // 252 and scrolling turns on.
                                             if (pageOffset > 20 * 12) {
                                                if (disabled || disabled) {
                                                   return;
                                                }
                                                scrollBar.active = true;
                                                if (disabled) {
                                                   return;
                                                }
                                                if (disabled) {
                                                   throw null;
                                                }
                                             } else {
                                                if (disabled) {
                                                   return;
                                                }
                                                scrollBar.active = false;
                                                if (disabled) {
                                                   return;
                                                }
                                             }
                                             if (!disabled) {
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
                           return;
                        }
                     }
                     return;
                  }
               }
               return;
            }
         }
      }
   }

   /**
    * The superclass tick runs first, then each child's tick, but only while focused. An unfocused
    * panel does not tick its children through this method.
    */
   @Override
   public void tick() {
      if (!disabled && !disabled) {
         super.tick();
         if (!disabled && !disabled) {
            dispatch: {
               if (focused) {
                  if (!disabled && !disabled) {
                     int index = 0;
                     if (!disabled) {
                        while (!disabled) {
                           if (index >= childCountForTick(children)) {
                              break dispatch;
                           }
                           if (disabled || disabled) {
                              return;
                           }
                           // A child that is not a Widget makes tickChild throw
                           // ClassCastException, which stops the loop at that child.
                           tickChild(childAtForTick(children, index));
                           if (disabled || disabled) {
                              return;
                           }
                           index++;
                           if (disabled) {
                              return;
                           }
                           if (disabled) {
                              throw null;
                           }
                        }
                        return;
                     }
                  }
                  return;
               }
            }
            if (!disabled) {
               return;
            }
         }
      }
   }

   /**
    * Children are rendered only while focused. The scroll bar is rendered after the dispatch block
    * in both states, so when focused it comes after every row.
    */
   @Override
   public void render(int mouseX, int mouseY, int state) {
      if (!disabled && !disabled) {
         super.render(mouseX, mouseY, state);
         if (!disabled && !disabled) {
            dispatch: {
               if (focused) {
                  if (!disabled && !disabled) {
                     int index = 0;
                     if (!disabled) {
                        while (!disabled) {
                           if (index >= childCountForRender(children)) {
                              break dispatch;
                           }
                           if (disabled || disabled) {
                              return;
                           }
                           renderChild(childAtForRender(children, index), mouseX, mouseY, state);
                           if (disabled || disabled) {
                              return;
                           }
                           index++;
                           if (disabled) {
                              return;
                           }
                           if (disabled) {
                              throw null;
                           }
                        }
                        return;
                     }
                  }
                  return;
               }
            }
            if (!disabled) {
               // Reached both when the loop finishes through break dispatch and when the panel is
               // unfocused and the dispatch block is skipped.
               renderRoot(scrollBar, mouseX, mouseY, state);
               if (!disabled && !disabled) {
                  return;
               }
            }
         }
      }
   }

   /**
    * Builds the initial rows from Registry.names the same way saveEntry rebuilds them: rows 12
    * apart, then the page arrow, then the scroll-bar state. It reads the list through
    * java.util.List rather than ArrayList.
    */
   public ResourceTrail(LayoutEditorScreen screen) {
      // The title given to PanelWidget is produced by StringDecoder each time a panel is
      // constructed.
      super(screen, StringDecoder.decode("", -72595353));
      int offset = 0;
      for (int index = 0; index < registrySizeForInit(Registry.names); index++) {
         String name = (String) registryAtForInit(Registry.names, index);
         addTextEntry(children, new TextOption(parent, this, name, offset));
         offset += 12;
      }
      addPageEntry(children, new PageArrowButton(parent, this, offset));
      // The test is strict, so an empty list leaves offset at 0 and scrolling off. It turns on
      // only from the twenty-first name, whose arrow lands at 252.
      if (offset > 20 * 12) {
         scrollBar.active = true;
      } else {
         scrollBar.active = false;
      }
   }

   /**
    * Draws in this fixed order: the superclass, a GlStateManager call, an optional rectangle
    * followed by glEnable(3089), every child, an optional glDisable(3089), a second GlStateManager
    * call, the optional shadow arrow, the main arrow, and last the scroll bar.
    */
   @Override
   public void draw(int mouseX, int mouseY, float partialTicks) {
      if (!disabled && !disabled) {
         super.draw(mouseX, mouseY, partialTicks);
         if (!disabled && !disabled) {
            // Issued before any drawing of this panel's own. prepare, called further down after
            // the children, makes the second GlStateManager call.
            refresh();
            if (!disabled && !disabled) {
               // Compares the linkedSite value of the OverlayScreen2 module with a decoded string.
               // A module of another class fails the cast with ClassCastException. A null value
               // throws NullPointerException inside matchesDecoded, because equals is called on
               // it.
               if (matchesDecoded((String) ((OverlayScreen2) getModuleOverlay(Registry.instance, OverlayScreen2.class)).linkedSite.getValue(),
                     StringDecoder.decode("", -16145648))) {
                  if (disabled || disabled) {
                     return;
                  }
                  // The rectangle spans from 0 to the parent's field_146294_l horizontally.
                  // Vertically it runs from the panel's bottom edge, y + height, to 240 beyond it.
                  // For y 50 and height 14, that is 64 to 304.
                  double top = y + height;
                  double right = parent.field_146294_l;
                  int bottom = y + height;
                  drawRect(0.0, top, right, bottom + 20 * 12);
                  if (disabled || disabled) {
                     return;
                  }
                  // The matching glDisable is gated by a separate comparison against a different
                  // decoded string. Whether the capability is turned off again depends on that
                  // second check, not on this one.
                  setSpacing(3089);
                  if (disabled) {
                     return;
                  }
               }
               if (!disabled) {
                  int index = 0;
                  if (!disabled) {
                     // Unlike the other overrides, draw visits every child without checking
                     // focused, so collapsed panels still draw their rows here.
                     while (!disabled) {
                        if (index < childCountForDraw(children)) {
                           if (!disabled && !disabled) {
                              drawChild(childAtForDraw(children, index), mouseX, mouseY, partialTicks);
                              if (!disabled && !disabled) {
                                 index++;
                                 if (!disabled) {
                                    if (disabled) {
                                       throw null;
                                    }
                                    continue;
                                 }
                                 return;
                              }
                           }
                           return;
                        }
                        if (!disabled) {
                           // The module is looked up again through a separate helper slot, and the
                           // value is read afresh rather than reused from the first comparison.
                           if (matchesDecodedOther((String) ((OverlayScreen2) getModuleForKey(Registry.instance, OverlayScreen2.class)).linkedSite.getValue(),
                                 StringDecoder.decode("", 1129828785))) {
                              if (disabled || disabled) {
                                 return;
                              }
                              // setPad passes 3089 to GL11.glDisable, the same value setSpacing
                              // passed to glEnable.
                              setPad(3089);
                              if (disabled) {
                                 return;
                              }
                           }
                           if (!disabled) {
                              // Runs whether or not either comparison matched, just as the earlier
                              // GlStateManager call at the top of draw does.
                              prepare();
                              if (!disabled && !disabled) {
                                 // toggleShadow is read through Binding.getValue and then unboxed.
                                 // A null value throws NullPointerException inside isTrue, and
                                 // pass rethrows it unchanged.
                                 if (isTrue((Boolean) readField(((ModuleSettings) getModuleSettings(Registry.instance, ModuleSettings.class)).toggleShadow))) {
                                    if (disabled || disabled) {
                                       return;
                                    }
                                    // shadow of the arrow, offset slightly
                                    double arrowX = x + width - 5 + 0.75;
                                    // The shadow copy is shifted 0.75 right and 0.75 down from
                                    // where the main arrow goes.
                                    double arrowY = y + 3.75;
                                    int rotation;
                                    // Both copies pass 180 when focused and 90 otherwise, so the
                                    // shadow always matches the main arrow's focus state.
                                    if (focused) {
                                       rotation = 180;
                                       if (disabled) {
                                          throw null;
                                       }
                                    } else {
                                       rotation = 90;
                                    }
                                    // Drawn before the main arrow, with 0xFF3F3F3F where the main
                                    // arrow uses 0xFFFFFFFF, so the main arrow is drawn over it.
                                    // For x 100 and width 80, the shadow sits at 175.75.
                                    drawBox(arrowX, arrowY, 3.0, rotation, 0xFF3F3F3F);
                                 }
                                 // The main arrow sits 5 left of the right edge and 3 below the
                                 // top. For x 100, width 80 and y 50, that is (175, 53).
                                 double arrowX = x + width - 5;
                                 double arrowY = y + 3;
                                 int rotation;
                                 if (focused) {
                                    rotation = 180;
                                    if (disabled) {
                                       throw null;
                                    }
                                 } else {
                                    rotation = 90;
                                 }
                                 drawBoxAbove(arrowX, arrowY, 3.0, rotation, 0xFFFFFFFF);
                                 // The scroll bar is drawn last, after the second GlStateManager
                                 // call, so it never falls between the two calls.
                                 drawRoot(scrollBar, mouseX, mouseY, partialTicks);
                                 return;
                              }
                              return;
                           }
                        }
                        return;
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Returns true as soon as the superclass or the scroll bar accepts the click. Otherwise, while
    * focused and with the pointer inside the panel as PanelWidget.isMouseOver reports, it passes
    * the click to every child and returns true whatever they answer. An unfocused panel, or a
    * click outside it, gets false.
    */
   @Override
   public boolean mouseClicked(int mouseX, int mouseY, int button) {
      if (!disabled && !disabled) {
         if (super.mouseClicked(mouseX, mouseY, button)) {
            if (!disabled && !disabled) {
               return true;
            }
         } else if (!disabled) {
            // The scroll bar is asked before any child, so a click it accepts never reaches the
            // rows.
            if (clickRoot(scrollBar, mouseX, mouseY, button)) {
               if (!disabled && !disabled) {
                  return true;
               }
            } else if (!disabled) {
               if (focused) {
                  if (disabled) {
                     return true;
                  }
                  if (containsPoint(this, mouseX, mouseY)) {
                     if (!disabled && !disabled) {
                        int index = 0;
                        if (!disabled) {
                           while (!disabled) {
                              if (index < childCountForClick(children)) {
                                 if (!disabled && !disabled) {
                                    // The boolean from clickChild is dropped. Every child receives
                                    // the click even after an earlier one has handled it.
                                    clickChild(childAtForClick(children, index), mouseX, mouseY, button);
                                    if (!disabled && !disabled) {
                                       index++;
                                       if (!disabled) {
                                          if (disabled) {
                                             throw null;
                                          }
                                          continue;
                                       }
                                       return true;
                                    }
                                 }
                                 return true;
                              }
                              if (!disabled) {
                                 return true;
                              }
                              return true;
                           }
                           return true;
                        }
                     }
                     return true;
                  }
               }
               if (!disabled) {
                  return false;
               }
            }
         }
      }
      // Reached when disabled is set, so a disabled panel reports every click as handled.
      return true;
   }

   /**
    * Every helper below follows this pattern. On the first call for its slot, it links a call site
    * through bootstrapHandle and LinkageCell.site, then stores either the site or the LinkageError
    * raised in LinkageCell.cells, so later calls skip linking. The operation itself is the direct
    * call in the second try. Any throwable from that call, such as a ClassCastException when
    * children is not an ArrayList, is rethrown unchanged through pass. This helper, slot 0,
    * returns the list size.
    */
   private static int childCountForKeys(Object p0) {
      LinkageCell linked = LinkageCell.cells.get(0);
      if (linked == null) {
         try {
            // The seven trailing arguments are the lookup, an empty name, the expected MethodType,
            // an int flag and three strings. In every helper, the flag is 1 where the direct call
            // is made on the first argument and 0 where it is a static call. A LinkageError
            // rethrown by bootstrapHandle is also caught here and stored for this slot.
            linked = LinkageCell.keep(0, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToInt(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(0, null, error);
         }
      }
      try {
         return ((java.util.ArrayList) p0).size();
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   // Resolves the shared bootstrap method that links every call site of this class.
   private static MethodHandle bootstrapHandle() {
      // Slot 1 holds the bootstrap handle itself. Once a failure is stored there, get rethrows the
      // same LinkageError on every later call, and each helper's catch then stores it in that
      // helper's own slot.
      LinkageCell linked = LinkageCell.cells.get(1);
      if (linked == null) {
         try {
            // Any ReflectiveOperationException from findStatic is turned into a LinkageError by
            // failure before it is stored.
            linked = LinkageCell.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            linked = LinkageCell.keep(1, null, LinkageCell.failure(error));
         } catch (LinkageError error) {
            linked = LinkageCell.keep(1, null, error);
         }
      }
      return (MethodHandle) linked.get();
   }

   /**
    * Seven Object parameters, one for each of the seven values every helper passes to
    * LinkageCell.site after the handle. invokeWithArguments adapts the lookup, the MethodType and
    * the boxed int to them.
    */
   private static MethodType bootstrapType() {
      Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
      return MethodType.methodType(Object.class, parameters);
   }

   private static MethodType objectToInt() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(int.class, parameters);
   }

   /**
    * Casts the child to Widget and forwards both key values. A child of another type throws
    * ClassCastException, which passes through unchanged and ends the loop in onKeyTyped.
    */
   private static void keyTypedChild(Object p0, char p1, int p2) {
      LinkageCell linked = LinkageCell.cells.get(2);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(2, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectCharIntToVoid(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(2, null, error);
         }
      }
      try {
         ((Widget) p0).onKeyTyped(p1, p2);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static MethodType objectCharIntToVoid() {
      Class<?>[] parameters = {Object.class, char.class, int.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static Object childAtForKeys(Object p0, int p1) {
      LinkageCell linked = LinkageCell.cells.get(3);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(3, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntToObject(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(3, null, error);
         }
      }
      try {
         return ((java.util.ArrayList) p0).get(p1);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static MethodType objectIntToObject() {
      Class<?>[] parameters = {Object.class, int.class};
      return MethodType.methodType(Object.class, parameters);
   }

   /**
    * The second parameter is declared Object, so this binds to ArrayList.remove(Object). It
    * removes the first equal element and returns whether one was found; saveEntry ignores that
    * result.
    */
   private static boolean registryAdd(Object p0, Object p1) {
      LinkageCell linked = LinkageCell.cells.get(4);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(4, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectObjectToBoolean(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(4, null, error);
         }
      }
      try {
         return ((java.util.ArrayList) p0).remove(p1);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static MethodType objectObjectToBoolean() {
      Class<?>[] parameters = {Object.class, Object.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   /**
    * Hands the File to ClientContext.deleteFolder. The throws clause lets saveEntry catch an
    * IOException, which pass rethrows without wrapping.
    */
   private static void makeDirs(File p0) throws IOException {
      LinkageCell linked = LinkageCell.cells.get(5);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(5, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", fileToVoid(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(5, null, error);
         }
      }
      try {
         ClientContext.deleteFolder(p0);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static MethodType fileToVoid() {
      Class<?>[] parameters = {File.class};
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Produces the String that saveEntry wraps in a new File.
    */
   private static String toStringOf(Object p0) {
      LinkageCell linked = LinkageCell.cells.get(6);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(6, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToString(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(6, null, error);
         }
      }
      try {
         return ((StringBuilder) p0).toString();
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static MethodType objectToString() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(String.class, parameters);
   }

   /**
    * appendLabel, appendSeparator and appendBaseDir each call StringBuilder.append and return the
    * same builder, which lets saveEntry nest them. They differ only in slot number: 7, 8 and 9.
    */
   private static StringBuilder appendLabel(Object p0, String p1) {
      LinkageCell linked = LinkageCell.cells.get(7);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(7, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToBuilder(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(7, null, error);
         }
      }
      try {
         return ((StringBuilder) p0).append(p1);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static MethodType objectStringToBuilder() {
      Class<?>[] parameters = {Object.class, String.class};
      return MethodType.methodType(StringBuilder.class, parameters);
   }

   private static StringBuilder appendSeparator(Object p0, String p1) {
      LinkageCell linked = LinkageCell.cells.get(8);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(8, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToBuilder(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(8, null, error);
         }
      }
      try {
         return ((StringBuilder) p0).append(p1);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static StringBuilder appendBaseDir(Object p0, String p1) {
      LinkageCell linked = LinkageCell.cells.get(9);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(9, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToBuilder(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(9, null, error);
         }
      }
      try {
         return ((StringBuilder) p0).append(p1);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   /**
    * Returns getPath of the given File, so the path keeps whatever form, relative or absolute,
    * baseDir was built with.
    */
   private static String copyString(Object p0) {
      LinkageCell linked = LinkageCell.cells.get(10);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(10, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToString(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(10, null, error);
         }
      }
      try {
         return ((File) p0).getPath();
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   /**
    * MinecraftRef.getInstance supplies the ClientContext whose baseDir starts the path in
    * saveEntry. currentBridgeForApply makes the same call from slot 38 for addEntry.
    */
   private static ClientContext currentBridge() {
      LinkageCell linked = LinkageCell.cells.get(11);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(11, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", noneToBridge(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(11, null, error);
         }
      }
      try {
         return MinecraftRef.getInstance();
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static MethodType noneToBridge() {
      Class<?>[] parameters = {};
      return MethodType.methodType(ClientContext.class, parameters);
   }

   /**
    * Casts to Throwable and calls printStackTrace, which writes the trace to standard error.
    */
   private static void printStackTrace(Object p0) {
      LinkageCell linked = LinkageCell.cells.get(12);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(12, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToVoid(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(12, null, error);
         }
      }
      try {
         ((Throwable) p0).printStackTrace();
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static MethodType objectToVoid() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * ArrayList.removeAll drops every element contained in the given collection. Given the list
    * itself, as in saveEntry, it empties the list and returns true unless the list was already
    * empty.
    */
   private static boolean clearChildren(Object p0, Collection p1) {
      LinkageCell linked = LinkageCell.cells.get(13);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(13, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectCollectionToBoolean(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(13, null, error);
         }
      }
      try {
         return ((java.util.ArrayList) p0).removeAll(p1);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static MethodType objectCollectionToBoolean() {
      Class<?>[] parameters = {Object.class, Collection.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   /**
    * saveEntry re-reads the size on every loop pass, after registryAdd has already taken the name
    * out.
    */
   private static int registrySizeForSave(Object p0) {
      LinkageCell linked = LinkageCell.cells.get(14);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(14, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToInt(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(14, null, error);
         }
      }
      try {
         return ((java.util.ArrayList) p0).size();
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   /**
    * ArrayList.add always returns true, so the results of this helper and the other add helpers
    * carry no information; the callers ignore them.
    */
   private static boolean addTextOption(Object p0, Object p1) {
      LinkageCell linked = LinkageCell.cells.get(15);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(15, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectObjectToBoolean(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(15, null, error);
         }
      }
      try {
         return ((java.util.ArrayList) p0).add(p1);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static Object registryAtForSave(Object p0, int p1) {
      LinkageCell linked = LinkageCell.cells.get(16);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(16, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntToObject(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(16, null, error);
         }
      }
      try {
         return ((java.util.ArrayList) p0).get(p1);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static boolean addPageArrow(Object p0, Object p1) {
      LinkageCell linked = LinkageCell.cells.get(18);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(18, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectObjectToBoolean(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(18, null, error);
         }
      }
      try {
         return ((java.util.ArrayList) p0).add(p1);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static int childCountForInit(Object p0) {
      LinkageCell linked = LinkageCell.cells.get(21);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(21, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToInt(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(21, null, error);
         }
      }
      try {
         return ((java.util.ArrayList) p0).size();
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   /**
    * Casts to Widget, so initGui dispatch stops at the first child of another type.
    */
   private static void initChild(Object p0) {
      LinkageCell linked = LinkageCell.cells.get(22);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(22, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToVoid(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(22, null, error);
         }
      }
      try {
         ((Widget) p0).initGui();
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static Object childAtForInit(Object p0, int p1) {
      LinkageCell linked = LinkageCell.cells.get(23);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(23, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntToObject(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(23, null, error);
         }
      }
      try {
         return ((java.util.ArrayList) p0).get(p1);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static int childCountForLayout(Object p0) {
      LinkageCell linked = LinkageCell.cells.get(24);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(24, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToInt(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(24, null, error);
         }
      }
      try {
         return ((java.util.ArrayList) p0).size();
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static void layoutChild(Object p0) {
      LinkageCell linked = LinkageCell.cells.get(25);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(25, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToVoid(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(25, null, error);
         }
      }
      try {
         ((Widget) p0).layout();
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static Object childAtForLayout(Object p0, int p1) {
      LinkageCell linked = LinkageCell.cells.get(26);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(26, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntToObject(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(26, null, error);
         }
      }
      try {
         return ((java.util.ArrayList) p0).get(p1);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static int registrySizeForAdd(Object p0) {
      LinkageCell linked = LinkageCell.cells.get(27);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(27, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToInt(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(27, null, error);
         }
      }
      try {
         return ((java.util.ArrayList) p0).size();
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static Object registryAtForAdd(Object p0, int p1) {
      LinkageCell linked = LinkageCell.cells.get(28);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(28, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntToObject(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(28, null, error);
         }
      }
      try {
         return ((java.util.ArrayList) p0).get(p1);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   /**
    * Wraps the text in a TextComponentString and passes it to func_146227_a on the object reached
    * from MinecraftRef.minecraft through field_71456_v and func_146158_b. The String cast throws
    * for any other argument type.
    */
   private static void report(Object p0) {
      LinkageCell linked = LinkageCell.cells.get(29);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(29, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToVoid(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(29, null, error);
         }
      }
      try {
         MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new net.minecraft.util.text.TextComponentString((String) p0));
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   /**
    * Appends at the end of Registry.names, so new names keep the order in which the constructor
    * and saveEntry later lay out rows.
    */
   private static boolean registryAddName(Object p0, Object p1) {
      LinkageCell linked = LinkageCell.cells.get(30);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(30, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectObjectToBoolean(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(30, null, error);
         }
      }
      try {
         return ((java.util.ArrayList) p0).add(p1);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static int childCountForAdd(Object p0) {
      LinkageCell linked = LinkageCell.cells.get(31);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(31, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToInt(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(31, null, error);
         }
      }
      try {
         return ((java.util.ArrayList) p0).size();
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static Object childAtForAdd(Object p0, int p1) {
      LinkageCell linked = LinkageCell.cells.get(32);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(32, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntToObject(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(32, null, error);
         }
      }
      try {
         return ((java.util.ArrayList) p0).get(p1);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   /**
    * The int parameter selects ArrayList.remove(int), which removes by position and shifts later
    * children left. This is why addEntry steps its index back after each removal.
    */
   private static Object removeChildAt(Object p0, int p1) {
      LinkageCell linked = LinkageCell.cells.get(33);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(33, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntToObject(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(33, null, error);
         }
      }
      try {
         return ((java.util.ArrayList) p0).remove(p1);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   /**
    * Same get as childAtForAdd but in its own slot, 34. addEntry uses it only to read a child's
    * height.
    */
   private static Object childAtForHeight(Object p0, int p1) {
      LinkageCell linked = LinkageCell.cells.get(34);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(34, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntToObject(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(34, null, error);
         }
      }
      try {
         return ((java.util.ArrayList) p0).get(p1);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static boolean addTextChild(Object p0, Object p1) {
      LinkageCell linked = LinkageCell.cells.get(35);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(35, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectObjectToBoolean(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(35, null, error);
         }
      }
      try {
         return ((java.util.ArrayList) p0).add(p1);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   /**
    * Calls saveConfig on the ClientContext with the new name. addEntry reaches this only when
    * create is true.
    */
   private static void applyBaseDir(Object p0, String p1) {
      LinkageCell linked = LinkageCell.cells.get(37);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(37, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToVoid(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(37, null, error);
         }
      }
      try {
         ((ClientContext) p0).saveConfig(p1);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static MethodType objectStringToVoid() {
      Class<?>[] parameters = {Object.class, String.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static ClientContext currentBridgeForApply() {
      LinkageCell linked = LinkageCell.cells.get(38);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(38, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", noneToBridge(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(38, null, error);
         }
      }
      try {
         return MinecraftRef.getInstance();
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static boolean addPageChild(Object p0, Object p1) {
      LinkageCell linked = LinkageCell.cells.get(39);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(39, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectObjectToBoolean(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(39, null, error);
         }
      }
      try {
         return ((java.util.ArrayList) p0).add(p1);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static int childCountForTick(Object p0) {
      LinkageCell linked = LinkageCell.cells.get(42);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(42, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToInt(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(42, null, error);
         }
      }
      try {
         return ((java.util.ArrayList) p0).size();
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static void tickChild(Object p0) {
      LinkageCell linked = LinkageCell.cells.get(43);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(43, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToVoid(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(43, null, error);
         }
      }
      try {
         ((Widget) p0).tick();
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static Object childAtForTick(Object p0, int p1) {
      LinkageCell linked = LinkageCell.cells.get(44);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(44, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntToObject(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(44, null, error);
         }
      }
      try {
         return ((java.util.ArrayList) p0).get(p1);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static int childCountForRender(Object p0) {
      LinkageCell linked = LinkageCell.cells.get(45);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(45, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToInt(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(45, null, error);
         }
      }
      try {
         return ((java.util.ArrayList) p0).size();
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   /**
    * Passes the mouse coordinates and state unchanged. renderRoot makes the same Widget.render
    * call on the scroll bar from slot 48.
    */
   private static void renderChild(Object p0, int p1, int p2, int p3) {
      LinkageCell linked = LinkageCell.cells.get(46);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(46, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectThreeIntsToVoid(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(46, null, error);
         }
      }
      try {
         ((Widget) p0).render(p1, p2, p3);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static MethodType objectThreeIntsToVoid() {
      Class<?>[] parameters = {Object.class, int.class, int.class, int.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static Object childAtForRender(Object p0, int p1) {
      LinkageCell linked = LinkageCell.cells.get(47);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(47, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntToObject(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(47, null, error);
         }
      }
      try {
         return ((java.util.ArrayList) p0).get(p1);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static void renderRoot(Object p0, int p1, int p2, int p3) {
      LinkageCell linked = LinkageCell.cells.get(48);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(48, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectThreeIntsToVoid(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(48, null, error);
         }
      }
      try {
         ((Widget) p0).render(p1, p2, p3);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   /**
    * Casts to java.util.List instead of ArrayList. The constructor reads Registry.names through
    * any List, while saveEntry and addEntry require an ArrayList.
    */
   private static int registrySizeForInit(Object p0) {
      LinkageCell linked = LinkageCell.cells.get(49);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(49, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToInt(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(49, null, error);
         }
      }
      try {
         return ((java.util.List) p0).size();
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static Object registryAtForInit(Object p0, int p1) {
      LinkageCell linked = LinkageCell.cells.get(50);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(50, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntToObject(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(50, null, error);
         }
      }
      try {
         return ((java.util.List) p0).get(p1);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static boolean addTextEntry(Object p0, Object p1) {
      LinkageCell linked = LinkageCell.cells.get(51);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(51, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectObjectToBoolean(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(51, null, error);
         }
      }
      try {
         return ((java.util.ArrayList) p0).add(p1);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static boolean addPageEntry(Object p0, Object p1) {
      LinkageCell linked = LinkageCell.cells.get(53);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(53, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectObjectToBoolean(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(53, null, error);
         }
      }
      try {
         return ((java.util.ArrayList) p0).add(p1);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   /**
    * Calls GlStateManager.func_179094_E with no arguments. draw makes this call before any drawing
    * of its own.
    */
   private static void refresh() {
      LinkageCell linked = LinkageCell.cells.get(56);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(56, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", noneToVoid(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(56, null, error);
         }
      }
      try {
         net.minecraft.client.renderer.GlStateManager.func_179094_E();
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static MethodType noneToVoid() {
      Class<?>[] parameters = {};
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Calls equals on the first argument. A null setting value throws NullPointerException, while a
    * null expected string simply yields false.
    */
   private static boolean matchesDecoded(Object p0, String p1) {
      LinkageCell linked = LinkageCell.cells.get(57);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(57, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToBoolean(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(57, null, error);
         }
      }
      try {
         return ((String) p0).equals(p1);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static MethodType objectStringToBoolean() {
      Class<?>[] parameters = {Object.class, String.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   /**
    * Asks the HandlerRegistry for the module of the given class. draw casts the PanelState it
    * returns to OverlayScreen2 and reads linkedSite, so a null result throws NullPointerException
    * there.
    */
   private static PanelState getModuleOverlay(Object p0, Class p1) {
      LinkageCell linked = LinkageCell.cells.get(58);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(58, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectClassToPanelState(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(58, null, error);
         }
      }
      try {
         return ((HandlerRegistry) p0).getModule(p1);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static MethodType objectClassToPanelState() {
      Class<?>[] parameters = {Object.class, Class.class};
      return MethodType.methodType(PanelState.class, parameters);
   }

   /**
    * Passes the four doubles straight to ShapeRenderer.drawScaledRect in the order draw supplies
    * them: 0, y + height, the parent's field_146294_l, and y + height + 240.
    */
   private static void drawRect(double p0, double p1, double p2, double p3) {
      LinkageCell linked = LinkageCell.cells.get(61);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(61, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", fourDoublesToVoid(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(61, null, error);
         }
      }
      try {
         ShapeRenderer.drawScaledRect(p0, p1, p2, p3);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static MethodType fourDoublesToVoid() {
      Class<?>[] parameters = {double.class, double.class, double.class, double.class};
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Calls GL11.glEnable with its argument. draw passes 3089.
    */
   private static void setSpacing(int p0) {
      LinkageCell linked = LinkageCell.cells.get(62);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(62, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", intToVoid(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(62, null, error);
         }
      }
      try {
         org.lwjgl.opengl.GL11.glEnable(p0);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static MethodType intToVoid() {
      Class<?>[] parameters = {int.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static int childCountForDraw(Object p0) {
      LinkageCell linked = LinkageCell.cells.get(63);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(63, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToInt(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(63, null, error);
         }
      }
      try {
         return ((java.util.ArrayList) p0).size();
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   /**
    * Calls drawScreen, not render, on each child. drawRoot makes the same call on the scroll bar,
    * with partialTicks kept as a float.
    */
   private static void drawChild(Object p0, int p1, int p2, float p3) {
      LinkageCell linked = LinkageCell.cells.get(64);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(64, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntIntFloatToVoid(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(64, null, error);
         }
      }
      try {
         ((Widget) p0).drawScreen(p1, p2, p3);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static MethodType objectIntIntFloatToVoid() {
      Class<?>[] parameters = {Object.class, int.class, int.class, float.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static Object childAtForDraw(Object p0, int p1) {
      LinkageCell linked = LinkageCell.cells.get(65);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(65, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntToObject(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(65, null, error);
         }
      }
      try {
         return ((java.util.ArrayList) p0).get(p1);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static boolean matchesDecodedOther(Object p0, String p1) {
      LinkageCell linked = LinkageCell.cells.get(66);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(66, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToBoolean(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(66, null, error);
         }
      }
      try {
         return ((String) p0).equals(p1);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static PanelState getModuleForKey(Object p0, Class p1) {
      LinkageCell linked = LinkageCell.cells.get(67);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(67, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectClassToPanelState(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(67, null, error);
         }
      }
      try {
         return ((HandlerRegistry) p0).getModule(p1);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   /**
    * Calls GL11.glDisable with its argument. draw passes the same 3089 that setSpacing enabled.
    */
   private static void setPad(int p0) {
      LinkageCell linked = LinkageCell.cells.get(68);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(68, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", intToVoid(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(68, null, error);
         }
      }
      try {
         org.lwjgl.opengl.GL11.glDisable(p0);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   /**
    * Calls GlStateManager.func_179121_F. draw makes this call after the children and before the
    * arrows, whichever comparisons matched.
    */
   private static void prepare() {
      LinkageCell linked = LinkageCell.cells.get(69);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(69, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", noneToVoid(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(69, null, error);
         }
      }
      try {
         net.minecraft.client.renderer.GlStateManager.func_179121_F();
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   /**
    * Unboxes the Boolean. For a null value the unboxing throws NullPointerException, which pass
    * rethrows unchanged.
    */
   private static boolean isTrue(Object p0) {
      LinkageCell linked = LinkageCell.cells.get(70);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(70, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBoolean(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(70, null, error);
         }
      }
      try {
         return ((Boolean) p0).booleanValue();
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static MethodType objectToBoolean() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   /**
    * Returns Binding.getValue of the setting object, which draw then casts to Boolean before
    * isTrue unboxes it.
    */
   private static Object readField(Object p0) {
      LinkageCell linked = LinkageCell.cells.get(71);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(71, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToObject(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(71, null, error);
         }
      }
      try {
         return ((Binding) p0).getValue();
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static MethodType objectToObject() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(Object.class, parameters);
   }

   private static PanelState getModuleSettings(Object p0, Class p1) {
      LinkageCell linked = LinkageCell.cells.get(72);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(72, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectClassToPanelState(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(72, null, error);
         }
      }
      try {
         return ((HandlerRegistry) p0).getModule(p1);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   /**
    * drawBox and drawBoxAbove both pass the same five values to ArrowShape.draw and differ only in
    * slot: 73 for the shadow copy, 74 for the main arrow.
    */
   private static void drawBox(double p0, double p1, double p2, int p3, int p4) {
      LinkageCell linked = LinkageCell.cells.get(73);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(73, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", threeDoublesTwoIntsToVoid(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(73, null, error);
         }
      }
      try {
         ArrowShape.draw(p0, p1, p2, p3, p4);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static MethodType threeDoublesTwoIntsToVoid() {
      Class<?>[] parameters = {double.class, double.class, double.class, int.class, int.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static void drawBoxAbove(double p0, double p1, double p2, int p3, int p4) {
      LinkageCell linked = LinkageCell.cells.get(74);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(74, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", threeDoublesTwoIntsToVoid(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(74, null, error);
         }
      }
      try {
         ArrowShape.draw(p0, p1, p2, p3, p4);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static void drawRoot(Object p0, int p1, int p2, float p3) {
      LinkageCell linked = LinkageCell.cells.get(75);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(75, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntIntFloatToVoid(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(75, null, error);
         }
      }
      try {
         ((Widget) p0).drawScreen(p1, p2, p3);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   /**
    * Returns the scroll bar's own onMouseClicked answer. That answer decides whether mouseClicked
    * stops before reaching the children.
    */
   private static boolean clickRoot(Object p0, int p1, int p2, int p3) {
      LinkageCell linked = LinkageCell.cells.get(76);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(76, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectThreeIntsToBoolean(), 1, "", "\u0be6\u0be6\u0be6\u0be6", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(76, null, error);
         }
      }
      try {
         return ((Widget) p0).onMouseClicked(p1, p2, p3);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static MethodType objectThreeIntsToBoolean() {
      Class<?>[] parameters = {Object.class, int.class, int.class, int.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   /**
    * Delegates to PanelWidget.isMouseOver on this panel. Children receive clicks only when that
    * method reports the point inside the panel.
    */
   private static boolean containsPoint(Object p0, int p1, int p2) {
      LinkageCell linked = LinkageCell.cells.get(77);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(77, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectTwoIntsToBoolean(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(77, null, error);
         }
      }
      try {
         return ((PanelWidget) p0).isMouseOver(p1, p2);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static MethodType objectTwoIntsToBoolean() {
      Class<?>[] parameters = {Object.class, int.class, int.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   private static int childCountForClick(Object p0) {
      LinkageCell linked = LinkageCell.cells.get(78);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(78, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToInt(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(78, null, error);
         }
      }
      try {
         return ((java.util.ArrayList) p0).size();
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   /**
    * Same onMouseClicked call as clickRoot, made on a child from slot 79. It returns the child's
    * answer, but mouseClicked discards it.
    */
   private static boolean clickChild(Object p0, int p1, int p2, int p3) {
      LinkageCell linked = LinkageCell.cells.get(79);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(79, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectThreeIntsToBoolean(), 1, "", "\u0be6\u0be6\u0be6\u0be6", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(79, null, error);
         }
      }
      try {
         return ((Widget) p0).onMouseClicked(p1, p2, p3);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static Object childAtForClick(Object p0, int p1) {
      LinkageCell linked = LinkageCell.cells.get(80);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(80, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntToObject(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(80, null, error);
         }
      }
      try {
         return ((java.util.ArrayList) p0).get(p1);
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   // Caches each linked call site, or the error raised while linking it, once per slot.
   private static final class LinkageCell {
      /**
       * 81 slots, indexed 0 through 80 by the helpers above. Each slot is written at most once, by
       * keep's compareAndSet from null.
       */
      static final AtomicReferenceArray<LinkageCell> cells = new AtomicReferenceArray<>(81);
      final Object value;
      final LinkageError error;

      /**
       * In every keep call in this class, exactly one of the two is set: either a linked result
       * with a null error, or a null value with the error.
       */
      LinkageCell(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * Only the first store for a slot wins. A thread that loses the race gets back the cell
       * already stored, so all callers agree on one result even when two threads link at the same
       * moment.
       */
      static LinkageCell keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, null, new LinkageCell(value, error));
         return cells.get(cell);
      }

      /**
       * A stored error is rethrown as the same instance on each call, never wrapped, so repeated
       * failures for one slot share one stack trace.
       */
      Object get() {
         if (error != null) {
            throw error;
         }
         return value;
      }

      /**
       * Invokes the bootstrap with the given arguments. It accepts the result only if it is a
       * CallSite whose target type equals arguments[2], the MethodType each helper supplies. For
       * example, a site linked for objectToInt must have the target type (Object)int.
       */
      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if (!(made instanceof CallSite)) {
               throw new ClassCastException();
            }
            if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
               throw new WrongMethodTypeException();
            }
            return made;
         } catch (Error error) {
            // Errors, including any LinkageError, pass through as they are. Every other throwable,
            // including the ClassCastException and WrongMethodTypeException raised above, becomes
            // a BootstrapMethodError, which helpers then store as a LinkageError.
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * Invokes the bootstrap and passes its result through MethodHandles.identity for the class
       * in arguments[2], which casts the value, or unboxes it for a primitive class, to that
       * class. A mismatch surfaces as a BootstrapMethodError.
       */
      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            // A bootstrap with fewer than two parameters, or whose first parameter is not
            // MethodHandles.Lookup, is refused before it runs. That BootstrapMethodError is an
            // Error, so the catch below rethrows it unchanged.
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
       * Maps a reflective lookup failure to a LinkageError. A cause that is already a LinkageError
       * is returned as is. Otherwise IllegalAccessException becomes IllegalAccessError,
       * NoSuchMethodException becomes NoSuchMethodError, NoSuchFieldException becomes
       * NoSuchFieldError, and any other kind becomes IncompatibleClassChangeError.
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
         // The new error takes the exception's cause when there is one, and the exception itself
         // otherwise, so the underlying failure stays in the trace.
         error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
         return error;
      }

      // Rethrows any throwable unchanged, checked or not.
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         // T is erased, so this cast does nothing at run time and the original throwable leaves
         // unchanged, even when it is a checked exception. The RuntimeException return type lets
         // helpers write throw pass(...) so the compiler sees every path end.
         throw (T) thrown;
      }
   }
}
