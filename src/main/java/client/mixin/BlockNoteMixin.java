package client.mixin;

import net.minecraft.block.BlockNote;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import app.linkage.EventBus;
import app.linkage.NoteBlockEvent;

@Mixin(value={BlockNote.class}, priority=9999)
public class BlockNoteMixin {
    @Inject(method={"eventReceived"}, at={@At(value="HEAD")}, cancellable=true)
    public void onNoteEventReceived(IBlockState state, World worldIn, BlockPos pos, int eventID, int eventParam, CallbackInfoReturnable<Boolean> callbackInfoReturnable) {
        EventBus.post(new NoteBlockEvent(pos, eventParam, eventID));
    }
}
