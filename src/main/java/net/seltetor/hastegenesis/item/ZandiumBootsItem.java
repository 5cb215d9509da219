/*
 * Defines a set of wearable items that share one material whose values are fixed in an anonymous
 * class. Four nested subclasses each pass a different slot-type constant to the shared constructor
 * and add themselves to the mod's creative tab. The type's index picks per-slot numbers from small
 * inline tables, while the other values are the same for every slot.
 */
package net.seltetor.hastegenesis.item;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.seltetor.hastegenesis.init.HastegenesisModTabs;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1856;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public abstract class ZandiumBootsItem extends class_1738 {
	public ZandiumBootsItem(class_1738.class_8051 type, class_1792.class_1793 properties) {
		// A new anonymous material is created on each constructor call, so each of the four items
		// holds its own instance with identical values.
		super(new class_1741() {
			@Override
			public int method_48402(class_1738.class_8051 type) {
				// The result is the slot's table entry times 150. For example, index 0 gives 13 *
				// 150 = 1950, and index 3 gives 11 * 150 = 1650. The index must be 0 to 3, or the
				// array lookup throws.
				return new int[]{13, 15, 16, 11}[type.method_48399().method_5927()] * 150;
			}

			@Override
			public int method_48403(class_1738.class_8051 type) {
				// The same index chooses from {2, 7, 10, 4} with no scaling. For example, index 2
				// gives 10.
				return new int[]{2, 7, 10, 4}[type.method_48399().method_5927()];
			}

			@Override
			public int method_7699() {
				return 15;
			}

			@Override
			public class_3414 method_7698() {
				// The sound is looked up by id in a registry each time it is requested, not
				// cached.
				return class_7923.field_41172.method_10223(new class_2960("item.armor.equip_netherite"));
			}

			@Override
			public class_1856 method_7695() {
				return class_1856.method_35226();
			}

			@Override
			@Environment(EnvType.CLIENT)
			public String method_7694() {
				return "funni_zandium_armor__";
			}

			@Override
			public float method_7700() {
				// This value and 0.2f below are the same for all four slots, unlike the two
				// indexed tables above.
				return 4f;
			}

			@Override
			public float method_24355() {
				return 0.2f;
			}
		}, type, properties);
	}

	public static class Helmet extends ZandiumBootsItem {
		public Helmet() {
			super(class_1738.class_8051.field_41934, new class_1792.class_1793().method_24359());
			// The listener is registered inside the constructor, so every instance built adds one
			// more tab entry. Each subclass should be constructed only once.
			ItemGroupEvents.modifyEntriesEvent(HastegenesisModTabs.TAB_HASTEGENESIS_CREATIVE_TAB)
					.register(tabData -> tabData.method_45421(this));
		}

		@Override
		public void method_7851(class_1799 itemstack, class_1937 world, List<class_2561> list, class_1836 flag) {
			super.method_7851(itemstack, world, list, flag);
		}
	}

	public static class Chestplate extends ZandiumBootsItem {
		public Chestplate() {
			super(class_1738.class_8051.field_41935, new class_1792.class_1793().method_24359());
			ItemGroupEvents.modifyEntriesEvent(HastegenesisModTabs.TAB_HASTEGENESIS_CREATIVE_TAB)
					.register(tabData -> tabData.method_45421(this));
		}

		@Override
		public void method_7851(class_1799 itemstack, class_1937 world, List<class_2561> list, class_1836 flag) {
			super.method_7851(itemstack, world, list, flag);
		}
	}

	public static class Leggings extends ZandiumBootsItem {
		public Leggings() {
			super(class_1738.class_8051.field_41936, new class_1792.class_1793().method_24359());
			ItemGroupEvents.modifyEntriesEvent(HastegenesisModTabs.TAB_HASTEGENESIS_CREATIVE_TAB)
					.register(tabData -> tabData.method_45421(this));
		}

		@Override
		public void method_7851(class_1799 itemstack, class_1937 world, List<class_2561> list, class_1836 flag) {
			super.method_7851(itemstack, world, list, flag);
		}
	}

	public static class Boots extends ZandiumBootsItem {
		public Boots() {
			super(class_1738.class_8051.field_41937, new class_1792.class_1793().method_24359());
			ItemGroupEvents.modifyEntriesEvent(HastegenesisModTabs.TAB_HASTEGENESIS_CREATIVE_TAB)
					.register(tabData -> tabData.method_45421(this));
		}

		@Override
		public void method_7851(class_1799 itemstack, class_1937 world, List<class_2561> list, class_1836 flag) {
			super.method_7851(itemstack, world, list, flag);
		}
	}
}
