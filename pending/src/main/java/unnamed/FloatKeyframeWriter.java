/*
 * Records float properties into the owner's KeyframeStore, keyed by PropertyKey. It keeps the
 * store's keys, values and flags arrays parallel, and sets a per-key flag that depends on whether
 * the key is new, its value changed or its value stayed the same. Density and font scale come
 * straight from the owning NodeWrapper.
 */
package unnamed;

import java.util.Arrays;

public final class FloatKeyframeWriter implements Measurable {

    public boolean dirty;
    public final NodeWrapper owner;
    public long minTime;
    public long lastTime;

    public FloatKeyframeWriter(NodeWrapper owner) {
        this.owner = owner;
        // both packed 32-bit halves set to Int.MAX_VALUE
        minTime = 9223372034707292159L;
        lastTime = 0L;
    }

    public final void putFloat(PropertyKey feature, float value) {
        KeyframeStore keyframeStore;
        NodeWrapper nodeWrapper = this.owner;
        // The store is created on first write and attached to the owner, so later writers share
        // it.
        KeyframeStore keyframeStore2 = nodeWrapper.keyframeStore;
        if (keyframeStore2 == null) {
            keyframeStore = new KeyframeStore();
            nodeWrapper.keyframeStore = keyframeStore;
        } else {
            keyframeStore = keyframeStore2;
        }
        int index = ByteUtils.indexOf(keyframeStore.keys, feature);
        if (index < 0) {
            int i = keyframeStore.size;
            PropertyKey[] propertyKeyArr = keyframeStore.keys;
            // When the store is full, all three arrays are doubled together to keep them
            // index-aligned; for example, size 4 with length 4 grows to length 8.
            if (i == propertyKeyArr.length) {
                int i2 = i * 2;
                keyframeStore.keys = Arrays.copyOf(propertyKeyArr, i2);
                keyframeStore.values = Arrays.copyOf(keyframeStore.values, i2);
                keyframeStore.flags = Arrays.copyOf(keyframeStore.flags, i2);
            }
            keyframeStore.keys[i] = feature;
            // A newly appended key gets flag 3.
            keyframeStore.flags[i] = 3;
            keyframeStore.values[i] = value;
            keyframeStore.size++;
            return;
        }
        float[] values = keyframeStore.values;
        // Writing an unchanged value clears flag 2 to 0 and leaves any other flag untouched; a
        // changed value is stored and its flag becomes 1.
        if (values[index] == value) {
            byte[] flags = keyframeStore.flags;
            if (flags[index] == 2) {
                flags[index] = 0;
                return;
            }
            return;
        }
        values[index] = value;
        keyframeStore.flags[index] = 1;
    }

    @Override
    public final float getDensity() {
        return owner.getDensity();
    }

    @Override
    public final float getFontScale() {
        return owner.getFontScale();
    }
}
