/*
 * One thermal zone's temperature: the zone's type name and degrees Celsius.
 */
package unnamed;

public final class ThermalReading {
    public final String name;
    public final float celsius;

    public ThermalReading(String name, float celsius) {
        this.name = name;
        this.celsius = celsius;
    }
}
