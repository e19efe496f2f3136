/*
 * Adds one extra textured box to the player model as a render layer, sized and placed from the
 * player's armor, skin layers and pose. func_177141_a passes each frame to doRender. doRender
 * checks the player, gets its SkinLoader, binds the alternate texture, builds a ModelRenderer
 * holding a single TexturedBox and renders it at the given scale. Each game or JDK call goes
 * through a static helper that first links a call site into its own CallSiteCache cell and then
 * makes the call directly. The public static skipFlag, read at the start of each frame, turns the
 * layer into a no-op.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EnumPlayerModelParts;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * Layer registered against a RenderPlayer; it keeps no per-frame state, because every call to
 * doRender builds a new ModelRenderer.
 */
public class ArmorLayer implements LayerRenderer<AbstractClientPlayer> {

    /**
     * Owning renderer, used twice per frame: bindTexture binds the skin texture on it, and
     * getModel supplies the ModelPlayer that the new box's ModelRenderer is built against.
     */
    private final RenderPlayer renderPlayer;
    public static boolean debugFlag;
    /**
     * Global switch. When true, func_177141_a and doRender return at once and func_177142_b
     * reports true. Because it is a static field, it affects every ArmorLayer instance.
     */
    public static boolean skipFlag;
    public static boolean checkFlag;

   /**
    * Only stores the renderer; the skipFlag read into a local has no effect on construction.
    */
   public ArmorLayer(RenderPlayer renderPlayer) {
      boolean $value = skipFlag;
      this.renderPlayer = renderPlayer;
   }

   /**
    * Per-frame layer entry point. All eight arguments are passed unchanged to doRender, but only
    * scale and the player are read there.
    */
   @Override
   public void func_177141_a(AbstractClientPlayer entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
      boolean $value = skipFlag;
      // Both operands are the same local, so this reduces to skipFlag being false; in that case
      // the whole frame is handed to doRender through the callDoRender helper.
      if (!$value && !$value) {
         callDoRender(this, (AbstractClientPlayer) entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
         if ($value) {
            return;
         }
         return;
      }
   }

   /**
    * Returns the current skipFlag. With the flag false, the else branch masks the constant 0 with
    * 1, giving false.
    */
   public boolean func_177142_b() {
      boolean $value = skipFlag;
      if ($value) {
         return true;
      } else if ($value) {
         return true;
      } else {
         // Zero masked with 1 is zero, so this branch always returns false.
         int $result = 0;
         return ($result & 1) != 0;
      }
   }

    /**
     * Steps run in a fixed order: gate on the player, fetch the skin, pick a texture, bind it,
     * then build the box, add it, pose it and render it. Binding must come before applyScale so
     * the box draws with this frame's texture.
     */
    public void doRender(AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // skipFlag is sampled once into $value. Every later "if ($value)" test therefore sees the
        // same value as this first check.
        boolean $value = skipFlag;
        if ($value) {
            return;
        }

        // isRenderable returns the player's func_152122_n. A false result ends the frame before
        // any skin lookup or texture bind.
        if (!isRenderable(player)) {
            return;
        }
        // isInvisible returns func_82150_aj. A true result also ends the frame with nothing drawn.
        if (isInvisible(player)) {
            return;
        }
        // The player object must also implement StateSource; if it does not, the cast throws
        // ClassCastException here and the frame is aborted.
        SkinLoader $skin = getSkin((StateSource) player);

        if ($value) {
            return;
        }

        // A player without a SkinLoader draws nothing; the fields read below would otherwise fail
        // on null.
        if ($skin == null) {
            return;
        }

        ResourceLocation $location = null;
        if ($value) {
            return;
        }
        // altLocation, when present, wins outright. It becomes the texture to bind, and altImage
        // is not looked at in that case.
        if ($skin.altLocation != null) {
            if ($value) {
                return;
            }
            $location = $skin.altLocation;
            if ($value) {
                return;
            }

            if (skipFlag) {
                throw null;
            }

        } else {

            if ($value) {
                return;
            }

            // With no altLocation but an altImage, loadTexture is called on the SkinLoader.
            // $location stays null, so this frame still stops at the null check below.
            if ($skin.altImage != null) {
               if ($value) {
                  return;
               }

               prepareOverlay($skin);

               if ($value) {
                  return;
               }
            }
          }

          if ($value) {
             return;
          }


        // A null location means nothing could be bound, so the method returns before any geometry
        // is built. This covers both "no alternate texture" and the frame that just called
        // loadTexture.
        if ($location == null) {
            if (($value || $value )) {
                return;
            }
            return;
        }
        if ($value) {
            return;
        }
        // Binds on the owning renderer, so the texture is current when applyScale draws the box at
        // the end of this method.
        bindTexture(this.renderPlayer,$location);

        if (($value || $value)) {
            return;
        }


        // Both XOR expressions evaluate to 0, so the new renderer's two integer arguments are
        // zero. The renderer is built against the owning renderer's current ModelPlayer.
        ModelRenderer $renderer = new ModelRenderer(getModel(this.renderPlayer), (31 ^ 31), (42 ^ 42));
        if (($value || $value)) {
            return;
        }

        // field_78801_a and field_78799_b are set to 28 and 3 before the TexturedBox is created
        // from this renderer further down.
        $renderer.field_78801_a = 28.0F;
        if (($value || $value)) {
            return;
        }

        $renderer.field_78799_b = 3.0F;

        if ($value ) {
            return;
        }

        // Set when the leggings or the chestplate slot holds armor
        int $armorState=(74 ^ 74);

        // Reads index 1 and then index 2 of field_70460_b. The second read happens only when the
        // first item is not an ItemArmor, because || short-circuits. $armorState becomes 1 if
        // either slot holds an ItemArmor; otherwise it stays 0.
        if ( getLegsItem((ItemStack) legStack(
                player.field_71071_by.field_70460_b, 1)) instanceof ItemArmor
                || getChestItem((ItemStack) chestStack(player.field_71071_by.field_70460_b, 2)) instanceof ItemArmor ) {
            if ( $value ) {
                return;
            }
            // 9 ^ 8 evaluates to 1, the "wears armor" value tested as non-zero below.
            $armorState=(9 ^ 8);
            if (skipFlag) {
                throw null;
            }
        }


         int $wearsArmor = $armorState;
         int $layerState;
      // $layerState is 0 only when JACKET, LEFT_PANTS_LEG and RIGHT_PANTS_LEG all report false
      // through func_175148_a; any one enabled gives 22 ^ 23 = 1. Evaluation stops at the first
      // part that reports true.
      if (!hasJacket(player,EnumPlayerModelParts.JACKET)&&!hasLeftPants(player,EnumPlayerModelParts.LEFT_PANTS_LEG)&&!hasRightPants(player,EnumPlayerModelParts.RIGHT_PANTS_LEG)) {
         $layerState = (33 ^ 33);
      } else {
          $layerState = (22 ^ 23);
          if (skipFlag) {
              throw null;
          }
      }

      int $wearsLayer = $layerState;
      float $offsetValue;
      // The offset is 1.7 for an armored player whose func_70093_af is true, 0.2 for an armored
      // player otherwise, and 0 without armor. The same offset is subtracted from X and Y and
      // becomes the depth shift when armored.
      if ($wearsArmor != 0) {
         if (isSneaking(player)) {
            $offsetValue = 1.7F;
            if (skipFlag) {
                throw null;
            }
         } else {
            $offsetValue = 0.2F;
             if (skipFlag) {
                 throw null;
             }
         }
      } else {
         $offsetValue = 0.0F;
      }

      float $offset = $offsetValue;
      // Direct reference to the renderer's cube list; addCube appends the single box to it.
      List $cubes = $renderer.field_78804_l;
      float $base;
      // The base X position comes from the skin: scaleY with armor, scaleX without.
      if ($wearsArmor != 0) {
          $base = $skin.scaleY;
          if (skipFlag) {
              throw null;
          }
      } else {
          $base = $skin.scaleX;
      }


      float $baseShift;
      // Armor fixes the shift at 1. Without armor, isSitting (func_70093_af) gives 0, any enabled
      // skin layer gives -1, and otherwise -1.5. Subtracting a negative shift moves the box toward
      // +X.
      if ($wearsArmor != 0) {
          $baseShift = 1.0F;
          if (skipFlag) {
              throw null;
          }
      } else {
         if (isSitting(player)) {
            $baseShift = 0.0F;
             if (skipFlag) {
                 throw null;
             }
         } else if ($wearsLayer != 0) {
            $baseShift = -1.0F;
             if (skipFlag) {
                 throw null;
             }
         } else {
            $baseShift = -1.5F;
         }
      }

      // Example: unarmored, no layers, predicate false gives scaleX - (-1.5) - 0 = scaleX + 1.5.
      // Armored and sneaking gives scaleY - 1 - 1.7 = scaleY - 2.7.
      float $boxX = $base-$baseShift-$offset;
      // Y starts at 11, loses the offset, and then loses $yShift. Armored and sneaking: 11 - 1.7 -
      // 0 = 9.3. Unarmored with no layers and isRiding false: 11 - 0 - (-1.5) = 12.5.
      float $boxY = 11.0F;
      $boxY-=$offset;
      float $yShift;
      // isRiding, like the other posture helpers here, returns func_70093_af. That value is only
      // consulted when the player is unarmored.
      if ($wearsArmor != 0) {
         $yShift = 0.0F;
          if (skipFlag) {
              throw null;
          }
      } else if (isRiding(player)) {
         $yShift = 0.0F;
          if (skipFlag) {
              throw null;
          }
      } else if ($wearsLayer != 0) {
         $yShift = -1.0F;
          if (skipFlag) {
              throw null;
          }
      } else {
         $yShift = -1.5F;
      }

      $boxY-=$yShift;
      float $zShift;
      // Armor pushes the box 0.75 further toward -Z, so Z is -4.05 with armor and -3.3 without.
      if ($wearsArmor != 0) {
         $zShift = 0.75F;
          if (skipFlag) {
              throw null;
          }
      } else {
         $zShift = 0.0F;
      }

      float $boxZ = -3.3F-$zShift;
      float $widthShift;
      // Width starts at -2 and has this shift subtracted. Armored: -2.1. Unarmored with a true
      // isChild result: -2.0. Unarmored with layers: -1.5. Unarmored plain: -1.1.
      if ($wearsArmor != 0) {
          $widthShift = 0.1F;
          if (skipFlag) {
              throw null;
          }
      } else if (isChild(player)) {
         $widthShift = 0.0F;
          if (skipFlag) {
              throw null;
          }
      } else if ($wearsLayer != 0) {
         $widthShift = -0.5F;
          if (skipFlag) {
              throw null;
          }
      } else {
         $widthShift = -0.9F;
      }

      float $boxWidth = -2.0F;
      $boxWidth-=$widthShift;
      int $helmetShift;
      // Adds 1 to the width only when hasHelmet (func_70093_af) is true and the player has no
      // armor; 74 ^ 75 = 1, and both other XORs give 0. Unarmored plain with the predicate true:
      // -2.0 + 1 = -1.0.
      if (hasHelmet(player)) {
         if ($wearsArmor != 0) {
         $helmetShift = (58 ^ 58);
         } else {
             $helmetShift = (74 ^ 75);
             if (skipFlag) {
                 throw null;
             }
         }
      } else {
         $helmetShift = (99 ^ 99);
      }

      $boxWidth+=$helmetShift;
      float $boxHeight = 6.6F;
      float $heightShift;
      // Armor raises the height from 6.6 to 8.09.
      if ($wearsArmor != 0) {
         $heightShift = 1.49F;
          if (skipFlag) {
              throw null;
          }
      } else {
         $heightShift = 0.0F;
      }

      $boxHeight+=$heightShift;
      float $depthShift;
      // The last size term is 4 plus this shift. Armored, it equals the offset (5.7 sneaking, 4.2
      // otherwise). Unarmored, isBlocking true gives 4, layers give 3, and plain gives 2.5.
      if ($wearsArmor != 0) {
         $depthShift = $offset;
          if (skipFlag) {
              throw null;
          }
      } else if (isBlocking(player)) {
         $depthShift = 0.0F;
          if (skipFlag) {
              throw null;
          }
      } else if ($wearsLayer != 0) {
         $depthShift = -1.0F;
          if (skipFlag) {
              throw null;
          }
      } else {
         $depthShift = -1.5F;
      }
       // Appends exactly one TexturedBox built from this renderer, combining the computed position
       // and sizes with the constants 9, 3 and 1 and false. Example, unarmored with no layers and
       // the predicate false: (scaleX + 1.5, 12.5, -3.3, 9, -1.1, 6.6, 3, 2.5, 1).
       addCube($cubes,new TexturedBox($renderer,$boxX,$boxY,$boxZ,9.0F,$boxWidth,$boxHeight,3.0F,4.0F+$depthShift,1.0F,false));
      // isLeftHanded returns func_70093_af. When it is true, three pose fields are set to -1, 2
      // and 0.4; otherwise they keep the values the new renderer was created with.
      if (isLeftHanded(player)) {
         $renderer.field_78798_e = -1.0F;
         $renderer.field_78797_d = 2.0F;
         $renderer.field_78795_f = 0.4F;
      }

      // These two fields are set to zero on every frame, whichever branch was taken above.
      $renderer.field_78796_g = 0.0F;
      $renderer.field_78808_h = 0.0F;
      // Last step: calls func_78785_a on the renderer with the frame's scale. Everything the box
      // needs (texture, cube, pose) must already be set by this point.
      applyScale($renderer,scale);

   }

   /**
    * Type of the linking handle: seven Object parameters and an Object result. This matches the
    * lookup, name, type, int flag and three strings that each helper hands to CallSiteCache.site.
    */
   private static MethodType decodeType() {
      Class[] parameters = new Class[]{Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
      return MethodType.methodType(Object.class, parameters);
   }

   /**
    * In each helper type, the leading Object parameter stands for the receiver of the linked call.
    * The remaining parameters and the return type mirror the direct call the helper makes.
    */
   private static MethodType modelType() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(ModelPlayer.class, parameters);
   }

   /**
    * Receiver plus the texture location, returning void; used by bindTexture.
    */
   private static MethodType bindTextureType() {
      Class[] parameters = new Class[]{Object.class, ResourceLocation.class};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   /**
    * Receiver plus an int index, returning Object; shared by legStack and chestStack.
    */
   private static MethodType slotType() {
      Class[] parameters = new Class[]{Object.class, Integer.TYPE};
      return MethodType.methodType(Object.class, parameters);
   }

   private static MethodType itemType() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(Item.class, parameters);
   }

   /**
    * List receiver plus element, returning the boolean of List.add; used by addCube.
    */
   private static MethodType addCubeType() {
      Class[] parameters = new Class[]{Object.class, Object.class};
      return MethodType.methodType(Boolean.TYPE, parameters);
   }

   /**
    * Player receiver plus one EnumPlayerModelParts value, returning boolean; shared by the three
    * skin-part helpers.
    */
   private static MethodType partType() {
      Class[] parameters = new Class[]{Object.class, EnumPlayerModelParts.class};
      return MethodType.methodType(Boolean.TYPE, parameters);
   }

   private static MethodType skinType() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(SkinLoader.class, parameters);
   }

   /**
    * Single receiver returning boolean. It is shared by isRenderable, isInvisible and all seven
    * posture helpers.
    */
   private static MethodType predicateType() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(Boolean.TYPE, parameters);
   }

   private static MethodType applyScaleType() {
      Class[] parameters = new Class[]{Object.class, Float.TYPE};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   private static MethodType voidType() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   /**
    * Layer receiver plus the player and seven floats, matching doRender's signature; used by
    * callDoRender.
    */
   private static MethodType doRenderType() {
      Class[] parameters = new Class[]{Object.class, AbstractClientPlayer.class, Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE};
      return MethodType.methodType(Void.TYPE, parameters);
   }


    /**
     * Resolves the static linking method on CallSiteFactory into cell 1, on first use only. A
     * reflective failure is converted by failure into a LinkageError and stored in the cell, so
     * every later call rethrows that same error from get() instead of retrying the lookup.
     */
    private static MethodHandle bootstrapHandle() {
        CallSiteCache cached = CallSiteCache.cells.get(1);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "QGJm", decodeType()), null);
            } catch (ReflectiveOperationException error) {
                cached = CallSiteCache.keep(1, null, CallSiteCache.failure(error));
            } catch (LinkageError error) {
                cached = CallSiteCache.keep(1, null, error);
            }
        }

        return (MethodHandle) cached.get();
    }

    /**
     * Every helper below follows this pattern. On first use it asks the linking handle for a
     * CallSite of the given type and stores the result, or the LinkageError, in its own cell. It
     * then makes the direct call, and pass rethrows any failure unchanged and unwrapped. This one
     * returns func_152122_n of the player.
     */
    private static boolean isRenderable(Object receiver) {
        CallSiteCache cached = CallSiteCache.cells.get(0);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(0, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "\u200f\u2005\u200a\u200f\u2006\u2009\u2005\u200d\u200d\u2000", predicateType(), 1, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b28\u0b23\u0b39\u0b24\u0b39\u0b34\u0b63\u0b0c\u0b2f\u0b3e\u0b39\u0b3f\u0b2c\u0b2e\u0b39\u0b0e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b1d\u0b21\u0b2c\u0b34\u0b28\u0b3f", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b84\u0b83\u0b80\u0b83\u0b82\u0bee\u0bde", "\u209c\u209d\u20ee"), null);
            } catch (LinkageError error) {
                cached = CallSiteCache.keep(0, null, error);
            }
        }

        try {
            return ((AbstractClientPlayer) receiver).func_152122_n();
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 2; returns func_82150_aj of the player.
     */
    private static boolean isInvisible(Object receiver) {
        CallSiteCache cached = CallSiteCache.cells.get(2);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(2, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "\u200a\u2001\u2009\u2005\u2008\u2007\u2004\u2009\u2006\u2009", predicateType(), 1, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b28\u0b23\u0b39\u0b24\u0b39\u0b34\u0b63\u0b0c\u0b2f\u0b3e\u0b39\u0b3f\u0b2c\u0b2e\u0b39\u0b0e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b1d\u0b21\u0b2c\u0b34\u0b28\u0b3f", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b89\u0b83\u0b80\u0b84\u0b81\u0bee\u0bd0\u0bdb", "\u209c\u209d\u20ee"), null);
            } catch (LinkageError error) {
                cached = CallSiteCache.keep(2, null, error);
            }
        }

        try {
            return ((AbstractClientPlayer) receiver).func_82150_aj();
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 3; the receiver must be a StateSource, and its getSkinLoader result, possibly null, is
     * returned.
     */
    private static SkinLoader getSkin(Object receiver) {
        CallSiteCache cached = CallSiteCache.cells.get(3);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(3, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "\u2001\u200a\u2001\u2003\u2006\u2002\u2009\u2006\u200a\u200e", skinType(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b14\u0b34\u0b3f\u0b1e", "\u0bfd\u0bc4\u0bc2\u0bd7", "\u209c\u209d\u20f8\u20c3\u20c3\u20d1\u209b\u20e4\u20d0\u20c2\u20f3\u208f"), null);
            } catch (LinkageError error) {
                cached = CallSiteCache.keep(3, null, error);
            }
        }

        try {
            return ((StateSource) receiver).getSkinLoader();
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 4; calls loadTexture on the SkinLoader and returns nothing.
     */
    private static void prepareOverlay(Object receiver) {
        CallSiteCache cached = CallSiteCache.cells.get(4);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(4, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "\u2006\u200d\u2008\u200c\u200b\u2006\u2008\u2001\u2009\u2009", voidType(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b1d\u0b29\u0b3b\u0b0a", "\u0bd8\u0bfe\u0bf7\u0be1", "\u209c\u209d\u20e2"), null);
            } catch (LinkageError error) {
                cached = CallSiteCache.keep(4, null, error);
            }
        }

        try {
            ((SkinLoader) receiver).loadTexture();
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 5; calls func_110776_a on the RenderPlayer with the given location.
     */
    private static void bindTexture(Object receiver, ResourceLocation location) {
        CallSiteCache cached = CallSiteCache.cells.get(5);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(5, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "\u2006\u2004\u2005\u2008\u2006\u2009\u2008\u2009\u200d\u200f", bindTextureType(), 1, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b3f\u0b28\u0b23\u0b29\u0b28\u0b3f\u0b28\u0b3f\u0b63\u0b28\u0b23\u0b39\u0b24\u0b39\u0b34\u0b63\u0b1f\u0b28\u0b23\u0b29\u0b28\u0b3f\u0b1d\u0b21\u0b2c\u0b34\u0b28\u0b3f", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b80\u0b81\u0b86\u0b86\u0b87\u0bee\u0bd0", "\u209c\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20e6\u20d1\u20c7\u20db\u20c1\u20c6\u20d7\u20d1\u20f8\u20db\u20d7\u20d5\u20c0\u20dd\u20db\u20da\u208f\u209d\u20e2"), null);
            } catch (LinkageError error) {
                cached = CallSiteCache.keep(5, null, error);
            }
        }

        try {
            ((RenderPlayer) receiver).func_110776_a(location);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 6; returns func_177087_b of the RenderPlayer, which doRender uses as the model for the
     * new renderer.
     */
    private static ModelPlayer getModel(Object receiver) {
        CallSiteCache cached = CallSiteCache.cells.get(6);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(6, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "\u2006\u200d\u2004\u200a\u2007\u2001\u2009\u200c\u2009\u2004", modelType(), 1, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b3f\u0b28\u0b23\u0b29\u0b28\u0b3f\u0b28\u0b3f\u0b63\u0b28\u0b23\u0b39\u0b24\u0b39\u0b34\u0b63\u0b1f\u0b28\u0b23\u0b29\u0b28\u0b3f\u0b1d\u0b21\u0b2c\u0b34\u0b28\u0b3f", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b86\u0b86\u0b81\u0b89\u0b86\u0bee\u0bd3", "\u209c\u209d\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d7\u20d8\u20dd\u20d1\u20da\u20c0\u209b\u20d9\u20db\u20d0\u20d1\u20d8\u209b\u20f9\u20db\u20d0\u20d1\u20d8\u20e4\u20d8\u20d5\u20cd\u20d1\u20c6\u208f"), null);
            } catch (LinkageError error) {
                cached = CallSiteCache.keep(6, null, error);
            }
        }

        try {
            return ((RenderPlayer) receiver).func_177087_b();
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 7; casts the slot value to ItemStack and returns its func_77973_b.
     */
    private static Item getLegsItem(Object receiver) {
        CallSiteCache cached = CallSiteCache.cells.get(7);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(7, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "\u2007\u2003\u200e\u200f\u2009\u2001\u2000\u2007\u200f\u200b", itemType(), 1, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b24\u0b39\u0b28\u0b20\u0b63\u0b04\u0b39\u0b28\u0b20\u0b1e\u0b39\u0b2c\u0b2e\u0b26", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b86\u0b86\u0b88\u0b86\u0b82\u0bee\u0bd3", "\u209c\u209d\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20dd\u20c0\u20d1\u20d9\u209b\u20fd\u20c0\u20d1\u20d9\u208f"), null);
            } catch (LinkageError error) {
                cached = CallSiteCache.keep(7, null, error);
            }
        }

        try {
            return ((ItemStack) receiver).func_77973_b();
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 8; plain List.get, so an index outside the list throws IndexOutOfBoundsException
     * through pass.
     */
    private static Object legStack(Object receiver, int slot) {
        CallSiteCache cached = CallSiteCache.cells.get(8);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(8, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "\u2003\u2006\u2008\u2001\u200a\u200f\u200b\u2006\u2000\u2006", slotType(), 1, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b03\u0b22\u0b23\u0b03\u0b38\u0b21\u0b21\u0b01\u0b24\u0b3e\u0b39", "\u0bd6\u0bd4\u0bc5", "\u209c\u20fd\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"), null);
            } catch (LinkageError error) {
                cached = CallSiteCache.keep(8, null, error);
            }
        }

        try {
            return ((List) receiver).get(slot);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 9; the same body as getLegsItem, but linked into its own cell.
     */
    private static Item getChestItem(Object receiver) {
        CallSiteCache cached = CallSiteCache.cells.get(9);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(9, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "\u2002\u2004\u200d\u2000\u2002\u2004\u2008\u200c\u2000\u2002", itemType(), 1, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b24\u0b39\u0b28\u0b20\u0b63\u0b04\u0b39\u0b28\u0b20\u0b1e\u0b39\u0b2c\u0b2e\u0b26", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b86\u0b86\u0b88\u0b86\u0b82\u0bee\u0bd3", "\u209c\u209d\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20dd\u20c0\u20d1\u20d9\u209b\u20fd\u20c0\u20d1\u20d9\u208f"), null);
            } catch (LinkageError error) {
                cached = CallSiteCache.keep(9, null, error);
            }
        }

        try {
            return ((ItemStack) receiver).func_77973_b();
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 10; the same List.get as legStack, linked separately.
     */
    private static Object chestStack(Object receiver, int slot) {
        CallSiteCache cached = CallSiteCache.cells.get(10);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(10, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "\u2008\u2009\u2009\u200e\u200b\u200e\u2002\u200a\u2005\u200d", slotType(), 1, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b03\u0b22\u0b23\u0b03\u0b38\u0b21\u0b21\u0b01\u0b24\u0b3e\u0b39", "\u0bd6\u0bd4\u0bc5", "\u209c\u20fd\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"), null);
            } catch (LinkageError error) {
                cached = CallSiteCache.keep(10, null, error);
            }
        }

        try {
            return ((List) receiver).get(slot);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 11; returns func_175148_a for whichever part is passed in.
     */
    private static boolean hasJacket(Object receiver, EnumPlayerModelParts part) {
        CallSiteCache cached = CallSiteCache.cells.get(11);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(11, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "\u200f\u2001\u2006\u200a\u2002\u200e\u2005\u200d\u2003\u2004", partType(), 1, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b28\u0b23\u0b39\u0b24\u0b39\u0b34\u0b63\u0b0c\u0b2f\u0b3e\u0b39\u0b3f\u0b2c\u0b2e\u0b39\u0b0e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b1d\u0b21\u0b2c\u0b34\u0b28\u0b3f", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b86\u0b84\u0b80\u0b85\u0b89\u0bee\u0bd0", "\u209c\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d1\u20da\u20c0\u20dd\u20c0\u20cd\u209b\u20c4\u20d8\u20d5\u20cd\u20d1\u20c6\u209b\u20f1\u20da\u20c1\u20d9\u20e4\u20d8\u20d5\u20cd\u20d1\u20c6\u20f9\u20db\u20d0\u20d1\u20d8\u20e4\u20d5\u20c6\u20c0\u20c7\u208f\u209d\u20ee"), null);
            } catch (LinkageError error) {
                cached = CallSiteCache.keep(11, null, error);
            }
        }

        try {
            return ((AbstractClientPlayer) receiver).func_175148_a(part);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 12; the same call as hasJacket. The part argument alone decides which skin part is
     * tested.
     */
    private static boolean hasLeftPants(Object receiver, EnumPlayerModelParts part) {
        CallSiteCache cached = CallSiteCache.cells.get(12);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(12, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "\u2003\u2005\u200f\u2000\u2006\u200f\u200d\u2001\u200b\u2001", partType(), 1, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b28\u0b23\u0b39\u0b24\u0b39\u0b34\u0b63\u0b0c\u0b2f\u0b3e\u0b39\u0b3f\u0b2c\u0b2e\u0b39\u0b0e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b1d\u0b21\u0b2c\u0b34\u0b28\u0b3f", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b86\u0b84\u0b80\u0b85\u0b89\u0bee\u0bd0", "\u209c\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d1\u20da\u20c0\u20dd\u20c0\u20cd\u209b\u20c4\u20d8\u20d5\u20cd\u20d1\u20c6\u209b\u20f1\u20da\u20c1\u20d9\u20e4\u20d8\u20d5\u20cd\u20d1\u20c6\u20f9\u20db\u20d0\u20d1\u20d8\u20e4\u20d5\u20c6\u20c0\u20c7\u208f\u209d\u20ee"), null);
            } catch (LinkageError error) {
                cached = CallSiteCache.keep(12, null, error);
            }
        }

        try {
            return ((AbstractClientPlayer) receiver).func_175148_a(part);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 13; the same call again, used for the right pants leg.
     */
    private static boolean hasRightPants(Object receiver, EnumPlayerModelParts part) {
        CallSiteCache cached = CallSiteCache.cells.get(13);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(13, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "\u200f\u200d\u2000\u200a\u200d\u200e\u2006\u200f\u200d\u2009", partType(), 1, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b28\u0b23\u0b39\u0b24\u0b39\u0b34\u0b63\u0b0c\u0b2f\u0b3e\u0b39\u0b3f\u0b2c\u0b2e\u0b39\u0b0e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b1d\u0b21\u0b2c\u0b34\u0b28\u0b3f", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b86\u0b84\u0b80\u0b85\u0b89\u0bee\u0bd0", "\u209c\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d1\u20da\u20c0\u20dd\u20c0\u20cd\u209b\u20c4\u20d8\u20d5\u20cd\u20d1\u20c6\u209b\u20f1\u20da\u20c1\u20d9\u20e4\u20d8\u20d5\u20cd\u20d1\u20c6\u20f9\u20db\u20d0\u20d1\u20d8\u20e4\u20d5\u20c6\u20c0\u20c7\u208f\u209d\u20ee"), null);
            } catch (LinkageError error) {
                cached = CallSiteCache.keep(13, null, error);
            }
        }

        try {
            return ((AbstractClientPlayer) receiver).func_175148_a(part);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 14; returns func_70093_af.
     */
    private static boolean isSneaking(Object receiver) {
        CallSiteCache cached = CallSiteCache.cells.get(14);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(14, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "\u200c\u2007\u2005\u2004\u2008\u200a\u200e\u2007\u2002\u2000", predicateType(), 1, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b28\u0b23\u0b39\u0b24\u0b39\u0b34\u0b63\u0b0c\u0b2f\u0b3e\u0b39\u0b3f\u0b2c\u0b2e\u0b39\u0b0e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b1d\u0b21\u0b2c\u0b34\u0b28\u0b3f", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b86\u0b81\u0b81\u0b88\u0b82\u0bee\u0bd0\u0bd7", "\u209c\u209d\u20ee"), null);
            } catch (LinkageError error) {
                cached = CallSiteCache.keep(14, null, error);
            }
        }

        try {
            return ((AbstractClientPlayer) receiver).func_70093_af();
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 15; the body is identical to isSneaking and returns func_70093_af.
     */
    private static boolean isSitting(Object receiver) {
        CallSiteCache cached = CallSiteCache.cells.get(15);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(15, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "\u2006\u2007\u2006\u2007\u2009\u2009\u2002\u200a\u200e\u2007", predicateType(), 1, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b28\u0b23\u0b39\u0b24\u0b39\u0b34\u0b63\u0b0c\u0b2f\u0b3e\u0b39\u0b3f\u0b2c\u0b2e\u0b39\u0b0e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b1d\u0b21\u0b2c\u0b34\u0b28\u0b3f", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b86\u0b81\u0b81\u0b88\u0b82\u0bee\u0bd0\u0bd7", "\u209c\u209d\u20ee"), null);
            } catch (LinkageError error) {
                cached = CallSiteCache.keep(15, null, error);
            }
        }

        try {
            return ((AbstractClientPlayer) receiver).func_70093_af();
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 16; also returns func_70093_af.
     */
    private static boolean isRiding(Object receiver) {
        CallSiteCache cached = CallSiteCache.cells.get(16);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(16, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "\u2001\u200b\u2004\u2006\u200a\u2009\u2005\u2008\u2002\u200c", predicateType(), 1, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b28\u0b23\u0b39\u0b24\u0b39\u0b34\u0b63\u0b0c\u0b2f\u0b3e\u0b39\u0b3f\u0b2c\u0b2e\u0b39\u0b0e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b1d\u0b21\u0b2c\u0b34\u0b28\u0b3f", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b86\u0b81\u0b81\u0b88\u0b82\u0bee\u0bd0\u0bd7", "\u209c\u209d\u20ee"), null);
            } catch (LinkageError error) {
                cached = CallSiteCache.keep(16, null, error);
            }
        }

        try {
            return ((AbstractClientPlayer) receiver).func_70093_af();
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 17; also returns func_70093_af.
     */
    private static boolean isChild(Object receiver) {
        CallSiteCache cached = CallSiteCache.cells.get(17);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(17, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "\u2001\u2005\u200d\u2004\u2009\u2006\u2003\u2009\u2009\u200c", predicateType(), 1, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b28\u0b23\u0b39\u0b24\u0b39\u0b34\u0b63\u0b0c\u0b2f\u0b3e\u0b39\u0b3f\u0b2c\u0b2e\u0b39\u0b0e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b1d\u0b21\u0b2c\u0b34\u0b28\u0b3f", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b86\u0b81\u0b81\u0b88\u0b82\u0bee\u0bd0\u0bd7", "\u209c\u209d\u20ee"), null);
            } catch (LinkageError error) {
                cached = CallSiteCache.keep(17, null, error);
            }
        }

        try {
            return ((AbstractClientPlayer) receiver).func_70093_af();
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 18; also returns func_70093_af, not a slot lookup.
     */
    private static boolean hasHelmet(Object receiver) {
        CallSiteCache cached = CallSiteCache.cells.get(18);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(18, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "\u2003\u2000\u200c\u2009\u2001\u2001\u200e\u2004\u2008\u2005", predicateType(), 1, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b28\u0b23\u0b39\u0b24\u0b39\u0b34\u0b63\u0b0c\u0b2f\u0b3e\u0b39\u0b3f\u0b2c\u0b2e\u0b39\u0b0e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b1d\u0b21\u0b2c\u0b34\u0b28\u0b3f", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b86\u0b81\u0b81\u0b88\u0b82\u0bee\u0bd0\u0bd7", "\u209c\u209d\u20ee"), null);
            } catch (LinkageError error) {
                cached = CallSiteCache.keep(18, null, error);
            }
        }

        try {
            return ((AbstractClientPlayer) receiver).func_70093_af();
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 19; also returns func_70093_af.
     */
    private static boolean isBlocking(Object receiver) {
        CallSiteCache cached = CallSiteCache.cells.get(19);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(19, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "\u2003\u200f\u200a\u200d\u200a\u2001\u200c\u2005\u2007\u200e", predicateType(), 1, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b28\u0b23\u0b39\u0b24\u0b39\u0b34\u0b63\u0b0c\u0b2f\u0b3e\u0b39\u0b3f\u0b2c\u0b2e\u0b39\u0b0e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b1d\u0b21\u0b2c\u0b34\u0b28\u0b3f", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b86\u0b81\u0b81\u0b88\u0b82\u0bee\u0bd0\u0bd7", "\u209c\u209d\u20ee"), null);
            } catch (LinkageError error) {
                cached = CallSiteCache.keep(19, null, error);
            }
        }

        try {
            return ((AbstractClientPlayer) receiver).func_70093_af();
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 20; List.add on the renderer's cube list, returning its boolean result.
     */
    private static boolean addCube(Object cubes, Object cube) {
        CallSiteCache cached = CallSiteCache.cells.get(20);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(20, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "\u200e\u200a\u2002\u200d\u2004\u200b\u2001\u200d\u200d\u200d", addCubeType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b01\u0b24\u0b3e\u0b39", "\u0bd0\u0bd5\u0bd5", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"), null);
            } catch (LinkageError error) {
                cached = CallSiteCache.keep(20, null, error);
            }
        }

        try {
            return ((List) cubes).add(cube);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 21; also returns func_70093_af.
     */
    private static boolean isLeftHanded(Object receiver) {
        CallSiteCache cached = CallSiteCache.cells.get(21);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(21, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "\u2009\u200c\u200a\u2005\u2006\u200a\u200e\u2004\u2007\u2009", predicateType(), 1, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b28\u0b23\u0b39\u0b24\u0b39\u0b34\u0b63\u0b0c\u0b2f\u0b3e\u0b39\u0b3f\u0b2c\u0b2e\u0b39\u0b0e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b1d\u0b21\u0b2c\u0b34\u0b28\u0b3f", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b86\u0b81\u0b81\u0b88\u0b82\u0bee\u0bd0\u0bd7", "\u209c\u209d\u20ee"), null);
            } catch (LinkageError error) {
                cached = CallSiteCache.keep(21, null, error);
            }
        }

        try {
            return ((AbstractClientPlayer) receiver).func_70093_af();
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 22; calls func_78785_a on the ModelRenderer with the frame scale.
     */
    private static void applyScale(Object receiver, float scale) {
        CallSiteCache cached = CallSiteCache.cells.get(22);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(22, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "\u2007\u2005\u2005\u200d\u2006\u2002\u2000\u2007\u2008\u2009", applyScaleType(), 1, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b20\u0b22\u0b29\u0b28\u0b21\u0b63\u0b00\u0b22\u0b29\u0b28\u0b21\u0b1f\u0b28\u0b23\u0b29\u0b28\u0b3f\u0b28\u0b3f", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b86\u0b89\u0b86\u0b89\u0b84\u0bee\u0bd0", "\u209c\u20f2\u209d\u20e2"), null);
            } catch (LinkageError error) {
                cached = CallSiteCache.keep(22, null, error);
            }
        }

        try {
            ((ModelRenderer) receiver).func_78785_a(scale);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Cell 23, the last of the 24 cells; calls doRender on the given layer with every argument
     * unchanged.
     */
    private static void callDoRender(Object layer, AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        CallSiteCache cached = CallSiteCache.cells.get(23);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(23, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "\u200b\u200d\u2003\u200b\u2002\u200d\u200f\u200f\u2002\u200e", doRenderType(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b0e\u0b17\u0b1c\u0b08", "\u0bfe\u0bc9\u0bd6\u0bf7", "\u209c\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d7\u20d8\u20dd\u20d1\u20da\u20c0\u209b\u20d1\u20da\u20c0\u20dd\u20c0\u20cd\u209b\u20f5\u20d6\u20c7\u20c0\u20c6\u20d5\u20d7\u20c0\u20f7\u20d8\u20dd\u20d1\u20da\u20c0\u20e4\u20d8\u20d5\u20cd\u20d1\u20c6\u208f\u20f2\u20f2\u20f2\u20f2\u20f2\u20f2\u20f2\u209d\u20e2"), null);
            } catch (LinkageError error) {
                cached = CallSiteCache.keep(23, null, error);
            }
        }

        try {
            ((ArmorLayer) layer).doRender(player, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    // Lazily linked call sites and handles, one cell per site
    private static final class CallSiteCache {

        /**
         * The linked result, meaning a CallSite or a MethodHandle; it is null when linking failed.
         */
        final Object value;
        /**
         * The linking failure, if any. When it is set, get() throws it instead of returning value.
         */
        final LinkageError error;
        /**
         * Shared across threads and indexed 0 to 23, one slot per helper; each slot is filled at
         * most once, by keep.
         */
        static final AtomicReferenceArray<CallSiteCache> cells = new AtomicReferenceArray<>(24);

        CallSiteCache(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Builds a candidate entry and installs it only if the slot is still empty, then returns
         * whatever the slot holds. Two threads that race on first use therefore both receive the
         * winner's entry, and the loser's result is discarded.
         */
        static CallSiteCache keep(int cell, Object value, LinkageError error) {
            CallSiteCache entry = new CallSiteCache(value, error);
            cells.compareAndSet(cell, null, entry);
            return cells.get(cell);
        }

        /**
         * Rethrows the stored LinkageError on every call, so one failed link keeps failing in the
         * same way.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        /**
         * arguments[0] is the Lookup, [1] the name and [2] the expected MethodType. The bootstrap
         * result must be a CallSite whose target type equals [2]. Errors pass through as they are;
         * any other throwable is wrapped in BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                } else if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                } else {
                    return made;
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Accepts only a bootstrap with at least two parameters whose first is a Lookup. Its
         * result is passed through an identity handle for the class in arguments[2], which checks
         * the value against that type. Any other bootstrap shape throws BootstrapMethodError.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() >= 2
                        && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
                    return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
                } else {
                    throw new BootstrapMethodError();
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps a reflective exception to a LinkageError. An existing LinkageError cause is
         * returned as it is.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            } else {
                // IncompatibleClassChangeError is the default. The checks below replace it with
                // IllegalAccessError, NoSuchMethodError or NoSuchFieldError according to the
                // exception's type.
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

                // The new error's cause is the original cause when there is one, and otherwise the
                // reflective exception itself, so the stack trace is kept either way.
                error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
                return error;
            }
        }

        /**
         * The cast to T is erased, so any Throwable, checked ones included, is thrown unchanged
         * without being declared. The RuntimeException return type lets callers write "throw
         * pass(x)" so the compiler treats the catch block as ending there.
         */
        static <T extends Throwable> RuntimeException pass(Throwable value) throws T {
            throw (T) value;
        }
    }
}
