package com.example.liquidify.walkenchant;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.*;
import net.minecraft.server.Main;
import org.junit.jupiter.api.Test;

class WalkEnchantTest {

	final Main game = new Main();

	/**
	 * Main.line prints only what changed since its last call.
	 */
	String play(String... lines) {
		String out = "";
		for (String line : lines) out += game.line(line);
		return out;
	}

	String slot(int slot) {
		return Main.show(game.player.method_31548().method_5438(slot));
	}

	@SafeVarargs
	final class_1799 holdWalkEnchanted(class_5321<class_1887>... keys) {
		class_1799 stack = new class_1799(new class_1792("trident", null));
		for (var key : keys) stack.method_7978(new class_6880<>(key), 1);
		stack.method_57379(class_9334.field_49632, class_9290.field_49340.method_57499(WalkEnchant.LORE_MARK));
		game.player.method_31548().method_5447(0, stack);
		return stack;
	}

	@Test
	void walkingEnchantsEveryStackOnceEveryFiveTicks() {
		// Ticks without walking leave the trident plain.
		play("tick 20");
		assertEquals("1 trident", slot(0));
		play("walk 5");
		for (int i = 0; i < 3; i++) assertTrue(slot(i).matches("\\d+ \\w+, \\w+ 1, lore \"Walk Enchanted\""));
	}

	@Test
	void milestonesAreMetWhenOneStepEnchantsSeveralStacks() {
		// Four rounds of three stacks take the count from 9 to 12 in one step, past the 10
		// milestone.
		assertTrue(play("walk 20").contains("You enchanted 10 times!"));
		assertEquals(3, game.world.entities.size());
		// 12 plus 9988 reaches 10000 exactly; the reward fills slot 3, the first empty slot.
		assertTrue(play("/enchant_times 9988").contains("You enchanted 10000 times!"));
		assertTrue(slot(3).endsWith("named \"The Egg of Enchanting\""));
	}

	@Test
	void enchantTimesEnchantsTheHeldStackAndRefusesZero() {
		play("/enchant_times 3");
		class_1799 held = game.player.method_6047();
		assertEquals(3, held.method_58657().method_57534().stream().mapToInt(enchantment -> class_1890.method_8225(enchantment, held)).sum());
		assertTrue(slot(0).endsWith("lore \"Walk Enchanted\""));
		// A failed command returns only its message, with no state lines.
		assertEquals("Integer must not be less than 1, found 0\n", play("/enchant_times 0"));
	}

	@Test
	void placedWalkEnchantedBlockDropsItselfBack() {
		// Dirt placed on 3 0 0 sits at 3 1 0, leaving 63; its drop must match slot 2 but count 1,
		// beside a plain stone drop.
		play("walk 5", "place 0 -1 0", "hold 2", "/enchant_times 2", "place 3 0 0", "break 3 1 0", "break 0 0 0");
		assertEquals(List.of(slot(2).replace("63 dirt", "1 dirt"), "1 stone"), game.world.entities.stream().map(drop -> Main.show((class_1799) drop)).toList());
	}

	@Test
	void useEquipsIntoTheSlotOfTheFirstEnchantmentThatIsNoCurse() {
		holdWalkEnchanted(class_1893.field_9109, class_1893.field_9111);
		assertTrue(play("use").contains("armour (feet | legs | chest | head): nothing | nothing | 1 trident, vanishing_curse 1, protection 1"));
		assertEquals("nothing", slot(0));
		holdWalkEnchanted(class_1893.field_9111);
		play("use");
		assertEquals("1 trident, protection 1, lore \"Walk Enchanted\"", slot(0));
	}

	@Test
	void riptideSpinsOnlyInWaterAfterAFullCharge() {
		holdWalkEnchanted(class_1893.field_9104);
		assertFalse(play("use", "tick 10", "release", "water", "use", "release").contains("spin"));
		// The stub's look vector is fixed at +x, so the push shows on x only.
		assertTrue(play("use", "tick 10", "release").contains("spin attack: 20 ticks, damage 2.0, velocity 4.0 0.0 0.0"));
	}

	@Test
	void walkEnchantedStacksMineLikeTheRightTool() {
		class_1799 walkEnchanted = holdWalkEnchanted(), plain = new class_1799(new class_1792("stick", null));
		for (var tag : List.of(class_3481.field_33715, class_3481.field_33713, class_3481.field_33716)) {
			class_2680 state = new class_2680(new class_2248("block", tag));
			// The stick shows the stub's fixed 1.0 and false.
			assertEquals(List.of(7.0F, true, 1.0F, false), List.of(walkEnchanted.method_7924(state), walkEnchanted.method_7951(state), plain.method_7924(state), plain.method_7951(state)));
		}
		class_2680 glass = new class_2680(new class_2248("glass", null));
		assertEquals(List.of(1.0F, false), List.of(walkEnchanted.method_7924(glass), walkEnchanted.method_7951(glass)));
	}

	@Test
	void cursesNeverEnterThePool() {
		play("walk 100", "/enchant_times 100");
		for (int i = 0; i < 3; i++) assertFalse(slot(i).contains("curse"));
	}
}
