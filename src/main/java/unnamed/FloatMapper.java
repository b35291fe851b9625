/*
 * A single-method float-to-float mapping that can be given as a lambda.
 */
package unnamed;

public interface FloatMapper {
    float map(float value);
}
