/*
 * Keeps two public listener lists for player dimension changes on one shared instance. The pre
 * hook cancels the callback when any predicate rejects; the post hook hands every consumer the
 * player and the changing-dimension flag.
 */
package dev.dradania.pandalib.mixin.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.BiPredicate;

import net.minecraft.class_3222;
import net.minecraft.class_5454;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public final class ServerPlayerKtImpl {

    /**
     * Listeners added through this instance are shared by every later call of both hooks.
     */
    public static final ServerPlayerKtImpl INSTANCE = new ServerPlayerKtImpl();

    public final List<BiPredicate<class_3222, class_5454>> preDimensionChange = new ArrayList<>();
    public final List<BiConsumer<class_3222, Boolean>> postDimensionChange = new ArrayList<>();

    // Any false answer cancels the change, so method_5731 returns null before the flag is stored.
    public void onDimensionChangePreEvent(class_3222 player, class_5454 teleportTransition, CallbackInfoReturnable<class_3222> cir) {
        // anyMatch stops at the first rejection, so later predicates are not tested.
        if (preDimensionChange.stream().anyMatch(listener -> !listener.test(player, teleportTransition))) {
            cir.cancel();
        }
    }

    public void onDimensionChangePostEvent(class_3222 player, class_5454 teleportTransition, CallbackInfoReturnable<class_3222> cir, boolean isChangingDimension) {
        postDimensionChange.forEach(listener -> listener.accept(player, isChangingDimension));
    }
}
