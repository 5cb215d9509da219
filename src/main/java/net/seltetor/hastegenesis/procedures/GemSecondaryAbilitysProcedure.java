/*
 * Runs a held gem's secondary ability and schedules its follow-up work by server tick. execute
 * first reads the cooldown advancement and the two held stacks. On a cast it grants that
 * advancement and takes the first gem found in a fixed order; that gem's branch queues a timer
 * that revokes the advancement and tells a player once a per-gem tick count is reached. Every
 * delay, nested ones included, is a BooleanSupplier in TIMERS, which one END_SERVER_TICK listener
 * calls each tick until it returns true. fireCasts and mobGriefingBefore are shared by overlapping
 * fire casts, so the game rule is put back only once.
 */
package net.seltetor.hastegenesis.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.seltetor.hastegenesis.init.HastegenesisModItems;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_161;
import net.minecraft.class_1657;
import net.minecraft.class_167;
import net.minecraft.class_1674;
import net.minecraft.class_1799;
import net.minecraft.class_1928;
import net.minecraft.class_1936;
import net.minecraft.class_2165;
import net.minecraft.class_2168;
import net.minecraft.class_238;
import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Holds only static state and one static method. The static block below registers the tick
 * listener when the class is first initialized, which in Java happens no later than the first call
 * to execute, so the listener is always in place before any timer is queued.
 */
public class GemSecondaryAbilitysProcedure {
	// The timers below are kept here, not registered as tick listeners of their own, which Fabric
	// could never remove: the one listener registered here runs each timer every server tick and
	// drops a timer once it returns true, after its single run.
	private static final List<BooleanSupplier> TIMERS = new ArrayList<>();
	static {
		// The loop runs over a copy, so a timer may add further timers (nested delays) while it
		// runs. Those new entries are not in the copy, so they are first called on the next tick.
		// Example: the water pulse timer added at count 30 of its parent reaches its own count of
		// 30 thirty ticks later, 60 ticks after the first pulse timer started counting.
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			// remove(Object) matches by equals, and each lambda instance is a distinct object, so
			// only the timer that just finished is dropped, even when two queued timers run
			// identical code.
			for (BooleanSupplier timer : new ArrayList<>(TIMERS))
				if (timer.getAsBoolean())
					TIMERS.remove(timer);
		});
	}
	// Fire gem casts whose cleanup is still to run, and the mobGriefing value from before the
	// first of them, which the last cleanup puts back.
	private static int fireCasts = 0;
	/**
	 * The initial true is never read. The first fire cast overwrites it before any cleanup can use
	 * it, because it is read only when fireCasts falls back to zero after an increment.
	 */
	private static boolean mobGriefingBefore = true;

	/**
	 * x, y and z are captured by the timers, so area searches, cleanups and level-run commands use
	 * the cast point. Commands run through the caster's own source use wherever the caster stands
	 * when they fire. A null entity returns at once. world may be any class_1936, but the
	 * mobGriefing and fireball cleanup commands run only when it is a class_3218.
	 */
	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		if (entity == null)
			return;
		String playername = "";
		playername = entity.method_5476().getString();
		// on cooldown, or no gem in either hand
		if (entity instanceof class_3222 _plr1
				&& (_plr1.method_37908() instanceof class_3218 && _plr1.method_14236()
						.method_12882(_plr1.field_13995.method_3851()
								.method_12896(new class_2960("hastegenesis:gem_secondary_ability_cooldown")))
						.method_740())
				|| (((entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037).method_7909() != HastegenesisModItems.FIRE_GEM
						&& (entity instanceof class_1309 _livEnt ? _livEnt.method_6079() : class_1799.field_8037)
								.method_7909() != HastegenesisModItems.FIRE_GEM
						&& (entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037)
								.method_7909() != HastegenesisModItems.SPEED_GEM
						&& (entity instanceof class_1309 _livEnt ? _livEnt.method_6079() : class_1799.field_8037)
								.method_7909() != HastegenesisModItems.SPEED_GEM
						&& (entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037)
								.method_7909() != HastegenesisModItems.WATER_GEM
						&& (entity instanceof class_1309 _livEnt ? _livEnt.method_6079() : class_1799.field_8037)
								.method_7909() != HastegenesisModItems.WATER_GEM
						&& (entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037)
								.method_7909() != HastegenesisModItems.STRENGTH_GEM
						&& (entity instanceof class_1309 _livEnt ? _livEnt.method_6079() : class_1799.field_8037)
								.method_7909() != HastegenesisModItems.STRENGTH_GEM
						&& (entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037)
								.method_7909() != HastegenesisModItems.LIFE_GEM
						&& (entity instanceof class_1309 _livEnt ? _livEnt.method_6079() : class_1799.field_8037)
								.method_7909() != HastegenesisModItems.LIFE_GEM
						&& (entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037)
								.method_7909() != HastegenesisModItems.ASTRA_GEM
						&& (entity instanceof class_1309 _livEnt ? _livEnt.method_6079() : class_1799.field_8037)
								.method_7909() != HastegenesisModItems.ASTRA_GEM
						&& (entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037)
								.method_7909() != HastegenesisModItems.FLUX_GEM
						&& (entity instanceof class_1309 _livEnt ? _livEnt.method_6079() : class_1799.field_8037)
								.method_7909() != HastegenesisModItems.FLUX_GEM
						&& (entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037)
								.method_7909() != HastegenesisModItems.LIGHTNING_GEM
						&& (entity instanceof class_1309 _livEnt ? _livEnt.method_6079() : class_1799.field_8037)
								.method_7909() != HastegenesisModItems.LIGHTNING_GEM
						&& (entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037)
								.method_7909() != HastegenesisModItems.SPIDER_GEM
						&& (entity instanceof class_1309 _livEnt ? _livEnt.method_6079() : class_1799.field_8037)
								.method_7909() != HastegenesisModItems.SPIDER_GEM))) {
			// Reached when the outer test held. Because && binds tighter than ||, that test reads
			// as (class_3222 with the cooldown advancement done) or (no listed gem in either
			// hand). This inner test repeats the first half and also requires a gem, so only a
			// player who is on cooldown and holds a gem is told. A player with no gem gets
			// nothing. An entity that is not a class_3222 but holds a gem fails both halves of the
			// outer test and casts without any cooldown check.
			if (entity instanceof class_3222 _plr5
					&& (_plr5.method_37908() instanceof class_3218 && _plr5.method_14236()
							.method_12882(_plr5.field_13995.method_3851()
									.method_12896(new class_2960("hastegenesis:gem_secondary_ability_cooldown")))
							.method_740())
					&& (((entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037)
							.method_7909() == HastegenesisModItems.FIRE_GEM
							|| (entity instanceof class_1309 _livEnt ? _livEnt.method_6079() : class_1799.field_8037)
									.method_7909() == HastegenesisModItems.FIRE_GEM
							|| (entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037)
									.method_7909() == HastegenesisModItems.SPEED_GEM
							|| (entity instanceof class_1309 _livEnt ? _livEnt.method_6079() : class_1799.field_8037)
									.method_7909() == HastegenesisModItems.SPEED_GEM
							|| (entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037)
									.method_7909() == HastegenesisModItems.WATER_GEM
							|| (entity instanceof class_1309 _livEnt ? _livEnt.method_6079() : class_1799.field_8037)
									.method_7909() == HastegenesisModItems.WATER_GEM
							|| (entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037)
									.method_7909() == HastegenesisModItems.STRENGTH_GEM
							|| (entity instanceof class_1309 _livEnt ? _livEnt.method_6079() : class_1799.field_8037)
									.method_7909() == HastegenesisModItems.STRENGTH_GEM
							|| (entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037)
									.method_7909() == HastegenesisModItems.LIFE_GEM
							|| (entity instanceof class_1309 _livEnt ? _livEnt.method_6079() : class_1799.field_8037)
									.method_7909() == HastegenesisModItems.LIFE_GEM
							|| (entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037)
									.method_7909() == HastegenesisModItems.ASTRA_GEM
							|| (entity instanceof class_1309 _livEnt ? _livEnt.method_6079() : class_1799.field_8037)
									.method_7909() == HastegenesisModItems.ASTRA_GEM
							|| (entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037)
									.method_7909() == HastegenesisModItems.FLUX_GEM
							|| (entity instanceof class_1309 _livEnt ? _livEnt.method_6079() : class_1799.field_8037)
									.method_7909() == HastegenesisModItems.FLUX_GEM
							|| (entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037)
									.method_7909() == HastegenesisModItems.LIGHTNING_GEM
							|| (entity instanceof class_1309 _livEnt ? _livEnt.method_6079() : class_1799.field_8037)
									.method_7909() == HastegenesisModItems.LIGHTNING_GEM
							|| (entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037)
									.method_7909() == HastegenesisModItems.SPIDER_GEM
							|| (entity instanceof class_1309 _livEnt ? _livEnt.method_6079() : class_1799.field_8037)
									.method_7909() == HastegenesisModItems.SPIDER_GEM))) {
				// The notice goes only to class_1657 entities, and only when method_8608 is false.
				// Every command and message in this method uses the same guard.
				if (entity instanceof class_1657 && !entity.method_37908().method_8608())
					((class_1657) entity).method_7353(class_2561.method_43470("This ability is on cooldown"), true);
			}
		} else {
			// granting the advancement starts the cooldown; the timers below revoke it again
			if (entity instanceof class_3222 _player) {
				// The advancement is looked up by the same id that the cooldown test above reads
				// and that every revoke command below names. The three uses must stay in step, or
				// the cooldown would never start or never end.
				class_161 _adv = _player.field_13995.method_3851()
						.method_12896(new class_2960("hastegenesis:gem_secondary_ability_cooldown"));
				class_167 _ap = _player.method_14236().method_12882(_adv);
				// Criteria are awarded only when method_740 reports the advancement as not done.
				// Each name from method_731 is awarded in turn. Once all are in, the test at the
				// top of the method sees the player as on cooldown until a timer runs the revoke.
				if (!_ap.method_740()) {
					for (String criteria : _ap.method_731())
						_player.method_14236().method_12878(_adv, criteria);
				}
			}
			// Gems are tested in a fixed order, and the first match wins: fire, speed, water,
			// strength, life, astra, flux, lightning, spider. Example: with fire in one hand and
			// speed in the other, only the fire ability runs and the cooldown is fire's 1800
			// ticks.
			if (((entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037).method_7909() == HastegenesisModItems.FIRE_GEM
					|| (entity instanceof class_1309 _livEnt ? _livEnt.method_6079() : class_1799.field_8037)
							.method_7909() == HastegenesisModItems.FIRE_GEM)) {
				// Fire cooldown timer: at 20 ticks a second, 1800 ticks is 90 seconds, counted
				// from this timer's first call. It runs apart from the fireball cleanup below.
				new Object() {
					// Each anonymous object has its own counter, so overlapping casts, even by the
					// same caster, count independently.
					private int ticks = 0;

					public void startDelay(class_1936 world) {
						// The lambda bumps this object's ticks through this, so the counter lives
						// exactly as long as the timer stays in TIMERS.
						TIMERS.add(() -> {
							this.ticks++;
							// The body runs once, when the counter reaches the target; the timer is
							// then dropped.
							if (this.ticks == 1800) {
								// The revoke runs through a command source built from the caster's
								// position, rotation, world and names, with the caster as its
								// entity, so @s in the command is the caster. It needs method_8608
								// to be false and method_5682 to be non-null when the timer fires,
								// not when it was cast.
								if (!entity.method_37908().method_8608() && entity.method_5682() != null) {
									entity.method_5682().method_3734().method_44252(new class_2168(
											class_2165.field_17395,
											entity.method_19538(), entity.method_5802(),
											entity.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
											entity.method_5477().getString(), entity.method_5476(),
											entity.method_37908().method_8503(), entity),
											"advancement revoke @s only hastegenesis:gem_secondary_ability_cooldown");
								}
								// Like the revoke, the ready message is checked at fire time, so a
								// caster that is not a class_1657 gets the revoke without any
								// message.
								if (entity instanceof class_1657 && !entity.method_37908().method_8608())
									((class_1657) entity).method_7353(
											class_2561.method_43470("Secondary Ability Off Cooldown"), true);
								// Returning true drops this timer from the list, so it runs no
								// more.
								return true;
							}
							// Returning false keeps the timer in TIMERS for another tick, with its
							// count one higher.
							return false;
						});
					}
				}.startDelay(world);
				// mobGriefing is a world-wide game rule, so turning it off here affects every mob
				// and explosion on the server until the timer below, 100 ticks later, puts back the
				// value from before; with casts overlapping, the last cleanup does that.
				if (world instanceof class_3218 _level) {
					// The post-increment compares the old count, so only the cast that moves
					// fireCasts from 0 to 1 records the rule's current value. Example: casts A and
					// B overlap. A saves the value and B sees 1 and saves nothing. fireCasts stays
					// at 2 until both cleanups have run, and only the second one restores the
					// rule.
					if (fireCasts++ == 0)
						mobGriefingBefore = _level.method_8450().method_8355(class_1928.field_19388);
					// The gamerule command runs from the level at the cast point with no entity
					// attached. It runs on every fire cast, even when the rule is already false.
					_level.method_8503().method_3734().method_44252(
							new class_2168(class_2165.field_17395, new class_243(x, y, z), class_241.field_1340, _level, 4, "",
									class_2561.method_43470(""), _level.method_8503(), null).method_9217(),
							"gamerule mobGriefing false");
				}
				// The fireball is summoned one block above the caster as it stands now, because ~
				// ~1 ~ resolves against the caster's source. ExplosionPower:3 is the blast size
				// written into the new entity.
				if (!entity.method_37908().method_8608() && entity.method_5682() != null) {
					entity.method_5682().method_3734().method_44252(
							new class_2168(class_2165.field_17395, entity.method_19538(),
									entity.method_5802(), entity.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
									entity.method_5477().getString(), entity.method_5476(), entity.method_37908().method_8503(),
									entity),
							"summon fireball ~ ~1 ~ {ExplosionPower:3}");
				}
				// The fireball cleanup timer fires 100 ticks (5 seconds) after it starts counting,
				// apart from the 1800-tick cooldown timer queued above.
				new Object() {
					private int ticks = 0;

					public void startDelay(class_1936 world) {
						TIMERS.add(() -> {
							this.ticks++;
							if (this.ticks == 100) {
								// The search box is centred one block above the cast point, where
								// the fireball was summoned if the caster had not moved. Any
								// class_1674 in the box counts, not only the one from this cast.
								// When none is found, the kill and smoke are skipped, but the
								// mobGriefing step below still runs.
								if (!world.method_8390(class_1674.class, class_238.method_30048(new class_243((x), (y + 1), (z)), 1, 1, 1),
										e -> true).isEmpty()) {
									if (world instanceof class_3218 _level) {
										// The kill selector measures distance ..1 from (x, y, z),
										// the position of this level command source, and removes
										// every fireball within that range.
										_level.method_8503().method_3734().method_44252(
												new class_2168(class_2165.field_17395, new class_243(x, y, z), class_241.field_1340, _level,
														4, "", class_2561.method_43470(""), _level.method_8503(), null).method_9217(),
												"kill @e[type=minecraft:fireball,distance=..1]");
									}
									if (world instanceof class_3218 _level) {
										// In the particle arguments, the position is one block
										// above the cast point, the spread is 0 0 0, the speed is
										// 1 and the count is 50.
										_level.method_8503().method_3734().method_44252(
												new class_2168(class_2165.field_17395, new class_243(x, y, z), class_241.field_1340, _level,
														4, "", class_2561.method_43470(""), _level.method_8503(), null).method_9217(),
												"particle minecraft:campfire_cosy_smoke ~ ~1 ~0 0 0 0 1 50");
									}
									if (world instanceof class_3218 _level) {
										// This is the same burst as the line above, with
										// large_smoke and a count of 15. Each of the three
										// commands tests world again on its own.
										_level.method_8503().method_3734().method_44252(
												new class_2168(class_2165.field_17395, new class_243(x, y, z), class_241.field_1340, _level,
														4, "", class_2561.method_43470(""), _level.method_8503(), null).method_9217(),
												"particle minecraft:large_smoke ~ ~1 ~0 0 0 0 1 15");
									}
								}
								// mobGriefing is set back whether or not a fireball was found, by
								// the last cleanup of overlapping casts, to the value from before
								// the first of them.
								if (world instanceof class_3218 _level && --fireCasts == 0) {
									// The && short-circuits, so fireCasts is decremented only when
									// world is a class_3218, the same test that guarded the
									// increment, which keeps the count balanced. The boolean is
									// appended as text: a saved true gives the command gamerule
									// mobGriefing true.
									_level.method_8503().method_3734().method_44252(
											new class_2168(class_2165.field_17395, new class_243(x, y, z), class_241.field_1340, _level, 4,
													"", class_2561.method_43470(""), _level.method_8503(), null).method_9217(),
											"gamerule mobGriefing " + mobGriefingBefore);
								}
								// This return sits inside the tick-100 branch, so the cleanup and
								// the fireCasts decrement happen exactly once per queued cleanup.
								return true;
							}
							return false;
						});
					}
				}.startDelay(world);
			} else if ((((entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037)
					.method_7909() == HastegenesisModItems.SPEED_GEM
					|| (entity instanceof class_1309 _livEnt ? _livEnt.method_6079() : class_1799.field_8037)
							.method_7909() == HastegenesisModItems.SPEED_GEM))) {
				// Speed cooldown: 1200 ticks, 60 seconds.
				new Object() {
					private int ticks = 0;

					public void startDelay(class_1936 world) {
						TIMERS.add(() -> {
							this.ticks++;
							if (this.ticks == 1200) {
								if (!entity.method_37908().method_8608() && entity.method_5682() != null) {
									entity.method_5682().method_3734().method_44252(new class_2168(
											class_2165.field_17395,
											entity.method_19538(), entity.method_5802(),
											entity.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
											entity.method_5477().getString(), entity.method_5476(),
											entity.method_37908().method_8503(), entity),
											"advancement revoke @s only hastegenesis:gem_secondary_ability_cooldown");
								}
								if (entity instanceof class_1657 && !entity.method_37908().method_8608())
									((class_1657) entity).method_7353(
											class_2561.method_43470("Secondary Ability Off Cooldown"), true);
								return true;
							}
							return false;
						});
					}
				}.startDelay(world);
				// Applied directly, not by command. It lasts 600 ticks (30 seconds) at amplifier
				// 4, shown as level V. The two false arguments fill the remaining constructor
				// options.
				if (entity instanceof class_1309 _entity && !_entity.method_37908().method_8608())
					_entity.method_6092(new class_1293(class_1294.field_5917, 600, 4, (false), (false)));
				if (!entity.method_37908().method_8608() && entity.method_5682() != null) {
					// poof particles are centred two blocks above the caster, with a spread of 2
					// on each axis, speed 0 and count 250.
					entity.method_5682().method_3734().method_44252(
							new class_2168(class_2165.field_17395, entity.method_19538(),
									entity.method_5802(), entity.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
									entity.method_5477().getString(), entity.method_5476(), entity.method_37908().method_8503(),
									entity),
							"particle minecraft:poof ~ ~2 ~ 2 2 2 0 250");
				}
			} else if ((((entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037)
					.method_7909() == HastegenesisModItems.WATER_GEM
					|| (entity instanceof class_1309 _livEnt ? _livEnt.method_6079() : class_1799.field_8037)
							.method_7909() == HastegenesisModItems.WATER_GEM))) {
				// Water cooldown: 1200 ticks, 60 seconds.
				new Object() {
					private int ticks = 0;

					public void startDelay(class_1936 world) {
						TIMERS.add(() -> {
							this.ticks++;
							if (this.ticks == 1200) {
								if (!entity.method_37908().method_8608() && entity.method_5682() != null) {
									entity.method_5682().method_3734().method_44252(new class_2168(
											class_2165.field_17395,
											entity.method_19538(), entity.method_5802(),
											entity.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
											entity.method_5477().getString(), entity.method_5476(),
											entity.method_37908().method_8503(), entity),
											"advancement revoke @s only hastegenesis:gem_secondary_ability_cooldown");
								}
								if (entity instanceof class_1657 && !entity.method_37908().method_8608())
									((class_1657) entity).method_7353(
											class_2561.method_43470("Secondary Ability Off Cooldown"), true);
								return true;
							}
							return false;
						});
					}
				}.startDelay(world);
				// The weather change is server-wide, not local to the caster. It is cleared again
				// 200 ticks later, through the 30 + 170 tick timers below, unless it was already
				// raining at the cast.
				boolean _rainBefore = entity.method_37908().method_8419();
				// weather rain runs as the caster, in the caster's world. If it was already
				// raining, _rainBefore is true and the clear command further down is skipped.
				if (!entity.method_37908().method_8608() && entity.method_5682() != null) {
					entity.method_5682().method_3734().method_44252(
							new class_2168(class_2165.field_17395, entity.method_19538(),
									entity.method_5802(), entity.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
									entity.method_5477().getString(), entity.method_5476(), entity.method_37908().method_8503(),
									entity),
							"weather rain");
				}
				// The first pulse fires 30 ticks after this timer starts. In the same run it
				// queues the second pulse and the weather-clear timer, and both begin counting
				// only on the next tick.
				new Object() {
					private int ticks = 0;

					public void startDelay(class_1936 world) {
						TIMERS.add(() -> {
							this.ticks++;
							if (this.ticks == 30) {
								// method_5637 is tested on the caster at pulse time, not at the
								// cast. When it is false this pulse applies nothing, but the two
								// timers below are still queued.
								if (entity.method_5637()) {
									{
										// The centre is the cast point, not where the caster
										// stands now, because x, y and z were captured when
										// execute ran.
										class_243 _center = new class_243(x, y, z);
										// The zero-size box at the centre is grown by 5 on every
										// side, giving a cube 10 blocks across. Sorting puts the
										// nearest entity first, but the order does not change the
										// result, since every living entity found gets the same
										// effect.
										List<class_1297> _entfound = world
												.method_8390(class_1297.class,
														new class_238(_center, _center).method_1014(5.0), e -> true)
												.stream().sorted(Comparator.comparingDouble(_e -> _e.method_5707(_center)))
												.collect(Collectors.toList());
										for (class_1297 entityiterator : _entfound) {
											// Every class_1309 in the cube gets field_5899 for 200
											// ticks (10 seconds) at amplifier 0, level I. The
											// caster is included when it stands inside the cube.
											if (entityiterator instanceof class_1309 _entity && !_entity.method_37908().method_8608())
												_entity.method_6092(new class_1293(class_1294.field_5899, 200, 0, (false), (false)));
										}
									}
									// The gem is checked again at pulse time. A caster no longer
									// holding the water gem keeps field_5899 like everyone else
									// and gets no field_5924.
									if (((entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037)
											.method_7909() == HastegenesisModItems.WATER_GEM
											|| (entity instanceof class_1309 _livEnt ? _livEnt.method_6079() : class_1799.field_8037)
													.method_7909() == HastegenesisModItems.WATER_GEM)) {
										// field_5899, just given to the caster in the loop, is
										// removed, and field_5924 is applied for the same 200
										// ticks in its place. This must come after the loop, or
										// the loop would give field_5899 back.
										if (entity instanceof class_1309 _entity)
											_entity.method_6016(class_1294.field_5899);
										if (entity instanceof class_1309 _entity && !_entity.method_37908().method_8608())
											_entity.method_6092(new class_1293(class_1294.field_5924, 200, 0, (false), (false)));
									}
								}
								// The second pulse fires 30 ticks after the first, 60 after the
								// pulse timer started. It repeats the first pulse and queues
								// nothing further.
								new Object() {
									private int ticks = 0;

									public void startDelay(class_1936 world) {
										TIMERS.add(() -> {
											this.ticks++;
											if (this.ticks == 30) {
												// method_5637, the held gem and the cube around the
												// cast point are all checked afresh at this tick, so
												// the second pulse can act even when the first did
												// not.
												if (entity.method_5637()) {
													{
														class_243 _center = new class_243(x, y, z);
														List<class_1297> _entfound = world
																.method_8390(class_1297.class,
																		new class_238(_center, _center).method_1014(5.0), e -> true)
																.stream()
																.sorted(Comparator.comparingDouble(_e -> _e.method_5707(_center)))
																.collect(Collectors.toList());
														for (class_1297 entityiterator : _entfound) {
															if (entityiterator instanceof class_1309 _entity
																	&& !_entity.method_37908().method_8608())
																_entity.method_6092(new class_1293(class_1294.field_5899, 200, 0, (false), (false)));
														}
													}
													if (((entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037)
															.method_7909() == HastegenesisModItems.WATER_GEM
															|| (entity instanceof class_1309 _livEnt ? _livEnt.method_6079()
																	: class_1799.field_8037)
															.method_7909() == HastegenesisModItems.WATER_GEM)) {
														if (entity instanceof class_1309 _entity)
															_entity.method_6016(class_1294.field_5899);
														if (entity instanceof class_1309 _entity && !_entity.method_37908().method_8608())
															_entity.method_6092(new class_1293(class_1294.field_5924, 200, 0, (false), (false)));
													}
												}
												return true;
											}
											return false;
										});
									}
								}.startDelay(world);
								// Clears the weather 170 ticks after the first pulse, 200 ticks
								// after the cast, if it was not raining before the cast. It runs
								// whether or not either pulse acted.
								new Object() {
									private int ticks = 0;

									public void startDelay(class_1936 world) {
										TIMERS.add(() -> {
											this.ticks++;
											if (this.ticks == 170) {
												// _rainBefore is the reading from the cast, so
												// whenever it was false, the weather is cleared here
												// even if rain has since begun for some other
												// reason.
												if (!_rainBefore && !entity.method_37908().method_8608() && entity.method_5682() != null) {
													entity.method_5682().method_3734().method_44252(new class_2168(
															class_2165.field_17395,
															entity.method_19538(),
															entity.method_5802(), entity.method_37908() instanceof class_3218 _sl ? _sl : null,
															4, entity.method_5477().getString(), entity.method_5476(),
															entity.method_37908().method_8503(), entity),
															"weather clear");
												}
												return true;
											}
											return false;
										});
									}
								}.startDelay(world);
								// Returning true ends the first pulse timer. The two timers it
								// queued stay in TIMERS and run on their own.
								return true;
							}
							return false;
						});
					}
				}.startDelay(world);
			} else if ((((entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037)
					.method_7909() == HastegenesisModItems.STRENGTH_GEM
					|| (entity instanceof class_1309 _livEnt ? _livEnt.method_6079() : class_1799.field_8037)
							.method_7909() == HastegenesisModItems.STRENGTH_GEM))) {
				// Strength cooldown: 800 ticks, 40 seconds.
				new Object() {
					private int ticks = 0;

					public void startDelay(class_1936 world) {
						TIMERS.add(() -> {
							this.ticks++;
							if (this.ticks == 800) {
								if (!entity.method_37908().method_8608() && entity.method_5682() != null) {
									entity.method_5682().method_3734().method_44252(new class_2168(
											class_2165.field_17395,
											entity.method_19538(), entity.method_5802(),
											entity.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
											entity.method_5477().getString(), entity.method_5476(),
											entity.method_37908().method_8503(), entity),
											"advancement revoke @s only hastegenesis:gem_secondary_ability_cooldown");
								}
								if (entity instanceof class_1657 && !entity.method_37908().method_8608())
									((class_1657) entity).method_7353(
											class_2561.method_43470("Secondary Ability Off Cooldown"), true);
								return true;
							}
							return false;
						});
					}
				}.startDelay(world);
				// field_5910 is given to the caster for 300 ticks (15 seconds) at amplifier 3,
				// level IV, without a command and only when method_8608 is false.
				if (entity instanceof class_1309 _entity && !_entity.method_37908().method_8608())
					_entity.method_6092(new class_1293(class_1294.field_5910, 300, 3, (false), (false)));
			} else if ((((entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037)
					.method_7909() == HastegenesisModItems.LIFE_GEM
					|| (entity instanceof class_1309 _livEnt ? _livEnt.method_6079() : class_1799.field_8037)
							.method_7909() == HastegenesisModItems.LIFE_GEM))) {
				// Life cooldown: 2400 ticks, 120 seconds, the longest but lightning's.
				new Object() {
					private int ticks = 0;

					public void startDelay(class_1936 world) {
						TIMERS.add(() -> {
							this.ticks++;
							if (this.ticks == 2400) {
								if (!entity.method_37908().method_8608() && entity.method_5682() != null) {
									entity.method_5682().method_3734().method_44252(new class_2168(
											class_2165.field_17395,
											entity.method_19538(), entity.method_5802(),
											entity.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
											entity.method_5477().getString(), entity.method_5476(),
											entity.method_37908().method_8503(), entity),
											"advancement revoke @s only hastegenesis:gem_secondary_ability_cooldown");
								}
								if (entity instanceof class_1657 && !entity.method_37908().method_8608())
									((class_1657) entity).method_7353(
											class_2561.method_43470("Secondary Ability Off Cooldown"), true);
								return true;
							}
							return false;
						});
					}
				}.startDelay(world);
				{
					// The cube has a half-width of 5 around the cast point, as in the water
					// pulses, and holds every class_1297 found there.
					class_243 _center = new class_243(x, y, z);
					List<class_1297> _entfound = world
							.method_8390(class_1297.class, new class_238(_center, _center).method_1014(5.0),
									e -> true)
							.stream().sorted(Comparator.comparingDouble(_e -> _e.method_5707(_center)))
							.collect(Collectors.toList());
					// A 1-tick effect with amplifier 1 is applied to every living entity in the
					// cube but the caster.
					for (class_1297 entityiterator : _entfound) {
						// The caster is skipped by identity (!=), so its own entry in the list
						// gets nothing. Entities that are not class_1309 are passed over as well.
						if (entityiterator != entity && entityiterator instanceof class_1309 _entity && !_entity.method_37908().method_8608())
							_entity.method_6092(new class_1293(class_1294.field_5921, 1, 1, (false), (false)));
					}
				}
				// angry_villager particles appear at the caster's feet, with a spread of 3 on each
				// axis, speed 0 and count 1000.
				if (!entity.method_37908().method_8608() && entity.method_5682() != null) {
					entity.method_5682().method_3734().method_44252(
							new class_2168(class_2165.field_17395, entity.method_19538(),
									entity.method_5802(), entity.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
									entity.method_5477().getString(), entity.method_5476(), entity.method_37908().method_8503(),
									entity),
							"particle minecraft:angry_villager ~ ~ ~ 3 3 3 0 1000");
				}
				if (entity instanceof class_1309 _entity) {
					// Adds 6.0 to the value from method_6032 and writes the sum back with
					// method_6033. Example: 10.0 becomes 16.0. Inside this instanceof block the
					// entity is already a class_1309, so the -1.0F fallback is never taken.
					_entity.method_6033((entity instanceof class_1309 _livEnt ? _livEnt.method_6032() : -1.0F) + 6.0F);
				}
			} else if ((((entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037)
					.method_7909() == HastegenesisModItems.ASTRA_GEM
					|| (entity instanceof class_1309 _livEnt ? _livEnt.method_6079() : class_1799.field_8037)
							.method_7909() == HastegenesisModItems.ASTRA_GEM))) {
				// Astra cooldown: 1800 ticks, 90 seconds.
				new Object() {
					private int ticks = 0;

					public void startDelay(class_1936 world) {
						TIMERS.add(() -> {
							this.ticks++;
							if (this.ticks == 1800) {
								if (!entity.method_37908().method_8608() && entity.method_5682() != null) {
									entity.method_5682().method_3734().method_44252(new class_2168(
											class_2165.field_17395,
											entity.method_19538(), entity.method_5802(),
											entity.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
											entity.method_5477().getString(), entity.method_5476(),
											entity.method_37908().method_8503(), entity),
											"advancement revoke @s only hastegenesis:gem_secondary_ability_cooldown");
								}
								if (entity instanceof class_1657 && !entity.method_37908().method_8608())
									((class_1657) entity).method_7353(
											class_2561.method_43470("Secondary Ability Off Cooldown"), true);
								return true;
							}
							return false;
						});
					}
				}.startDelay(world);

				{
					class_243 _center = new class_243(x, y, z);
					// The cube has a half-width of 7.5 around the cast point, 15 blocks across. It
					// holds every class_1297, not only living ones, and nothing excludes the
					// caster.
					List<class_1297> _entfound = world
							.method_8390(class_1297.class, new class_238(_center, _center).method_1014(7.5),
									e -> true)
							.stream().sorted(Comparator.comparingDouble(_e -> _e.method_5707(_center)))
							.collect(Collectors.toList());
					for (class_1297 entityiterator : _entfound) {
						// Each found entity gets the vector (0, 1, 0) from method_18799 at once.
						// Then it gets its own 10-tick timer for the second step.
						entityiterator.method_18799(new class_243(0, 1, 0));
						// One timer is queued per entity. With 12 entities found, 12 timers are
						// queued, and all of them fire on the same tick.
						new Object() {
							private int ticks = 0;

							public void startDelay(class_1936 world) {
								TIMERS.add(() -> {
									this.ticks++;
									if (this.ticks == 10) {
										// Ten ticks later the target is given the vector (0, -3,
										// 0), and its field_6017 is set to 10.
										entityiterator.method_18799(new class_243(0, -3, 0));
										entityiterator.field_6017 = (float) 10;
										// Every one of these timers sets the caster's field_6017
										// back to 0, after the target line. So even the caster's
										// own timer, which first sets 10, leaves the caster at 0.
										entity.field_6017 = (float) 0;
										return true;
									}
									return false;
								});
							}
						}.startDelay(world);
					}
				}
			} else if ((((entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037)
					.method_7909() == HastegenesisModItems.FLUX_GEM
					|| (entity instanceof class_1309 _livEnt ? _livEnt.method_6079() : class_1799.field_8037)
							.method_7909() == HastegenesisModItems.FLUX_GEM))) {
				// Flux cooldown: 1800 ticks, 90 seconds.
				new Object() {
					private int ticks = 0;

					public void startDelay(class_1936 world) {
						TIMERS.add(() -> {
							this.ticks++;
							if (this.ticks == 1800) {
								if (!entity.method_37908().method_8608() && entity.method_5682() != null) {
									entity.method_5682().method_3734().method_44252(new class_2168(
											class_2165.field_17395,
											entity.method_19538(), entity.method_5802(),
											entity.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
											entity.method_5477().getString(), entity.method_5476(),
											entity.method_37908().method_8503(), entity),
											"advancement revoke @s only hastegenesis:gem_secondary_ability_cooldown");
								}
								if (entity instanceof class_1657 && !entity.method_37908().method_8608())
									((class_1657) entity).method_7353(
											class_2561.method_43470("Secondary Ability Off Cooldown"), true);
								return true;
							}
							return false;
						});
					}
				}.startDelay(world);
				// This effects timer runs at its first count, the tick it is first called. It then
				// queues the fireball cleanup.
				new Object() {
					private int ticks = 0;

					public void startDelay(class_1936 world) {
						TIMERS.add(() -> {
							this.ticks++;
							if (this.ticks == 1) {
								// Smoke particles are centred on the caster, with a spread of 3 on
								// each axis, speed 0 and count 100. The large_smoke line below
								// matches them.
								if (!entity.method_37908().method_8608() && entity.method_5682() != null) {
									entity.method_5682().method_3734().method_44252(new class_2168(
											class_2165.field_17395,
											entity.method_19538(), entity.method_5802(),
											entity.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
											entity.method_5477().getString(), entity.method_5476(),
											entity.method_37908().method_8503(), entity),
											"particle minecraft:campfire_cosy_smoke ~ ~ ~ 3 3 3 0 100");
								}
								if (!entity.method_37908().method_8608() && entity.method_5682() != null) {
									entity.method_5682().method_3734().method_44252(new class_2168(
											class_2165.field_17395,
											entity.method_19538(), entity.method_5802(),
											entity.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
											entity.method_5477().getString(), entity.method_5476(),
											entity.method_37908().method_8503(), entity),
											"particle minecraft:large_smoke ~ ~ ~ 3 3 3 0 100");
								}
								// The selector takes players from 0.1 to 6 blocks from the
								// caster's position, so the caster, at distance 0, is left out.
								// Blindness lasts 4 seconds at amplifier 2, and the final true
								// hides its particles.
								if (!entity.method_37908().method_8608() && entity.method_5682() != null) {
									entity.method_5682().method_3734().method_44252(new class_2168(
											class_2165.field_17395,
											entity.method_19538(), entity.method_5802(),
											entity.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
											entity.method_5477().getString(), entity.method_5476(),
											entity.method_37908().method_8503(), entity),
											"effect give @e[type=minecraft:player,distance=0.1..6] minecraft:blindness 4 2 true");
								}
								// A smaller fireball than the fire gem's, ExplosionPower:1,
								// summoned one block above the caster. Unlike the fire branch,
								// this branch never changes mobGriefing.
								if (!entity.method_37908().method_8608() && entity.method_5682() != null) {
									entity.method_5682().method_3734().method_44252(new class_2168(
											class_2165.field_17395,
											entity.method_19538(), entity.method_5802(),
											entity.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
											entity.method_5477().getString(), entity.method_5476(),
											entity.method_37908().method_8503(), entity),
											"summon fireball ~ ~1 ~ {ExplosionPower:1}");
								}
								// The cleanup timer fires 50 ticks after the effects run, because
								// it starts counting on the tick after it is queued.
								new Object() {
									private int ticks = 0;

									public void startDelay(class_1936 world) {
										TIMERS.add(() -> {
											this.ticks++;
											if (this.ticks == 50) {
												// The box test and the kill work as in the fire
												// cleanup, around the cast point. Only the smoke
												// counts differ, 25 and 5 here.
												if (!world.method_8390(class_1674.class,
														class_238.method_30048(new class_243((x), (y + 1), (z)), 1, 1, 1), e -> true)
														.isEmpty()) {
													if (world instanceof class_3218 _level) {
														_level.method_8503().method_3734().method_44252(
																new class_2168(class_2165.field_17395, new class_243(x, y, z),
																		class_241.field_1340, _level, 4, "", class_2561.method_43470(""),
																		_level.method_8503(), null).method_9217(),
																"kill @e[type=minecraft:fireball,distance=..1]");
													}
													if (world instanceof class_3218 _level) {
														_level.method_8503().method_3734().method_44252(
																new class_2168(class_2165.field_17395, new class_243(x, y, z),
																		class_241.field_1340, _level, 4, "", class_2561.method_43470(""),
																		_level.method_8503(), null).method_9217(),
																"particle minecraft:campfire_cosy_smoke ~ ~1 ~0 0 0 0 1 25");
													}
													if (world instanceof class_3218 _level) {
														_level.method_8503().method_3734().method_44252(
																new class_2168(class_2165.field_17395, new class_243(x, y, z),
																		class_241.field_1340, _level, 4, "", class_2561.method_43470(""),
																		_level.method_8503(), null).method_9217(),
																"particle minecraft:large_smoke ~ ~1 ~0 0 0 0 1 5");
													}
												}
												return true;
											}
											return false;
										});
									}
								}.startDelay(world);
								return true;
							}
							return false;
						});
					}
				}.startDelay(world);
			} else if ((((entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037)
					.method_7909() == HastegenesisModItems.LIGHTNING_GEM
					|| (entity instanceof class_1309 _livEnt ? _livEnt.method_6079() : class_1799.field_8037)
							.method_7909() == HastegenesisModItems.LIGHTNING_GEM))) {
				// Lightning cooldown: 2800 ticks, 140 seconds, the longest of all the gems.
				new Object() {
					private int ticks = 0;

					public void startDelay(class_1936 world) {
						TIMERS.add(() -> {
							this.ticks++;
							if (this.ticks == 2800) {
								if (!entity.method_37908().method_8608() && entity.method_5682() != null) {
									entity.method_5682().method_3734().method_44252(new class_2168(
											class_2165.field_17395,
											entity.method_19538(), entity.method_5802(),
											entity.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
											entity.method_5477().getString(), entity.method_5476(),
											entity.method_37908().method_8503(), entity),
											"advancement revoke @s only hastegenesis:gem_secondary_ability_cooldown");
								}
								if (entity instanceof class_1657 && !entity.method_37908().method_8608())
									((class_1657) entity).method_7353(
											class_2561.method_43470("Secondary Ability Off Cooldown"), true);
								return true;
							}
							return false;
						});
					}
				}.startDelay(world);
				// Strike timer: the first wave comes 5 ticks after this timer starts, and the
				// nested timer adds a second wave 5 ticks later.
				new Object() {
					private int ticks = 0;

					public void startDelay(class_1936 world) {
						TIMERS.add(() -> {
							this.ticks++;
							if (this.ticks == 5) {
								if (!entity.method_37908().method_8608() && entity.method_5682() != null) {
									// execute at @s at @e[...] summons one lightning_bolt at each
									// selected entity. It selects every type but items, from 1 to
									// 15 blocks from the caster, without the lightning_ult tag.
									// The 1-block minimum leaves the caster out.
									entity.method_5682().method_3734().method_44252(new class_2168(
											class_2165.field_17395,
											entity.method_19538(), entity.method_5802(),
											entity.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
											entity.method_5477().getString(), entity.method_5476(),
											entity.method_37908().method_8503(), entity),
											"execute at @s at @e[type=!item,distance=1..15,tag=!lightning_ult] run summon lightning_bolt");
								}
								if (!entity.method_37908().method_8608() && entity.method_5682() != null) {
									// The function hastegenesis:lightning_bolt_thing runs once per
									// selected entity, as the caster (as @s) but positioned at
									// that entity. The selector is the same as in the command
									// above.
									entity.method_5682().method_3734().method_44252(new class_2168(
											class_2165.field_17395,
											entity.method_19538(), entity.method_5802(),
											entity.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
											entity.method_5477().getString(), entity.method_5476(),
											entity.method_37908().method_8503(), entity),
											"execute at @s as @s at @e[type=!item,distance=1..15,tag=!lightning_ult] run function hastegenesis:lightning_bolt_thing");
								}
								// Both commands are repeated 5 ticks later. The selectors are
								// resolved again, so entities that moved into range since the
								// first wave are struck, and those that left are not.
								new Object() {
									private int ticks = 0;

									public void startDelay(class_1936 world) {
										TIMERS.add(() -> {
											this.ticks++;
											if (this.ticks == 5) {
												if (!entity.method_37908().method_8608() && entity.method_5682() != null) {
													entity.method_5682().method_3734().method_44252(new class_2168(
															class_2165.field_17395,
															entity.method_19538(),
															entity.method_5802(), entity.method_37908() instanceof class_3218 _sl ? _sl : null,
															4, entity.method_5477().getString(), entity.method_5476(),
															entity.method_37908().method_8503(), entity),
															"execute at @s at @e[type=!item,distance=1..15,tag=!lightning_ult] run summon lightning_bolt");
												}
												if (!entity.method_37908().method_8608() && entity.method_5682() != null) {
													entity.method_5682().method_3734().method_44252(new class_2168(
															class_2165.field_17395,
															entity.method_19538(),
															entity.method_5802(), entity.method_37908() instanceof class_3218 _sl ? _sl : null,
															4, entity.method_5477().getString(), entity.method_5476(),
															entity.method_37908().method_8503(), entity),
															"execute at @s as @s at @e[type=!item,distance=1..15,tag=!lightning_ult] run function hastegenesis:lightning_bolt_thing");
												}
												return true;
											}
											return false;
										});
									}
								}.startDelay(world);
								return true;
							}
							return false;
						});
					}
				}.startDelay(world);
			} else if ((((entity instanceof class_1309 _livEnt ? _livEnt.method_6047() : class_1799.field_8037)
					.method_7909() == HastegenesisModItems.SPIDER_GEM
					|| (entity instanceof class_1309 _livEnt ? _livEnt.method_6079() : class_1799.field_8037)
							.method_7909() == HastegenesisModItems.SPIDER_GEM))) {
				// Spider cooldown: 1200 ticks, 60 seconds.
				new Object() {
					private int ticks = 0;

					public void startDelay(class_1936 world) {
						TIMERS.add(() -> {
							this.ticks++;
							if (this.ticks == 1200) {
								if (!entity.method_37908().method_8608() && entity.method_5682() != null) {
									entity.method_5682().method_3734().method_44252(new class_2168(
											class_2165.field_17395,
											entity.method_19538(), entity.method_5802(),
											entity.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
											entity.method_5477().getString(), entity.method_5476(),
											entity.method_37908().method_8503(), entity),
											"advancement revoke @s only hastegenesis:gem_secondary_ability_cooldown");
								}
								if (entity instanceof class_1657 && !entity.method_37908().method_8608())
									((class_1657) entity).method_7353(
											class_2561.method_43470("Secondary Ability Off Cooldown"), true);
								return true;
							}
							return false;
						});
					}
				}.startDelay(world);
				// The ray timer fires once and runs all twenty commands on the same tick. The
				// poison commands come first, then the particles.
				new Object() {
					private int ticks = 0;

					public void startDelay(class_1936 world) {
						TIMERS.add(() -> {
							this.ticks++;
							// Runs one tick after the cast. This and the commands below use
							// execute at @s, so the line is cast from the caster's eyes and
							// facing.
							if (this.ticks == 1) {
								// ^ ^1.57 ^n is n blocks straight ahead along the caster's look
								// direction at roughly eye height. The ten commands cover n = 1 to
								// 10, making a 10-block ray. Each point poisons every entity
								// within 1 block for 15 seconds at level I. Because distance 0..1
								// includes the player at ^1, a player close enough can be poisoned
								// by their own ray.
								if (!entity.method_37908().method_8608() && entity.method_5682() != null) {
									entity.method_5682().method_3734().method_44252(new class_2168(
											class_2165.field_17395,
											entity.method_19538(), entity.method_5802(),
											entity.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
											entity.method_5477().getString(), entity.method_5476(),
											entity.method_37908().method_8503(), entity),
											"execute at @s positioned ^ ^1.57 ^1 run execute run effect give @e[distance=0..1] minecraft:poison 15 0");
								}
								if (!entity.method_37908().method_8608() && entity.method_5682() != null) {
									entity.method_5682().method_3734().method_44252(new class_2168(
											class_2165.field_17395,
											entity.method_19538(), entity.method_5802(),
											entity.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
											entity.method_5477().getString(), entity.method_5476(),
											entity.method_37908().method_8503(), entity),
											"execute at @s positioned ^ ^1.57 ^2 run execute run effect give @e[distance=0..1] minecraft:poison 15 0");
								}
								if (!entity.method_37908().method_8608() && entity.method_5682() != null) {
									entity.method_5682().method_3734().method_44252(new class_2168(
											class_2165.field_17395,
											entity.method_19538(), entity.method_5802(),
											entity.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
											entity.method_5477().getString(), entity.method_5476(),
											entity.method_37908().method_8503(), entity),
											"execute at @s positioned ^ ^1.57 ^3 run execute run effect give @e[distance=0..1] minecraft:poison 15 0");
								}
								if (!entity.method_37908().method_8608() && entity.method_5682() != null) {
									entity.method_5682().method_3734().method_44252(new class_2168(
											class_2165.field_17395,
											entity.method_19538(), entity.method_5802(),
											entity.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
											entity.method_5477().getString(), entity.method_5476(),
											entity.method_37908().method_8503(), entity),
											"execute at @s positioned ^ ^1.57 ^4 run execute run effect give @e[distance=0..1] minecraft:poison 15 0");
								}
								if (!entity.method_37908().method_8608() && entity.method_5682() != null) {
									entity.method_5682().method_3734().method_44252(new class_2168(
											class_2165.field_17395,
											entity.method_19538(), entity.method_5802(),
											entity.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
											entity.method_5477().getString(), entity.method_5476(),
											entity.method_37908().method_8503(), entity),
											"execute at @s positioned ^ ^1.57 ^5 run execute run effect give @e[distance=0..1] minecraft:poison 15 0");
								}
								if (!entity.method_37908().method_8608() && entity.method_5682() != null) {
									entity.method_5682().method_3734().method_44252(new class_2168(
											class_2165.field_17395,
											entity.method_19538(), entity.method_5802(),
											entity.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
											entity.method_5477().getString(), entity.method_5476(),
											entity.method_37908().method_8503(), entity),
											"execute at @s positioned ^ ^1.57 ^6 run execute run effect give @e[distance=0..1] minecraft:poison 15 0");
								}
								if (!entity.method_37908().method_8608() && entity.method_5682() != null) {
									entity.method_5682().method_3734().method_44252(new class_2168(
											class_2165.field_17395,
											entity.method_19538(), entity.method_5802(),
											entity.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
											entity.method_5477().getString(), entity.method_5476(),
											entity.method_37908().method_8503(), entity),
											"execute at @s positioned ^ ^1.57 ^7 run execute run effect give @e[distance=0..1] minecraft:poison 15 0");
								}
								if (!entity.method_37908().method_8608() && entity.method_5682() != null) {
									entity.method_5682().method_3734().method_44252(new class_2168(
											class_2165.field_17395,
											entity.method_19538(), entity.method_5802(),
											entity.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
											entity.method_5477().getString(), entity.method_5476(),
											entity.method_37908().method_8503(), entity),
											"execute at @s positioned ^ ^1.57 ^8 run execute run effect give @e[distance=0..1] minecraft:poison 15 0");
								}
								if (!entity.method_37908().method_8608() && entity.method_5682() != null) {
									entity.method_5682().method_3734().method_44252(new class_2168(
											class_2165.field_17395,
											entity.method_19538(), entity.method_5802(),
											entity.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
											entity.method_5477().getString(), entity.method_5476(),
											entity.method_37908().method_8503(), entity),
											"execute at @s positioned ^ ^1.57 ^9 run execute run effect give @e[distance=0..1] minecraft:poison 15 0");
								}
								if (!entity.method_37908().method_8608() && entity.method_5682() != null) {
									entity.method_5682().method_3734().method_44252(new class_2168(
											class_2165.field_17395,
											entity.method_19538(), entity.method_5802(),
											entity.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
											entity.method_5477().getString(), entity.method_5476(),
											entity.method_37908().method_8503(), entity),
											"execute at @s positioned ^ ^1.57 ^10 run execute run effect give @e[distance=0..1] minecraft:poison 15 0");
								}
								if (!entity.method_37908().method_8608() && entity.method_5682() != null) {
									// Ten reverse_portal particles mark the same ten points as the
									// poison ray. No spread or count is given in these commands.
									entity.method_5682().method_3734().method_44252(new class_2168(
											class_2165.field_17395,
											entity.method_19538(), entity.method_5802(),
											entity.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
											entity.method_5477().getString(), entity.method_5476(),
											entity.method_37908().method_8503(), entity),
											"execute at @s run particle minecraft:reverse_portal ^ ^1.57 ^1");
								}
								if (!entity.method_37908().method_8608() && entity.method_5682() != null) {
									entity.method_5682().method_3734().method_44252(new class_2168(
											class_2165.field_17395,
											entity.method_19538(), entity.method_5802(),
											entity.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
											entity.method_5477().getString(), entity.method_5476(),
											entity.method_37908().method_8503(), entity),
											"execute at @s run particle minecraft:reverse_portal ^ ^1.57 ^2");
								}
								if (!entity.method_37908().method_8608() && entity.method_5682() != null) {
									entity.method_5682().method_3734().method_44252(new class_2168(
											class_2165.field_17395,
											entity.method_19538(), entity.method_5802(),
											entity.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
											entity.method_5477().getString(), entity.method_5476(),
											entity.method_37908().method_8503(), entity),
											"execute at @s run particle minecraft:reverse_portal ^ ^1.57 ^3");
								}
								if (!entity.method_37908().method_8608() && entity.method_5682() != null) {
									entity.method_5682().method_3734().method_44252(new class_2168(
											class_2165.field_17395,
											entity.method_19538(), entity.method_5802(),
											entity.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
											entity.method_5477().getString(), entity.method_5476(),
											entity.method_37908().method_8503(), entity),
											"execute at @s run particle minecraft:reverse_portal ^ ^1.57 ^4");
								}
								if (!entity.method_37908().method_8608() && entity.method_5682() != null) {
									entity.method_5682().method_3734().method_44252(new class_2168(
											class_2165.field_17395,
											entity.method_19538(), entity.method_5802(),
											entity.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
											entity.method_5477().getString(), entity.method_5476(),
											entity.method_37908().method_8503(), entity),
											"execute at @s run particle minecraft:reverse_portal ^ ^1.57 ^5");
								}
								if (!entity.method_37908().method_8608() && entity.method_5682() != null) {
									entity.method_5682().method_3734().method_44252(new class_2168(
											class_2165.field_17395,
											entity.method_19538(), entity.method_5802(),
											entity.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
											entity.method_5477().getString(), entity.method_5476(),
											entity.method_37908().method_8503(), entity),
											"execute at @s run particle minecraft:reverse_portal ^ ^1.57 ^6");
								}
								if (!entity.method_37908().method_8608() && entity.method_5682() != null) {
									entity.method_5682().method_3734().method_44252(new class_2168(
											class_2165.field_17395,
											entity.method_19538(), entity.method_5802(),
											entity.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
											entity.method_5477().getString(), entity.method_5476(),
											entity.method_37908().method_8503(), entity),
											"execute at @s run particle minecraft:reverse_portal ^ ^1.57 ^7");
								}
								if (!entity.method_37908().method_8608() && entity.method_5682() != null) {
									entity.method_5682().method_3734().method_44252(new class_2168(
											class_2165.field_17395,
											entity.method_19538(), entity.method_5802(),
											entity.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
											entity.method_5477().getString(), entity.method_5476(),
											entity.method_37908().method_8503(), entity),
											"execute at @s run particle minecraft:reverse_portal ^ ^1.57 ^8");
								}
								if (!entity.method_37908().method_8608() && entity.method_5682() != null) {
									entity.method_5682().method_3734().method_44252(new class_2168(
											class_2165.field_17395,
											entity.method_19538(), entity.method_5802(),
											entity.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
											entity.method_5477().getString(), entity.method_5476(),
											entity.method_37908().method_8503(), entity),
											"execute at @s run particle minecraft:reverse_portal ^ ^1.57 ^9");
								}
								if (!entity.method_37908().method_8608() && entity.method_5682() != null) {
									entity.method_5682().method_3734().method_44252(new class_2168(
											class_2165.field_17395,
											entity.method_19538(), entity.method_5802(),
											entity.method_37908() instanceof class_3218 _sl ? _sl : null, 4,
											entity.method_5477().getString(), entity.method_5476(),
											entity.method_37908().method_8503(), entity),
											"execute at @s run particle minecraft:reverse_portal ^ ^1.57 ^10");
								}
								// After one run covering every point, the timer is dropped, so
								// neither the poison nor the particles repeat.
								return true;
							}
							return false;
						});
					}
				}.startDelay(world);
			}
		}
	}
}
