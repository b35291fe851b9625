/*
 * Any code holding a reference can read or replace value directly.
 */
package unnamed;

/*
 * An object holder with a single mutable value.
 */
public final class ObjectHolder extends DriveRecordKt {
	
	public Object value;

}
