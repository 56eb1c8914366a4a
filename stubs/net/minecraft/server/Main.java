// Stand-in for the game: one world and one player, played from the console.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.*;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.*;
import net.minecraft.*;

public class Main extends MinecraftServer {
	static final String VERBS = "verbs: walk N, tick N, hold N, water, use, release, place X Y Z, break X Y Z, /command\n";
	static final class_2350 UP = new class_2350(0, 1, 0);
	final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
	public final class_3218 world = new class_3218(this);
	public final class_3222 player = new class_3222(world);
	List<String> shown = List.of();

	public Main() {
		CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, null);
		players.method_14571().add(player);
		class_1661 inventory = player.method_31548();
		inventory.method_5447(0, new class_1799(new class_1792("trident", null)));
		inventory.method_5447(1, new class_1799(new class_1792("pickaxe", null)));
		inventory.method_5447(2, new class_1799(new class_1792("dirt", new class_2248("dirt", class_3481.field_33716)), 64));
	}

	public static void main(String[] args) {
		Main game = new Main();
		System.out.print(VERBS + game.changes());
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) System.out.print(game.line(in.nextLine()));
	}

	public String line(String line) {
		String[] word = line.trim().split(" +");
		String out = "";
		try {
			switch (word[0]) {
				case "walk", "tick", "release" -> {
					player.using &= !word[0].equals("release");
					for (int i = word[0].equals("release") ? 1 : Integer.parseInt(word[1]); i > 0; i--) {
						if (word[0].equals("walk")) player.x++;
						ticks++;
						ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
					}
				}
				case "hold" -> player.method_31548().selected = Objects.checkIndex(Integer.parseInt(word[1]), 9);
				case "water" -> player.water = !player.water;
				case "use" -> UseItemCallback.EVENT.invoker().interact(player, world, class_1268.field_5808);
				case "place", "break" -> {
					var pos = new class_2338(Integer.parseInt(word[1]), Integer.parseInt(word[2]), Integer.parseInt(word[3]));
					class_1799 held = player.method_6047();
					class_2680 state = world.method_8320(pos);
					if (word[0].equals("break")) {
						out = "speed " + held.method_7924(state) + ", right tool " + held.method_7951(state) + "\n";
						// Only BEFORE fires here; the game also fires Fabric's AFTER or CANCELED
						// break events.
						if (PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(world, player, pos, state, null)) world.method_22352(pos, true);
					} else if (UseBlockCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, new class_3965(pos, UP)) == class_1269.field_5811
							&& held.method_7909().block() != null) {
						// The hit side is always up and the block goes on top, without the
						// placement checks the game would make.
						world.blocks.put(pos.method_10093(UP), new class_2680(held.method_7909().block()));
						held.method_7934(1);
					}
				}
				default -> {
					if (!line.startsWith("/")) return VERBS;
					dispatcher.execute(line.substring(1), new class_2168(player));
				}
			}
		} catch (CommandSyntaxException e) {
			return e.getMessage() + "\n";
		} catch (NumberFormatException | IndexOutOfBoundsException e) {
			return VERBS;
		}
		return out + changes();
	}

	String changes() {
		List<String> now = new ArrayList<>(List.of("held: " + show(player.method_6047())));
		now.add("armour (feet | legs | chest | head): " + String.join(" | ", Arrays.stream(class_1304.values()).skip(2).map(slot -> show(player.method_6118(slot))).toList()));
		for (int i = 0; i < player.messages.size(); i++) now.add("chat " + i + ": " + player.messages.get(i).text());
		for (int i = 0; i < world.entities.size(); i++) now.add("spawned " + i + ": " + (world.entities.get(i) instanceof class_1799 drop ? show(drop) : "firework rocket"));
		if (player.spinAttack() != null) now.add(player.spinAttack());
		String out = "";
		for (String state : now) if (!shown.contains(state)) out += state + "\n";
		shown = now;
		return out;
	}

	public static String show(class_1799 stack) {
		if (stack.method_7960()) return "nothing";
		String out = stack.count + " " + stack.method_7909().name();
		for (var enchantment : stack.method_58657().method_57534()) out += ", " + enchantment.key().name() + " " + class_1890.method_8225(enchantment, stack);
		for (class_2561 lore : stack.method_58695(class_9334.field_49632, class_9290.field_49340).comp_2400()) out += ", lore \"" + lore.text() + "\"";
		class_2561 name = stack.method_58695(class_9334.field_49631, null);
		return name == null ? out : out + ", named \"" + name.text() + "\"";
	}
}
