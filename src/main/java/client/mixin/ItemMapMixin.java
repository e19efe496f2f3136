package client.mixin;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemMap;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import app.linkage.Registry;
import app.linkage.StatusQuery;
import app.linkage.StringDecoder;

@Mixin(value = ItemMap.class,priority = 9999)
public class ItemMapMixin{
    @Inject(method = "addInformation", at = @At(value = "RETURN"), cancellable = true)
    public void appendMapTooltip(ItemStack map, @Nullable World worldIn, List<String> lore, ITooltipFlag flagIn, CallbackInfo info){
		if(Registry.instance.getModule(StatusQuery.class).isActive()){
			if (map.func_77942_o() && map.func_77978_p().func_150297_b(StringDecoder.decode("", 612216254), 9)){
	            NBTTagList tag = map.func_77978_p().func_150295_c(StringDecoder.decode("", -1945794843), 10);
	            for(int i = 0; i < tag.func_74745_c(); ++i){
	                NBTTagCompound comp = tag.func_150305_b(i);
	                lore.add(comp.func_74769_h(StringDecoder.decode("", -1060236108)) + StringDecoder.decode("", -1260122674) + comp.func_74769_h(StringDecoder.decode("", -1301401259)));
	            }
	        }
		}
    }
}
