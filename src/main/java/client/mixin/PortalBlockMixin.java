package client.mixin;

import net.minecraft.block.Block;
import net.minecraft.block.BlockPortal;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

import org.spongepowered.asm.mixin.Mixin;

import app.linkage.Registry;
import app.linkage.TeleportConfirmBlocker;

@Mixin(value = BlockPortal.class,priority = 9999)
public class PortalBlockMixin extends Block{
	public PortalBlockMixin(Material blockMaterialIn) {
		super(blockMaterialIn);
	}

	public boolean func_176209_a(IBlockState blockState, boolean p_176209_2_) {
		if(Registry.instance.getModule(TeleportConfirmBlocker.class).isActive()){
			if (Registry.instance.getModule(TeleportConfirmBlocker.class).stopSetting.getValue()){
				return false;
			}
		}
        return true;
	}	
}
