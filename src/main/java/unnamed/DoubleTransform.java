/*
 * Single-method contract that maps one double value to another double value.
 */
package unnamed;

public interface DoubleTransform {
	double transform(double value);
}
