package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.entity.Entity;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.SPacketEntityVelocity;
import net.minecraft.network.play.server.SPacketExplosion;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

public class AntiKnockbackModule extends PanelState {
	public StringListEntry moduleInfo;
	public static boolean spareGuard;
	public static boolean guard;

	@Override
	  public void init() {
	      if(!guard && !guard) {
	         this.moduleInfo = new StringListEntry(
	            StringDecoder.decode("", 122240811),
	            this,
	            StringDecoder.decode("", 213737409),
	            StringDecoder.decode("", 1012667421),
	            new String[]{
	               StringDecoder.decode("", -88802437),
	               StringDecoder.decode("", -1069943701)
	            }
	         );
	      }
	  }

	  public AntiKnockbackModule() {
	      super(StringDecoder.decode("", -1604101474), StringDecoder.decode("", 369244649), Category.COMBAT);
	  }

	  @EventHandler
	  @Override
	  public void pause() {
	      if(!guard && !guard) {
	         fireAntiKnockbackModulePause(this);
	         if(!guard && !guard) {
	            super.pause();
	         }
	      }
	  }

	  @EventHandler
	  @Override
	  public void resume() {
	      if(!guard && !guard) {
	         fireAntiKnockbackModuleResume(this);
	         if(!guard && !guard) {
	            super.resume();
	         }
	      }
	  }

	  @EventHandler
	  public void onPacket(PacketHolder holder) {
	      if(guard || guard) {
	         return;
	      }
	      if(!isAntiKnockbackModuleActive(this)) {
	         return;
	      }
	      if(!guard) {
	         if(equalsStringList((String)getValueStringList(this.moduleInfo), StringDecoder.decode("", 1885023071))) {
	            if(guard || guard) {
	               return;
	            }
	            postPlayerMessage(
	               this,
	               toText(
	                  append(
	                     append(newStringBuilder(new StringBuilder(), StringDecoder.decode("", -25764592)),
	                        TextFormatting.DARK_GRAY),
	                     StringDecoder.decode("", 724449956)
	                  )
	               )
	            );
	            if(guard || guard) {
	               return;
	            }
	            if((Object)packetOfAntiKnockbackModule(holder) instanceof SPacketEntityVelocity) {
	               if(guard || guard) {
	                  return;
	               }
	               if(entityIdOfSPacketEntityVelocity((SPacketEntityVelocity)(Object)packetOfAntiKnockbackModule2(holder)) == playerEntityId(MinecraftRef.minecraft.field_71439_g)) {
	                  if(guard || guard) {
	                     return;
	                  }
	                  setCancelledPacketHolder(holder, true);
	                  if(guard) {
	                     return;
	                  }
	               }
	            }

	            if(guard) {
	               return;
	            }

	            if((Object)packetOfAntiKnockbackModule3(holder) instanceof SPacketExplosion) {
	               if(guard || guard) {
	                  return;
	               }

	               setKnockbackXSPacketExplosion((SPacketExplosion)(Object)packetOfAntiKnockbackModule4(holder), 0.0F);
	               if(guard || guard) {
	                  return;
	               }

	               setKnockbackYSPacketExplosion((SPacketExplosion)(Object)packetOfAntiKnockbackModule5(holder), 0.0F);
	               if(guard || guard) {
	                  return;
	               }

	               setKnockbackZSPacketExplosion((SPacketExplosion)(Object)packetOfAntiKnockbackModule6(holder), 0.0F);
	               if(guard) {
	                  return;
	               }
	            }
	         }

	         if(!guard) {
	            if(equalsStringList2((String)getValueStringList2(this.moduleInfo), StringDecoder.decode("", -504734835))) {
	               if(guard || guard) {
	                  return;
	               }
	               postPlayerMessage2(
	                  this,
	                  toText2(
	                     append2(
	                        append2(newStringBuilder2(new StringBuilder(), StringDecoder.decode("", 612844094)), TextFormatting.DARK_GRAY),
	                        StringDecoder.decode("", -80761164)
	                     )
	                  )
	               );
	               if(guard || guard) {
	                  return;
	               }

	               if(!((Object)packetOfAntiKnockbackModule7(holder) instanceof SPacketEntityVelocity)) {
	                  if(guard) {
	                     return;
	                  }

	                  if(!((Object)packetOfAntiKnockbackModule8(holder) instanceof SPacketExplosion)) {
	                     return;
	                  }

	                  if(guard) {
	                     return;
	                  }
	               }

	               if(guard) {
	                  return;
	               }

	               setCancelledPacketHolder2(holder, true);
	               if(guard) {
	                  return;
	               }
	            }
	         }
	      }
	  }

	private static void fireAntiKnockbackModulePause(Object module) {
		CallSiteLinker linked = CallSiteLinker.gates.get(0);
		if (linked == null) {
			try {
				linked = CallSiteLinker.install(0,
						CallSiteLinker.resolve(bootstrapSite(), MethodHandles.lookup(),
						"", voidObjectDescriptor(), 0,
						"", "",
						""),
						null);
			} catch (LinkageError error) {
				linked = CallSiteLinker.install(0, null, error);
			}
		}
		try {
			EventBus.dispatchToAll(module);
		} catch (Throwable thrown) {
			throw CallSiteLinker.sneakyThrow(thrown);
		}
	}

	private static MethodHandle bootstrapSite() {
		CallSiteLinker linked = CallSiteLinker.gates.get(1);
		if (linked == null) {
			try {
				linked = CallSiteLinker.install(1, MethodHandles.lookup().findStatic(
					CallSiteFactory.class, "", bootstrapDescriptorForAntiKnockbackModule()
				), null);
			} catch (ReflectiveOperationException error) {
				linked = CallSiteLinker.install(1, null, CallSiteLinker.linkageErrorForAntiKnockbackModule(error));
			} catch (LinkageError error) {
				linked = CallSiteLinker.install(1, null, error);
			}
		}

		return (MethodHandle) linked.read();
	}

	private static MethodType bootstrapDescriptorForAntiKnockbackModule() {
		Class[] parameters = new Class[]{
			Object.class,
			Object.class,
			Object.class,
			Object.class,
			Object.class,
			Object.class,
			Object.class
		};
		return MethodType.methodType(Object.class, parameters);
	}

	private static MethodType voidObjectDescriptor() {
		Class[] parameters = new Class[]{Object.class};
		return MethodType.methodType(Void.TYPE, parameters);
	}

	private static void fireAntiKnockbackModuleResume(Object module) {
		CallSiteLinker linked = CallSiteLinker.gates.get(2);
		if (linked == null) {
			try {
				linked = CallSiteLinker.install(2,
						CallSiteLinker.resolve(bootstrapSite(), MethodHandles.lookup(),
						"", voidObjectDescriptor(), 0,
						"", "",
						""),
						null);
			} catch (LinkageError error) {
				linked = CallSiteLinker.install(2, null, error);
			}
		}
		try {
			EventBus.unregisterAll(module);
		} catch (Throwable thrown) {
			throw CallSiteLinker.sneakyThrow(thrown);
		}
	}

	private static boolean isAntiKnockbackModuleActive(Object module) {
		CallSiteLinker linked = CallSiteLinker.gates.get(3);
		if (linked == null) {
			try {
				linked = CallSiteLinker.install(3,
						CallSiteLinker.resolve(bootstrapSite(), MethodHandles.lookup(),
						"", booleanObjectDescriptor(), 1,
						"", "",
						""), null);
			} catch (LinkageError error) {
				linked = CallSiteLinker.install(3, null, error);
			}
		}
		try {
			return ((PanelState) module).isActive();
		} catch (Throwable thrown) {
			throw CallSiteLinker.sneakyThrow(thrown);
		}
	}

	private static MethodType booleanObjectDescriptor() {
		Class[] parameters = new Class[]{Object.class};
		return MethodType.methodType(Boolean.TYPE, parameters);
	}

	private static boolean equalsStringList(Object value, String text) {
		CallSiteLinker linked = CallSiteLinker.gates.get(4);
		if (linked == null) {
			try {
				linked = CallSiteLinker.install(4,
						CallSiteLinker.resolve(bootstrapSite(), MethodHandles.lookup(),
						"", booleanObjectStringDescriptor(), 1,
						"",
						"",
						""),
						null);
			} catch (LinkageError error) {
				linked = CallSiteLinker.install(4, null, error);
			}
		}
		try {
			return ((String) value).equalsIgnoreCase(text);
		} catch (Throwable thrown) {
			throw CallSiteLinker.sneakyThrow(thrown);
		}
	}

	private static MethodType booleanObjectStringDescriptor() {
		Class[] parameters = new Class[]{Object.class, String.class};
		return MethodType.methodType(Boolean.TYPE, parameters);
	}

	private static Object getValueStringList(Object entry) {
		CallSiteLinker linked = CallSiteLinker.gates.get(5);
		if (linked == null) {
			try {
				linked = CallSiteLinker.install(5,
						CallSiteLinker.resolve(bootstrapSite(), MethodHandles.lookup(),
						"", objectObjectDescriptor(), 1,
						"", "",
						""),
						null);
			} catch (LinkageError error) {
				linked = CallSiteLinker.install(5, null, error);
			}
		}
		try {
			return ((Binding) entry).getValue();
		} catch (Throwable thrown) {
			throw CallSiteLinker.sneakyThrow(thrown);
		}
	}

	private static MethodType objectObjectDescriptor() {
		Class[] parameters = new Class[]{Object.class};
		return MethodType.methodType(Object.class, parameters);
	}

	private static void postPlayerMessage(Object module, String text) {
		CallSiteLinker linked = CallSiteLinker.gates.get(6);
		if (linked == null) {
			try {
				linked = CallSiteLinker.install(6,
						CallSiteLinker.resolve(bootstrapSite(), MethodHandles.lookup(),
						"", voidObjectStringDescriptor(), 1,
						"", "",
						""),
						null);
			} catch (LinkageError error) {
				linked = CallSiteLinker.install(6, null, error);
			}
		}
		try {
			((PanelState) module).setLabel(text);
		} catch (Throwable thrown) {
			throw CallSiteLinker.sneakyThrow(thrown);
		}
	}

	private static MethodType voidObjectStringDescriptor() {
		Class[] parameters = new Class[]{Object.class, String.class};
		return MethodType.methodType(Void.TYPE, parameters);
	}

	private static String toText(Object builder) {
		CallSiteLinker linked = CallSiteLinker.gates.get(7);
		if (linked == null) {
			try {
				linked = CallSiteLinker.install(7,
						CallSiteLinker.resolve(bootstrapSite(), MethodHandles.lookup(),
						"", stringObjectDescriptor(), 1,
						"",
						"",
						""),
						null);
			} catch (LinkageError error) {
				linked = CallSiteLinker.install(7, null, error);
			}
		}
		try {
			return ((StringBuilder) builder).toString();
		} catch (Throwable thrown) {
			throw CallSiteLinker.sneakyThrow(thrown);
		}
	}

	private static MethodType stringObjectDescriptor() {
		Class[] parameters = new Class[]{Object.class};
		return MethodType.methodType(String.class, parameters);
	}

	private static StringBuilder append(Object builder, String text) {
		CallSiteLinker linked = CallSiteLinker.gates.get(8);
		if (linked == null) {
			try {
				linked = CallSiteLinker.install(8,
						CallSiteLinker.resolve(bootstrapSite(), MethodHandles.lookup(),
						"", stringBuilderObjectStringDescriptor(), 1,
						"",
						"",
						""),
						null);
			} catch (LinkageError error) {
				linked = CallSiteLinker.install(8, null, error);
			}
		}
		try {
			return ((StringBuilder) builder).append(text);
		} catch (Throwable thrown) {
			throw CallSiteLinker.sneakyThrow(thrown);
		}
	}

	private static MethodType stringBuilderObjectStringDescriptor() {
		Class[] parameters = new Class[]{Object.class, String.class};
		return MethodType.methodType(StringBuilder.class, parameters);
	}

	private static StringBuilder append(Object builder, Object value) {
		CallSiteLinker linked = CallSiteLinker.gates.get(9);
		if (linked == null) {
			try {
				linked = CallSiteLinker.install(9,
						CallSiteLinker.resolve(bootstrapSite(), MethodHandles.lookup(),
						"", stringBuilderObjectObjectDescriptor(), 1,
						"",
						"",
						""),
						null);
			} catch (LinkageError error) {
				linked = CallSiteLinker.install(9, null, error);
			}
		}
		try {
			return ((StringBuilder) builder).append(value);
		} catch (Throwable thrown) {
			throw CallSiteLinker.sneakyThrow(thrown);
		}
	}

	private static MethodType stringBuilderObjectObjectDescriptor() {
		Class[] parameters = new Class[]{Object.class, Object.class};
		return MethodType.methodType(StringBuilder.class, parameters);
	}

	private static StringBuilder newStringBuilder(Object builder, String text) {
		CallSiteLinker linked = CallSiteLinker.gates.get(10);
		if (linked == null) {
			try {
				linked = CallSiteLinker.install(10,
						CallSiteLinker.resolve(bootstrapSite(), MethodHandles.lookup(),
						"", stringBuilderObjectStringDescriptor(), 1,
						"",
						"",
						""),
						null);
			} catch (LinkageError error) {
				linked = CallSiteLinker.install(10, null, error);
			}
		}
		try {
			return ((StringBuilder) builder).append(text);
		} catch (Throwable thrown) {
			throw CallSiteLinker.sneakyThrow(thrown);
		}
	}

	private static Packet packetOfAntiKnockbackModule(Object holder) {
		CallSiteLinker linked = CallSiteLinker.gates.get(11);
		if (linked == null) {
			try {
				linked = CallSiteLinker.install(11,
						CallSiteLinker.resolve(bootstrapSite(), MethodHandles.lookup(),
						"", packetObjectDescriptor(), 1,
						"", "",
						""),
						null);
			} catch (LinkageError error) {
				linked = CallSiteLinker.install(11, null, error);
			}
		}
		try {
			return ((PacketHolder) holder).getPacket();
		} catch (Throwable thrown) {
			throw CallSiteLinker.sneakyThrow(thrown);
		}
	}

	private static MethodType packetObjectDescriptor() {
		Class[] parameters = new Class[]{Object.class};
		return MethodType.methodType(Packet.class, parameters);
	}

	private static int entityIdOfSPacketEntityVelocity(Object packet) {
		CallSiteLinker linked = CallSiteLinker.gates.get(12);
		if (linked == null) {
			try {
				linked = CallSiteLinker.install(12,
						CallSiteLinker.resolve(bootstrapSite(), MethodHandles.lookup(),
						"", intObjectDescriptor(), 1,
						"",
						"",
						""), null);
			} catch (LinkageError error) {
				linked = CallSiteLinker.install(12, null, error);
			}
		}
		try {
			return ((SPacketEntityVelocity) packet).func_149412_c();
		} catch (Throwable thrown) {
			throw CallSiteLinker.sneakyThrow(thrown);
		}
	}

	private static MethodType intObjectDescriptor() {
		Class[] parameters = new Class[]{Object.class};
		return MethodType.methodType(Integer.TYPE, parameters);
	}

	private static Packet packetOfAntiKnockbackModule2(Object holder) {
		CallSiteLinker linked = CallSiteLinker.gates.get(13);
		if (linked == null) {
			try {
				linked = CallSiteLinker.install(13,
						CallSiteLinker.resolve(bootstrapSite(), MethodHandles.lookup(),
						"", packetObjectDescriptor(), 1,
						"", "",
						""),
						null);
			} catch (LinkageError error) {
				linked = CallSiteLinker.install(13, null, error);
			}
		}
		try {
			return ((PacketHolder) holder).getPacket();
		} catch (Throwable thrown) {
			throw CallSiteLinker.sneakyThrow(thrown);
		}
	}

	private static int playerEntityId(Object player) {
		CallSiteLinker linked = CallSiteLinker.gates.get(14);
		if (linked == null) {
			try {
				linked = CallSiteLinker.install(14,
						CallSiteLinker.resolve(bootstrapSite(), MethodHandles.lookup(),
						"", intObjectDescriptor(), 1,
						"",
						"",
						""), null);
			} catch (LinkageError error) {
				linked = CallSiteLinker.install(14, null, error);
			}
		}
		try {
			return ((Entity) player).func_145782_y();
		} catch (Throwable thrown) {
			throw CallSiteLinker.sneakyThrow(thrown);
		}
	}

	private static void setCancelledPacketHolder(Object holder, boolean cancelled) {
		CallSiteLinker linked = CallSiteLinker.gates.get(15);
		if (linked == null) {
			try {
				linked = CallSiteLinker.install(15,
						CallSiteLinker.resolve(bootstrapSite(), MethodHandles.lookup(),
						"", voidObjectBooleanDescriptor(), 1,
						"", "",
						""), null);
			} catch (LinkageError error) {
				linked = CallSiteLinker.install(15, null, error);
			}
		}
		try {
			((PacketHolder) holder).setEnabled(cancelled);
		} catch (Throwable thrown) {
			throw CallSiteLinker.sneakyThrow(thrown);
		}
	}

	private static MethodType voidObjectBooleanDescriptor() {
		Class[] parameters = new Class[]{Object.class, Boolean.TYPE};
		return MethodType.methodType(Void.TYPE, parameters);
	}

	private static Packet packetOfAntiKnockbackModule3(Object holder) {
		CallSiteLinker linked = CallSiteLinker.gates.get(16);
		if (linked == null) {
			try {
				linked = CallSiteLinker.install(16,
						CallSiteLinker.resolve(bootstrapSite(), MethodHandles.lookup(),
						"", packetObjectDescriptor(), 1,
						"", "",
						""),
						null);
			} catch (LinkageError error) {
				linked = CallSiteLinker.install(16, null, error);
			}
		}
		try {
			return ((PacketHolder) holder).getPacket();
		} catch (Throwable thrown) {
			throw CallSiteLinker.sneakyThrow(thrown);
		}
	}

	private static void setKnockbackXSPacketExplosion(SPacketExplosion packet, float value) {
		CallSiteLinker linked = CallSiteLinker.gates.get(17);
		if (linked == null) {
			try {
				linked = CallSiteLinker.install(17,
						CallSiteLinker.resolve(bootstrapSite(), MethodHandles.lookup(),
						"", voidSpacketExplosionFloatDescriptor(), 0,
						"", "",
						""),
						null);
			} catch (LinkageError error) {
				linked = CallSiteLinker.install(17, null, error);
			}
		}
		try {
			ObfuscationReflectionHelper.setPrivateValue(SPacketExplosion.class, packet, value, "field_149152_f");
		} catch (Throwable thrown) {
			throw CallSiteLinker.sneakyThrow(thrown);
		}
	}

	private static MethodType voidSpacketExplosionFloatDescriptor() {
		Class[] parameters = new Class[]{SPacketExplosion.class, Float.TYPE};
		return MethodType.methodType(Void.TYPE, parameters);
	}

	private static Packet packetOfAntiKnockbackModule4(Object holder) {
		CallSiteLinker linked = CallSiteLinker.gates.get(18);
		if (linked == null) {
			try {
				linked = CallSiteLinker.install(18,
						CallSiteLinker.resolve(bootstrapSite(), MethodHandles.lookup(),
						"", packetObjectDescriptor(), 1,
						"", "",
						""),
						null);
			} catch (LinkageError error) {
				linked = CallSiteLinker.install(18, null, error);
			}
		}
		try {
			return ((PacketHolder) holder).getPacket();
		} catch (Throwable thrown) {
			throw CallSiteLinker.sneakyThrow(thrown);
		}
	}

	private static void setKnockbackYSPacketExplosion(SPacketExplosion packet, float value) {
		CallSiteLinker linked = CallSiteLinker.gates.get(19);
		if (linked == null) {
			try {
				linked = CallSiteLinker.install(19,
						CallSiteLinker.resolve(bootstrapSite(), MethodHandles.lookup(),
						"", voidSpacketExplosionFloatDescriptor(), 0,
						"", "",
						""),
						null);
			} catch (LinkageError error) {
				linked = CallSiteLinker.install(19, null, error);
			}
		}
		try {
			ObfuscationReflectionHelper.setPrivateValue(SPacketExplosion.class, packet, value, "field_149153_g");
		} catch (Throwable thrown) {
			throw CallSiteLinker.sneakyThrow(thrown);
		}
	}

	private static Packet packetOfAntiKnockbackModule5(Object holder) {
		CallSiteLinker linked = CallSiteLinker.gates.get(20);
		if (linked == null) {
			try {
				linked = CallSiteLinker.install(20,
						CallSiteLinker.resolve(bootstrapSite(), MethodHandles.lookup(),
						"", packetObjectDescriptor(), 1,
						"", "",
						""),
						null);
			} catch (LinkageError error) {
				linked = CallSiteLinker.install(20, null, error);
			}
		}
		try {
			return ((PacketHolder) holder).getPacket();
		} catch (Throwable thrown) {
			throw CallSiteLinker.sneakyThrow(thrown);
		}
	}

	private static void setKnockbackZSPacketExplosion(SPacketExplosion packet, float value) {
		CallSiteLinker linked = CallSiteLinker.gates.get(21);
		if (linked == null) {
			try {
				linked = CallSiteLinker.install(21,
						CallSiteLinker.resolve(bootstrapSite(), MethodHandles.lookup(),
						"", voidSpacketExplosionFloatDescriptor(), 0,
						"", "",
						""),
						null);
			} catch (LinkageError error) {
				linked = CallSiteLinker.install(21, null, error);
			}
		}
		try {
			ObfuscationReflectionHelper.setPrivateValue(SPacketExplosion.class, packet, value, "field_149159_h");
		} catch (Throwable thrown) {
			throw CallSiteLinker.sneakyThrow(thrown);
		}
	}

	private static Packet packetOfAntiKnockbackModule6(Object holder) {
		CallSiteLinker linked = CallSiteLinker.gates.get(22);
		if (linked == null) {
			try {
				linked = CallSiteLinker.install(22,
						CallSiteLinker.resolve(bootstrapSite(), MethodHandles.lookup(),
						"", packetObjectDescriptor(), 1,
						"", "",
						""),
						null);
			} catch (LinkageError error) {
				linked = CallSiteLinker.install(22, null, error);
			}
		}
		try {
			return ((PacketHolder) holder).getPacket();
		} catch (Throwable thrown) {
			throw CallSiteLinker.sneakyThrow(thrown);
		}
	}

	private static boolean equalsStringList2(Object value, String text) {
		CallSiteLinker linked = CallSiteLinker.gates.get(23);
		if (linked == null) {
			try {
				linked = CallSiteLinker.install(23,
						CallSiteLinker.resolve(bootstrapSite(), MethodHandles.lookup(),
						"", booleanObjectStringDescriptor(), 1,
						"",
						"",
						""),
						null);
			} catch (LinkageError error) {
				linked = CallSiteLinker.install(23, null, error);
			}
		}
		try {
			return ((String) value).equalsIgnoreCase(text);
		} catch (Throwable thrown) {
			throw CallSiteLinker.sneakyThrow(thrown);
		}
	}

	private static Object getValueStringList2(Object entry) {
		CallSiteLinker linked = CallSiteLinker.gates.get(24);
		if (linked == null) {
			try {
				linked = CallSiteLinker.install(24,
						CallSiteLinker.resolve(bootstrapSite(), MethodHandles.lookup(),
						"", objectObjectDescriptor(), 1,
						"", "",
						""),
						null);
			} catch (LinkageError error) {
				linked = CallSiteLinker.install(24, null, error);
			}
		}
		try {
			return ((Binding) entry).getValue();
		} catch (Throwable thrown) {
			throw CallSiteLinker.sneakyThrow(thrown);
		}
	}

	private static void postPlayerMessage2(Object module, String text) {
		CallSiteLinker linked = CallSiteLinker.gates.get(25);
		if (linked == null) {
			try {
				linked = CallSiteLinker.install(25,
						CallSiteLinker.resolve(bootstrapSite(), MethodHandles.lookup(),
						"", voidObjectStringDescriptor(), 1,
						"", "",
						""),
						null);
			} catch (LinkageError error) {
				linked = CallSiteLinker.install(25, null, error);
			}
		}
		try {
			((PanelState) module).setLabel(text);
		} catch (Throwable thrown) {
			throw CallSiteLinker.sneakyThrow(thrown);
		}
	}

	private static String toText2(Object builder) {
		CallSiteLinker linked = CallSiteLinker.gates.get(26);
		if (linked == null) {
			try {
				linked = CallSiteLinker.install(26,
						CallSiteLinker.resolve(bootstrapSite(), MethodHandles.lookup(),
						"", stringObjectDescriptor(), 1,
						"",
						"",
						""),
						null);
			} catch (LinkageError error) {
				linked = CallSiteLinker.install(26, null, error);
			}
		}
		try {
			return ((StringBuilder) builder).toString();
		} catch (Throwable thrown) {
			throw CallSiteLinker.sneakyThrow(thrown);
		}
	}

	private static StringBuilder append2(Object builder, String text) {
		CallSiteLinker linked = CallSiteLinker.gates.get(27);
		if (linked == null) {
			try {
				linked = CallSiteLinker.install(27,
						CallSiteLinker.resolve(bootstrapSite(), MethodHandles.lookup(),
						"", stringBuilderObjectStringDescriptor(), 1,
						"",
						"",
						""),
						null);
			} catch (LinkageError error) {
				linked = CallSiteLinker.install(27, null, error);
			}
		}
		try {
			return ((StringBuilder) builder).append(text);
		} catch (Throwable thrown) {
			throw CallSiteLinker.sneakyThrow(thrown);
		}
	}

	private static StringBuilder append2(Object builder, Object value) {
		CallSiteLinker linked = CallSiteLinker.gates.get(28);
		if (linked == null) {
			try {
				linked = CallSiteLinker.install(28,
						CallSiteLinker.resolve(bootstrapSite(), MethodHandles.lookup(),
						"", stringBuilderObjectObjectDescriptor(), 1,
						"",
						"",
						""),
						null);
			} catch (LinkageError error) {
				linked = CallSiteLinker.install(28, null, error);
			}
		}
		try {
			return ((StringBuilder) builder).append(value);
		} catch (Throwable thrown) {
			throw CallSiteLinker.sneakyThrow(thrown);
		}
	}

	private static StringBuilder newStringBuilder2(Object builder, String text) {
		CallSiteLinker linked = CallSiteLinker.gates.get(29);
		if (linked == null) {
			try {
				linked = CallSiteLinker.install(29,
						CallSiteLinker.resolve(bootstrapSite(), MethodHandles.lookup(),
						"", stringBuilderObjectStringDescriptor(), 1,
						"",
						"",
						""),
						null);
			} catch (LinkageError error) {
				linked = CallSiteLinker.install(29, null, error);
			}
		}
		try {
			return ((StringBuilder) builder).append(text);
		} catch (Throwable thrown) {
			throw CallSiteLinker.sneakyThrow(thrown);
		}
	}

	private static Packet packetOfAntiKnockbackModule7(Object holder) {
		CallSiteLinker linked = CallSiteLinker.gates.get(30);
		if (linked == null) {
			try {
				linked = CallSiteLinker.install(30,
						CallSiteLinker.resolve(bootstrapSite(), MethodHandles.lookup(),
						"", packetObjectDescriptor(), 1,
						"", "",
						""),
						null);
			} catch (LinkageError error) {
				linked = CallSiteLinker.install(30, null, error);
			}
		}
		try {
			return ((PacketHolder) holder).getPacket();
		} catch (Throwable thrown) {
			throw CallSiteLinker.sneakyThrow(thrown);
		}
	}

	private static Packet packetOfAntiKnockbackModule8(Object holder) {
		CallSiteLinker linked = CallSiteLinker.gates.get(31);
		if (linked == null) {
			try {
				linked = CallSiteLinker.install(31,
						CallSiteLinker.resolve(bootstrapSite(), MethodHandles.lookup(),
						"", packetObjectDescriptor(), 1,
						"", "",
						""),
						null);
			} catch (LinkageError error) {
				linked = CallSiteLinker.install(31, null, error);
			}
		}
		try {
			return ((PacketHolder) holder).getPacket();
		} catch (Throwable thrown) {
			throw CallSiteLinker.sneakyThrow(thrown);
		}
	}

	private static void setCancelledPacketHolder2(Object holder, boolean cancelled) {
		CallSiteLinker linked = CallSiteLinker.gates.get(32);
		if (linked == null) {
			try {
				linked = CallSiteLinker.install(32,
						CallSiteLinker.resolve(bootstrapSite(), MethodHandles.lookup(),
						"", voidObjectBooleanDescriptor(), 1,
						"", "",
						""), null);
			} catch (LinkageError error) {
				linked = CallSiteLinker.install(32, null, error);
			}
		}
		try {
			((PacketHolder) holder).setEnabled(cancelled);
		} catch (Throwable thrown) {
			throw CallSiteLinker.sneakyThrow(thrown);
		}
	}

	// Holds the linked call site (or the linkage error) of each cell, set once.
	private static final class CallSiteLinker {
		static final AtomicReferenceArray<CallSiteLinker> gates = new AtomicReferenceArray<>(33);
		final Object result;
		final LinkageError fault;

		CallSiteLinker(Object result, LinkageError fault) {
			this.result = result;
			this.fault = fault;
		}

		static CallSiteLinker install(int cell, Object result, LinkageError fault) {
			gates.compareAndSet(cell, null, new CallSiteLinker(result, fault));
			return gates.get(cell);
		}

		Object read() {
			if (this.fault != null) {
				throw this.fault;
			} else {
				return this.result;
			}
		}

		static Object resolve(MethodHandle bootstrap, Object... arguments) {
			try {
				Object made = bootstrap.invokeWithArguments(arguments);
				if (!(made instanceof CallSite)) {
					throw new ClassCastException();
				} else if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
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

		static Object resolve2(MethodHandle bootstrap, Object... arguments) {
			try {
				if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
					return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
				} else {
					throw new BootstrapMethodError();
				}
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		static LinkageError linkageErrorForAntiKnockbackModule(ReflectiveOperationException thrown) {
			if (thrown.getCause() instanceof LinkageError) {
				return (LinkageError)thrown.getCause();
			} else {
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
		}

		static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			throw (T)thrown;
		}
	}
}
