/*
 * The items that the lock-car power keep (锁车保电) switches off while the car stays powered after
 * locking, and puts back: the driver screen backlight (main_screen), the passenger screen
 * backlight (vice_screen) and the outside mirrors (mirror_fold, unfolded = 1). Each item is a
 * vehicle property with the value it must have while someone uses the car (its safe value) and
 * the value that saves power while the car is locked. switchOff turns off what is on and returns
 * it as targets to restore; retryFailed writes targets back and returns those that failed;
 * recoverSafety is the safety net: it puts back every item that is not at its safe value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LampGuard {
    /** Name, property id, safe value, power-save value. */
    public static final List<Item> items = List.of(
            new Item("main_screen", 557846329, 1, 0),
            new Item("vice_screen", 557846330, 1, 0),
            new Item("mirror_fold", 557843779, 1, 0));

    private LampGuard() {
    }

    /** One switchable item. */
    public static final class Item {
        public final String name;
        public final int propertyId;
        public final int safeValue;
        public final int saveValue;

        public Item(String name, int propertyId, int safeValue, int saveValue) {
            this.name = name;
            this.propertyId = propertyId;
            this.safeValue = safeValue;
            this.saveValue = saveValue;
        }
    }

    /** An item switched off by the power keep, with the value to put back. */
    public static final class Target {
        public final String name;
        public final int propertyId;
        public final int restoreValue;

        public Target(String name, int propertyId, int restoreValue) {
            this.name = name;
            this.propertyId = propertyId;
            this.restoreValue = restoreValue;
        }

        /** "name:propertyId:restoreValue", the form PowerSaveLock stores. */
        public final String encode() {
            return this.name + ":" + this.propertyId + ":" + this.restoreValue;
        }

        /** Reads encode's form back; null for anything else. */
        public static Target decode(String text) {
            String[] parts = text.trim().split(":");
            if (parts.length != 3 || parts[0].isEmpty()) {
                return null;
            }
            try {
                return new Target(parts[0], Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
            } catch (NumberFormatException e) {
                return null;
            }
        }
    }

    /** The item's current value (0 or 1), or null when it cannot be read or the name is unknown. */
    public static Integer readValueByName(String name) {
        for (Item item : items) {
            if (item.name.equals(name)) {
                return VehicleConfigReader.getIntInRange(item.propertyId, 0, 1);
            }
        }
        return null;
    }

    /** Writes one value; true when the vehicle channel accepted it (code 0). */
    private static boolean write(String name, int propertyId, int value) {
        int rc = VhalClient.setIntProperty(VhalClient.INSTANCE, propertyId, value);
        if (rc != 0) {
            AppLogger.log("W", "锁车保电(调试)", "写入失败：" + name + "=" + value + " rc=" + rc, null);
        }
        return rc == 0;
    }

    /**
     * Switches off every item that reads its safe value and returns those switched, each with the
     * value it had. Items that cannot be read or are already off are left alone.
     */
    public static List<Target> switchOff() {
        ArrayList<Target> switched = new ArrayList<>();
        for (Item item : items) {
            Integer current = VehicleConfigReader.getIntInRange(item.propertyId, 0, 1);
            if (current != null && current == item.safeValue && write(item.name, item.propertyId, item.saveValue)) {
                switched.add(new Target(item.name, item.propertyId, current));
            }
        }
        return switched;
    }

    /** Writes each target's value back and returns the targets whose write failed. */
    public static List<Target> retryFailed(List<Target> targets) {
        ArrayList<Target> failed = new ArrayList<>();
        for (Target target : targets) {
            if (!write(target.name, target.propertyId, target.restoreValue)) {
                failed.add(target);
            }
        }
        return failed;
    }

    /**
     * Puts back every item that reads a value other than its safe value and returns how many it
     * put back. Items that cannot be read are left alone.
     */
    public static int recoverSafety() {
        int pulledBack = 0;
        for (Item item : items) {
            Integer current = VehicleConfigReader.getIntInRange(item.propertyId, 0, 1);
            if (current != null && current != item.safeValue && write(item.name, item.propertyId, item.safeValue)) {
                pulledBack++;
            }
        }
        return pulledBack;
    }
}
