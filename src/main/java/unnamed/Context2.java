/*
 * One vehicle property value as VhalClient reads it: the status the HAL returned, plus the int and
 * float vectors of the value. A nonzero status carries no values. Each array is null rather than
 * empty when the HAL sent no element of that type.
 */
package unnamed;

public final class Context2 {
    /** 0 means the HAL returned a value; anything else is the HAL's error status. */
    public final int status;
    public final int[] intArray;
    public final float[] floatArray;

    public Context2(int status, int[] intArray, float[] floatArray) {
        this.status = status;
        this.intArray = intArray;
        this.floatArray = floatArray;
    }

    public final boolean isSuccess() {
        return this.status == 0;
    }

    /** First int element, or null when the read failed or the value has no int element. */
    public final Integer getInt() {
        int[] values = this.intArray;
        if (this.status != 0 || values == null || values.length == 0) {
            return null;
        }
        return values[0];
    }

    /** First float element, or null when the read failed or the value has no float element. */
    public final Float getFloat() {
        float[] values = this.floatArray;
        if (this.status != 0 || values == null || values.length == 0) {
            return null;
        }
        return values[0];
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("status=").append(this.status);
        if (this.intArray != null) {
            builder.append(" int=").append(java.util.Arrays.toString(this.intArray));
        }
        if (this.floatArray != null) {
            builder.append(" float=").append(java.util.Arrays.toString(this.floatArray));
        }
        return builder.toString();
    }
}
