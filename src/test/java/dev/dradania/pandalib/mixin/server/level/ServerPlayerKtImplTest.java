/*
 * Drives the shared singleton through one pre/post cycle: a matching predicate leaves the callback
 * live, an added rejecting one cancels it, then a post listener records its arguments.
 */
package dev.dradania.pandalib.mixin.server.level;

import static org.junit.Assert.*;

import java.util.*;
import net.minecraft.class_3222;
import net.minecraft.class_5454;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class ServerPlayerKtImplTest {

    @Test
    public void dimensionChangeEvents() {
        var events = ServerPlayerKtImpl.INSTANCE;
        var player = new class_3222();
        var transition = new class_5454();
        var cir = new CallbackInfoReturnable<class_3222>("method_5731", true);
        events.preDimensionChange.add((p, t) -> p == player && t == transition);
        events.onDimensionChangePreEvent(player, transition, cir);
        assertFalse(cir.isCancelled());
        // The first predicate still accepts, so this single false answer alone causes the cancel.
        events.preDimensionChange.add((p, t) -> false);
        events.onDimensionChangePreEvent(player, transition, cir);
        assertTrue(cir.isCancelled());
        var seen = new ArrayList<>();
        events.postDimensionChange.add((p, flag) -> seen.addAll(List.of(p, flag)));
        events.onDimensionChangePostEvent(player, transition, cir, true);
        // The player comes first and true second, matching the listener's argument order.
        assertEquals(List.of(player, true), seen);
    }
}
