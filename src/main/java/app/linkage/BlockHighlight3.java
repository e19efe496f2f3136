/*
 * Draws a highlight on the block that the ray-trace result in MinecraftRef.minecraft points at, as
 * a RENDER-category module built on PanelState. init creates a mode list, a fill toggle, an
 * outline toggle and a colour setting. onRender reads those settings each time it runs and draws a
 * box around the hit block, a flat box on the face that was hit, both, or nothing. Each method
 * call onRender makes on the ray-trace result, the world, the settings and the renderer goes
 * through a private static helper. That helper first tries to link a call site into its own slot
 * of CallSiteCache, then makes the plain call directly. resume and pause pass the module to
 * EventBus through two such helpers, and the static disabled flag, when set, makes resume, init,
 * pause and onRender return at their first check.
 */
package app.linkage;

import java.awt.Color;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.IBlockAccess;

/**
 * Module whose four public setting fields are filled by init and read back on every onRender call;
 * apart from them the instance holds no per-frame state.
 */
public class BlockHighlight3 extends PanelState
{
   /**
    * Mode list whose current value onRender reads as a String and compares, ignoring case, with
    * four decoded texts to choose which shapes to draw.
    */
   public StringListEntry modeSetting;
   /**
    * Converted to a java.awt.Color through toColor for every draw, so a colour change shows on the
    * next event.
    */
   public ColorLabel colorSetting;
   /**
    * Its Boolean value becomes the outline argument of both the box draw and the face draw.
    */
   public BooleanLinkageCall outlineSetting;
   /**
    * Unboxed by fillFlagForBox or fillFlagForSide to give the fill argument of each draw.
    */
   public BooleanLinkageCall fillSetting;

   /**
    * Static, so one assignment affects every instance; while it is true, init creates no settings
    * and the other entry points draw or register nothing.
    */
   public static boolean disabled;

   /**
    * Passes this module to resumeHook, which calls EventBus.unregisterAll with it.
    */
   @Override
   public void resume()
   {
      if(!disabled && !disabled)
      {
         resumeHook(this);
         if(!disabled && !disabled)
         {
            return;
         }
      }
   }

   /**
    * Builds the settings in the order mode, fill, outline, colour. onRender dereferences all four,
    * so init has to run before the first render event, or the first getValue call on a null field
    * throws NullPointerException.
    */
   @Override
   public void init()
   {
      if(!disabled && !disabled)
      {
         String modeLabel = StringDecoder.decode("",-891125360);
         String modeInfo = StringDecoder.decode("",-1413284235);
         String modeDefault = StringDecoder.decode("",-1595823505);
         // The size expression evaluates to 3, because the two literals differ only in their low
         // two bits; the three index expressions below evaluate to 0, 1 and 2, so each slot is
         // filled once.
         String[] modeOptions = new String[0xB90C2BC3 ^ 0xB90C2BC0];
         modeOptions[0x31831AB0 ^ 0x31831AB0] = StringDecoder.decode("",-1024828456);
         modeOptions[0xA1833AC9 ^ 0xA1833AC8] = StringDecoder.decode("",509649701);
         modeOptions[0xB97D4DAE ^ 0xB97D4DAC] = StringDecoder.decode("",1359250555);
         this.modeSetting = new StringListEntry(modeLabel, this, modeInfo, modeDefault, modeOptions);
         if(!disabled && !disabled)
         {
            // The last argument is true: the two literals XOR to 1, and 1 != 0. The outline toggle
            // below gets the same default in the same way.
            this.fillSetting = new BooleanLinkageCall(StringDecoder.decode("",2083163709), this, StringDecoder.decode("",1829923747),(0x7B120B99 ^ 0x7B120B98) != 0);
            if(!disabled && !disabled)
            {
               this.outlineSetting = new BooleanLinkageCall(StringDecoder.decode("",-1704270152), this, StringDecoder.decode("",926434455),(0x43A54BC5 ^ 0x43A54BC4) != 0);
               if(!disabled && !disabled)
               {
                  // The three int arguments evaluate to 255, 0 and 0: the first pair XORs to 0xFF,
                  // and each of the other two pairs XORs to 0.
                  this.colorSetting = new ColorLabel(StringDecoder.decode("",374818961),StringDecoder.decode("",-641512400),0xCB5E3EF1 ^ 0xCB5E3E0E,0x7C1B07EF ^ 0x7C1B07EF,0x25E939BD ^ 0x25E939BD,StringDecoder.decode("",1728016769));
                  if(!disabled && !disabled)
                  {
                     return;
                  }
               }
            }
         }
      }
   }

   /**
    * Passes this module to pauseHook, which calls EventBus.dispatchToAll with it.
    */
   @Override
   public void pause()
   {
      if(!disabled && !disabled)
      {
         pauseHook(this);
         if(!disabled && !disabled)
         {
            return;
         }
      }
   }

   /**
    * Gives PanelState the decoded name and description and files the module under Category.RENDER;
    * the settings are created later, in init.
    */
   public BlockHighlight3()
   {
      super(StringDecoder.decode("",440195535),StringDecoder.decode("",1621573553),Category.RENDER);
   }

   /**
    * Runs once per SpeedEvent. Nothing is drawn unless three checks pass: the ray-trace result is
    * non-null, its type is RayTraceResult.Type.BLOCK, and its block position is non-null.
    */
   @EventHandler
   public void onRender(SpeedEvent event)
   {
      if(!disabled && !disabled)
      {
         if(MinecraftRef.minecraft.field_71476_x != null)
         {
            if(disabled)
            {
               return;
            }
            if(MinecraftRef.minecraft.field_71476_x.field_72313_a == RayTraceResult.Type.BLOCK)
            {
               if(disabled)
               {
                  return;
               }
               if(hitPosForCheck(MinecraftRef.minecraft.field_71476_x) != null)
               {
                  if(disabled || disabled)
                  {
                     return;
                  }
                  // Labelled block for the whole-box pass: break boxPass skips only this drawing,
                  // so the face pass below still runs in the same call.
                  boxPass:
                  {
                     // Enters the box branch when the mode matches the first text. Otherwise it
                     // tries a second text, and only when both comparisons fail does break boxPass
                     // skip the box. The mode is fetched again for each comparison.
                     if(!matchesBoxMode((String) modeValueForBox(this.modeSetting),StringDecoder.decode("",-28115386)))
                     {
                        if(disabled)
                        {
                           return;
                        }
                        if(!matchesAltBoxMode((String) modeValueForAltBox(this.modeSetting),StringDecoder.decode("",-869410261)))
                        {
                           break boxPass;
                        }
                        if(disabled)
                        {
                           return;
                        }
                     }
                     if(disabled)
                     {
                        return;
                     }
                     BlockPos pos = hitPosForBox(MinecraftRef.minecraft.field_71476_x);
                     AxisAlignedBB box;
                     // A third mode text replaces the block's own bounds with the fixed 0..1 cube,
                     // so every block gets the same full-size box. Any other mode that reaches
                     // here uses func_185900_c on the state at the hit position.
                     if(matchesUnitBoxMode((String) modeValueForUnitBox(this.modeSetting),StringDecoder.decode("",267419693)))
                     {
                        box = new AxisAlignedBB(0.0, 0.0, 0.0, 1.0, 1.0, 1.0);
                        if(disabled)
                        {
                           throw null;
                        }
                     }
                     else
                     {
                        // The state is looked up in field_71441_e at the hit position, and the
                        // same world and a freshly fetched position are then passed to
                        // func_185900_c.
                        box = boundsForBox(stateForBox(MinecraftRef.minecraft.field_71441_e,hitPosForState(MinecraftRef.minecraft.field_71476_x)),MinecraftRef.minecraft.field_71441_e,hitPosForBounds(MinecraftRef.minecraft.field_71476_x));
                     }
                     // WorldShapes.drawBox receives the hit position and the box separately, with
                     // fill and outline read fresh from their toggles.
                     drawBox(
                        pos,
                        box,
                        fillFlagForBox((Boolean) fillValueForBox(this.fillSetting)),
                        outlineFlagForBox((Boolean) outlineValueForBox(this.outlineSetting)),
                        colorForBox(this.colorSetting)
                     );
                  }
                  // Face pass, chosen by a fourth mode text independently of the box pass, so a
                  // mode that satisfies both tests draws two shapes in one event.
                  if(matchesSideMode((String) modeValueForSide(this.modeSetting),StringDecoder.decode("",362058788)))
                  {
                     // flatten the block's box to the face that was hit
                     AxisAlignedBB box = boundsForSide(stateForSide(MinecraftRef.minecraft.field_71441_e,sidePosForState(MinecraftRef.minecraft.field_71476_x)),MinecraftRef.minecraft.field_71441_e,sidePosForBounds(MinecraftRef.minecraft.field_71476_x));
                     // AxisAlignedBB takes two corners as (x1, y1, z1, x2, y2, z2). UP passes
                     // field_72337_e and DOWN passes field_72338_b as both y values, which leaves
                     // a box of zero height.
                     if(MinecraftRef.minecraft.field_71476_x.field_178784_b == EnumFacing.UP)
                     {
                        box = new AxisAlignedBB(
                           box.field_72340_a, box.field_72337_e, box.field_72339_c, box.field_72336_d, box.field_72337_e, box.field_72334_f
                        );
                        if(disabled)
                        {
                           throw null;
                        }
                     }
                     else if(MinecraftRef.minecraft.field_71476_x.field_178784_b == EnumFacing.DOWN)
                     {
                        box = new AxisAlignedBB(
                           box.field_72340_a, box.field_72338_b, box.field_72339_c, box.field_72336_d, box.field_72338_b, box.field_72334_f
                        );
                        if(disabled)
                        {
                           throw null;
                        }
                     }
                     else if(MinecraftRef.minecraft.field_71476_x.field_178784_b == EnumFacing.NORTH)
                     {
                        // NORTH and SOUTH collapse z instead: NORTH repeats field_72339_c in both
                        // z slots and SOUTH repeats field_72334_f, keeping the full x and y spans.
                        box = new AxisAlignedBB(box.field_72340_a, box.field_72338_b, box.field_72339_c, box.field_72336_d, box.field_72337_e, box.field_72339_c);
                        if(disabled)
                        {
                           throw null;
                        }
                     }
                     else if(MinecraftRef.minecraft.field_71476_x.field_178784_b == EnumFacing.EAST)
                     {
                        // EAST and WEST collapse x: EAST repeats field_72336_d in both x slots and
                        // WEST repeats field_72340_a.
                        box = new AxisAlignedBB(box.field_72336_d, box.field_72338_b, box.field_72339_c, box.field_72336_d, box.field_72337_e, box.field_72334_f);
                        if(disabled)
                        {
                           throw null;
                        }
                     }
                     else if(MinecraftRef.minecraft.field_71476_x.field_178784_b == EnumFacing.SOUTH)
                     {
                        box = new AxisAlignedBB(box.field_72340_a, box.field_72338_b, box.field_72334_f, box.field_72336_d, box.field_72337_e, box.field_72334_f);
                        if(disabled)
                        {
                           throw null;
                        }
                     }
                     else if(MinecraftRef.minecraft.field_71476_x.field_178784_b == EnumFacing.WEST)
                     {
                        box = new AxisAlignedBB(box.field_72340_a, box.field_72338_b, box.field_72339_c, box.field_72340_a, box.field_72337_e, box.field_72334_f);
                     }

                     // If the face matched none of the six constants, box still holds the block's
                     // full bounds here; a null box skips the draw.
                     if(box != null)
                     {
                        // The position comes from another func_178782_a call, and the flattened
                        // box is drawn with the same fill, outline and colour settings as the box
                        // pass.
                        drawSide(
                           sidePosForDraw(MinecraftRef.minecraft.field_71476_x),
                           box,
                           fillFlagForSide((Boolean) fillValueForSide(this.fillSetting)),
                           outlineFlagForSide((Boolean) outlineValueForSide(this.outlineSetting)),
                           colorForSide(this.colorSetting)
                        );
                     }
                  }
               }
            }
         }
         return;
      }
   }

   /**
    * Tries to link cell 0 with the void(Object) type from hookType, then calls
    * EventBus.unregisterAll directly. A LinkageError from linking is stored in the cell rather
    * than thrown, so the direct call runs either way.
    */
   private static void resumeHook(Object receiver) {
    CallSiteCache linked = CallSiteCache.cells.get(0);
    // Only a call that finds the cell empty links; later calls find the stored entry, whether
    // success or failure, and go straight to the call.
    if (linked == null) {
        try {
            // The seven bootstrap arguments are the lookup, a name, the expected type, an int (0
            // in the four void helpers, 1 elsewhere) and three strings; site compares the type at
            // index 2 with the linked target.
            linked = CallSiteCache.keep(0, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", hookType(), 0, "", "", ""), null);
        } catch (LinkageError error) {
            // bootstrapHandle may throw the error stored in cell 1, and site wraps non-Error
            // failures in BootstrapMethodError; both land here. Errors outside LinkageError are
            // not caught and leave the method.
            linked = CallSiteCache.keep(0, null, error);
        }
    }

    try {
        EventBus.unregisterAll(receiver);
    } catch (Throwable thrown) {
        // pass rethrows the original Throwable without wrapping, checked ones included, so callers
        // see exactly what EventBus raised.
        throw CallSiteCache.pass(thrown);
    }
}

/**
 * Resolves a static method on CallSiteFactory with the seven-Object signature from bootstrapType
 * and keeps the result in cell 1. Each linking helper calls this while its own cell is empty, so
 * after the first lookup the stored handle or error is simply read back.
 */
private static MethodHandle bootstrapHandle() {
    CallSiteCache linked = CallSiteCache.cells.get(1);
    if (linked == null) {
        try {
            linked = CallSiteCache.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
        } catch (ReflectiveOperationException error) {
            // failure turns reflective exceptions such as NoSuchMethodException into the matching
            // LinkageError, so they fit the cell's error slot.
            linked = CallSiteCache.keep(1, null, CallSiteCache.failure(error));
        } catch (LinkageError error) {
            linked = CallSiteCache.keep(1, null, error);
        }
    }

    // Throws the stored error if the lookup failed; otherwise returns the handle that site then
    // invokes.
    return (MethodHandle)linked.get();
}

private static MethodType bootstrapType() {
    // Seven Object parameters, matching the seven arguments every helper passes to site.
    Class<?>[] parameters = new Class[]{Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
    return MethodType.methodType(Object.class, parameters);
}

/**
 * One Object argument and a void result, shared by the two event-bus hooks.
 */
private static MethodType hookType() {
    Class<?>[] parameters = new Class[]{Object.class};
    return MethodType.methodType(Void.TYPE, parameters);
}

/**
 * Same linking pattern as resumeHook, on cell 2 with the same hookType, ending in
 * EventBus.dispatchToAll.
 */
private static void pauseHook(Object receiver) {
    CallSiteCache linked = CallSiteCache.cells.get(2);
    if (linked == null) {
        try {
            linked = CallSiteCache.keep(2, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", hookType(), 0, "", "", ""), null);
        } catch (LinkageError error) {
            linked = CallSiteCache.keep(2, null, error);
        }
    }

    try {
        EventBus.dispatchToAll(receiver);
    } catch (Throwable thrown) {
        throw CallSiteCache.pass(thrown);
    }
}

/**
 * Cell 3. Casts the receiver to RayTraceResult and returns func_178782_a; onRender treats a null
 * position as nothing to draw. A receiver of another type throws ClassCastException, which pass
 * rethrows as is.
 */
private static BlockPos hitPosForCheck(Object receiver) {
    CallSiteCache linked = CallSiteCache.cells.get(3);
    if (linked == null) {
        try {
            linked = CallSiteCache.keep(3, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPosType(), 1, "", "", ""), null);
        } catch (LinkageError error) {
            linked = CallSiteCache.keep(3, null, error);
        }
    }

    try {
        return ((RayTraceResult) receiver).func_178782_a();
    } catch (Throwable thrown) {
        throw CallSiteCache.pass(thrown);
    }
}

/**
 * Position-returning signature, shared by the seven position helpers in cells 3, 8, 13, 14, 25, 26
 * and 28.
 */
private static MethodType blockPosType() {
    Class<?>[] parameters = new Class[]{Object.class};
    return MethodType.methodType(BlockPos.class, parameters);
}

/**
 * Cell 4. A null text makes equalsIgnoreCase return false, while a null receiver throws
 * NullPointerException.
 */
private static boolean matchesBoxMode(Object receiver, String text) {
    CallSiteCache linked = CallSiteCache.cells.get(4);
    if (linked == null) {
        try {
            linked = CallSiteCache.keep(4, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", stringTestType(), 1, "", "", ""), null);
        } catch (LinkageError error) {
            linked = CallSiteCache.keep(4, null, error);
        }
    }

    try {
        return ((String) receiver).equalsIgnoreCase(text);
    } catch (Throwable thrown) {
        throw CallSiteCache.pass(thrown);
    }
}

/**
 * (Object, String) to boolean, used by the four mode tests in cells 4, 6, 9 and 21.
 */
private static MethodType stringTestType() {
    Class<?>[] parameters = new Class[]{Object.class, String.class};
    return MethodType.methodType(Boolean.TYPE, parameters);
}

/**
 * Cell 5. Returns the setting's current value as Object, which onRender casts to String; a value
 * of another type would throw ClassCastException there.
 */
private static Object modeValueForBox(Object receiver) {
    CallSiteCache linked = CallSiteCache.cells.get(5);
    if (linked == null) {
        try {
            linked = CallSiteCache.keep(
               5, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", valueType(), 1, "", "", ""), null
            );
        } catch (LinkageError error) {
            linked = CallSiteCache.keep(5, null, error);
        }
    }

    try {
        return ((Binding<?>) receiver).getValue();
    } catch (Throwable thrown) {
        throw CallSiteCache.pass(thrown);
    }
}

/**
 * Object to Object, shared by the eight getValue helpers.
 */
private static MethodType valueType() {
    Class<?>[] parameters = new Class[]{Object.class};
    return MethodType.methodType(Object.class, parameters);
}

/**
 * Cell 6, the second text tried when the first box-mode test fails.
 */
private static boolean matchesAltBoxMode(Object receiver, String text) {
    CallSiteCache linked = CallSiteCache.cells.get(6);
    if (linked == null) {
        try {
            linked = CallSiteCache.keep(6, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", stringTestType(), 1, "", "", ""), null);
        } catch (LinkageError error) {
            linked = CallSiteCache.keep(6, null, error);
        }
    }

    try {
        return ((String) receiver).equalsIgnoreCase(text);
    } catch (Throwable thrown) {
        throw CallSiteCache.pass(thrown);
    }
}

/**
 * Cell 7. Fetches the mode again rather than reusing cell 5's result, so each comparison sees the
 * setting as it is at that moment.
 */
private static Object modeValueForAltBox(Object receiver) {
    CallSiteCache linked = CallSiteCache.cells.get(7);
    if (linked == null) {
        try {
            linked = CallSiteCache.keep(
               7, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", valueType(), 1, "", "", ""), null
            );
        } catch (LinkageError error) {
            linked = CallSiteCache.keep(7, null, error);
        }
    }

    try {
        return ((Binding<?>) receiver).getValue();
    } catch (Throwable thrown) {
        throw CallSiteCache.pass(thrown);
    }
}

/**
 * Cell 8; gives the position handed to drawBox.
 */
private static BlockPos hitPosForBox(Object receiver) {
    CallSiteCache linked = CallSiteCache.cells.get(8);
    if (linked == null) {
        try {
            linked = CallSiteCache.keep(8, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPosType(), 1, "", "", ""), null);
        } catch (LinkageError error) {
            linked = CallSiteCache.keep(8, null, error);
        }
    }

    try {
        return ((RayTraceResult) receiver).func_178782_a();
    } catch (Throwable thrown) {
        throw CallSiteCache.pass(thrown);
    }
}

/**
 * Cell 9; decides between the fixed unit cube and the block's own bounds.
 */
private static boolean matchesUnitBoxMode(Object receiver, String text) {
    CallSiteCache linked = CallSiteCache.cells.get(9);
    if (linked == null) {
        try {
            linked = CallSiteCache.keep(9, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", stringTestType(), 1, "", "", ""), null);
        } catch (LinkageError error) {
            linked = CallSiteCache.keep(9, null, error);
        }
    }

    try {
        return ((String) receiver).equalsIgnoreCase(text);
    } catch (Throwable thrown) {
        throw CallSiteCache.pass(thrown);
    }
}

/**
 * Cell 10; reads the mode for the unit-cube test.
 */
private static Object modeValueForUnitBox(Object receiver) {
    CallSiteCache linked = CallSiteCache.cells.get(10);
    if (linked == null) {
        try {
            linked = CallSiteCache.keep(
               10, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", valueType(), 1, "", "", ""), null
            );
        } catch (LinkageError error) {
            linked = CallSiteCache.keep(10, null, error);
        }
    }

    try {
        return ((Binding<?>) receiver).getValue();
    } catch (Throwable thrown) {
        throw CallSiteCache.pass(thrown);
    }
}

/**
 * Cell 11. Calls func_185900_c on the block state with the world and position, giving the box
 * drawn when the unit-cube test fails.
 */
private static AxisAlignedBB boundsForBox(Object receiver, IBlockAccess access, BlockPos pos) {
    CallSiteCache linked = CallSiteCache.cells.get(11);
    if (linked == null) {
        try {
            linked = CallSiteCache.keep(11, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", boundsType(), 1, "", "", ""), null);
        } catch (LinkageError error) {
            linked = CallSiteCache.keep(11, null, error);
        }
    }

    try {
        return ((IBlockState) receiver).func_185900_c(access, pos);
    } catch (Throwable thrown) {
        throw CallSiteCache.pass(thrown);
    }
}

/**
 * Shared by cells 11 and 23.
 */
private static MethodType boundsType() {
    Class<?>[] parameters = new Class[]{Object.class, IBlockAccess.class, BlockPos.class};
    return MethodType.methodType(AxisAlignedBB.class, parameters);
}

/**
 * Cell 12. func_180495_p on the IBlockAccess returns the state at pos; onRender passes
 * field_71441_e as the receiver.
 */
private static IBlockState stateForBox(Object receiver, BlockPos pos) {
    CallSiteCache linked = CallSiteCache.cells.get(12);
    if (linked == null) {
        try {
            linked = CallSiteCache.keep(12, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", stateType(), 1, "", "", ""), null);
        } catch (LinkageError error) {
            linked = CallSiteCache.keep(12, null, error);
        }
    }

    try {
        return ((IBlockAccess) receiver).func_180495_p(pos);
    } catch (Throwable thrown) {
        throw CallSiteCache.pass(thrown);
    }
}

/**
 * Shared by the state lookups in cells 12 and 24.
 */
private static MethodType stateType() {
    Class<?>[] parameters = new Class[]{Object.class, BlockPos.class};
    return MethodType.methodType(IBlockState.class, parameters);
}

/**
 * Cell 13; the position used for the state lookup.
 */
private static BlockPos hitPosForState(Object receiver) {
    CallSiteCache linked = CallSiteCache.cells.get(13);
    if (linked == null) {
        try {
            linked = CallSiteCache.keep(13, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPosType(), 1, "", "", ""), null);
        } catch (LinkageError error) {
            linked = CallSiteCache.keep(13, null, error);
        }
    }

    try {
        return ((RayTraceResult) receiver).func_178782_a();
    } catch (Throwable thrown) {
        throw CallSiteCache.pass(thrown);
    }
}

/**
 * Cell 14; the position passed to the bounds call, fetched separately from cell 13's.
 */
private static BlockPos hitPosForBounds(Object receiver) {
    CallSiteCache linked = CallSiteCache.cells.get(14);
    if (linked == null) {
        try {
            linked = CallSiteCache.keep(14, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPosType(), 1, "", "", ""), null);
        } catch (LinkageError error) {
            linked = CallSiteCache.keep(14, null, error);
        }
    }

    try {
        return ((RayTraceResult) receiver).func_178782_a();
    } catch (Throwable thrown) {
        throw CallSiteCache.pass(thrown);
    }
}

/**
 * Cell 15, linked with drawType and int 0 like the hooks. drawSide in cell 27 makes the same
 * WorldShapes.drawBox call, so the two passes differ only in the box they pass in.
 */
private static void drawBox(BlockPos pos, AxisAlignedBB box, boolean fill, boolean outline, Color color) {
    CallSiteCache linked = CallSiteCache.cells.get(15);
    if (linked == null) {
        try {
            linked = CallSiteCache.keep(15, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", drawType(), 0, "", "", ""), null);
        } catch (LinkageError error) {
            linked = CallSiteCache.keep(15, null, error);
        }
    }

    try {
        WorldShapes.drawBox(pos, box, fill, outline, color);
    } catch (Throwable thrown) {
        throw CallSiteCache.pass(thrown);
    }
}

/**
 * The two primitive booleans sit between the box and the colour, in the order WorldShapes.drawBox
 * takes them.
 */
private static MethodType drawType() {
    Class<?>[] parameters = new Class[]{BlockPos.class, AxisAlignedBB.class, Boolean.TYPE, Boolean.TYPE, Color.class};
    return MethodType.methodType(Void.TYPE, parameters);
}

/**
 * Cell 16. Unboxes the Boolean; a null value from the setting would throw NullPointerException
 * here.
 */
private static boolean fillFlagForBox(Object receiver) {
    CallSiteCache linked = CallSiteCache.cells.get(16);
    if (linked == null) {
        try {
            linked = CallSiteCache.keep(16, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", flagType(), 1, "", "", ""), null);
        } catch (LinkageError error) {
            linked = CallSiteCache.keep(16, null, error);
        }
    }

    try {
        return ((Boolean) receiver).booleanValue();
    } catch (Throwable thrown) {
        throw CallSiteCache.pass(thrown);
    }
}

/**
 * Object to primitive boolean, for the flag helpers in cells 16, 18, 29 and 31.
 */
private static MethodType flagType() {
    Class<?>[] parameters = new Class[]{Object.class};
    return MethodType.methodType(Boolean.TYPE, parameters);
}

/**
 * Cell 17; the raw fill value, cast to Boolean in onRender before unboxing.
 */
private static Object fillValueForBox(Object receiver) {
    CallSiteCache linked = CallSiteCache.cells.get(17);
    if (linked == null) {
        try {
            linked = CallSiteCache.keep(
               17, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", valueType(), 1, "", "", ""), null
            );
        } catch (LinkageError error) {
            linked = CallSiteCache.keep(17, null, error);
        }
    }

    try {
        return ((Binding<?>) receiver).getValue();
    } catch (Throwable thrown) {
        throw CallSiteCache.pass(thrown);
    }
}

/**
 * Cell 18; the outline flag for the box pass.
 */
private static boolean outlineFlagForBox(Object receiver) {
    CallSiteCache linked = CallSiteCache.cells.get(18);
    if (linked == null) {
        try {
            linked = CallSiteCache.keep(18, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", flagType(), 1, "", "", ""), null);
        } catch (LinkageError error) {
            linked = CallSiteCache.keep(18, null, error);
        }
    }

    try {
        return ((Boolean) receiver).booleanValue();
    } catch (Throwable thrown) {
        throw CallSiteCache.pass(thrown);
    }
}

/**
 * Cell 19; the raw outline value for the box pass.
 */
private static Object outlineValueForBox(Object receiver) {
    CallSiteCache linked = CallSiteCache.cells.get(19);
    if (linked == null) {
        try {
            linked = CallSiteCache.keep(
               19, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", valueType(), 1, "", "", ""), null
            );
        } catch (LinkageError error) {
            linked = CallSiteCache.keep(19, null, error);
        }
    }

    try {
        return ((Binding<?>) receiver).getValue();
    } catch (Throwable thrown) {
        throw CallSiteCache.pass(thrown);
    }
}

/**
 * Cell 20. toColor builds a new Color argument for every drawBox call.
 */
private static Color colorForBox(Object receiver) {
    CallSiteCache linked = CallSiteCache.cells.get(20);
    if (linked == null) {
        try {
            linked = CallSiteCache.keep(20, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", colorType(), 1, "", "", ""), null);
        } catch (LinkageError error) {
            linked = CallSiteCache.keep(20, null, error);
        }
    }

    try {
        return ((ColorLabel) receiver).toColor();
    } catch (Throwable thrown) {
        throw CallSiteCache.pass(thrown);
    }
}

/**
 * Shared by cells 20 and 33.
 */
private static MethodType colorType() {
    Class<?>[] parameters = new Class[]{Object.class};
    return MethodType.methodType(Color.class, parameters);
}

/**
 * Cell 21; the face-pass mode test.
 */
private static boolean matchesSideMode(Object receiver, String text) {
    CallSiteCache linked = CallSiteCache.cells.get(21);
    if (linked == null) {
        try {
            linked = CallSiteCache.keep(21, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", stringTestType(), 1, "", "", ""), null);
        } catch (LinkageError error) {
            linked = CallSiteCache.keep(21, null, error);
        }
    }

    try {
        return ((String) receiver).equalsIgnoreCase(text);
    } catch (Throwable thrown) {
        throw CallSiteCache.pass(thrown);
    }
}

/**
 * Cell 22; the mode read for the face-pass test.
 */
private static Object modeValueForSide(Object receiver) {
    CallSiteCache linked = CallSiteCache.cells.get(22);
    if (linked == null) {
        try {
            linked = CallSiteCache.keep(
               22, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", valueType(), 1, "", "", ""), null
            );
        } catch (LinkageError error) {
            linked = CallSiteCache.keep(22, null, error);
        }
    }

    try {
        return ((Binding<?>) receiver).getValue();
    } catch (Throwable thrown) {
        throw CallSiteCache.pass(thrown);
    }
}

/**
 * Cell 23. Makes the same func_185900_c call as cell 11; onRender then flattens the result to one
 * face.
 */
private static AxisAlignedBB boundsForSide(Object receiver, IBlockAccess access, BlockPos pos) {
    CallSiteCache linked = CallSiteCache.cells.get(23);
    if (linked == null) {
        try {
            linked = CallSiteCache.keep(23, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", boundsType(), 1, "", "", ""), null);
        } catch (LinkageError error) {
            linked = CallSiteCache.keep(23, null, error);
        }
    }

    try {
        return ((IBlockState) receiver).func_185900_c(access, pos);
    } catch (Throwable thrown) {
        throw CallSiteCache.pass(thrown);
    }
}

/**
 * Cell 24; the state lookup for the face pass.
 */
private static IBlockState stateForSide(Object receiver, BlockPos pos) {
    CallSiteCache linked = CallSiteCache.cells.get(24);
    if (linked == null) {
        try {
            linked = CallSiteCache.keep(24, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", stateType(), 1, "", "", ""), null);
        } catch (LinkageError error) {
            linked = CallSiteCache.keep(24, null, error);
        }
    }

    try {
        return ((IBlockAccess) receiver).func_180495_p(pos);
    } catch (Throwable thrown) {
        throw CallSiteCache.pass(thrown);
    }
}

/**
 * Cell 25; the position for the face-pass state lookup.
 */
private static BlockPos sidePosForState(Object receiver) {
    CallSiteCache linked = CallSiteCache.cells.get(25);
    if (linked == null) {
        try {
            linked = CallSiteCache.keep(25, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPosType(), 1, "", "", ""), null);
        } catch (LinkageError error) {
            linked = CallSiteCache.keep(25, null, error);
        }
    }

    try {
        return ((RayTraceResult) receiver).func_178782_a();
    } catch (Throwable thrown) {
        throw CallSiteCache.pass(thrown);
    }
}

/**
 * Cell 26; the position for the face-pass bounds call.
 */
private static BlockPos sidePosForBounds(Object receiver) {
    CallSiteCache linked = CallSiteCache.cells.get(26);
    if (linked == null) {
        try {
            linked = CallSiteCache.keep(26, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPosType(), 1, "", "", ""), null);
        } catch (LinkageError error) {
            linked = CallSiteCache.keep(26, null, error);
        }
    }

    try {
        return ((RayTraceResult) receiver).func_178782_a();
    } catch (Throwable thrown) {
        throw CallSiteCache.pass(thrown);
    }
}

/**
 * Cell 27. Draws the flattened box through the same WorldShapes.drawBox call that drawBox uses.
 */
private static void drawSide(BlockPos pos, AxisAlignedBB box, boolean fill, boolean outline, Color color) {
    CallSiteCache linked = CallSiteCache.cells.get(27);
    if (linked == null) {
        try {
            linked = CallSiteCache.keep(27, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", drawType(), 0, "", "", ""), null);
        } catch (LinkageError error) {
            linked = CallSiteCache.keep(27, null, error);
        }
    }

    try {
        WorldShapes.drawBox(pos, box, fill, outline, color);
    } catch (Throwable thrown) {
        throw CallSiteCache.pass(thrown);
    }
}

/**
 * Cell 28; the position for the face draw.
 */
private static BlockPos sidePosForDraw(Object receiver) {
    CallSiteCache linked = CallSiteCache.cells.get(28);
    if (linked == null) {
        try {
            linked = CallSiteCache.keep(28, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPosType(), 1, "", "", ""), null);
        } catch (LinkageError error) {
            linked = CallSiteCache.keep(28, null, error);
        }
    }

    try {
        return ((RayTraceResult) receiver).func_178782_a();
    } catch (Throwable thrown) {
        throw CallSiteCache.pass(thrown);
    }
}

/**
 * Cells 29 to 32 read fill and outline for the face pass, mirroring cells 16 to 19.
 */
private static boolean fillFlagForSide(Object receiver) {
    CallSiteCache linked = CallSiteCache.cells.get(29);
    if (linked == null) {
        try {
            linked = CallSiteCache.keep(29, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", flagType(), 1, "", "", ""), null);
        } catch (LinkageError error) {
            linked = CallSiteCache.keep(29, null, error);
        }
    }

    try {
        return ((Boolean) receiver).booleanValue();
    } catch (Throwable thrown) {
        throw CallSiteCache.pass(thrown);
    }
}

/**
 * Cell 30; the raw fill value for the face pass.
 */
private static Object fillValueForSide(Object receiver) {
    CallSiteCache linked = CallSiteCache.cells.get(30);
    if (linked == null) {
        try {
            linked = CallSiteCache.keep(
               30, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", valueType(), 1, "", "", ""), null
            );
        } catch (LinkageError error) {
            linked = CallSiteCache.keep(30, null, error);
        }
    }

    try {
        return ((Binding<?>) receiver).getValue();
    } catch (Throwable thrown) {
        throw CallSiteCache.pass(thrown);
    }
}

/**
 * Cell 31; the outline flag for the face pass.
 */
private static boolean outlineFlagForSide(Object receiver) {
    CallSiteCache linked = CallSiteCache.cells.get(31);
    if (linked == null) {
        try {
            linked = CallSiteCache.keep(31, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", flagType(), 1, "", "", ""), null);
        } catch (LinkageError error) {
            linked = CallSiteCache.keep(31, null, error);
        }
    }

    try {
        return ((Boolean) receiver).booleanValue();
    } catch (Throwable thrown) {
        throw CallSiteCache.pass(thrown);
    }
}

/**
 * Cell 32; the raw outline value for the face pass.
 */
private static Object outlineValueForSide(Object receiver) {
    CallSiteCache linked = CallSiteCache.cells.get(32);
    if (linked == null) {
        try {
            linked = CallSiteCache.keep(
               32, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", valueType(), 1, "", "", ""), null
            );
        } catch (LinkageError error) {
            linked = CallSiteCache.keep(32, null, error);
        }
    }

    try {
        return ((Binding<?>) receiver).getValue();
    } catch (Throwable thrown) {
        throw CallSiteCache.pass(thrown);
    }
}

/**
 * Cell 33, the highest index in use, which sets the 34-slot size of cells.
 */
private static Color colorForSide(Object receiver) {
    CallSiteCache linked = CallSiteCache.cells.get(33);
    if (linked == null) {
        try {
            linked = CallSiteCache.keep(33, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", colorType(), 1, "", "", ""), null);
        } catch (LinkageError error) {
            linked = CallSiteCache.keep(33, null, error);
        }
    }

    try {
        return ((ColorLabel) receiver).toColor();
    } catch (Throwable thrown) {
        throw CallSiteCache.pass(thrown);
    }
}

   // holds each linked call site, or the linkage error it failed with, per cell
   private static final class CallSiteCache {
      /**
       * Each index belongs to one helper, and the 34 slots cover cells 0 to 33, so a new helper
       * needs a new index and a larger array. A null slot means not yet linked.
       */
      static final AtomicReferenceArray<CallSiteCache> cells = new AtomicReferenceArray<CallSiteCache>(34);
      /**
       * The linked CallSite, or in cell 1 the MethodHandle; null when error is set.
       */
      final Object value;
      final LinkageError error;

      CallSiteCache(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * First writer wins: compareAndSet stores the entry only while the slot is still null, and
       * the slot is then read back. If two threads link cell 4 at once, both return whichever
       * entry landed first.
       */
      static CallSiteCache keep(int cell, Object value, LinkageError error) {
         CallSiteCache entry = new CallSiteCache(value, error);
         cells.compareAndSet(cell, null, entry);
         return cells.get(cell);
      }

      /**
       * Throws the stored LinkageError object itself, so every call on a failed cell raises that
       * same instance.
       */
      Object get() {
         if (this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      /**
       * Invokes the bootstrap with all arguments. A result that is not a CallSite, or whose target
       * type differs from args[2], throws; these are caught below and wrapped in
       * BootstrapMethodError, while any Error passes through unchanged.
       */
      static Object site(MethodHandle bootstrap, Object... args) {
    try {
        Object made = bootstrap.invokeWithArguments(args);
        if (!(made instanceof CallSite)) {
            throw new ClassCastException();
        }

        CallSite callSite = (CallSite)made;
        // args[2] is the MethodType each helper passes third; in resumeHook it is hookType(), so a
        // target typed other than void(Object) is rejected there.
        if (!callSite.getTarget().type().equals(args[2])) {
            throw new WrongMethodTypeException();
        }

        return (CallSite)made;
    } catch (Error error) {
        throw error;
    } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
    }
}

/**
 * Requires a bootstrap with at least two parameters, the first being MethodHandles.Lookup. It then
 * invokes the bootstrap and passes the result through an identity handle for the class in args[2],
 * which converts the value or fails. Non-Error failures become BootstrapMethodError, as in site.
 */
static Object constant(MethodHandle bootstrap, Object... args) {
    try {
        if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
            throw new BootstrapMethodError();
        }

        return MethodHandles.identity((Class<?>)args[2]).invoke(bootstrap.invokeWithArguments(args));
    } catch (Error error) {
        throw error;
    } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
    }
}

      /**
       * A LinkageError cause is returned unchanged. Otherwise IllegalAccessException gives
       * IllegalAccessError, NoSuchMethodException gives NoSuchMethodError, NoSuchFieldException
       * gives NoSuchFieldError, and any other exception gives IncompatibleClassChangeError, each
       * keeping the message.
       */
      static LinkageError failure(ReflectiveOperationException thrown) {
         if (thrown.getCause() instanceof LinkageError) {
            return (LinkageError) thrown.getCause();
         }

         Object error = thrown instanceof IllegalAccessException
            ? new IllegalAccessError(thrown.getMessage())
            : new IncompatibleClassChangeError(thrown.getMessage());
         // Checked after the ternary, so these override its default; a NoSuchMethodException first
         // yields IncompatibleClassChangeError, which is then replaced.
         if (thrown instanceof NoSuchMethodException) {
            error = new NoSuchMethodError(thrown.getMessage());
         }

         if (thrown instanceof NoSuchFieldException) {
            error = new NoSuchFieldError(thrown.getMessage());
         }

         ((LinkageError)error).initCause(thrown.getCause() == null ? thrown : thrown.getCause());
         // The returned error's cause is the original exception's cause when it has one, else the
         // exception itself, so its stack trace still shows the reflective failure.
         return (LinkageError)error;
      }

      /**
       * T is inferred as RuntimeException at each call, and the cast is erased, so any Throwable,
       * checked or not, is rethrown unchanged. It never returns normally; the return type lets
       * callers write throw pass(...).
       */
      @SuppressWarnings("unchecked")
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
