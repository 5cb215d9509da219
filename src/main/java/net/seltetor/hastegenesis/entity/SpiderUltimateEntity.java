package net.seltetor.hastegenesis.entity;

import net.seltetor.hastegenesis.init.HastegenesisModEntities;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1310;
import net.minecraft.class_1321;
import net.minecraft.class_1347;
import net.minecraft.class_1350;
import net.minecraft.class_1359;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1379;
import net.minecraft.class_1399;
import net.minecraft.class_1403;
import net.minecraft.class_1406;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1826;
import net.minecraft.class_1856;
import net.minecraft.class_1924;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7923;
import net.minecraft.class_8111;

/**
 * A tameable spider with 50 health and 6 base attack. It ignores four kinds of damage, and the
 * item checked in method_6481 both tames and heals it.
 */
public class SpiderUltimateEntity extends class_1321 {
    public SpiderUltimateEntity(class_1299<SpiderUltimateEntity> type, class_1937 world) {
        super(type, world);
        method_49477(0.6f);
        // Set to zero so this mob gives no experience points when killed.
        field_6194 = 0;
        method_5977(false);
        method_5971();
    }

    @Override
    protected void method_5959() {
        super.method_5959();
        // Goals are checked in ascending priority order. Two lists take goals here, field_6201 and
        // field_6185, and both start counting at 1.
        field_6201.method_6277(1, new class_1347(this));
        field_6185.method_6277(2, new class_1399(this));
        field_6201.method_6277(3, new class_1403(this));
        field_6185.method_6277(4, new class_1406(this));
        field_6201.method_6277(5, new class_1359(this, 0.25f));
        // Speed 3 and false are passed straight to class_1366; the tameable spider passes 1.5 and
        // true.
        field_6201.method_6277(6, new class_1366(this, 3, false) {
            @Override
            protected double method_6289(class_1309 entity) {
                // Reach is the attacker's width squared plus the target's width, not squared.
                // Example: widths 1.4 and 0.6 give 1.96 + 0.6 = 2.56.
                return (double) (field_6503.method_17681() * field_6503.method_17681() + entity.method_17681());
            }
        });
        field_6201.method_6277(7, new class_1350(this, 2, 20, 2, false));
        field_6201.method_6277(8, new class_1379(this, 2));
        field_6201.method_6277(9, new class_1376(this));
    }

    public class_1310 method_6046() {
        return class_1310.field_6293;
    }

    /**
     * Always false, so this mob never despawns however far away the nearest player is.
     */
    public boolean method_5974(double distanceToClosestPlayer) {
        return false;
    }

    public class_3414 method_5994() {
        return (class_3414) class_7923.field_41172.method_10223(new class_2960("entity.spider.ambient"));
    }

    public void method_5712(class_2338 pos, class_2680 blockIn) {
        // Footsteps play at volume 0.15 and pitch 1.
        this.method_5783((class_3414) class_7923.field_41172.method_10223(new class_2960("entity.spider.step")), 0.15f, 1);
    }

    public class_3414 method_6011(class_1282 ds) {
        return (class_3414) class_7923.field_41172.method_10223(new class_2960("entity.spider.hurt"));
    }

    public class_3414 method_6002() {
        return (class_3414) class_7923.field_41172.method_10223(new class_2960("entity.spider.death"));
    }

    @Override
    public boolean method_5643(class_1282 damagesource, float amount) {
        // Returns false for any of these four damage types, so they never reach the normal damage
        // handling. The tameable spider only blocks the first one.
        if (damagesource.method_49708(class_8111.field_42345))
            return false;
        if (damagesource.method_49708(class_8111.field_42344))
            return false;
        if (damagesource.method_49708(class_8111.field_42342))
            return false;
        if (damagesource.method_49708(class_8111.field_42351))
            return false;
        return super.method_5643(damagesource, amount);
    }

    @Override
    public class_1269 method_5992(class_1657 sourceentity, class_1268 hand) {
        class_1799 itemstack = sourceentity.method_5998(hand);
        // Default result. It only stays if the tamed branch below finds a player who is not the
        // owner.
        class_1269 retval = class_1269.method_29236(method_37908().method_8608());
        class_1792 item = itemstack.method_7909();
        // Items of class_1826 skip every taming and feeding check below and are handled by the
        // parent class.
        if (itemstack.method_7909() instanceof class_1826) {
            retval = super.method_5992(sourceentity, hand);
        } else if (this.method_37908().method_8608()) {
            // The client cannot know the server's outcome, so it reports success when the server
            // may act (owner, or the matching item) and otherwise passes.
            retval = this.method_6181() && this.method_6171(sourceentity) || this.method_6481(itemstack) ? class_1269.method_29236(method_37908().method_8608()) : class_1269.field_5811;
        } else if (this.method_6181()) {
            if (this.method_6171(sourceentity)) {

                // Only the owner can feed the spider, and only while health is below maximum. Food
                // items heal by their food value.
                if (item.method_19263() && this.method_6481(itemstack) && this.method_6032() < this.method_6063()) {
                    this.method_6475(sourceentity, hand, itemstack);
                    this.method_6025((float) item.method_19264().method_19230());
                    retval = class_1269.method_29236(method_37908().method_8608());
                } else {
                    if (this.method_6481(itemstack) && this.method_6032() < this.method_6063()) {
                        this.method_6475(sourceentity, hand, itemstack);
                        // A matching item that is not food heals a fixed 4 points.
                        this.method_6025(4);
                        retval = class_1269.method_29236(method_37908().method_8608());
                    } else {
                        // Falls back to the parent's interaction when the spider is at full health
                        // or the item does not match.
                        retval = super.method_5992(sourceentity, hand);

                    }
                }

            }
        } else if (this.method_6481(itemstack)) {
            this.method_6475(sourceentity, hand, itemstack);
            // Taming works one time in three. nextInt(3) returns 0, 1 or 2, and only 0 tames.
            if (this.field_5974.method_43048(3) == 0) {
                this.method_6170(sourceentity);
                // Status bytes 7 and 6 are sent to clients; the two branches differ only in these
                // bytes and in taming.
                this.method_37908().method_8421(this, (byte) 7);
            } else {
                this.method_37908().method_8421(this, (byte) 6);
            }
            // Called after every taming attempt, whether it worked or not.
            this.method_5971();
            retval = class_1269.method_29236(method_37908().method_8608());
        } else {
            retval = super.method_5992(sourceentity, hand);
            // The parent may succeed when the item does not tame. In that case the same call runs
            // as after a taming attempt.
            if (retval == class_1269.field_5812 || retval == class_1269.field_21466)
                this.method_5971();
        }
        return retval;
    }

    @Override
    public class_1296 method_5613(class_3218 serverWorld, class_1296 ageable) {
        // The offspring always has this entity type, whatever the type of the partner passed in.
        SpiderUltimateEntity retval = (SpiderUltimateEntity) HastegenesisModEntities.SPIDER_ULTIMATE.method_5883(serverWorld);
        retval.method_5943(serverWorld, serverWorld.method_8404(retval.method_24515()), class_3730.field_16466, null, null);
        return retval;
    }

    public boolean method_6481(class_1799 stack) {
        // A new ingredient is built on every call and matches the one item field_8220. That item
        // is used for both taming and feeding.
        return class_1856.method_8101(new class_1799(class_1802.field_8220)).method_8093(stack);
    }

    public static void init() {

    }

    public static class_5132.class_5133 createAttributes() {
        class_5132.class_5133 builder = class_1308.method_26828();
        // These six values override the defaults from class_1308.method_26828. If one is missing,
        // its default applies.
        builder = builder.method_26868(class_5134.field_23719, (double) 0.3);
        builder = builder.method_26868(class_5134.field_23716, (double) 50);
        builder = builder.method_26868(class_5134.field_23724, (double) 3);
        builder = builder.method_26868(class_5134.field_23721, (double) 6);
        builder = builder.method_26868(class_5134.field_23717, (double) 16);
        builder = builder.method_26868(class_5134.field_23722, (double) 1);
        return builder;
    }


    /**
     * Returns the same world as method_37908, seen as class_1924.
     */
    public class_1924 method_48926() {
        return super.method_37908();
    }

}
