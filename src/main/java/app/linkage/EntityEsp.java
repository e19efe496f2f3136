package app.linkage;

import java.awt.Color;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityEnderCrystal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Timer;
import net.minecraft.util.math.Vec3d;

import client.mixin.MinecraftAccessor;
import client.mixin.RenderCamera;
import client.mixin.RenderManagerAccessor;

public class EntityEsp extends PanelState {

  public EntityEsp() {
    super(
        StringDecoder.decode("", -1648179229),
        StringDecoder.decode("", 1100438958),
        Category.RENDER);
  }

  public static boolean guardFlag;

  public BooleanLinkageCall checkPlayers;

  public BooleanLinkageCall checkMobs;

  public BooleanLinkageCall checkAnimals;

  public BooleanLinkageCall checkCrystals;

  public BooleanLinkageCall drawTracer;

  public SliderSetting range;

  public ColorLabel playerColor;

  public ColorLabel hostileColor;

  public ColorLabel defaultPlayerColor;

  public ColorLabel teamColor;

  public ColorLabel crystalColor;

  @Override
  public void init() {
    boolean skip = guardFlag;
    if (!skip && !skip) {
      checkPlayers =
          new BooleanLinkageCall(
              StringDecoder.decode("", -1523242047),
              this,
              StringDecoder.decode("", -1241838686),
              (0x71D88F4E ^ 0x71D88F4E) != 0);
      if (!skip && !skip) {
        checkMobs =
            new BooleanLinkageCall(
                StringDecoder.decode("", 128417226),
                this,
                StringDecoder.decode("", 974960260),
                (0x12CE737E ^ 0x12CE737E) != 0);
        if (!skip && !skip) {
          checkAnimals =
              new BooleanLinkageCall(
                  StringDecoder.decode("", 186424195),
                  this,
                  StringDecoder.decode("", 360053127),
                  (0x54D150DC ^ 0x54D150DD) != 0);
          if (!skip && !skip) {
            checkCrystals =
                new BooleanLinkageCall(
                    StringDecoder.decode("", -1137984635),
                    this,
                    StringDecoder.decode("", 1836421857),
                    (0x614D0AFF ^ 0x614D0AFF) != 0);
            if (!skip && !skip) {
              drawTracer =
                  new BooleanLinkageCall(
                      StringDecoder.decode("", 1848498834),
                      this,
                      StringDecoder.decode("", -962776425),
                      (0xE1BF007 ^ 0xE1BF006) != 0);
              if (!skip && !skip) {
                range =
                    new SliderSetting(
                        StringDecoder.decode("", 1383155517),
                        this,
                        StringDecoder.decode("", 1889925887),
                        1.5,
                        0.1,
                        3.0);
                if (!skip && !skip) {
                  playerColor =
                      new ColorLabel(
                          StringDecoder.decode("", 1994840114),
                          StringDecoder.decode("", 1797004897),
                          0xACA11683 ^ 0xACA11683,
                          0x5C13BB51 ^ 0x5C13BBB7,
                          0xA61CEAAE ^ 0xA61CEA51,
                          StringDecoder.decode("", -1354029912),
                          StringDecoder.decode("", 602717225));
                  if (!skip && !skip) {
                    hostileColor =
                        new ColorLabel(
                            StringDecoder.decode("", 1878403041),
                            StringDecoder.decode("", 1244937354),
                            0x5B07A6EA ^ 0x5B07A6C2,
                            0xDE57D1E7 ^ 0xDE57D19B,
                            0x283CF5BE ^ 0x283CF5A1,
                            StringDecoder.decode("", 1961863079),
                            StringDecoder.decode("", -1568464606));
                    if (!skip && !skip) {
                      defaultPlayerColor =
                          new ColorLabel(
                              StringDecoder.decode("", 934964248),
                              StringDecoder.decode("", 61860495),
                              0xA265F160 ^ 0xA265F19F,
                              0x59F671EB ^ 0x59F671EB,
                              0xE9BC49F ^ 0xE9BC49F,
                              StringDecoder.decode("", 2087513531),
                              StringDecoder.decode("", 1088766065));
                      if (!skip && !skip) {
                        teamColor =
                            new ColorLabel(
                                StringDecoder.decode("", 1522461158),
                                StringDecoder.decode("", 1466636224),
                                (0xA6C50507 ^ 0xA6C50506) != 0,
                                0x7BACE02E ^ 0x7BACE0D1,
                                0x7A083560 ^ 0x7A083560,
                                0xF544E407 ^ 0xF544E407,
                                StringDecoder.decode("", 388263898),
                                StringDecoder.decode("", -794127740));
                        if (!skip && !skip) {
                          crystalColor =
                              new ColorLabel(
                                  StringDecoder.decode("", 1161811799),
                                  StringDecoder.decode("", 1549658680),
                                  0xBBB32181 ^ 0xBBB3217E,
                                  0x5FD54409 ^ 0x5FD54409,
                                  0x537470DB ^ 0x5374701F,
                                  StringDecoder.decode("", -1766472574),
                                  StringDecoder.decode("", 965677883));
                          if (!skip && !skip) {
                            return;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  @EventHandler
  public void onRenderWorld(SpeedEvent event) {
    boolean skip = guardFlag;
    if (!skip && !skip) {
      if (!isCheckPlayers(readCheckPlayers(checkPlayers))) {
        if (skip) {
          return;
        }
        if (!isCheckMobs(readCheckMobs(checkMobs))) {
          if (skip) {
            return;
          }
          if (!isCheckAnimals(readCheckAnimals(checkAnimals))) {
            if (skip) {
              return;
            }
            if (!isCheckCrystals(readCheckCrystals(checkCrystals))) {
              if (!skip && !skip) {
                return;
              }
              return;
            }
          }
        }
      }
      if (!skip) {
        beginOverlay();
        if (!skip && !skip) {
          prepareGl();
          if (!skip && !skip) {
            applyCamera(
                (RenderCamera) MinecraftRef.minecraft.field_71460_t, getPartialTicks(event));
            if (!skip && !skip) {
              setGlCap(0x4D47C5FB ^ 0x4D47CEDB);
              if (!skip && !skip) {
                setGlMode(0x6A3AF797 ^ 0x6A3AFCE6);
                if (!skip && !skip) {
                  setGlLevel(0xA52351 ^ 0xA52EB0);
                  if (!skip && !skip) {
                    setDepthTest((0xE0E6ABAD ^ 0xE0E6ABAD) != 0);
                    if (!skip && !skip) {
                      setBlendFunc(0x60DA9459 ^ 0x60DA975B, 0x2DE6CA7 ^ 0x2DE6FA4);
                      if (!skip && !skip) {
                        setGlTarget(0x6648459B ^ 0x66484E79);
                        if (!skip && !skip) {
                          setGlWidth(unboxFloat(getRange(range)));
                          if (!skip && !skip) {
                            Iterator iterator =
                                entityIterator(MinecraftRef.minecraft.field_71441_e.field_72996_f);
                            if (!skip) {
                              while (!skip) {
                                if (hasNext(iterator)) {
                                  if (!skip) {
                                    Entity entity = (Entity) nextEntity(iterator);
                                    if (!skip && !skip) {
                                      if (!(entity instanceof EntityPlayerSP)) {
                                        if (skip) {
                                          return;
                                        }
                                        if (entity
                                            != getLocalPlayer(MinecraftRef.minecraft.field_71439_g)) {
                                          if (skip || skip) {
                                            return;
                                          }
                                          if (isPlayerEntity(entity)) {
                                            if (skip) {
                                              return;
                                            }
                                            if (!isCheckPlayersAgain(
                                                getCheckPlayersAgain(checkPlayers))) {
                                              if (!skip && !skip) {
                                                if (guardFlag) {
                                                  throw null;
                                                }
                                                continue;
                                              }
                                              return;
                                            }
                                          }
                                          if (skip) {
                                            return;
                                          }
                                          if (isMobEntity(entity)) {
                                            if (skip) {
                                              return;
                                            }
                                            if (!isCheckMobsAgain(getCheckMobsAgain(checkMobs))) {
                                              if (!skip && !skip) {
                                                if (guardFlag) {
                                                  throw null;
                                                }
                                                continue;
                                              }
                                              return;
                                            }
                                          }
                                          if (skip) {
                                            return;
                                          }
                                          if (entity instanceof EntityPlayer) {
                                            if (skip) {
                                              return;
                                            }
                                            if (!isCheckAnimalsAgain(getCheckAnimalsAgain(checkAnimals))) {
                                              if (!skip && !skip) {
                                                if (guardFlag) {
                                                  throw null;
                                                }
                                                continue;
                                              }
                                              return;
                                            }
                                          }
                                          if (skip) {
                                            return;
                                          }
                                          if (entity instanceof EntityEnderCrystal) {
                                            if (skip) {
                                              return;
                                            }
                                            if (!isCheckCrystalsAgain(
                                                getCheckCrystalsAgain(checkCrystals))) {
                                              if (!skip && !skip) {
                                                if (guardFlag) {
                                                  throw null;
                                                }
                                                continue;
                                              }
                                              return;
                                            }
                                          }
                                          if (skip) {
                                            return;
                                          }
                                          if (!isAnimalEntity(entity)) {
                                            if (skip) {
                                              return;
                                            }
                                            if (!isNeutralEntity(entity)) {
                                              if (skip) {
                                                return;
                                              }
                                              if (!(entity instanceof EntityPlayer)) {
                                                if (skip) {
                                                  return;
                                                }
                                                if (!(entity instanceof EntityEnderCrystal)) {
                                                  if (!skip && !skip) {
                                                    if (guardFlag) {
                                                      throw null;
                                                    }
                                                    continue;
                                                  }
                                                  return;
                                                }
                                              }
                                            }
                                          }
                                          if (skip) {
                                            return;
                                          }
                                          double x =
                                              entity.field_70142_S
                                                      + (entity.field_70165_t
                                                          - entity.field_70142_S)
                                                          * getTimerX().field_194147_b
                                                  - getCameraX();
                                          if (skip || skip) {
                                            return;
                                          }
                                          double y =
                                              entity.field_70137_T
                                                      + (entity.field_70163_u
                                                          - entity.field_70137_T)
                                                          * getTimerY().field_194147_b
                                                  - getCameraY();
                                          if (skip || skip) {
                                            return;
                                          }
                                          double z =
                                              entity.field_70136_U
                                                      + (entity.field_70161_v
                                                          - entity.field_70136_U)
                                                          * getTimerZ().field_194147_b
                                                  - getCameraZ();
                                          if (skip || skip) {
                                            return;
                                          }
                                          if (isTeammate(entity)) {
                                            if (skip || skip) {
                                              return;
                                            }
                                            applyPlayerColor(getPlayerColor(playerColor));
                                            if (skip) {
                                              return;
                                            }
                                            if (guardFlag) {
                                              throw null;
                                            }
                                          } else {
                                            if (skip) {
                                              return;
                                            }
                                            if (isHostileEntity(entity)) {
                                              if (skip || skip) {
                                                return;
                                              }
                                              applyHostileColor(getHostileColor(hostileColor));
                                              if (skip) {
                                                return;
                                              }
                                              if (guardFlag) {
                                                throw null;
                                              }
                                            } else {
                                              if (skip) {
                                                return;
                                              }
                                              if (entity instanceof EntityPlayer) {
                                                if (skip || skip) {
                                                  return;
                                                }
                                                Color color;
                                                if (matchesTeamColor(
                                                    Registry.friends, getTeamName(entity))) {
                                                  if (skip) {
                                                    return;
                                                  }
                                                  color = getTeamColor(teamColor);
                                                  if (guardFlag) {
                                                    throw null;
                                                  }
                                                } else {
                                                  color = getDefaultPlayerColor(defaultPlayerColor);
                                                }
                                                applyDefaultColor(color);
                                                if (guardFlag) {
                                                  throw null;
                                                }
                                              } else if (entity instanceof EntityEnderCrystal) {
                                                applyCrystalColor(getCrystalColor(crystalColor));
                                              }
                                            }
                                          }
                                          Vec3d vec3d =
                                              rotateYaw(
                                                  rotatePitch(
                                                      new Vec3d(0.0, 0.0, 1.0),
                                                      -(float)
                                                          readPitch(
                                                              MinecraftRef.minecraft.field_71439_g
                                                                  .field_70125_A)),
                                                  -(float)
                                                      readYaw(
                                                          MinecraftRef.minecraft.field_71439_g
                                                              .field_70177_z));
                                          setGlFunc(0xC446023A ^ 0xC4460238);
                                          translateView(
                                              vec3d.field_72450_a,
                                              getPlayerEyeHeight(MinecraftRef.minecraft.field_71439_g)
                                                  + vec3d.field_72448_b,
                                              vec3d.field_72449_c);
                                          drawAt(x, y, z);
                                          if (isDrawTracerOn(getDrawTracer(drawTracer))) {
                                            drawTopAt(x, y + entity.field_70131_O, z);
                                            drawBaseAt(x, y, z);
                                          }
                                          endOverlay();
                                        }
                                      }
                                      if (guardFlag) {
                                        throw null;
                                      }
                                      continue;
                                    }
                                  }
                                  return;
                                }
                                setGlPolicy(0xCB94B692 ^ 0xCB94BD70);
                                setLighting((0x446C3438 ^ 0x446C3439) != 0);
                                setGlSrc(0xE6C6438C ^ 0xE6C64E6D);
                                setGlDst(0x805E7729 ^ 0x805E7C58);
                                setGlSpec(0x93A58C7B ^ 0x93A5875B);
                                restoreGl();
                                glColor(1.0F, 1.0F, 1.0F, 1.0F);
                                return;
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  @Override
  public void pause() {
    boolean skip = guardFlag;
    if (!skip && !skip) {
      pauseHook(this);
      if (!skip && !skip) {
        super.pause();
        if (!skip && !skip) {
          return;
        }
      }
    }
  }

  @Override
  public void resume() {
    boolean skip = guardFlag;
    if (!skip && !skip) {
      resumeHook(this);
      if (!skip && !skip) {
        super.resume();
        if (!skip && !skip) {
          return;
        }
      }
    }
  }

  private static boolean isCheckPlayers(java.lang.Object o) {
    LinkageCache linkageCache = LinkageCache.cells.get(0);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                0,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    objectToBooleanType(),
                    1,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError ignored) {
        linkageCache = LinkageCache.keep(0, null, ignored);
      }
    }
    try {
      return ((Boolean) o).booleanValue();
    } catch (Throwable ignored) {
      throw LinkageCache.pass(ignored);
    }
  }

  private static MethodHandle bootstrapHandle() {
    LinkageCache linkageCache = LinkageCache.cells.get(1);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                1,
                MethodHandles.lookup()
                    .findStatic(CallSiteFactory.class, "", bootstrapMethodType()),
                null);
      } catch (ReflectiveOperationException ignored) {
        linkageCache = LinkageCache.keep(1, null, LinkageCache.failure(ignored));
      } catch (LinkageError ignored) {
        linkageCache = LinkageCache.keep(1, null, ignored);
      }
    }
    return (MethodHandle) linkageCache.get();
  }

  private static MethodType bootstrapMethodType() {
    Class<?>[] ignored =
        new Class<?>[] {
          Object.class,
          Object.class,
          Object.class,
          Object.class,
          Object.class,
          Object.class,
          Object.class
        };
    return MethodType.methodType(Object.class, ignored);
  }

  private static MethodType objectToBooleanType() {
    Class<?>[] parameters = new Class<?>[] {Object.class};
    return MethodType.methodType(boolean.class, parameters);
  }

  private static java.lang.Object readCheckPlayers(java.lang.Object o) {
    LinkageCache linkageCache = LinkageCache.cells.get(2);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                2,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    objectToObjectType(),
                    1,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError ignored) {
        linkageCache = LinkageCache.keep(2, null, ignored);
      }
    }
    try {
      return ((Binding) o).getValue();
    } catch (Throwable ignored) {
      throw LinkageCache.pass(ignored);
    }
  }

  private static MethodType objectToObjectType() {
    Class<?>[] ignored = new Class<?>[] {Object.class};
    return MethodType.methodType(Object.class, ignored);
  }

  private static boolean isCheckMobs(java.lang.Object o) {
    LinkageCache linkageCache = LinkageCache.cells.get(3);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                3,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    objectToBooleanType(),
                    1,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError ignored) {
        linkageCache = LinkageCache.keep(3, null, ignored);
      }
    }
    try {
      return ((Boolean) o).booleanValue();
    } catch (Throwable ignored) {
      throw LinkageCache.pass(ignored);
    }
  }

  private static java.lang.Object readCheckMobs(java.lang.Object o) {
    LinkageCache linkageCache = LinkageCache.cells.get(4);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                4,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    objectToObjectType(),
                    1,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError ignored) {
        linkageCache = LinkageCache.keep(4, null, ignored);
      }
    }
    try {
      return ((Binding) o).getValue();
    } catch (Throwable ignored) {
      throw LinkageCache.pass(ignored);
    }
  }

  private static boolean isCheckAnimals(java.lang.Object o) {
    LinkageCache linkageCache = LinkageCache.cells.get(5);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                5,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    objectToBooleanType(),
                    1,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(5, null, linkageError);
      }
    }
    try {
      return ((Boolean) o).booleanValue();
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static java.lang.Object readCheckAnimals(java.lang.Object o) {
    LinkageCache linkageCache = LinkageCache.cells.get(6);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                6,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    objectToObjectType(),
                    1,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError ignored) {
        linkageCache = LinkageCache.keep(6, null, ignored);
      }
    }
    try {
      return ((Binding) o).getValue();
    } catch (Throwable ignored) {
      throw LinkageCache.pass(ignored);
    }
  }

  private static boolean isCheckCrystals(java.lang.Object o) {
    LinkageCache linkageCache = LinkageCache.cells.get(7);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                7,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    objectToBooleanType(),
                    1,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(7, null, linkageError);
      }
    }
    try {
      return ((Boolean) o).booleanValue();
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static java.lang.Object readCheckCrystals(java.lang.Object o) {
    LinkageCache linkageCache = LinkageCache.cells.get(8);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                8,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    objectToObjectType(),
                    1,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError ignored) {
        linkageCache = LinkageCache.keep(8, null, ignored);
      }
    }
    try {
      return ((Binding) o).getValue();
    } catch (Throwable ignored) {
      throw LinkageCache.pass(ignored);
    }
  }

  private static void beginOverlay() {
    LinkageCache linkageCache = LinkageCache.cells.get(9);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                9,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    voidNoArgType(),
                    0,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(9, null, linkageError);
      }
    }
    try {
      net.minecraft.client.renderer.GlStateManager.func_179094_E();
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static MethodType voidNoArgType() {
    Class<?>[] parameters = new Class<?>[] {};
    return MethodType.methodType(void.class, parameters);
  }

  private static void prepareGl() {
    LinkageCache linkageCache = LinkageCache.cells.get(10);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                10,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    voidNoArgType(),
                    0,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(10, null, linkageError);
      }
    }
    try {
      net.minecraft.client.renderer.GlStateManager.func_179140_f();
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static void applyCamera(java.lang.Object o, float f) {
    LinkageCache linkageCache = LinkageCache.cells.get(11);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                11,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    objectFloatToVoidType(),
                    1,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError ignored) {
        linkageCache = LinkageCache.keep(11, null, ignored);
      }
    }
    try {
      ((RenderCamera) o).setupCameraTransform(f, 2);
    } catch (Throwable ignored) {
      throw LinkageCache.pass(ignored);
    }
  }

  private static MethodType objectFloatToVoidType() {
    Class<?>[] parameters = new Class<?>[] {Object.class, float.class};
    return MethodType.methodType(void.class, parameters);
  }

  private static float getPartialTicks(java.lang.Object o) {
    LinkageCache linkageCache = LinkageCache.cells.get(12);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                12,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    objectToFloatType(),
                    1,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(12, null, linkageError);
      }
    }
    try {
      return ((SpeedEvent) o).partialTicks;
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static MethodType objectToFloatType() {
    Class<?>[] parameters = new Class<?>[] {Object.class};
    return MethodType.methodType(float.class, parameters);
  }

  private static void setGlCap(int cap) {
    LinkageCache linkageCache = LinkageCache.cells.get(13);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                13,
                LinkageCache.site(
                    bootstrapHandle(), MethodHandles.lookup(), "", intToVoidType(), 0, "", "", ""),
                null);
      } catch (LinkageError ignored) {
        linkageCache = LinkageCache.keep(13, null, ignored);
      }
    }
    try {
      org.lwjgl.opengl.GL11.glEnable(cap);
    } catch (Throwable ignored) {
      throw LinkageCache.pass(ignored);
    }
  }

  private static MethodType intToVoidType() {
    Class<?>[] parameters = new Class<?>[] {int.class};
    return MethodType.methodType(void.class, parameters);
  }

  private static void setGlMode(int mode) {
    LinkageCache linkageCache = LinkageCache.cells.get(14);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                14,
                LinkageCache.site(
                    bootstrapHandle(), MethodHandles.lookup(), "", intToVoidType(), 0, "", "", ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(14, null, linkageError);
      }
    }
    try {
      org.lwjgl.opengl.GL11.glDisable(mode);
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static void setGlLevel(int level) {
    LinkageCache linkageCache = LinkageCache.cells.get(15);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                15,
                LinkageCache.site(
                    bootstrapHandle(), MethodHandles.lookup(), "", intToVoidType(), 0, "", "", ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(15, null, linkageError);
      }
    }
    try {
      org.lwjgl.opengl.GL11.glDisable(level);
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static void setDepthTest(boolean enabled) {
    LinkageCache linkageCache = LinkageCache.cells.get(16);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                16,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    booleanToVoidType(),
                    0,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError ignored) {
        linkageCache = LinkageCache.keep(16, null, ignored);
      }
    }
    try {
      org.lwjgl.opengl.GL11.glDepthMask(enabled);
    } catch (Throwable ignored) {
      throw LinkageCache.pass(ignored);
    }
  }

  private static MethodType booleanToVoidType() {
    Class<?>[] parameters = new Class<?>[] {boolean.class};
    return MethodType.methodType(void.class, parameters);
  }

  private static void setBlendFunc(int source, int destination) {
    LinkageCache linkageCache = LinkageCache.cells.get(17);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                17,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    intIntToVoidType(),
                    0,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError ignored) {
        linkageCache = LinkageCache.keep(17, null, ignored);
      }
    }
    try {
      org.lwjgl.opengl.GL11.glBlendFunc(source, destination);
    } catch (Throwable ignored) {
      throw LinkageCache.pass(ignored);
    }
  }

  private static MethodType intIntToVoidType() {
    Class<?>[] parameters = new Class<?>[] {int.class, int.class};
    return MethodType.methodType(void.class, parameters);
  }

  private static void setGlTarget(int target) {
    LinkageCache linkageCache = LinkageCache.cells.get(18);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                18,
                LinkageCache.site(
                    bootstrapHandle(), MethodHandles.lookup(), "", intToVoidType(), 0, "", "", ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(18, null, linkageError);
      }
    }
    try {
      org.lwjgl.opengl.GL11.glEnable(target);
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static void setGlWidth(float width) {
    LinkageCache linkageCache = LinkageCache.cells.get(19);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                19,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    floatToVoidType(),
                    0,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError ignored) {
        linkageCache = LinkageCache.keep(19, null, ignored);
      }
    }
    try {
      org.lwjgl.opengl.GL11.glLineWidth(width);
    } catch (Throwable ignored) {
      throw LinkageCache.pass(ignored);
    }
  }

  private static MethodType floatToVoidType() {
    Class<?>[] parameters = new Class<?>[] {float.class};
    return MethodType.methodType(void.class, parameters);
  }

  private static float unboxFloat(java.lang.Object o) {
    LinkageCache linkageCache = LinkageCache.cells.get(20);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                20,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    objectToFloatType(),
                    1,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError ignored) {
        linkageCache = LinkageCache.keep(20, null, ignored);
      }
    }
    try {
      return ((Double) o).floatValue();
    } catch (Throwable ignored) {
      throw LinkageCache.pass(ignored);
    }
  }

  private static java.lang.Object getRange(java.lang.Object o) {
    LinkageCache linkageCache = LinkageCache.cells.get(21);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                21,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    objectToObjectType(),
                    1,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(21, null, linkageError);
      }
    }
    try {
      return ((Binding) o).getValue();
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static Iterator entityIterator(java.lang.Object o) {
    LinkageCache linkageCache = LinkageCache.cells.get(22);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                22,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    objectToIteratorType(),
                    1,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(22, null, linkageError);
      }
    }
    try {
      return ((java.util.List) o).iterator();
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static MethodType objectToIteratorType() {
    Class<?>[] ignored = new Class<?>[] {Object.class};
    return MethodType.methodType(Iterator.class, ignored);
  }

  private static boolean hasNext(java.lang.Object o) {
    LinkageCache linkageCache = LinkageCache.cells.get(23);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                23,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    objectToBooleanType(),
                    1,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(23, null, linkageError);
      }
    }
    try {
      return ((Iterator) o).hasNext();
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static java.lang.Object nextEntity(java.lang.Object o) {
    LinkageCache linkageCache = LinkageCache.cells.get(24);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                24,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    objectToObjectType(),
                    1,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(24, null, linkageError);
      }
    }
    try {
      return ((Iterator) o).next();
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static Entity getLocalPlayer(java.lang.Object o) {
    LinkageCache linkageCache = LinkageCache.cells.get(25);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                25,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    objectToEntityType(),
                    1,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(25, null, linkageError);
      }
    }
    try {
      return ((Entity) o).func_184187_bx();
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static MethodType objectToEntityType() {
    Class<?>[] ignored = new Class<?>[] {Object.class};
    return MethodType.methodType(Entity.class, ignored);
  }

  private static boolean isPlayerEntity(Entity entity) {
    LinkageCache linkageCache = LinkageCache.cells.get(26);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                26,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    entityToBooleanType(),
                    0,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(26, null, linkageError);
      }
    }
    try {
      return EntityKinds.isPassive(entity);
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static MethodType entityToBooleanType() {
    Class<?>[] parameters = new Class<?>[] {Entity.class};
    return MethodType.methodType(boolean.class, parameters);
  }

  private static boolean isCheckPlayersAgain(java.lang.Object o) {
    LinkageCache linkageCache = LinkageCache.cells.get(27);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                27,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    objectToBooleanType(),
                    1,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError ignored) {
        linkageCache = LinkageCache.keep(27, null, ignored);
      }
    }
    try {
      return ((Boolean) o).booleanValue();
    } catch (Throwable ignored) {
      throw LinkageCache.pass(ignored);
    }
  }

  private static java.lang.Object getCheckPlayersAgain(java.lang.Object o) {
    LinkageCache linkageCache = LinkageCache.cells.get(28);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                28,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    objectToObjectType(),
                    1,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError ignored) {
        linkageCache = LinkageCache.keep(28, null, ignored);
      }
    }
    try {
      return ((Binding) o).getValue();
    } catch (Throwable ignored) {
      throw LinkageCache.pass(ignored);
    }
  }

  private static boolean isMobEntity(Entity entity) {
    LinkageCache linkageCache = LinkageCache.cells.get(29);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                29,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    entityToBooleanType(),
                    0,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(29, null, linkageError);
      }
    }
    try {
      return EntityKinds.isHostile(entity);
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static boolean isCheckMobsAgain(java.lang.Object o) {
    LinkageCache linkageCache = LinkageCache.cells.get(30);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                30,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    objectToBooleanType(),
                    1,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(30, null, linkageError);
      }
    }
    try {
      return ((Boolean) o).booleanValue();
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static java.lang.Object getCheckMobsAgain(java.lang.Object o) {
    LinkageCache linkageCache = LinkageCache.cells.get(31);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                31,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    objectToObjectType(),
                    1,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError ignored) {
        linkageCache = LinkageCache.keep(31, null, ignored);
      }
    }
    try {
      return ((Binding) o).getValue();
    } catch (Throwable ignored) {
      throw LinkageCache.pass(ignored);
    }
  }

  private static boolean isCheckAnimalsAgain(java.lang.Object o) {
    LinkageCache linkageCache = LinkageCache.cells.get(32);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                32,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    objectToBooleanType(),
                    1,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(32, null, linkageError);
      }
    }
    try {
      return ((Boolean) o).booleanValue();
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static java.lang.Object getCheckAnimalsAgain(java.lang.Object o) {
    LinkageCache linkageCache = LinkageCache.cells.get(33);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                33,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    objectToObjectType(),
                    1,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError ignored) {
        linkageCache = LinkageCache.keep(33, null, ignored);
      }
    }
    try {
      return ((Binding) o).getValue();
    } catch (Throwable ignored) {
      throw LinkageCache.pass(ignored);
    }
  }

  private static boolean isCheckCrystalsAgain(java.lang.Object o) {
    LinkageCache linkageCache = LinkageCache.cells.get(34);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                34,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    objectToBooleanType(),
                    1,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError ignored) {
        linkageCache = LinkageCache.keep(34, null, ignored);
      }
    }
    try {
      return ((Boolean) o).booleanValue();
    } catch (Throwable ignored) {
      throw LinkageCache.pass(ignored);
    }
  }

  private static java.lang.Object getCheckCrystalsAgain(java.lang.Object o) {
    LinkageCache linkageCache = LinkageCache.cells.get(35);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                35,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    objectToObjectType(),
                    1,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(35, null, linkageError);
      }
    }
    try {
      return ((Binding) o).getValue();
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static boolean isAnimalEntity(Entity entity) {
    LinkageCache linkageCache = LinkageCache.cells.get(36);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                36,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    entityToBooleanType(),
                    0,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(36, null, linkageError);
      }
    }
    try {
      return EntityKinds.isPassive(entity);
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static boolean isNeutralEntity(Entity entity) {
    LinkageCache linkageCache = LinkageCache.cells.get(37);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                37,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    entityToBooleanType(),
                    0,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(37, null, linkageError);
      }
    }
    try {
      return EntityKinds.isHostile(entity);
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static Timer getTimerX() {
    LinkageCache linkageCache = LinkageCache.cells.get(38);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                38,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    noArgToTimerType(),
                    0,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(38, null, linkageError);
      }
    }
    try {
      return ((MinecraftAccessor) MinecraftRef.minecraft).getTimer();
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static MethodType noArgToTimerType() {
    Class<?>[] parameters = new Class<?>[] {};
    return MethodType.methodType(Timer.class, parameters);
  }

  private static double getCameraX() {
    LinkageCache linkageCache = LinkageCache.cells.get(39);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                39,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    noArgToDoubleType(),
                    0,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError ignored) {
        linkageCache = LinkageCache.keep(39, null, ignored);
      }
    }
    try {
      return ((RenderManagerAccessor) MinecraftRef.minecraft.func_175598_ae()).getRenderPosX();
    } catch (Throwable ignored) {
      throw LinkageCache.pass(ignored);
    }
  }

  private static MethodType noArgToDoubleType() {
    Class<?>[] parameters = new Class<?>[] {};
    return MethodType.methodType(double.class, parameters);
  }

  private static Timer getTimerY() {
    LinkageCache linkageCache = LinkageCache.cells.get(40);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                40,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    noArgToTimerType(),
                    0,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(40, null, linkageError);
      }
    }
    try {
      return ((MinecraftAccessor) MinecraftRef.minecraft).getTimer();
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static double getCameraY() {
    LinkageCache linkageCache = LinkageCache.cells.get(41);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                41,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    noArgToDoubleType(),
                    0,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(41, null, linkageError);
      }
    }
    try {
      return ((RenderManagerAccessor) MinecraftRef.minecraft.func_175598_ae()).getRenderPosY();
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static Timer getTimerZ() {
    LinkageCache linkageCache = LinkageCache.cells.get(42);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                42,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    noArgToTimerType(),
                    0,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(42, null, linkageError);
      }
    }
    try {
      return ((MinecraftAccessor) MinecraftRef.minecraft).getTimer();
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static double getCameraZ() {
    LinkageCache linkageCache = LinkageCache.cells.get(43);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                43,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    noArgToDoubleType(),
                    0,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError ignored) {
        linkageCache = LinkageCache.keep(43, null, ignored);
      }
    }
    try {
      return ((RenderManagerAccessor) MinecraftRef.minecraft.func_175598_ae()).getRenderPosZ();
    } catch (Throwable ignored) {
      throw LinkageCache.pass(ignored);
    }
  }

  private static boolean isTeammate(Entity entity) {
    LinkageCache linkageCache = LinkageCache.cells.get(44);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                44,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    entityToBooleanType(),
                    0,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError ignored) {
        linkageCache = LinkageCache.keep(44, null, ignored);
      }
    }
    try {
      return EntityKinds.isPassive(entity);
    } catch (Throwable ignored) {
      throw LinkageCache.pass(ignored);
    }
  }

  private static void applyPlayerColor(Color color) {
    LinkageCache linkageCache = LinkageCache.cells.get(45);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                45,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    colorToVoidType(),
                    0,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(45, null, linkageError);
      }
    }
    try {
      ShapeRenderer.setColor(color);
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static MethodType colorToVoidType() {
    Class<?>[] parameters = new Class<?>[] {Color.class};
    return MethodType.methodType(void.class, parameters);
  }

  private static Color getPlayerColor(java.lang.Object o) {
    LinkageCache linkageCache = LinkageCache.cells.get(46);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                46,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    objectToColorType(),
                    1,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError ignored) {
        linkageCache = LinkageCache.keep(46, null, ignored);
      }
    }
    try {
      return ((ColorLabel) o).toColor();
    } catch (Throwable ignored) {
      throw LinkageCache.pass(ignored);
    }
  }

  private static MethodType objectToColorType() {
    Class<?>[] ignored = new Class<?>[] {Object.class};
    return MethodType.methodType(Color.class, ignored);
  }

  private static boolean isHostileEntity(Entity entity) {
    LinkageCache linkageCache = LinkageCache.cells.get(47);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                47,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    entityToBooleanType(),
                    0,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(47, null, linkageError);
      }
    }
    try {
      return EntityKinds.isHostile(entity);
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static void applyHostileColor(Color color) {
    LinkageCache linkageCache = LinkageCache.cells.get(48);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                48,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    colorToVoidType(),
                    0,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(48, null, linkageError);
      }
    }
    try {
      ShapeRenderer.setColor(color);
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static Color getHostileColor(java.lang.Object o) {
    LinkageCache linkageCache = LinkageCache.cells.get(49);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                49,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    objectToColorType(),
                    1,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(49, null, linkageError);
      }
    }
    try {
      return ((ColorLabel) o).toColor();
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static boolean matchesTeamColor(java.lang.Object o, String string) {
    LinkageCache linkageCache = LinkageCache.cells.get(50);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                50,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    objectStringToBooleanType(),
                    1,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(50, null, linkageError);
      }
    }
    try {
      return ((StringCollection) o).contains(string);
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static MethodType objectStringToBooleanType() {
    Class<?>[] parameters = new Class<?>[] {Object.class, String.class};
    return MethodType.methodType(boolean.class, parameters);
  }

  private static String getTeamName(java.lang.Object o) {
    LinkageCache linkageCache = LinkageCache.cells.get(51);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                51,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    objectToStringType(),
                    1,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError ignored) {
        linkageCache = LinkageCache.keep(51, null, ignored);
      }
    }
    try {
      return ((Entity) o).func_70005_c_();
    } catch (Throwable ignored) {
      throw LinkageCache.pass(ignored);
    }
  }

  private static MethodType objectToStringType() {
    Class<?>[] parameters = new Class<?>[] {Object.class};
    return MethodType.methodType(String.class, parameters);
  }

  private static Color getTeamColor(java.lang.Object o) {
    LinkageCache linkageCache = LinkageCache.cells.get(52);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                52,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    objectToColorType(),
                    1,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(52, null, linkageError);
      }
    }
    try {
      return ((ColorLabel) o).toColor();
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static Color getDefaultPlayerColor(java.lang.Object o) {
    LinkageCache linkageCache = LinkageCache.cells.get(53);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                53,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    objectToColorType(),
                    1,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError ignored) {
        linkageCache = LinkageCache.keep(53, null, ignored);
      }
    }
    try {
      return ((ColorLabel) o).toColor();
    } catch (Throwable ignored) {
      throw LinkageCache.pass(ignored);
    }
  }

  private static void applyDefaultColor(Color color) {
    LinkageCache linkageCache = LinkageCache.cells.get(54);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                54,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    colorToVoidType(),
                    0,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(54, null, linkageError);
      }
    }
    try {
      ShapeRenderer.setColor(color);
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static void applyCrystalColor(Color color) {
    LinkageCache linkageCache = LinkageCache.cells.get(55);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                55,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    colorToVoidType(),
                    0,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(55, null, linkageError);
      }
    }
    try {
      ShapeRenderer.setColor(color);
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static Color getCrystalColor(java.lang.Object o) {
    LinkageCache linkageCache = LinkageCache.cells.get(56);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                56,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    objectToColorType(),
                    1,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(56, null, linkageError);
      }
    }
    try {
      return ((ColorLabel) o).toColor();
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static Vec3d rotateYaw(java.lang.Object o, float deg) {
    LinkageCache linkageCache = LinkageCache.cells.get(57);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                57,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    objectFloatToVec3Type(),
                    1,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError ignored) {
        linkageCache = LinkageCache.keep(57, null, ignored);
      }
    }
    try {
      return ((Vec3d) o).func_178785_b(deg);
    } catch (Throwable ignored) {
      throw LinkageCache.pass(ignored);
    }
  }

  private static MethodType objectFloatToVec3Type() {
    Class<?>[] parameters = new Class<?>[] {Object.class, float.class};
    return MethodType.methodType(Vec3d.class, parameters);
  }

  private static Vec3d rotatePitch(java.lang.Object o, float deg) {
    LinkageCache linkageCache = LinkageCache.cells.get(58);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                58,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    objectFloatToVec3Type(),
                    1,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(58, null, linkageError);
      }
    }
    try {
      return ((Vec3d) o).func_178789_a(deg);
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static double readPitch(double angle) {
    LinkageCache linkageCache = LinkageCache.cells.get(59);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                59,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    doubleToDoubleType(),
                    0,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(59, null, linkageError);
      }
    }
    try {
      return Math.toRadians(angle);
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static MethodType doubleToDoubleType() {
    Class<?>[] parameters = new Class<?>[] {double.class};
    return MethodType.methodType(double.class, parameters);
  }

  private static double readYaw(double angle) {
    LinkageCache linkageCache = LinkageCache.cells.get(60);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                60,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    doubleToDoubleType(),
                    0,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError ignored) {
        linkageCache = LinkageCache.keep(60, null, ignored);
      }
    }
    try {
      return Math.toRadians(angle);
    } catch (Throwable ignored) {
      throw LinkageCache.pass(ignored);
    }
  }

  private static void setGlFunc(int value) {
    LinkageCache linkageCache = LinkageCache.cells.get(61);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                61,
                LinkageCache.site(
                    bootstrapHandle(), MethodHandles.lookup(), "", intToVoidType(), 0, "", "", ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(61, null, linkageError);
      }
    }
    try {
      org.lwjgl.opengl.GL11.glBegin(value);
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static void translateView(double x, double y, double z) {
    LinkageCache linkageCache = LinkageCache.cells.get(62);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                62,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    tripleDoubleToVoidType(),
                    0,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(62, null, linkageError);
      }
    }
    try {
      org.lwjgl.opengl.GL11.glVertex3d(x, y, z);
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static MethodType tripleDoubleToVoidType() {
    Class<?>[] parameters = new Class<?>[] {double.class, double.class, double.class};
    return MethodType.methodType(void.class, parameters);
  }

  private static float getPlayerEyeHeight(java.lang.Object o) {
    LinkageCache linkageCache = LinkageCache.cells.get(63);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                63,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    objectToFloatType(),
                    1,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError ignored) {
        linkageCache = LinkageCache.keep(63, null, ignored);
      }
    }
    try {
      return ((Entity) o).func_70047_e();
    } catch (Throwable ignored) {
      throw LinkageCache.pass(ignored);
    }
  }

  private static void drawAt(double x, double y, double z) {
    LinkageCache linkageCache = LinkageCache.cells.get(64);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                64,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    tripleDoubleToVoidType(),
                    0,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError ignored) {
        linkageCache = LinkageCache.keep(64, null, ignored);
      }
    }
    try {
      org.lwjgl.opengl.GL11.glVertex3d(x, y, z);
    } catch (Throwable ignored) {
      throw LinkageCache.pass(ignored);
    }
  }

  private static boolean isDrawTracerOn(java.lang.Object o) {
    LinkageCache linkageCache = LinkageCache.cells.get(65);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                65,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    objectToBooleanType(),
                    1,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(65, null, linkageError);
      }
    }
    try {
      return ((Boolean) o).booleanValue();
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static java.lang.Object getDrawTracer(java.lang.Object o) {
    LinkageCache linkageCache = LinkageCache.cells.get(66);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                66,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    objectToObjectType(),
                    1,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError ignored) {
        linkageCache = LinkageCache.keep(66, null, ignored);
      }
    }
    try {
      return ((Binding) o).getValue();
    } catch (Throwable ignored) {
      throw LinkageCache.pass(ignored);
    }
  }

  private static void drawTopAt(double x, double y, double z) {
    LinkageCache linkageCache = LinkageCache.cells.get(67);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                67,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    tripleDoubleToVoidType(),
                    0,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError ignored) {
        linkageCache = LinkageCache.keep(67, null, ignored);
      }
    }
    try {
      org.lwjgl.opengl.GL11.glVertex3d(x, y, z);
    } catch (Throwable ignored) {
      throw LinkageCache.pass(ignored);
    }
  }

  private static void drawBaseAt(double x, double y, double z) {
    LinkageCache linkageCache = LinkageCache.cells.get(68);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                68,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    tripleDoubleToVoidType(),
                    0,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(68, null, linkageError);
      }
    }
    try {
      org.lwjgl.opengl.GL11.glVertex3d(x, y, z);
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static void endOverlay() {
    LinkageCache linkageCache = LinkageCache.cells.get(69);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                69,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    voidNoArgType(),
                    0,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(69, null, linkageError);
      }
    }
    try {
      org.lwjgl.opengl.GL11.glEnd();
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static void setGlPolicy(int value) {
    LinkageCache linkageCache = LinkageCache.cells.get(70);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                70,
                LinkageCache.site(
                    bootstrapHandle(), MethodHandles.lookup(), "", intToVoidType(), 0, "", "", ""),
                null);
      } catch (LinkageError ignored) {
        linkageCache = LinkageCache.keep(70, null, ignored);
      }
    }
    try {
      org.lwjgl.opengl.GL11.glDisable(value);
    } catch (Throwable ignored) {
      throw LinkageCache.pass(ignored);
    }
  }

  private static void setLighting(boolean enabled) {
    LinkageCache linkageCache = LinkageCache.cells.get(71);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                71,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    booleanToVoidType(),
                    0,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError ignored) {
        linkageCache = LinkageCache.keep(71, null, ignored);
      }
    }
    try {
      org.lwjgl.opengl.GL11.glDepthMask(enabled);
    } catch (Throwable ignored) {
      throw LinkageCache.pass(ignored);
    }
  }

  private static void setGlSrc(int value) {
    LinkageCache linkageCache = LinkageCache.cells.get(72);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                72,
                LinkageCache.site(
                    bootstrapHandle(), MethodHandles.lookup(), "", intToVoidType(), 0, "", "", ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(72, null, linkageError);
      }
    }
    try {
      org.lwjgl.opengl.GL11.glEnable(value);
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static void setGlDst(int value) {
    LinkageCache linkageCache = LinkageCache.cells.get(73);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                73,
                LinkageCache.site(
                    bootstrapHandle(), MethodHandles.lookup(), "", intToVoidType(), 0, "", "", ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(73, null, linkageError);
      }
    }
    try {
      org.lwjgl.opengl.GL11.glEnable(value);
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static void setGlSpec(int value) {
    LinkageCache linkageCache = LinkageCache.cells.get(74);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                74,
                LinkageCache.site(
                    bootstrapHandle(), MethodHandles.lookup(), "", intToVoidType(), 0, "", "", ""),
                null);
      } catch (LinkageError ignored) {
        linkageCache = LinkageCache.keep(74, null, ignored);
      }
    }
    try {
      org.lwjgl.opengl.GL11.glDisable(value);
    } catch (Throwable ignored) {
      throw LinkageCache.pass(ignored);
    }
  }

  private static void restoreGl() {
    LinkageCache linkageCache = LinkageCache.cells.get(75);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                75,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    voidNoArgType(),
                    0,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(75, null, linkageError);
      }
    }
    try {
      net.minecraft.client.renderer.GlStateManager.func_179121_F();
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static void glColor(float r, float g, float b, float a) {
    LinkageCache linkageCache = LinkageCache.cells.get(76);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                76,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    quadFloatToVoidType(),
                    0,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(76, null, linkageError);
      }
    }
    try {
      org.lwjgl.opengl.GL11.glColor4f(r, g, b, a);
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static MethodType quadFloatToVoidType() {
    Class<?>[] parameters = new Class<?>[] {float.class, float.class, float.class, float.class};
    return MethodType.methodType(void.class, parameters);
  }

  private static void pauseHook(java.lang.Object o) {
    LinkageCache linkageCache = LinkageCache.cells.get(77);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                77,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    objectToVoidType(),
                    0,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError linkageError) {
        linkageCache = LinkageCache.keep(77, null, linkageError);
      }
    }
    try {
      EventBus.dispatchToAll(o);
    } catch (Throwable throwable) {
      throw LinkageCache.pass(throwable);
    }
  }

  private static MethodType objectToVoidType() {
    Class<?>[] parameters = new Class<?>[] {Object.class};
    return MethodType.methodType(void.class, parameters);
  }

  private static void resumeHook(java.lang.Object o) {
    LinkageCache linkageCache = LinkageCache.cells.get(78);
    if (linkageCache == null) {
      try {
        linkageCache =
            LinkageCache.keep(
                78,
                LinkageCache.site(
                    bootstrapHandle(),
                    MethodHandles.lookup(),
                    "",
                    objectToVoidType(),
                    0,
                    "",
                    "",
                    ""),
                null);
      } catch (LinkageError ignored) {
        linkageCache = LinkageCache.keep(78, null, ignored);
      }
    }
    try {
      EventBus.unregisterAll(o);
    } catch (Throwable ignored) {
      throw LinkageCache.pass(ignored);
    }
  }

  /** Lazily bootstraps call sites and caches each result (or linkage failure) per cell. */
  private static final class LinkageCache {
    static final AtomicReferenceArray<LinkageCache> cells = new AtomicReferenceArray<>(79);

    final Object value;
    final LinkageError error;

    LinkageCache(Object value, LinkageError error) {
      this.value = value;
      this.error = error;
    }

    static LinkageCache keep(int cell, Object value, LinkageError error) {
      cells.compareAndSet(cell, null, new LinkageCache(value, error));
      return cells.get(cell);
    }

    Object get() {
      if (error != null) {
        throw error;
      }
      return value;
    }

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
        throw error;
      } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      }
    }

    static Object constant(MethodHandle bootstrap, Object... arguments) {
      try {
        if (bootstrap.type().parameterCount() < 2
            || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
          throw new BootstrapMethodError();
        }
        return MethodHandles.identity((Class<?>) arguments[2])
            .invoke(bootstrap.invokeWithArguments(arguments));
      } catch (Error error) {
        throw error;
      } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      }
    }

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
      error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
      return error;
    }

    static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
