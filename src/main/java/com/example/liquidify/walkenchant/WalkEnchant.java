/*
 * Turns walking into enchanting: a server tick handler tracks each player's floored block column,
 * and once they have moved far enough and five ticks have passed since their last enchant, every
 * inventory stack gains one level of a randomly picked enchantment and the LORE_MARK text. A
 * per-player counter of these level increases drives milestone messages, effects and a final
 * reward. Tagged stacks used on a block remember a copy at the neighbouring position, so breaking
 * that block drops the copy. Using a tagged item either moves it into an empty slot chosen by its
 * first enchantment, or starts a charge that launches the player after ten ticks. A command
 * applies a given number of enchantments to the held stack.
 */
package com.example.liquidify.walkenchant;

import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1671;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2170;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9290;
import net.minecraft.class_9334;

public class WalkEnchant implements ModInitializer {

    // -------------------- CONSTANTS --------------------
    public static final class_2561 LORE_MARK = class_2561.method_43470("Walk Enchanted")
            .method_27696(class_2583.field_24360.method_10982(true).method_36139(255));

    // -------------------- STATE --------------------
    private final Map<UUID, class_2338> lastPos = new HashMap<>();
    /**
     * Server tick of each player's last walk enchant; a missing entry reads as 0, so the first
     * enchant needs tick 5 or later.
     */
    private final Map<UUID, Integer> lastEnchantTick = new HashMap<>();
    /**
     * Single-item copies keyed only by block position, added on block use and removed when a block
     * of the matching kind breaks there.
     */
    private final Map<class_2338, class_1799> stored = new HashMap<>();
    /**
     * Charge flag and start tick, written together on item use and removed together when the
     * charge ends.
     */
    private final Map<UUID, Boolean> riptideCharging = new HashMap<>();
    private final Map<UUID, Integer> riptideChargeStart = new HashMap<>();
    /**
     * Running total of single level increases per player, shared by walk enchanting and the
     * command so both count toward milestones.
     */
    private final Map<UUID, Integer> enchantCount = new HashMap<>();

    // -------------------- MILESTONES --------------------
    private static final int[] MILESTONES = {
            10, 25, 50, 100, 250, 500, 1000, 2000, 10000
    };

    // -------------------- SLOT LOGIC --------------------
    private class_1304 slotForEnchantment(class_6880<class_1887> ench) {
        // Maps nine enchantment entries onto four equipment slots; any other entry gives null, and
        // item use then falls through to the charge check.
        if (ench.method_40225(class_1893.field_23071)) return class_1304.field_6166;
        if (ench.method_40225(class_1893.field_9128)) return class_1304.field_6166;
        if (ench.method_40225(class_1893.field_9122)) return class_1304.field_6166;

        if (ench.method_40225(class_1893.field_38223)) return class_1304.field_6172;

        if (ench.method_40225(class_1893.field_9127)) return class_1304.field_6169;
        if (ench.method_40225(class_1893.field_9105)) return class_1304.field_6169;

        if (ench.method_40225(class_1893.field_9111)) return class_1304.field_6174;
        if (ench.method_40225(class_1893.field_9095)) return class_1304.field_6174;
        if (ench.method_40225(class_1893.field_9107)) return class_1304.field_6174;
        if (ench.method_40225(class_1893.field_9096)) return class_1304.field_6174;

        return null;
    }

    /**
     * The same two entries are also filtered inline in apply and enchantItemMultipleTimes, so all
     * three places must be changed together.
     */
    private boolean isBlacklisted(class_6880<class_1887> ench) {
        return ench.method_40225(class_1893.field_9113) || ench.method_40225(class_1893.field_9109);
    }

    /**
     * Follows the iteration order of the stack's enchantment set and returns null when it is empty
     * or holds only excluded entries.
     */
    private class_6880<class_1887> firstValidEnchantment(class_1799 stack) {
        for (var ench : stack.method_58657().method_57534()) {
            if (!isBlacklisted(ench)) {
                return ench;
            }
        }
        return null;
    }

    // -------------------- MILESTONE HANDLER --------------------
    private void checkMilestones(class_3222 player, int count) {
        // Uses exact equality, which works because count always grows by one, so every listed
        // value is reached in turn; at count 9 with three stacks enchanted, 10 fires on the first
        // and 11 and 12 do not.
        for (int m : MILESTONES) {
            if (count == m) {
                player.method_64398(
                        class_2561.method_43470("You enchanted " + m + " times!")
                                .method_27696(class_2583.field_24360.method_10982(true).method_36139(0xAA00FF))
                );
                playMilestoneEffects(player);

                // Extra reward only at the last milestone: a new stack carrying a custom bold name
                // is given to the inventory.
                if (m == 10000) {
                    class_1799 egg = new class_1799(class_1802.field_8840);
                    egg.method_57379(class_9334.field_49631,
                            class_2561.method_43470("The Egg of Enchanting")
                                    .method_27696(class_2583.field_24360.method_10982(true).method_36139(0xAA00FF))
                    );
                    player.method_31548().method_7394(egg);
                }
                // The milestone values are distinct, so at most one can match a count.
                break;
            }
        }
    }

    /**
     * Spawns a particle ring at the player's feet and three class_1671 entities one block above
     * the player.
     */
    private void playMilestoneEffects(class_3222 player) {
        class_3218 world = player.method_51469();

        double radius = 2.5;
        // 40 evenly spaced points, 2π/40 ≈ 0.157 radians apart, on a 2.5-block circle; each call
        // asks for 5 particles, 200 in all.
        for (int i = 0; i < 40; i++) {
            double angle = (2.0 * Math.PI * i) / 40.0;
            double x = player.method_23317() + Math.cos(angle) * radius;
            double z = player.method_23321() + Math.sin(angle) * radius;
            double y = player.method_23318() + 0.1;
            world.method_65096(class_2398.field_11215, x, y, z, 5, 0.05, 0.05, 0.05, 0.1);
        }

        for (int i = 0; i < 3; i++) {
            class_1799 rocket = new class_1799(class_1802.field_8639);
            class_1671 entity = new class_1671(
                    world,
                    player.method_23317(),
                    player.method_23318() + 1,
                    player.method_23321(),
                    rocket
            );
            world.method_8649(entity);
        }
    }

    /**
     * Registers all four event handlers; every one reads and writes the shared maps above.
     */
    @Override
    public void onInitialize() {

        // -------------------- TICK ENCHANTING --------------------
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                UUID id = player.method_5667();

                double x = player.method_23317();
                double z = player.method_23321();

                int ix = class_3532.method_15357(x);
                int iz = class_3532.method_15357(z);

                // Only the floored x and z are kept, with y fixed at 0, so changes in height never
                // count as movement.
                class_2338 current = new class_2338(ix, 0, iz);
                class_2338 last = lastPos.get(id);

                // The first sighting only records the column; nothing is enchanted until the
                // player leaves it.
                if (last == null) {
                    lastPos.put(id, current);
                } else if (!current.equals(last)) {
                    // Distance is measured from the corner of the recorded column, not the old
                    // exact position: from column (3, 5), standing at x 4.2, z 5.5 gives dx 1.2,
                    // dz 0.5, dist 1.3 and passes, while x 2.5, z 5.5 gives only 0.707, so moving
                    // toward negative coordinates needs to go further.
                    double dx = x - last.method_10263();
                    double dz = z - last.method_10260();
                    double dist = Math.sqrt(dx * dx + dz * dz);

                    if (dist >= 1.0) {
                        boolean fast = dist > 0.25;
                        class_2338 ground = player.method_24515().method_10074();

                        if (fast || !player.method_51469().method_8320(ground).method_26215()) {
                            int now = server.method_3780();
                            // Five-tick cooldown; from last tick 100, tick 104 is refused and tick
                            // 105 enchants.
                            int lastTick = lastEnchantTick.getOrDefault(id, 0);

                            if (now - lastTick >= 5) {
                                lastEnchantTick.put(id, now);
                                // The column is stored only when an enchant happens, so a move
                                // refused by the cooldown is checked again on later ticks against
                                // the same old column.
                                lastPos.put(id, current);
                                apply(player);
                            }
                        }
                    }
                }

                // Riptide charge logic
                boolean charging = riptideCharging.getOrDefault(id, false);
                // The charge ends on the first tick that method_6115 reports false; a missing
                // start tick of -1 clears the flags without launching.
                if (charging && !player.method_6115()) {
                    int start = riptideChargeStart.getOrDefault(id, -1);
                    if (start != -1) {
                        int now = server.method_3780();
                        int heldTicks = now - start;
                        int chargeTicks = 10; // ~0.5s

                        // Started at tick 200, an end at tick 207 (7 ticks held) does nothing,
                        // while an end at tick 210 or later launches.
                        if (heldTicks >= chargeTicks) {
                            triggerRiptide(player);
                        }
                    }
                    // Both entries are removed whether or not the launch happened, so every charge
                    // resolves once.
                    riptideCharging.remove(id);
                    riptideChargeStart.remove(id);
                }
            }
        });

        // -------------------- BLOCK INTERACTION --------------------
        UseBlockCallback.EVENT.register((player, world, hand, hit) -> {
            // All remembering happens on the server side only; the result is field_5811 on every
            // path.
            if (world.method_8608()) return class_1269.field_5811;

            class_1799 stack = player.method_5998(hand);
            if (!stack.method_7960() && isWalkEnchanted(stack)) {
                // The stored key is the block next to the hit face, where a placed block would
                // appear.
                class_2338 pos = hit.method_17777().method_10093(hit.method_17780());
                // A one-item copy taken at use time; a later use aimed at the same position
                // overwrites it.
                stored.put(pos, stack.method_46651(1));
            }
            return class_1269.field_5811;
        });

        PlayerBlockBreakEvents.BEFORE.register((world, player, pos, state, blockEntity) -> {
            // Drops the copy only if the block being broken is the block form of the stored item,
            // so a different block at that position breaks normally and keeps the entry.
            if (stored.containsKey(pos) && class_2248.method_9503(stored.get(pos).method_7909()) == state.method_26204()) {
                class_1799 drop = stored.remove(pos);

                markWalkEnchanted(drop); // reapply the lore mark

                ((class_3218) world).method_22352(pos, false);
                class_2248.method_9577(world, pos, drop);
                return false;
            }
            return true;
        });

        // -------------------- ITEM INTERACTION (SWAP + RIPTIDE) --------------------
        UseItemCallback.EVENT.register((player, world, hand) -> {
            if (world.method_8608()) return class_1269.field_5811;

            class_1799 stack = player.method_5998(hand);
            if (stack.method_7960() || !isWalkEnchanted(stack)) {
                return class_1269.field_5811;
            }

            if (!(world instanceof class_3218 serverLevel)) {
                return class_1269.field_5811;
            }

            // Swap into the matching equipment slot if it is empty
            var first = firstValidEnchantment(stack);
            // A tagged stack moves into its mapped slot only when that slot is empty; otherwise
            // the charge check below runs.
            if (first != null) {
                class_1304 slot = slotForEnchantment(first);
                if (slot != null) {
                    class_1799 equipped = player.method_6118(slot);
                    if (equipped.method_7960()) {
                        // The slot receives a one-item copy and the held stack shrinks by one, so
                        // a stack of 3 leaves 2 in hand.
                        player.method_5673(slot, stack.method_46651(1));
                        stack.method_7934(1);
                        world.method_60511(null, player.method_23317(), player.method_23318(), player.method_23321(),
                                class_3417.field_21866, class_3419.field_15248, 1.0F, 1.0F);
                        return class_1269.field_5812;
                    }
                }
            }

            // Riptide start
            int level = getRiptideLevel(serverLevel, stack);
            // The charge starts only when the stack has a nonzero level of the
            // class_1893.field_9104 entry and method_5721 is true; the tick handler finishes it.
            if (level > 0 && player.method_5721()) {
                UUID id = player.method_5667();
                player.method_6019(hand);
                riptideCharging.put(id, true);
                riptideChargeStart.put(id, serverLevel.method_8503().method_3780());
                return class_1269.field_5812;
            }

            return class_1269.field_5811;
        });

        // -------------------- COMMAND REGISTRATION --------------------
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
                dispatcher.register(class_2170.method_9247("enchant_times")
                        .then(class_2170.method_9244("amount", IntegerArgumentType.integer(1))
                                .executes(ctx -> {
                                    // IntegerArgumentType.integer(1) rejects amounts below 1
                                    // before this body runs.
                                    class_3222 player = ctx.getSource().method_44023();
                                    int amount = IntegerArgumentType.getInteger(ctx, "amount");
                                    enchantItemMultipleTimes(player, amount);
                                    return 1;
                                })))
        );
    }

    // -------------------- RIPTIDE HANDLER --------------------
    private void triggerRiptide(class_3222 player) {
        // Checks the stack in player.method_6047 again on release, so if the charge conditions no
        // longer hold, the launch is skipped.
        class_3218 world = player.method_51469();
        class_1799 stack = player.method_6047();

        if (stack.method_7960() || !isWalkEnchanted(stack)) return;

        int level = getRiptideLevel(world, stack);
        if (level <= 0 || !player.method_5721()) return;

        ((SpinAttackAccess) player).walkEnchant$startSpinAttack(20, 1f + level, stack);

        // Damage is 1 plus level and push is 3 plus level times the look vector; at level 3 that
        // gives damage 4 and a push of 6 along the look direction, with the spin lasting 20.
        class_243 look = player.method_5720();
        float boost = 3f + level;
        player.method_5762(look.field_1352 * boost, look.field_1351 * boost, look.field_1350 * boost);
        player.field_6037 = true;

        world.method_60511(
                null,
                player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14606,
                class_3419.field_15248,
                1f, 1f
        );
    }

    // -------------------- ENCHANT HANDLERS --------------------
    private void apply(class_3222 player) {
        // Reads the counter once, raises it locally for each enchanted slot, and writes it back at
        // the end.
        class_2378<class_1887> registry =
                player.method_51469().method_30349().method_30530(class_7924.field_41265);

        int size = player.method_31548().method_5439();
        UUID id = player.method_5667();
        int count = enchantCount.getOrDefault(id, 0);

        for (int i = 0; i < size; i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            // Each non-empty slot gets exactly one increase per walk step, so the counter grows by
            // the number of such slots.
            if (stack.method_7960() || stack.method_7909() == class_1802.field_8162) continue;

            // The pool is rebuilt and filtered for every slot, and nothing checks item type, so
            // any remaining enchantment can land on any item.
            var pool = new ArrayList<>(registry.method_42017().toList());
            pool.removeIf(ench -> ench.method_40225(class_1893.field_9113) || ench.method_40225(class_1893.field_9109));
            if (pool.isEmpty()) continue;

            // Shuffling and taking the first entry gives one random pick per slot.
            Collections.shuffle(pool);
            var ench = pool.get(0);

            // Raises the existing level by one, so an entry at level 2 becomes 3.
            int current = class_1890.method_8225(ench, stack);
            stack.method_7978(ench, current + 1);

            markWalkEnchanted(stack);
            // Writes the stack back into the same slot after the changes.
            player.method_31548().method_5447(i, stack);

            count++;
            checkMilestones(player, count);
        }

        enchantCount.put(id, count);
    }

    /**
     * Applies the given number of independent random picks to the stack from player.method_6047;
     * repeated picks of one entry keep raising its level, and each pick counts toward milestones.
     */
    private void enchantItemMultipleTimes(class_3222 player, int amount) {
        class_1799 stack = player.method_6047();
        if (stack.method_7960()) return;

        class_2378<class_1887> registry =
                player.method_51469().method_30349().method_30530(class_7924.field_41265);

        UUID id = player.method_5667();
        int count = enchantCount.getOrDefault(id, 0);

        for (int i = 0; i < amount; i++) {
            var pool = new ArrayList<>(registry.method_42017().toList());
            pool.removeIf(ench -> ench.method_40225(class_1893.field_9113) || ench.method_40225(class_1893.field_9109));
            // Stops early if the filtered pool is empty; the counter still records the picks
            // already made.
            if (pool.isEmpty()) break;

            Collections.shuffle(pool);
            var ench = pool.get(0);

            int current = class_1890.method_8225(ench, stack);
            stack.method_7978(ench, current + 1);

            markWalkEnchanted(stack);
            count++;
            checkMilestones(player, count);
        }

        enchantCount.put(id, count);
    }

    // -------------------- TAGGING --------------------
    private void markWalkEnchanted(class_1799 stack) {
        // Reads the class_9334.field_49632 component, defaulting to class_9290.field_49340 when
        // the stack lacks one.
        class_9290 lore = stack.method_58695(class_9334.field_49632, class_9290.field_49340);

        // Adds the mark only when it is absent, so repeated calls, as in the break handler, never
        // add it twice.
        if (!lore.comp_2400().contains(LORE_MARK)) {
            class_9290 newLore = lore.method_57499(LORE_MARK);
            stack.method_57379(class_9334.field_49632, newLore);
        }
    }

    /**
     * Matches by equality with LORE_MARK, so changing its text or style stops stacks tagged with
     * the old value from being recognized.
     */
    public static boolean isWalkEnchanted(class_1799 stack) {
        class_9290 lore = stack.method_58695(class_9334.field_49632, class_9290.field_49340);
        return lore.comp_2400().contains(LORE_MARK);
    }

    // -------------------- HELPERS --------------------
    public static int getRiptideLevel(class_3218 world, class_1799 stack) {
        class_2378<class_1887> registry =
                world.method_30349().method_30530(class_7924.field_41265);

        // Looks up the class_1893.field_9104 entry in the world's enchantment registry and returns
        // its level on the stack; callers act only when it is above 0.
        var riptideHolder = registry.method_46747(class_1893.field_9104);

        return class_1890.method_8225(riptideHolder, stack);
    }
}
