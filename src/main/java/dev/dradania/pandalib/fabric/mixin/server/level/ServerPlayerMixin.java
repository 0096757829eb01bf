/*
 * Hooks two points of method_5731 on class_3222 and forwards each to ServerPlayerKtImpl.INSTANCE
 * with the player instance, the class_5454 argument and the callback; the pre hook fires inside
 * the method, the post hook at each of its returns.
 */
package dev.dradania.pandalib.fabric.mixin.server.level;

import dev.dradania.pandalib.mixin.server.level.ServerPlayerKtImpl;

import net.minecraft.class_3222;
import net.minecraft.class_5454;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3222.class)
public abstract class ServerPlayerMixin {

    /**
     * Shadowed so the post hook can pass on the flag's value, which the method writes at the pre
     * hook's injection point.
     */
    @Shadow private boolean field_13985;

    /**
     * Runs just before the PUTFIELD to field_13985 and is cancellable, so the handler may stop
     * method_5731 there and set its return value through cir.
     */
    @Inject(method = "method_5731(Lnet/minecraft/class_5454;)Lnet/minecraft/class_1297;", at = @At(value = "FIELD", target = "Lnet/minecraft/class_3222;field_13985:Z", opcode = Opcodes.PUTFIELD), cancellable = true)
    public void beforeDimensionChange(class_5454 teleportTransition, CallbackInfoReturnable<class_3222> cir) {
        ServerPlayerKtImpl.INSTANCE.onDimensionChangePreEvent((class_3222)(Object)this, teleportTransition, cir);
    }

    @Inject(method = "method_5731(Lnet/minecraft/class_5454;)Lnet/minecraft/class_1297;", at = @At(value = "RETURN"))
    public void afterDimensionChange(class_5454 teleportTransition, CallbackInfoReturnable<class_3222> cir) {
        ServerPlayerKtImpl.INSTANCE.onDimensionChangePostEvent((class_3222)(Object)this, teleportTransition, cir, this.field_13985);
    }

}
