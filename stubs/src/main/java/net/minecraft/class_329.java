// Stand-in for the game's InGameHud: rendering it fires HudRenderCallback, as Fabric API does.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_329 {
    public void method_1753(class_332 context, class_9779 tickCounter) { HudRenderCallback.EVENT.invoker().onHudRender(context, tickCounter); }
}
