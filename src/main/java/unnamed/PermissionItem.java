/*
 * One entry of the permission engine (PermissionUtils builds it under the name KeyValuePair, which
 * elsewhere stands for kotlin.Pair): the permission, its display value, its group, the exemption
 * type, a fixed value list, the check (Context -> true while missing), the grant command
 * ((package, user) -> shell command) and a flag that every entry built in the code leaves false.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PermissionItem {
    public final String name;
    public final String value;
    public final String group;
    public final ExemptionType type;
    /** [0, 10] for every runtime entry (PermissionUtils.RANGE_VALUES); the code that reads it is missing. */
    public final List values;
    public final Function1 isMissing;
    public final Function2 command;
    public final boolean flag;

    public PermissionItem(String name, String value, String group, ExemptionType type, List values, Function1 isMissing,
            Function2 command, boolean flag) {
        this.name = name;
        this.value = value;
        this.group = group;
        this.type = type;
        this.values = values;
        this.isMissing = isMissing;
        this.command = command;
        this.flag = flag;
    }
}
