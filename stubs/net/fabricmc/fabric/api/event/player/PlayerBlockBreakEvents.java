// Stand-in for Fabric API's PlayerBlockBreakEvents.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public interface PlayerBlockBreakEvents {
	Event<Before> BEFORE = new Event<>(handlers -> (world, player, pos, state, blockEntity) -> handlers.stream()
		.allMatch(handler -> handler.beforeBlockBreak(world, player, pos, state, blockEntity)));

	interface Before {
		boolean beforeBlockBreak(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, Object blockEntity);
	}
}
