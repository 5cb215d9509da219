package net.seltetor.hastegenesis.procedures;

import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.seltetor.hastegenesis.world.inventory.MenuMenu;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

/**
 * Opens the menu screen for server players. Other entities get nothing.
 */
public class MenuprocedureProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		if (entity == null)
			return;
		if (entity instanceof class_3222 _ent)
			_ent.method_17355(new ExtendedScreenHandlerFactory() {
				public class_2561 method_5476() {
					return class_2561.method_43470("Menu");
				}

				// The block position goes into a fresh buffer so the menu sees the same data as
				// the opening packet written below.
				public class_1703 createMenu(int id, class_1661 inventory, class_1657 player) {
					// Both places round the doubles the same way, so the two positions always
					// agree.
					class_2338 pos = class_2338.method_49637(x, y, z);
					return new MenuMenu(id, inventory, new class_2540(Unpooled.buffer()).method_10807(pos));
				}

				public void writeScreenOpeningData(class_3222 player, class_2540 buf) {
					class_2338 pos = class_2338.method_49637(x, y, z);
					buf.method_10807(pos);
				}
			});
	}
}
