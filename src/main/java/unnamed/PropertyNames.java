/*
 * The names the app's code gives to vehicle HAL properties: built once, on first use, from the
 * integer constants of VehicleDictionary whose value is a property id (the VHAL property-group
 * bits are set; area values and other small constants are left out). Maps property id to the
 * constant's name; when two constants share an id, the first one found keeps it.
 */
package unnamed;

import cn.fenvedor.vehicle.VehicleDictionary;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class PropertyNames {
    /** VehiclePropertyGroup bits of a HAL property id (SYSTEM 0x10000000, VENDOR 0x20000000). */
    private static final int PROPERTY_GROUP_MASK = 0x30000000;

    /** Lazy map of property id (Integer) to the name used in code (String). */
    public static final Lazy names = LazyKt.lazy(PropertyNames::collectNames);

    private PropertyNames() {
    }

    private static Map collectNames() {
        LinkedHashMap result = new LinkedHashMap<>();
        for (Field field : VehicleDictionary.class.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) || field.getType() != int.class) {
                continue;
            }
            try {
                int value = field.getInt(null);
                if ((value & PROPERTY_GROUP_MASK) != 0) {
                    result.putIfAbsent(value, field.getName());
                }
            } catch (IllegalAccessException ignored) {
                // const vals compile to public static fields, so this is not reached
            }
        }
        return result;
    }
}
