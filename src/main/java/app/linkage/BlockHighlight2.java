/*
 * Highlights chosen block types in the world. A static map from Block to ColorLabel decides which
 * blocks count and what colour they get. Block-update events add matching positions to a static
 * set, and each render event walks that set and draws shapes for positions that still hold a
 * mapped block within range. resume clears the set, and pause posts a chat line when field_71441_e
 * is set, then calls func_72712_a on field_71438_f. Every engine, collection and drawing call goes
 * through a private static wrapper that, on first use, tries to link a call site into its own cell
 * of Linkage.cells and then makes the call directly.
 */
package app.linkage;

import java.awt.Color;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * The map and set are static, so every instance shares them, and addBlock and removeBlock change
 * them without needing an instance.
 */
public class BlockHighlight2 extends PanelState {
  /**
   * Keys are the blocks to highlight, and each value supplies the colour through toColor.
   * getColorAt falls back to white when a block has no entry here.
   */
  public static HashMap<Block, ColorLabel> blockInfoMap;
  
  /**
   * Multiplies the 128.0 base distance in onRenderWorld. It is built in init with the numbers 1.0,
   * 1.0 and 5.0; at a value of 1.0 the cutoff is 128.0 and at 5.0 it is 640.0.
   */
  public SliderSetting rangeSetting;
  
  /**
   * When its value is true, onRenderWorld calls WorldShapes.drawBox with the block's box from
   * func_185900_c.
   */
  public BooleanLinkageCall outlineSetting;
  
  /**
   * When its value is true, onRenderWorld calls WorldShapes.drawTracer at the centre of the block.
   */
  public BooleanLinkageCall boxSetting;
  
  /**
   * Holds positions gathered from block-update events. Only onBlockUpdate adds entries, and only
   * resume removes them, by clearing the whole set. A position therefore stays queued after its
   * block changes, and the render loop then skips it.
   */
  public static HashSet<BlockPos> pendingPositions;
  
  /**
   * Reads the block currently in the world at n, not the one seen when n was queued, and returns
   * its label's colour. A block with no map entry yields Color.white. A null field_71441_e makes
   * the world lookup throw NullPointerException. The render loop calls this twice per drawn
   * position, once for each shape.
   */
  public Color getColorAt(BlockPos n) {
    ColorLabel label = (ColorLabel)mapGet(blockInfoMap, stateBlock(worldBlockState(MinecraftRef.minecraft.field_71441_e, n)));
    if (label != null) return labelColor(label); 
    return Color.white;
  }
  
  /**
   * Passes two decoded strings and Category.RENDER to PanelState. The settings are created in
   * init, not here, so they stay null until init runs.
   */
  public BlockHighlight2() {
    super(StringDecoder.decode("", -825891739), StringDecoder.decode("", 892907841), Category.RENDER);
  }
  
  @EventHandler
  public void onBlockUpdate(BlockStateHolder n) {
    // Both conditions must hold: the updated state's block is a key in blockInfoMap, and the
    // func_185334_h form of the position is not yet queued. The same func_185334_h form is what
    // gets stored, so the test and the insert agree on the key.
    if (mapContainsKey(blockInfoMap, holderStateBlock(n.state)) && 
      !setContains(pendingPositions, holderPos(n.pos))) {
      setAdd(pendingPositions, holderPosForAdd(n.pos));
      return;
    } 
  }
  
  @Override
  public void init() {
    // Each setting is registered against this instance. boxSetting is built with true as its last
    // argument and outlineSetting with false.
    this.boxSetting = new BooleanLinkageCall(StringDecoder.decode("", -257000322), this, StringDecoder.decode("", 706701193), true);
    this.outlineSetting = new BooleanLinkageCall(StringDecoder.decode("", 685079715), this, StringDecoder.decode("", -2113490080), false);
    this.rangeSetting = new SliderSetting(StringDecoder.decode("", 233230099), this, StringDecoder.decode("", -1755882685), 1.0D, 1.0D, 5.0D);
  }
  
  /**
   * Refreshes the label, then removes the entry. The block must be present: with no entry,
   * mapGetBlock returns null, the refresh call throws NullPointerException, and the map is left
   * unchanged.
   */
  public static void removeBlock(Block n) {
    ColorLabel handler = (ColorLabel)mapGetBlock(blockInfoMap, n);
    disposeHandler(handler);
    mapRemove(blockInfoMap, n);
  }
  
  @Override
  public void resume() {
    // Calls EventBus.unregisterAll with this module, then empties the shared pending set before
    // PanelState.resume. Positions queued before this point are therefore not drawn again.
    prepareOwner(this);
    clearSet(pendingPositions);
    super.resume();
  }
  
  @Override
  public void pause() {
    // Calls EventBus.dispatchToAll with this module first. The chat line is posted only when
    // field_71441_e is non-null, and func_72712_a then runs on field_71438_f before
    // PanelState.pause.
    preparePause(this);
    if (MinecraftRef.minecraft.field_71441_e != null)
      notifyText(StringDecoder.decode("", -772937867));
    renderGlobalCall(MinecraftRef.minecraft.field_71438_f);
    super.pause();
  }
  
  @EventHandler
  public void onRenderWorld(SpeedEvent n) {
    // Walks the live shared set on each render event. Nothing in this loop removes entries, so the
    // set only grows until resume clears it.
    Iterator iterator = setIterator(pendingPositions);
    while (iteratorHasNext(iterator)) {
      BlockPos pos = (BlockPos)iteratorNext(iterator);
      // The block is read again from the world, so a queued position whose block has since changed
      // fails the mapHasBlock test below.
      Block b = stateBlockAt(worldBlockStateAt(MinecraftRef.minecraft.field_71441_e, pos));
      // only positions within range (128 blocks times the range setting) are drawn
      if (!(playerDistanceSq(MinecraftRef.minecraft.field_71439_g, blockX(pos), MinecraftRef.minecraft.field_71439_g.field_70163_u, blockZ(pos)) <= 128.0D * doubleValueOf((Double)rangeValue(this.rangeSetting))))
        continue; 
      // Range is tested before membership, and both must pass for anything to be drawn or for the
      // colour reset below to run.
      if (!mapHasBlock(blockInfoMap, b))
        continue; 
      // Coordinates are made relative to the render position from RenderManagerAccessor. For
      // example, block x 10 with render x 8.3 gives 1.7, and the box call adds 0.5 to reach 2.2,
      // the centre of the block.
      double x1 = blockXCopy(pos) - playerPosX();
      double y1 = blockY(pos) - playerPosY();
      double z1 = blockZCopy(pos) - playerPosZ();
      if (boxEnabled((Boolean)boxValue(this.boxSetting)))
        renderBox(x1 + 0.5D, y1 + 0.5D, z1 + 0.5D, colorForPos(this, pos)); 
      if (outlineEnabled((Boolean)outlineValue(this.outlineSetting))) {
        // Fetches the state again rather than reusing the one above. It passes that state, the
        // world and pos to func_185900_c for the box handed to drawBox with two true flags.
        IBlockState state = worldStateAt(MinecraftRef.minecraft.field_71441_e, pos);
        AxisAlignedBB box = boundingBox(state, MinecraftRef.minecraft.field_71441_e, pos);
        renderOutline(pos, box, true, true, colorForPosAlt(this, pos));
      } 
      // Resets the GL colour to opaque white after each drawn position, so the last highlight
      // colour does not carry into later drawing.
      setColor(1.0F, 1.0F, 1.0F, 1.0F);
    } 
  }
  
  /**
   * Replaces any existing label for b without refreshing the old one, then refreshes the new
   * handler. Calling it twice with the same block keeps only the second label.
   */
  public static void addBlock(Block b, ColorLabel handler) {
    mapPut(blockInfoMap, b, handler);
    startHandler(handler);
  }
  
  static {
    // Both collections exist before any instance or static helper touches them, because class
    // initialisation finishes first.
    pendingPositions = new HashSet<>();
    blockInfoMap = new HashMap<>();
  }
  
  // Lazily linked call sites, one cell per site; a failed link is kept and rethrown on each use.
  private static final class Linkage {
    /**
     * Indexes 0 to 48 are each owned by one wrapper method below, and an empty cell means that
     * site has not been tried yet.
     */
    private static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(49);
    
    private final Object value;
    
    /**
     * When non-null, get throws this instead of returning value.
     */
    private final LinkageError error;
    
    private Linkage(Object value, LinkageError error) {
      this.value = value;
      this.error = error;
    }
    
    /**
     * Only the first store into a cell takes effect, because compareAndSet leaves a filled cell
     * alone. The read-back returns whichever Linkage won, so threads racing on the same site all
     * see one result.
     */
    static Linkage store(int cell, Object value, LinkageError error) {
      Linkage.cells.compareAndSet(cell, null, new Linkage(value, error));
      return Linkage.cells.get(cell);
    }
    
    Object get() {
      if (this.error != null)
        throw this.error; 
      return this.value;
    }
    
    /**
     * Invokes the bootstrap handle with args, where callers pass the lookup in args[0], a name in
     * args[1] and the expected MethodType in args[2]. The result must be a CallSite whose target
     * type equals args[2]; otherwise ClassCastException or WrongMethodTypeException is thrown.
     * Every non-Error failure becomes a BootstrapMethodError, a LinkageError, which the callers
     * catch and store. Other Errors propagate unchanged.
     */
    static Object bootstrap(MethodHandle bootstrap, Object... args) {
      try {
        Object site = bootstrap.invokeWithArguments(args);
        if (!(site instanceof CallSite))
          throw new ClassCastException(); 
        MethodHandle target = ((CallSite)site).getTarget();
        if (!target.type().equals(args[2]))
          throw new WrongMethodTypeException(); 
        return site;
      } catch (Error error) {
        throw error;
      } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      } 
    }
    
    /**
     * Requires the bootstrap handle to take at least two parameters with MethodHandles.Lookup
     * first. Its result passes through an identity handle for the class in args[2], which converts
     * it to that class or fails with ClassCastException. Failures are wrapped the same way as in
     * bootstrap.
     */
    static Object constant(MethodHandle bootstrap, Object... args) {
      try {
        MethodType type = bootstrap.type();
        if (type.parameterCount() < 2 || type.parameterType(0) != MethodHandles.Lookup.class)
          throw new BootstrapMethodError(); 
        return MethodHandles.identity((Class<?>)args[2]).invoke(bootstrap.invokeWithArguments(args));
      } catch (Error error) {
        throw error;
      } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      } 
    }
    
    /**
     * Turns a reflective failure into a LinkageError. A LinkageError cause is returned as it is.
     * Otherwise IllegalAccessException, NoSuchMethodException and NoSuchFieldException map to
     * IllegalAccessError, NoSuchMethodError and NoSuchFieldError, and anything else maps to
     * IncompatibleClassChangeError. Each result keeps the message and takes the cause as its own
     * cause, or the exception itself when there is no cause.
     */
    static LinkageError failure(ReflectiveOperationException error) {
      if (error.getCause() instanceof LinkageError)
        return (LinkageError)error.getCause(); 
      IncompatibleClassChangeError failure = new IncompatibleClassChangeError(error.getMessage());
      if (error instanceof IllegalAccessException)
        failure = new IllegalAccessError(error.getMessage()); 
      if (error instanceof NoSuchMethodException)
        failure = new NoSuchMethodError(error.getMessage()); 
      if (error instanceof NoSuchFieldException)
        failure = new NoSuchFieldError(error.getMessage()); 
      failure.initCause((error.getCause() != null) ? error.getCause() : error);
      return failure;
    }
    
    // Rethrows any throwable without wrapping it.
    static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so checked exceptions leave unchanged. The declared
      // RuntimeException return type only lets callers write throw pass(...).
      throw (T)thrown;
    }
  }
  
  /**
   * Cell 0 uses the pattern every wrapper below follows. On the first call it bootstraps a site
   * with objectPairType and stores either the site or the LinkageError; a LinkageError there is
   * recorded, not thrown. The value returned always comes from the direct HashMap.get on map.
   */
  private static Object mapGet(Object map, Object key) {
    Linkage slot = Linkage.cells.get(0);
    if (slot == null)
      try {
        slot = Linkage.store(0, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", objectPairType(), 1, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(0, null, failure);
      }  
    try {
      return ((HashMap<?, ?>) map).get(key);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * Cell 1 holds the bootstrap method, found as a static method of CallSiteFactory with
   * bootstrapType. Reflective failures are converted by Linkage.failure and stored, so a missing
   * method makes this and every later call throw the same error from slot.get(). Inside the other
   * wrappers that error is caught and recorded in their own cell.
   */
  private static MethodHandle bootstrapHandle() {
    Linkage slot = Linkage.cells.get(1);
    if (slot == null)
      try {
        slot = Linkage.store(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
      } catch (ReflectiveOperationException failure) {
        slot = Linkage.store(1, null, Linkage.failure(failure));
      } catch (LinkageError failure) {
        slot = Linkage.store(1, null, failure);
      }  
    return (MethodHandle)slot.get();
  }
  
  /**
   * Seven Object parameters and an Object result: the exact type findStatic needs the bootstrap
   * method to have.
   */
  private static MethodType bootstrapType() {
    Class<?>[] parameters = { 
        Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class };
    return MethodType.methodType(Object.class, parameters);
  }
  
  /**
   * Two Object arguments to an Object result. It is the type checked against the site target for
   * the map get and remove wrappers.
   */
  private static MethodType objectPairType() {
    Class<?>[] parameters = { 
        Object.class, Object.class };
    return MethodType.methodType(Object.class, parameters);
  }
  
  /**
   * Cell 2: returns the Block from func_177230_c on the state, for getColorAt.
   */
  private static Block stateBlock(Object state) {
    Linkage slot = Linkage.cells.get(2);
    if (slot == null)
      try {
        slot = Linkage.store(2, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", blockOfObjectType(), 1, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(2, null, failure);
      }  
    try {
      return ((IBlockState) state).func_177230_c();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * One Object argument to a Block, shared by the three state-to-block wrappers.
   */
  private static MethodType blockOfObjectType() {
    Class<?>[] parameters = { 
        Object.class };
    return MethodType.methodType(Block.class, parameters);
  }
  
  /**
   * Cell 3: casts world to IBlockAccess and returns func_180495_p for pos. An object of another
   * type fails with ClassCastException, rethrown through pass.
   */
  private static IBlockState worldBlockState(Object world, BlockPos pos) {
    Linkage slot = Linkage.cells.get(3);
    if (slot == null)
      try {
        slot = Linkage.store(3, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", stateOfWorldType(), 1, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(3, null, failure);
      }  
    try {
      return ((IBlockAccess) world).func_180495_p(pos);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * An Object receiver and a BlockPos to an IBlockState, shared by the three world lookups.
   */
  private static MethodType stateOfWorldType() {
    Class<?>[] parameters = { 
        Object.class, BlockPos.class };
    return MethodType.methodType(IBlockState.class, parameters);
  }
  
  /**
   * Cell 4: the colour getColorAt returns for a mapped block comes from ColorLabel.toColor.
   */
  private static Color labelColor(Object label) {
    Linkage slot = Linkage.cells.get(4);
    if (slot == null)
      try {
        slot = Linkage.store(4, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", colorOfObjectType(), 1, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(4, null, failure);
      }  
    try {
      return ((ColorLabel) label).toColor();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * One Object argument to a Color, for the toColor site.
   */
  private static MethodType colorOfObjectType() {
    Class<?>[] parameters = { 
        Object.class };
    return MethodType.methodType(Color.class, parameters);
  }
  
  /**
   * Cell 5 uses containsKey, so a key mapped to null still counts as present here, while
   * getColorAt would treat it as white.
   */
  private static boolean mapContainsKey(Object map, Object key) {
    Linkage slot = Linkage.cells.get(5);
    if (slot == null)
      try {
        slot = Linkage.store(5, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", pairToBoolType(), 1, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(5, null, failure);
      }  
    try {
      return ((HashMap<?, ?>) map).containsKey(key);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * Two Object arguments to a boolean, shared by the containsKey, contains and add sites.
   */
  private static MethodType pairToBoolType() {
    Class<?>[] parameters = { 
        Object.class, Object.class };
    return MethodType.methodType(boolean.class, parameters);
  }
  
  /**
   * Cell 6 makes the same call as stateBlock, but on the event's state and with its own cell.
   */
  private static Block holderStateBlock(Object state) {
    Linkage slot = Linkage.cells.get(6);
    if (slot == null)
      try {
        slot = Linkage.store(6, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", blockOfObjectType(), 1, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(6, null, failure);
      }  
    try {
      return ((IBlockState) state).func_177230_c();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * Cell 7: BlockPos equality decides membership, so two distinct objects with the same
   * coordinates count as one entry.
   */
  private static boolean setContains(Object set, Object element) {
    Linkage slot = Linkage.cells.get(7);
    if (slot == null)
      try {
        slot = Linkage.store(7, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", pairToBoolType(), 1, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(7, null, failure);
      }  
    try {
      return ((HashSet<?>) set).contains(element);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * Cell 8: returns func_185334_h of pos for the membership test in onBlockUpdate.
   */
  private static BlockPos holderPos(Object pos) {
    Linkage slot = Linkage.cells.get(8);
    if (slot == null)
      try {
        slot = Linkage.store(8, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", posOfObjectType(), 1, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(8, null, failure);
      }  
    try {
      return ((BlockPos) pos).func_185334_h();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * One Object argument to a BlockPos, for both func_185334_h sites.
   */
  private static MethodType posOfObjectType() {
    Class<?>[] parameters = { 
        Object.class };
    return MethodType.methodType(BlockPos.class, parameters);
  }
  
  /**
   * Cell 9: the boolean from HashSet.add is discarded, since onBlockUpdate has already checked
   * membership.
   */
  private static boolean setAdd(Object set, Object element) {
    Linkage slot = Linkage.cells.get(9);
    if (slot == null)
      try {
        slot = Linkage.store(9, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", pairToBoolType(), 1, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(9, null, failure);
      }  
    try {
      return ((HashSet<BlockPos>) set).add((BlockPos) element);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * Cell 10 mirrors holderPos, so the stored key has the same form as the one tested.
   */
  private static BlockPos holderPosForAdd(Object pos) {
    Linkage slot = Linkage.cells.get(10);
    if (slot == null)
      try {
        slot = Linkage.store(10, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", posOfObjectType(), 1, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(10, null, failure);
      }  
    try {
      return ((BlockPos) pos).func_185334_h();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * Cell 11: calls refresh on the label, the same call startHandler makes in addBlock.
   */
  private static void disposeHandler(Object handler) {
    Linkage slot = Linkage.cells.get(11);
    if (slot == null)
      try {
        slot = Linkage.store(11, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", voidOfObjectType(), 1, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(11, null, failure);
      }  
    try {
      ((ColorLabel) handler).refresh();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * One Object argument and no result, shared by every void single-argument site.
   */
  private static MethodType voidOfObjectType() {
    Class<?>[] parameters = { 
        Object.class };
    return MethodType.methodType(void.class, parameters);
  }
  
  /**
   * Cell 12: a second get wrapper, used only by removeBlock.
   */
  private static Object mapGetBlock(Object map, Object key) {
    Linkage slot = Linkage.cells.get(12);
    if (slot == null)
      try {
        slot = Linkage.store(12, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", objectPairType(), 1, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(12, null, failure);
      }  
    try {
      return ((HashMap<?, ?>) map).get(key);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * Cell 13: returns the removed label or null, and removeBlock ignores the result.
   */
  private static Object mapRemove(Object map, Object key) {
    Linkage slot = Linkage.cells.get(13);
    if (slot == null)
      try {
        slot = Linkage.store(13, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", objectPairType(), 1, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(13, null, failure);
      }  
    try {
      return ((HashMap<?, ?>) map).remove(key);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * Cell 14: passes owner to the static EventBus.unregisterAll; resume calls it.
   */
  private static void prepareOwner(Object owner) {
    Linkage slot = Linkage.cells.get(14);
    if (slot == null)
      try {
        slot = Linkage.store(14, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", voidOfObjectType(), 0, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(14, null, failure);
      }  
    try {
      EventBus.unregisterAll(owner);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * Cell 15: empties the set in place, so the static field keeps referring to the same object.
   */
  private static void clearSet(Object set) {
    Linkage slot = Linkage.cells.get(15);
    if (slot == null)
      try {
        slot = Linkage.store(15, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", voidOfObjectType(), 1, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(15, null, failure);
      }  
    try {
      ((HashSet<?>) set).clear();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * Cell 16: passes owner to EventBus.dispatchToAll at the start of pause.
   */
  private static void preparePause(Object owner) {
    Linkage slot = Linkage.cells.get(16);
    if (slot == null)
      try {
        slot = Linkage.store(16, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", voidOfObjectType(), 0, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(16, null, failure);
      }  
    try {
      EventBus.dispatchToAll(owner);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * Cell 17: text is cast to String and wrapped in a TextComponentString. That is passed to
   * func_146227_a on the object func_146158_b returns from field_71456_v.
   */
  private static void notifyText(Object text) {
    Linkage slot = Linkage.cells.get(17);
    if (slot == null)
      try {
        slot = Linkage.store(17, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", voidOfObjectType(), 0, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(17, null, failure);
      }  
    try {
      MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new net.minecraft.util.text.TextComponentString((String) text));
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * Cell 18: casts to RenderGlobal and calls func_72712_a; pause passes field_71438_f.
   */
  private static void renderGlobalCall(Object renderGlobal) {
    Linkage slot = Linkage.cells.get(18);
    if (slot == null)
      try {
        slot = Linkage.store(18, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", voidOfObjectType(), 1, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(18, null, failure);
      }  
    try {
      ((net.minecraft.client.renderer.RenderGlobal) renderGlobal).func_72712_a();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * Cell 19: a fresh iterator over the live set, not over a copy.
   */
  private static Iterator setIterator(Object set) {
    Linkage slot = Linkage.cells.get(19);
    if (slot == null)
      try {
        slot = Linkage.store(19, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", iteratorOfObjectType(), 1, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(19, null, failure);
      }  
    try {
      return ((HashSet<?>) set).iterator();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  private static MethodType iteratorOfObjectType() {
    Class<?>[] parameters = { 
        Object.class };
    return MethodType.methodType(Iterator.class, parameters);
  }
  
  /**
   * Cell 20: hasNext decides when the render loop stops.
   */
  private static boolean iteratorHasNext(Object iterator) {
    Linkage slot = Linkage.cells.get(20);
    if (slot == null)
      try {
        slot = Linkage.store(20, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", boolOfObjectType(), 1, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(20, null, failure);
      }  
    try {
      return ((Iterator<?>) iterator).hasNext();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * One Object argument to a boolean, shared by hasNext and the two unboxing sites.
   */
  private static MethodType boolOfObjectType() {
    Class<?>[] parameters = { 
        Object.class };
    return MethodType.methodType(boolean.class, parameters);
  }
  
  /**
   * Cell 21 returns Object, which onRenderWorld casts to BlockPos.
   */
  private static Object iteratorNext(Object iterator) {
    Linkage slot = Linkage.cells.get(21);
    if (slot == null)
      try {
        slot = Linkage.store(21, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", objectOfObjectType(), 1, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(21, null, failure);
      }  
    try {
      return ((Iterator<?>) iterator).next();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * One Object argument to an Object, shared by next and the three getValue sites.
   */
  private static MethodType objectOfObjectType() {
    Class<?>[] parameters = { 
        Object.class };
    return MethodType.methodType(Object.class, parameters);
  }
  
  /**
   * Cell 22: the render loop's state-to-block call, kept apart from stateBlock and
   * holderStateBlock.
   */
  private static Block stateBlockAt(Object state) {
    Linkage slot = Linkage.cells.get(22);
    if (slot == null)
      try {
        slot = Linkage.store(22, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", blockOfObjectType(), 1, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(22, null, failure);
      }  
    try {
      return ((IBlockState) state).func_177230_c();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * Cell 23: the world lookup behind the render loop's membership check.
   */
  private static IBlockState worldBlockStateAt(Object world, BlockPos pos) {
    Linkage slot = Linkage.cells.get(23);
    if (slot == null)
      try {
        slot = Linkage.store(23, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", stateOfWorldType(), 1, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(23, null, failure);
      }  
    try {
      return ((IBlockAccess) world).func_180495_p(pos);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * Cell 24: casts player to Entity and returns func_70011_f for the point. That value is compared
   * with the range cutoff.
   */
  private static double playerDistanceSq(Object player, double x, double y, double z) {
    Linkage slot = Linkage.cells.get(24);
    if (slot == null)
      try {
        slot = Linkage.store(24, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", worldDoubleType(), 1, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(24, null, failure);
      }  
    try {
      return ((net.minecraft.entity.Entity) player).func_70011_f(x, y, z);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * An Object receiver plus three doubles, returning double.
   */
  private static MethodType worldDoubleType() {
    Class<?>[] parameters = { 
        Object.class, double.class, double.class, double.class };
    return MethodType.methodType(double.class, parameters);
  }
  
  /**
   * Cell 25: x from func_177958_n, widened to double by the caller for the distance check.
   */
  private static int blockX(Object pos) {
    Linkage slot = Linkage.cells.get(25);
    if (slot == null)
      try {
        slot = Linkage.store(25, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", intOfObjectType(), 1, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(25, null, failure);
      }  
    try {
      return ((BlockPos) pos).func_177958_n();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * One Object argument to an int, shared by the six coordinate sites.
   */
  private static MethodType intOfObjectType() {
    Class<?>[] parameters = { 
        Object.class };
    return MethodType.methodType(int.class, parameters);
  }
  
  /**
   * Cell 26: z from func_177952_p for the distance check.
   */
  private static int blockZ(Object pos) {
    Linkage slot = Linkage.cells.get(26);
    if (slot == null)
      try {
        slot = Linkage.store(26, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", intOfObjectType(), 1, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(26, null, failure);
      }  
    try {
      return ((BlockPos) pos).func_177952_p();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * Cell 27: unboxes the range value; a null value throws NullPointerException.
   */
  private static double doubleValueOf(Object value) {
    Linkage slot = Linkage.cells.get(27);
    if (slot == null)
      try {
        slot = Linkage.store(27, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", doubleOfObjectType(), 1, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(27, null, failure);
      }  
    try {
      return ((Double) value).doubleValue();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * One Object argument to a double, for the unboxing site.
   */
  private static MethodType doubleOfObjectType() {
    Class<?>[] parameters = { 
        Object.class };
    return MethodType.methodType(double.class, parameters);
  }
  
  /**
   * Cell 28: reads the slider through Binding.getValue. The caller's cast to Double fails if the
   * setting holds another type.
   */
  private static Object rangeValue(Object setting) {
    Linkage slot = Linkage.cells.get(28);
    if (slot == null)
      try {
        slot = Linkage.store(28, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", objectOfObjectType(), 1, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(28, null, failure);
      }  
    try {
      return ((Binding<?>) setting).getValue();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * Cell 29: the per-position membership test in the render loop.
   */
  private static boolean mapHasBlock(Object map, Object key) {
    Linkage slot = Linkage.cells.get(29);
    if (slot == null)
      try {
        slot = Linkage.store(29, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", pairToBoolType(), 1, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(29, null, failure);
      }  
    try {
      return ((HashMap<?, ?>) map).containsKey(key);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * Cell 30: x again, this time for the offset relative to the render position.
   */
  private static int blockXCopy(Object pos) {
    Linkage slot = Linkage.cells.get(30);
    if (slot == null)
      try {
        slot = Linkage.store(30, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", intOfObjectType(), 1, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(30, null, failure);
      }  
    try {
      return ((BlockPos) pos).func_177958_n();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * Cell 31: reads getRenderPosX through RenderManagerAccessor on the result of func_175598_ae. It
   * takes no arguments, matching noArgDoubleType.
   */
  private static double playerPosX() {
    Linkage slot = Linkage.cells.get(31);
    if (slot == null)
      try {
        slot = Linkage.store(31, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", noArgDoubleType(), 0, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(31, null, failure);
      }  
    try {
      return ((client.mixin.RenderManagerAccessor) MinecraftRef.minecraft.func_175598_ae()).getRenderPosX();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * No parameters and a double result, for the three render-position reads.
   */
  private static MethodType noArgDoubleType() {
    Class<?>[] parameters = {};
    return MethodType.methodType(double.class, parameters);
  }
  
  /**
   * Cell 32: y from func_177956_o, used only for the render offset, since the distance test uses
   * the player's height.
   */
  private static int blockY(Object pos) {
    Linkage slot = Linkage.cells.get(32);
    if (slot == null)
      try {
        slot = Linkage.store(32, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", intOfObjectType(), 1, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(32, null, failure);
      }  
    try {
      return ((BlockPos) pos).func_177956_o();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * Cell 33: getRenderPosY, subtracted from the block's y.
   */
  private static double playerPosY() {
    Linkage slot = Linkage.cells.get(33);
    if (slot == null)
      try {
        slot = Linkage.store(33, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", noArgDoubleType(), 0, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(33, null, failure);
      }  
    try {
      return ((client.mixin.RenderManagerAccessor) MinecraftRef.minecraft.func_175598_ae()).getRenderPosY();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * Cell 34: z again, for the render offset.
   */
  private static int blockZCopy(Object pos) {
    Linkage slot = Linkage.cells.get(34);
    if (slot == null)
      try {
        slot = Linkage.store(34, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", intOfObjectType(), 1, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(34, null, failure);
      }  
    try {
      return ((BlockPos) pos).func_177952_p();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * Cell 35: getRenderPosZ, subtracted from the block's z.
   */
  private static double playerPosZ() {
    Linkage slot = Linkage.cells.get(35);
    if (slot == null)
      try {
        slot = Linkage.store(35, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", noArgDoubleType(), 0, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(35, null, failure);
      }  
    try {
      return ((client.mixin.RenderManagerAccessor) MinecraftRef.minecraft.func_175598_ae()).getRenderPosZ();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * Cell 36: unboxes the value boxValue returned, after the caller's cast to Boolean.
   */
  private static boolean boxEnabled(Object value) {
    Linkage slot = Linkage.cells.get(36);
    if (slot == null)
      try {
        slot = Linkage.store(36, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", boolOfObjectType(), 1, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(36, null, failure);
      }  
    try {
      return ((Boolean) value).booleanValue();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * Cell 37: reads boxSetting through Binding.getValue.
   */
  private static Object boxValue(Object setting) {
    Linkage slot = Linkage.cells.get(37);
    if (slot == null)
      try {
        slot = Linkage.store(37, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", objectOfObjectType(), 1, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(37, null, failure);
      }  
    try {
      return ((Binding<?>) setting).getValue();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * Cell 38: passes the centre coordinates and the colour to WorldShapes.drawTracer.
   */
  private static void renderBox(double x, double y, double z, Color color) {
    Linkage slot = Linkage.cells.get(38);
    if (slot == null)
      try {
        slot = Linkage.store(38, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", drawBoxType(), 0, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(38, null, failure);
      }  
    try {
      WorldShapes.drawTracer(x, y, z, color);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * Three doubles and a Color, no result.
   */
  private static MethodType drawBoxType() {
    Class<?>[] parameters = { 
        double.class, double.class, double.class, Color.class };
    return MethodType.methodType(void.class, parameters);
  }
  
  /**
   * Cell 39: calls getColorAt on owner, which must be a BlockHighlight2.
   */
  private static Color colorForPos(Object owner, BlockPos pos) {
    Linkage slot = Linkage.cells.get(39);
    if (slot == null)
      try {
        slot = Linkage.store(39, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", colorOfObjectPosType(), 1, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(39, null, failure);
      }  
    try {
      return ((BlockHighlight2) owner).getColorAt(pos);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * An Object receiver and a BlockPos to a Color, shared by both colour sites.
   */
  private static MethodType colorOfObjectPosType() {
    Class<?>[] parameters = { 
        Object.class, BlockPos.class };
    return MethodType.methodType(Color.class, parameters);
  }
  
  /**
   * Cell 40: unboxes the outline value after the caller's cast to Boolean.
   */
  private static boolean outlineEnabled(Object value) {
    Linkage slot = Linkage.cells.get(40);
    if (slot == null)
      try {
        slot = Linkage.store(40, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", boolOfObjectType(), 1, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(40, null, failure);
      }  
    try {
      return ((Boolean) value).booleanValue();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * Cell 41: reads outlineSetting through Binding.getValue.
   */
  private static Object outlineValue(Object setting) {
    Linkage slot = Linkage.cells.get(41);
    if (slot == null)
      try {
        slot = Linkage.store(41, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", objectOfObjectType(), 1, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(41, null, failure);
      }  
    try {
      return ((Binding<?>) setting).getValue();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * Cell 42: passes everything to WorldShapes.drawBox with both flags as given; onRenderWorld
   * passes true, true.
   */
  private static void renderOutline(BlockPos pos, AxisAlignedBB box, boolean firstFlag, boolean secondFlag, Color color) {
    Linkage slot = Linkage.cells.get(42);
    if (slot == null)
      try {
        slot = Linkage.store(42, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", outlineType(), 0, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(42, null, failure);
      }  
    try {
      WorldShapes.drawBox(pos, box, firstFlag, secondFlag, color);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * BlockPos, AxisAlignedBB, two booleans and a Color, no result.
   */
  private static MethodType outlineType() {
    Class<?>[] parameters = { 
        BlockPos.class, AxisAlignedBB.class, boolean.class, boolean.class, Color.class };
    return MethodType.methodType(void.class, parameters);
  }
  
  /**
   * Cell 43: func_185900_c on the state with world and pos gives the box handed to drawBox.
   */
  private static AxisAlignedBB boundingBox(Object state, IBlockAccess world, BlockPos pos) {
    Linkage slot = Linkage.cells.get(43);
    if (slot == null)
      try {
        slot = Linkage.store(43, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", boundingBoxType(), 1, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(43, null, failure);
      }  
    try {
      return ((IBlockState) state).func_185900_c(world, pos);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * An Object receiver, an IBlockAccess and a BlockPos to an AxisAlignedBB.
   */
  private static MethodType boundingBoxType() {
    Class<?>[] parameters = { 
        Object.class, IBlockAccess.class, BlockPos.class };
    return MethodType.methodType(AxisAlignedBB.class, parameters);
  }
  
  /**
   * Cell 44: the third world lookup in one render iteration, used for the outline.
   */
  private static IBlockState worldStateAt(Object world, BlockPos pos) {
    Linkage slot = Linkage.cells.get(44);
    if (slot == null)
      try {
        slot = Linkage.store(44, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", stateOfWorldType(), 1, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(44, null, failure);
      }  
    try {
      return ((IBlockAccess) world).func_180495_p(pos);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * Cell 45: the second getColorAt call in a render iteration, this one for the outline.
   */
  private static Color colorForPosAlt(Object owner, BlockPos pos) {
    Linkage slot = Linkage.cells.get(45);
    if (slot == null)
      try {
        slot = Linkage.store(45, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", colorOfObjectPosType(), 1, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(45, null, failure);
      }  
    try {
      return ((BlockHighlight2) owner).getColorAt(pos);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * Cell 46: GL11.glColor4f sets the current colour that later vertices use.
   */
  private static void setColor(float red, float green, float blue, float alpha) {
    Linkage slot = Linkage.cells.get(46);
    if (slot == null)
      try {
        slot = Linkage.store(46, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", setColorType(), 0, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(46, null, failure);
      }  
    try {
      org.lwjgl.opengl.GL11.glColor4f(red, green, blue, alpha);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * Four floats and no result, for the colour reset.
   */
  private static MethodType setColorType() {
    Class<?>[] parameters = { 
        float.class, float.class, float.class, float.class };
    return MethodType.methodType(void.class, parameters);
  }
  
  /**
   * Cell 47: put returns the previous label for the key, and addBlock ignores it.
   */
  private static Object mapPut(Object map, Object key, Object value) {
    Linkage slot = Linkage.cells.get(47);
    if (slot == null)
      try {
        slot = Linkage.store(47, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", mapPutType(), 1, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(47, null, failure);
      }  
    try {
      return ((HashMap<Block, ColorLabel>) map).put((Block) key, (ColorLabel) value);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
  
  /**
   * Three Object arguments to an Object, for HashMap.put.
   */
  private static MethodType mapPutType() {
    Class<?>[] parameters = { 
        Object.class, Object.class, Object.class };
    return MethodType.methodType(Object.class, parameters);
  }
  
  /**
   * Cell 48, the last index of the 49-cell array: refreshes the newly added label.
   */
  private static void startHandler(Object handler) {
    Linkage slot = Linkage.cells.get(48);
    if (slot == null)
      try {
        slot = Linkage.store(48, 
            Linkage.bootstrap(bootstrapHandle(), MethodHandles.lookup(), "", voidOfObjectType(), 1, "", "", ""), null);
      } catch (LinkageError failure) {
        slot = Linkage.store(48, null, failure);
      }  
    try {
      ((ColorLabel) handler).refresh();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    } 
  }
}
