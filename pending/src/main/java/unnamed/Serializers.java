/*
 * Holds two shared instances created once when the class loads: a JsonSerializer built from
 * SwitchFunction with selector 6, and an ObjectCache.
 */
package unnamed;

public abstract class Serializers {
    public static final JsonSerializer jsonSerializer;
    public static final ObjectCache defaultCache;

    static {
        SwitchFunction switchFunction = new SwitchFunction((byte) 6);
        jsonSerializer = new JsonSerializer(switchFunction);
        defaultCache = new ObjectCache();
    }
}
