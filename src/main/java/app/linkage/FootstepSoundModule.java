package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class FootstepSoundModule
  extends PanelState
{
  public BooleanLinkageCall enabledSetting;
  public static boolean paused;
  public static boolean disabled;
  
  @Override
  public void resume()
  {
    boolean bool = disabled;
    if ((!bool) && (!bool))
    {
      sendSelf(this);
      if ((!bool) && (!bool)) {
        return;
      }
    }
  }
  
  @EventHandler
  public void onAttack(EntityWrapper event)
  {
    boolean bool = disabled;
    if ((!bool) && (!bool))
    {
      if (event.entity instanceof EntityLivingBase)
      {
        if ((bool) || (bool)) {
          return;
        }
        // block part of the redstone block's state id
        Block block = blockById(stateToMeta(defaultState(Blocks.field_150451_bX)) & 0xFFF);
        if ((bool) || (bool)) {
          return;
        }
        if (materialOf(blockState(block)) != Material.field_151579_a)
        {
          if ((bool) || (bool)) {
            return;
          }
          SoundType soundType = soundTypeOf(block, stateFromMeta(stateToMetaA(blockStateOf(Blocks.field_150451_bX))), minecraft().field_71441_e, new BlockPos(event.entity.field_70165_t, event.entity.field_70163_u, event.entity.field_70161_v), null);
          if ((bool) || (bool)) {
            return;
          }
          if (isEnabled((Boolean)value(((FootstepSoundModule)cast(Registry.instance, FootstepSoundModule.class)).enabledSetting)))
          {
            if ((bool) || (bool)) {
              return;
            }
            playSound(MinecraftRef.minecraft.field_71441_e, new BlockPos(event.entity.field_70165_t, event.entity.field_70163_u, event.entity.field_70161_v), soundEventOf(soundType), SoundCategory.BLOCKS, (volumeOf(soundType) + 1.0F) / 2.0F, pitchOf(soundType) * 0.8F, false);
            if (bool) {
              return;
            }
          }
        }
        if (bool) {
          return;
        }
        // metadata part of the redstone block's state id
        spawnParticles(MinecraftRef.minecraft.field_71452_i, new BlockPos(event.entity.field_70165_t, event.entity.field_70163_u, event.entity.field_70161_v), particleState(block, stateToMetaB(defaultStateOf(Blocks.field_150451_bX)) >> 12 & 0xFF));
        if (bool) {
          return;
        }
      }
      if (!bool) {
        return;
      }
    }
  }
  
  @Override
  public void pause()
  {
    boolean bool = disabled;
    if ((!bool) && (!bool))
    {
      sendInitial(this);
      if ((!bool) && (!bool)) {
        return;
      }
    }
  }
  
  @Override
  public void init()
  {
    boolean bool = disabled;
    if ((!bool) && (!bool))
    {
      this.enabledSetting = new BooleanLinkageCall(StringDecoder.decode("", 988381990), this, StringDecoder.decode("", 920183940), true);
      if ((!bool) && (!bool)) {
        return;
      }
    }
  }
  
  public FootstepSoundModule()
  {
    super(StringDecoder.decode("", -1783598545), StringDecoder.decode("", -577528937), Category.RENDER);
  }
  
  private static void sendSelf(Object paramObject)
  {
    CallSiteCache localCallSiteCache = CallSiteCache.cells.get(0);
    if (localCallSiteCache == null) {
      try
      {
        localCallSiteCache = CallSiteCache.keep(0, CallSiteCache.site(bootstrap(), MethodHandles.lookup(), "", voidObjectType(), 0, "", "", ""), null);
      }
      catch (LinkageError localLinkageError)
      {
        localCallSiteCache = CallSiteCache.keep(0, null, localLinkageError);
      }
    }
    try
    {
      EventBus.unregisterAll(paramObject);
    }
    catch (Throwable localThrowable)
    {
      throw CallSiteCache.pass(localThrowable);
    }
  }
  
  private static MethodHandle bootstrap()
  {
    CallSiteCache localCallSiteCache = CallSiteCache.cells.get(1);
    if (localCallSiteCache == null) {
      try
      {
        localCallSiteCache = CallSiteCache.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
      }
      catch (ReflectiveOperationException localReflectiveOperationException)
      {
        localCallSiteCache = CallSiteCache.keep(1, null, CallSiteCache.failure(localReflectiveOperationException));
      }
      catch (LinkageError localLinkageError)
      {
        localCallSiteCache = CallSiteCache.keep(1, null, localLinkageError);
      }
    }
    return (MethodHandle)localCallSiteCache.get();
  }
  
  private static MethodType bootstrapType()
  {
    Class<?>[] arrayOfClass = { Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class };
    
    return MethodType.methodType(Object.class, arrayOfClass);
  }
  
  private static MethodType voidObjectType()
  {
    Class<?>[] arrayOfClass = { Object.class };
    
    return MethodType.methodType(Void.TYPE, arrayOfClass);
  }
  
  private static Block blockById(int paramInt)
  {
    CallSiteCache localCallSiteCache = CallSiteCache.cells.get(2);
    if (localCallSiteCache == null) {
      try
      {
        localCallSiteCache = CallSiteCache.keep(2, CallSiteCache.site(bootstrap(), MethodHandles.lookup(), "", blockByIdType(), 0, "", "", ""), null);
      }
      catch (LinkageError localLinkageError)
      {
        localCallSiteCache = CallSiteCache.keep(2, null, localLinkageError);
      }
    }
    try
    {
      return Block.func_149729_e(paramInt);
    }
    catch (Throwable localThrowable)
    {
      throw CallSiteCache.pass(localThrowable);
    }
  }
  
  private static MethodType blockByIdType()
  {
    Class<?>[] arrayOfClass = { Integer.TYPE };
    
    return MethodType.methodType(Block.class, arrayOfClass);
  }
  
  private static int stateToMeta(IBlockState paramIBlockState)
  {
    CallSiteCache localCallSiteCache = CallSiteCache.cells.get(3);
    if (localCallSiteCache == null) {
      try
      {
        localCallSiteCache = CallSiteCache.keep(3, CallSiteCache.site(bootstrap(), MethodHandles.lookup(), "", stateToMetaType(), 0, "", "", ""), null);
      }
      catch (LinkageError localLinkageError)
      {
        localCallSiteCache = CallSiteCache.keep(3, null, localLinkageError);
      }
    }
    try
    {
      return Block.func_176210_f(paramIBlockState);
    }
    catch (Throwable localThrowable)
    {
      throw CallSiteCache.pass(localThrowable);
    }
  }
  
  private static MethodType stateToMetaType()
  {
    Class<?>[] arrayOfClass = { IBlockState.class };
    
    return MethodType.methodType(Integer.TYPE, arrayOfClass);
  }
  
  private static IBlockState defaultState(Object paramObject)
  {
    CallSiteCache localCallSiteCache = CallSiteCache.cells.get(4);
    if (localCallSiteCache == null) {
      try
      {
        localCallSiteCache = CallSiteCache.keep(4, CallSiteCache.site(bootstrap(), MethodHandles.lookup(), "", defaultStateType(), 1, "", "", ""), null);
      }
      catch (LinkageError localLinkageError)
      {
        localCallSiteCache = CallSiteCache.keep(4, null, localLinkageError);
      }
    }
    try
    {
      return ((Block) paramObject).func_176223_P();
    }
    catch (Throwable localThrowable)
    {
      throw CallSiteCache.pass(localThrowable);
    }
  }
  
  private static MethodType defaultStateType()
  {
    Class<?>[] arrayOfClass = { Object.class };
    
    return MethodType.methodType(IBlockState.class, arrayOfClass);
  }
  
  private static Material materialOf(Object paramObject)
  {
    CallSiteCache localCallSiteCache = CallSiteCache.cells.get(5);
    if (localCallSiteCache == null) {
      try
      {
        localCallSiteCache = CallSiteCache.keep(5, CallSiteCache.site(bootstrap(), MethodHandles.lookup(), "", materialOfType(), 1, "", "", ""), null);
      }
      catch (LinkageError localLinkageError)
      {
        localCallSiteCache = CallSiteCache.keep(5, null, localLinkageError);
      }
    }
    try
    {
      return ((IBlockState) paramObject).func_185904_a();
    }
    catch (Throwable localThrowable)
    {
      throw CallSiteCache.pass(localThrowable);
    }
  }
  
  private static MethodType materialOfType()
  {
    Class<?>[] arrayOfClass = { Object.class };
    
    return MethodType.methodType(Material.class, arrayOfClass);
  }
  
  private static IBlockState blockState(Object paramObject)
  {
    CallSiteCache localCallSiteCache = CallSiteCache.cells.get(6);
    if (localCallSiteCache == null) {
      try
      {
        localCallSiteCache = CallSiteCache.keep(6, CallSiteCache.site(bootstrap(), MethodHandles.lookup(), "", defaultStateType(), 1, "", "", ""), null);
      }
      catch (LinkageError localLinkageError)
      {
        localCallSiteCache = CallSiteCache.keep(6, null, localLinkageError);
      }
    }
    try
    {
      return ((Block) paramObject).func_176223_P();
    }
    catch (Throwable localThrowable)
    {
      throw CallSiteCache.pass(localThrowable);
    }
  }
  
  private static SoundType soundTypeOf(Object paramObject1, IBlockState paramIBlockState, World paramWorld, BlockPos paramBlockPos, Entity paramEntity)
  {
    CallSiteCache localCallSiteCache = CallSiteCache.cells.get(7);
    if (localCallSiteCache == null) {
      try
      {
        localCallSiteCache = CallSiteCache.keep(7, CallSiteCache.site(bootstrap(), MethodHandles.lookup(), "", soundTypeOfType(), 1, "", "", ""), null);
      }
      catch (LinkageError localLinkageError)
      {
        localCallSiteCache = CallSiteCache.keep(7, null, localLinkageError);
      }
    }
    try
    {
      return ((Block) paramObject1).getSoundType(paramIBlockState, paramWorld, paramBlockPos, paramEntity);
    }
    catch (Throwable localThrowable)
    {
      throw CallSiteCache.pass(localThrowable);
    }
  }
  
  private static MethodType soundTypeOfType()
  {
    Class<?>[] arrayOfClass = { Object.class, IBlockState.class, World.class, BlockPos.class, Entity.class };
    
    return MethodType.methodType(SoundType.class, arrayOfClass);
  }
  
  private static IBlockState stateFromMeta(int paramInt)
  {
    CallSiteCache localCallSiteCache = CallSiteCache.cells.get(8);
    if (localCallSiteCache == null) {
      try
      {
        localCallSiteCache = CallSiteCache.keep(8, CallSiteCache.site(bootstrap(), MethodHandles.lookup(), "", stateFromMetaType(), 0, "", "", ""), null);
      }
      catch (LinkageError localLinkageError)
      {
        localCallSiteCache = CallSiteCache.keep(8, null, localLinkageError);
      }
    }
    try
    {
      return Block.func_176220_d(paramInt);
    }
    catch (Throwable localThrowable)
    {
      throw CallSiteCache.pass(localThrowable);
    }
  }
  
  private static MethodType stateFromMetaType()
  {
    Class<?>[] arrayOfClass = { Integer.TYPE };
    
    return MethodType.methodType(IBlockState.class, arrayOfClass);
  }
  
  private static int stateToMetaA(IBlockState paramIBlockState)
  {
    CallSiteCache localCallSiteCache = CallSiteCache.cells.get(9);
    if (localCallSiteCache == null) {
      try
      {
        localCallSiteCache = CallSiteCache.keep(9, CallSiteCache.site(bootstrap(), MethodHandles.lookup(), "", stateToMetaType(), 0, "", "", ""), null);
      }
      catch (LinkageError localLinkageError)
      {
        localCallSiteCache = CallSiteCache.keep(9, null, localLinkageError);
      }
    }
    try
    {
      return Block.func_176210_f(paramIBlockState);
    }
    catch (Throwable localThrowable)
    {
      throw CallSiteCache.pass(localThrowable);
    }
  }
  
  private static IBlockState blockStateOf(Object paramObject)
  {
    CallSiteCache localCallSiteCache = CallSiteCache.cells.get(10);
    if (localCallSiteCache == null) {
      try
      {
        localCallSiteCache = CallSiteCache.keep(10, CallSiteCache.site(bootstrap(), MethodHandles.lookup(), "", defaultStateType(), 1, "", "", ""), null);
      }
      catch (LinkageError localLinkageError)
      {
        localCallSiteCache = CallSiteCache.keep(10, null, localLinkageError);
      }
    }
    try
    {
      return ((Block) paramObject).func_176223_P();
    }
    catch (Throwable localThrowable)
    {
      throw CallSiteCache.pass(localThrowable);
    }
  }
  
  private static Minecraft minecraft()
  {
    CallSiteCache localCallSiteCache = CallSiteCache.cells.get(11);
    if (localCallSiteCache == null) {
      try
      {
        localCallSiteCache = CallSiteCache.keep(11, CallSiteCache.site(bootstrap(), MethodHandles.lookup(), "", minecraftType(), 0, "", "", ""), null);
      }
      catch (LinkageError localLinkageError)
      {
        localCallSiteCache = CallSiteCache.keep(11, null, localLinkageError);
      }
    }
    try
    {
      return Minecraft.func_71410_x();
    }
    catch (Throwable localThrowable)
    {
      throw CallSiteCache.pass(localThrowable);
    }
  }
  
  private static MethodType minecraftType()
  {
    Class<?>[] arrayOfClass = {};
    return MethodType.methodType(Minecraft.class, arrayOfClass);
  }
  
  private static boolean isEnabled(Object paramObject)
  {
    CallSiteCache localCallSiteCache = CallSiteCache.cells.get(12);
    if (localCallSiteCache == null) {
      try
      {
        localCallSiteCache = CallSiteCache.keep(12, CallSiteCache.site(bootstrap(), MethodHandles.lookup(), "", booleanType(), 1, "", "", ""), null);
      }
      catch (LinkageError localLinkageError)
      {
        localCallSiteCache = CallSiteCache.keep(12, null, localLinkageError);
      }
    }
    try
    {
      return ((Boolean) paramObject).booleanValue();
    }
    catch (Throwable localThrowable)
    {
      throw CallSiteCache.pass(localThrowable);
    }
  }
  
  private static MethodType booleanType()
  {
    Class<?>[] arrayOfClass = { Object.class };
    
    return MethodType.methodType(Boolean.TYPE, arrayOfClass);
  }
  
  private static Object value(Object paramObject)
  {
    CallSiteCache localCallSiteCache = CallSiteCache.cells.get(13);
    if (localCallSiteCache == null) {
      try
      {
        localCallSiteCache = CallSiteCache.keep(13, CallSiteCache.site(bootstrap(), MethodHandles.lookup(), "", objectType(), 1, "", "", ""), null);
      }
      catch (LinkageError localLinkageError)
      {
        localCallSiteCache = CallSiteCache.keep(13, null, localLinkageError);
      }
    }
    try
    {
      return ((Binding) paramObject).getValue();
    }
    catch (Throwable localThrowable)
    {
      throw CallSiteCache.pass(localThrowable);
    }
  }
  
  private static MethodType objectType()
  {
    Class<?>[] arrayOfClass = { Object.class };
    
    return MethodType.methodType(Object.class, arrayOfClass);
  }
  
  private static PanelState cast(Object paramObject, Class paramClass)
  {
    CallSiteCache localCallSiteCache = CallSiteCache.cells.get(14);
    if (localCallSiteCache == null) {
      try
      {
        localCallSiteCache = CallSiteCache.keep(14, CallSiteCache.site(bootstrap(), MethodHandles.lookup(), "", castType(), 1, "", "", ""), null);
      }
      catch (LinkageError localLinkageError)
      {
        localCallSiteCache = CallSiteCache.keep(14, null, localLinkageError);
      }
    }
    try
    {
      return ((HandlerRegistry) paramObject).getModule(paramClass);
    }
    catch (Throwable localThrowable)
    {
      throw CallSiteCache.pass(localThrowable);
    }
  }
  
  private static MethodType castType()
  {
    Class<?>[] arrayOfClass = { Object.class, Class.class };
    
    return MethodType.methodType(PanelState.class, arrayOfClass);
  }
  
  private static void playSound(Object paramObject1, BlockPos paramBlockPos, SoundEvent paramSoundEvent, SoundCategory paramSoundCategory, float paramFloat1, float paramFloat2, boolean paramBoolean)
  {
    CallSiteCache localCallSiteCache = CallSiteCache.cells.get(15);
    if (localCallSiteCache == null) {
      try
      {
        localCallSiteCache = CallSiteCache.keep(15, CallSiteCache.site(bootstrap(), MethodHandles.lookup(), "", playSoundType(), 1, "", "", ""), null);
      }
      catch (LinkageError localLinkageError)
      {
        localCallSiteCache = CallSiteCache.keep(15, null, localLinkageError);
      }
    }
    try
    {
      ((WorldClient) paramObject1).func_184156_a(paramBlockPos, paramSoundEvent, paramSoundCategory, paramFloat1, paramFloat2, paramBoolean);
    }
    catch (Throwable localThrowable)
    {
      throw CallSiteCache.pass(localThrowable);
    }
  }
  
  private static MethodType playSoundType()
  {
    Class<?>[] arrayOfClass = { Object.class, BlockPos.class, SoundEvent.class, SoundCategory.class, Float.TYPE, Float.TYPE, Boolean.TYPE };
    
    return MethodType.methodType(Void.TYPE, arrayOfClass);
  }
  
  private static SoundEvent soundEventOf(Object paramObject)
  {
    CallSiteCache localCallSiteCache = CallSiteCache.cells.get(16);
    if (localCallSiteCache == null) {
      try
      {
        localCallSiteCache = CallSiteCache.keep(16, CallSiteCache.site(bootstrap(), MethodHandles.lookup(), "", soundEventOfType(), 1, "", "", ""), null);
      }
      catch (LinkageError localLinkageError)
      {
        localCallSiteCache = CallSiteCache.keep(16, null, localLinkageError);
      }
    }
    try
    {
      return ((SoundType) paramObject).func_185845_c();
    }
    catch (Throwable localThrowable)
    {
      throw CallSiteCache.pass(localThrowable);
    }
  }
  
  private static MethodType soundEventOfType()
  {
    Class<?>[] arrayOfClass = { Object.class };
    
    return MethodType.methodType(SoundEvent.class, arrayOfClass);
  }
  
  private static float volumeOf(Object paramObject)
  {
    CallSiteCache localCallSiteCache = CallSiteCache.cells.get(17);
    if (localCallSiteCache == null) {
      try
      {
        localCallSiteCache = CallSiteCache.keep(17, CallSiteCache.site(bootstrap(), MethodHandles.lookup(), "", floatType(), 1, "", "", ""), null);
      }
      catch (LinkageError localLinkageError)
      {
        localCallSiteCache = CallSiteCache.keep(17, null, localLinkageError);
      }
    }
    try
    {
      return ((SoundType) paramObject).func_185843_a();
    }
    catch (Throwable localThrowable)
    {
      throw CallSiteCache.pass(localThrowable);
    }
  }
  
  private static MethodType floatType()
  {
    Class<?>[] arrayOfClass = { Object.class };
    
    return MethodType.methodType(Float.TYPE, arrayOfClass);
  }
  
  private static float pitchOf(Object paramObject)
  {
    CallSiteCache localCallSiteCache = CallSiteCache.cells.get(18);
    if (localCallSiteCache == null) {
      try
      {
        localCallSiteCache = CallSiteCache.keep(18, CallSiteCache.site(bootstrap(), MethodHandles.lookup(), "", floatType(), 1, "", "", ""), null);
      }
      catch (LinkageError localLinkageError)
      {
        localCallSiteCache = CallSiteCache.keep(18, null, localLinkageError);
      }
    }
    try
    {
      return ((SoundType) paramObject).func_185847_b();
    }
    catch (Throwable localThrowable)
    {
      throw CallSiteCache.pass(localThrowable);
    }
  }
  
  private static void spawnParticles(Object paramObject, BlockPos paramBlockPos, IBlockState paramIBlockState)
  {
    CallSiteCache localCallSiteCache = CallSiteCache.cells.get(19);
    if (localCallSiteCache == null) {
      try
      {
        localCallSiteCache = CallSiteCache.keep(19, CallSiteCache.site(bootstrap(), MethodHandles.lookup(), "", spawnParticlesType(), 1, "", "", ""), null);
      }
      catch (LinkageError localLinkageError)
      {
        localCallSiteCache = CallSiteCache.keep(19, null, localLinkageError);
      }
    }
    try
    {
      ((ParticleManager) paramObject).func_180533_a(paramBlockPos, paramIBlockState);
    }
    catch (Throwable localThrowable)
    {
      throw CallSiteCache.pass(localThrowable);
    }
  }
  
  private static MethodType spawnParticlesType()
  {
    Class<?>[] arrayOfClass = { Object.class, BlockPos.class, IBlockState.class };
    
    return MethodType.methodType(Void.TYPE, arrayOfClass);
  }
  
  private static IBlockState particleState(Object paramObject, int paramInt)
  {
    CallSiteCache localCallSiteCache = CallSiteCache.cells.get(20);
    if (localCallSiteCache == null) {
      try
      {
        localCallSiteCache = CallSiteCache.keep(20, CallSiteCache.site(bootstrap(), MethodHandles.lookup(), "", particleStateType(), 1, "", "", ""), null);
      }
      catch (LinkageError localLinkageError)
      {
        localCallSiteCache = CallSiteCache.keep(20, null, localLinkageError);
      }
    }
    try
    {
      return ((Block) paramObject).func_176203_a(paramInt);
    }
    catch (Throwable localThrowable)
    {
      throw CallSiteCache.pass(localThrowable);
    }
  }
  
  private static MethodType particleStateType()
  {
    Class<?>[] arrayOfClass = { Object.class, Integer.TYPE };
    
    return MethodType.methodType(IBlockState.class, arrayOfClass);
  }
  
  private static int stateToMetaB(IBlockState paramIBlockState)
  {
    CallSiteCache localCallSiteCache = CallSiteCache.cells.get(21);
    if (localCallSiteCache == null) {
      try
      {
        localCallSiteCache = CallSiteCache.keep(21, CallSiteCache.site(bootstrap(), MethodHandles.lookup(), "", stateToMetaType(), 0, "", "", ""), null);
      }
      catch (LinkageError localLinkageError)
      {
        localCallSiteCache = CallSiteCache.keep(21, null, localLinkageError);
      }
    }
    try
    {
      return Block.func_176210_f(paramIBlockState);
    }
    catch (Throwable localThrowable)
    {
      throw CallSiteCache.pass(localThrowable);
    }
  }
  
  private static IBlockState defaultStateOf(Object paramObject)
  {
    CallSiteCache localCallSiteCache = CallSiteCache.cells.get(22);
    if (localCallSiteCache == null) {
      try
      {
        localCallSiteCache = CallSiteCache.keep(22, CallSiteCache.site(bootstrap(), MethodHandles.lookup(), "", defaultStateType(), 1, "", "", ""), null);
      }
      catch (LinkageError localLinkageError)
      {
        localCallSiteCache = CallSiteCache.keep(22, null, localLinkageError);
      }
    }
    try
    {
      return ((Block) paramObject).func_176223_P();
    }
    catch (Throwable localThrowable)
    {
      throw CallSiteCache.pass(localThrowable);
    }
  }
  
  private static void sendInitial(Object paramObject)
  {
    CallSiteCache localCallSiteCache = CallSiteCache.cells.get(23);
    if (localCallSiteCache == null) {
      try
      {
        localCallSiteCache = CallSiteCache.keep(23, CallSiteCache.site(bootstrap(), MethodHandles.lookup(), "", voidObjectType(), 0, "", "", ""), null);
      }
      catch (LinkageError localLinkageError)
      {
        localCallSiteCache = CallSiteCache.keep(23, null, localLinkageError);
      }
    }
    try
    {
      EventBus.dispatchToAll(paramObject);
    }
    catch (Throwable localThrowable)
    {
      throw CallSiteCache.pass(localThrowable);
    }
  }
  
  // One slot per linked call site; a failed link keeps its error and rethrows it on every use.
  private static final class CallSiteCache
  {
    static final AtomicReferenceArray<CallSiteCache> cells = new AtomicReferenceArray<>(24);
    final Object value;
    final LinkageError error;
    
    CallSiteCache(Object paramObject, LinkageError paramLinkageError)
    {
      this.value = paramObject;
      this.error = paramLinkageError;
    }
    
    static CallSiteCache keep(int paramInt, Object paramObject, LinkageError paramLinkageError)
    {
      cells.compareAndSet(paramInt, null, new CallSiteCache(paramObject, paramLinkageError));
      return cells.get(paramInt);
    }
    
    Object get()
    {
      if (this.error != null) {
        throw this.error;
      }
      return this.value;
    }
    
    // Runs the bootstrap and checks that the call site has the requested type (third argument).
    static Object site(MethodHandle paramMethodHandle, Object... paramVarArgs)
    {
      try
      {
        Object localObject = paramMethodHandle.invokeWithArguments(paramVarArgs);
        if (!(localObject instanceof CallSite)) {
          throw new ClassCastException();
        }
        if (!((CallSite)localObject).getTarget().type().equals(paramVarArgs[2])) {
          throw new WrongMethodTypeException();
        }
        return localObject;
      }
      catch (Error localError)
      {
        throw localError;
      }
      catch (Throwable localThrowable)
      {
        throw new BootstrapMethodError(localThrowable);
      }
    }
    
    static Object constant(MethodHandle paramMethodHandle, Object... paramVarArgs)
    {
      try
      {
        if ((paramMethodHandle.type().parameterCount() < 2) || (paramMethodHandle.type().parameterType(0) != MethodHandles.Lookup.class)) {
          throw new BootstrapMethodError();
        }
        return MethodHandles.identity((Class<?>)paramVarArgs[2]).invoke(paramMethodHandle.invokeWithArguments(paramVarArgs));
      }
      catch (Error localError)
      {
        throw localError;
      }
      catch (Throwable localThrowable)
      {
        throw new BootstrapMethodError(localThrowable);
      }
    }
    
    static LinkageError failure(ReflectiveOperationException paramReflectiveOperationException)
    {
      if (paramReflectiveOperationException.getCause() instanceof LinkageError) {
        return (LinkageError)paramReflectiveOperationException.getCause();
      }
      LinkageError localLinkageError = new IncompatibleClassChangeError(paramReflectiveOperationException.getMessage());
      if ((paramReflectiveOperationException instanceof IllegalAccessException)) {
        localLinkageError = new IllegalAccessError(paramReflectiveOperationException.getMessage());
      }
      if ((paramReflectiveOperationException instanceof NoSuchMethodException)) {
        localLinkageError = new NoSuchMethodError(paramReflectiveOperationException.getMessage());
      }
      if ((paramReflectiveOperationException instanceof NoSuchFieldException)) {
        localLinkageError = new NoSuchFieldError(paramReflectiveOperationException.getMessage());
      }
      localLinkageError.initCause(paramReflectiveOperationException.getCause() == null ? paramReflectiveOperationException : paramReflectiveOperationException.getCause());
      return localLinkageError;
    }
    
    // Rethrows any throwable without it having to be declared.
    static <T extends Throwable> RuntimeException pass(Throwable paramThrowable)
      throws T
    {
      throw (T)paramThrowable;
    }
  }
}
