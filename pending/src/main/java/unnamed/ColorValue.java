/*
 * Color packed into a long, with the low 6 bits naming the color space. For space id 0 the
 * channels are 8-bit fields: alpha at bit 56, red at 48, green at 40 and blue at 32. Other spaces
 * store red, green and blue as half-precision floats at bits 48, 32 and 16, and alpha as a 10-bit
 * field at bit 6. Every getter picks its layout from those 6 bits.
 */
package unnamed;

public final class ColorValue {
    public static final int Unspecified;
    public static final long Black = ComposeRenderKt.packLong(4278190080L);
    public static final long White = ComposeRenderKt.packLong(4294967295L);
    public static final long Red = ComposeRenderKt.packLong(4294901760L);
    public static final long Blue = ComposeRenderKt.packLong(4278190335L);
    public final long packedValue;
    public static final long Transparent = ComposeRenderKt.packInt(0);
    public static final long Zero = ComposeRenderKt.packFloats(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaces.Srgb);

    static {
        ComposeRenderKt.packLong(4282664004L);
        ComposeRenderKt.packLong(4287137928L);
        ComposeRenderKt.packLong(4291611852L);
        ComposeRenderKt.packLong(4278255360L);
        ComposeRenderKt.packLong(4294967040L);
        ComposeRenderKt.packLong(4278255615L);
        ComposeRenderKt.packLong(4294902015L);
        Unspecified = 0;
    }

    public ColorValue(long j) {
        this.packedValue = j;
    }

    public static final long convert(long j, ColorSpace colorSpace) {
        ColorSpace source = getColorSpace(j);
        int sourceId = source.id;
        int targetId = colorSpace.id;
        Connector connector;
        // A negative id on either side skips the cache and builds a connector on every call.
        if ((sourceId | targetId) < 0) {
            connector = ColorConnectors.connect(source, colorSpace);
        } else {
            IntKeyMap cache = ConnectorCache.cache;
            // Both ids fit in 6 bits, so the pair is packed into one cache key.
            int key = sourceId | targetId << 6;
            // For source id 1 and target id 2 the key is 1 | 2 << 6 = 129. A miss builds the
            // connector once and stores it under that key.
            Object cached = cache.get(key);
            if (cached == null) {
                cached = ColorConnectors.connect(source, colorSpace);
                cache.put(key, cached);
            }
            connector = (Connector) cached;
        }
        return connector.transform(j);
    }

    public static long withAlpha(float f, long j) {
        // Channels are read in the color's own space and repacked with the new alpha, so the space
        // id is kept.
        return ComposeRenderKt.packFloats(getRed(j), getGreen(j), getBlue(j), f, getColorSpace(j));
    }

    public static final float getAlpha(long j) {
        float nextDouble;
        float f;
        // Alpha is an 8-bit field divided by 255 for space id 0, and a 10-bit field divided by
        // 1023 otherwise.
        if ((j & 63) == 0) {
            nextDouble = (float) VehicleDashboardComponents.nextDouble((j >>> 56) & 255);
            f = 255.0f;
        } else {
            nextDouble = (float) VehicleDashboardComponents.nextDouble((j >>> 6) & 1023);
            f = 1023.0f;
        }
        return nextDouble / f;
    }

    public static final float getBlue(long j) {
        if ((j & 63) == 0) {
            return (float) VehicleDashboardComponents.nextDouble((j >>> 32) & 255) / 255.0f;
        }
        // Half-precision float: 1 sign bit, 5 exponent bits, 10 mantissa bits.
        short s = (short) (int) ((j >>> 16) & 65535);
        int i4 = 0x8000 & s;
        int i6 = ((s & 65535) >>> 10) & 31;
        int i7 = s & 1023;
        int i9;
        // Exponent 0 with a nonzero mantissa is a subnormal value, computed on its own path and
        // returned with the sign applied. Exponent and mantissa both 0 give a signed zero.
        if (i6 == 0) {
            if (i7 != 0) {
                float intBitsToFloat = Float.intBitsToFloat(i7 + 1056964608) - HalfFloats.HALF;
                return i4 == 0 ? intBitsToFloat : -intBitsToFloat;
            }
            i9 = 0;
        } else {
            i9 = i7 << 13;
            // Exponent 31 becomes the all-ones single-precision exponent for infinity or NaN, and
            // a NaN also gets the top mantissa bit set. Other exponents are rebiased by 112, so
            // 0x3C00 (exponent 15, mantissa 0) becomes exponent 127, which is 1.0f.
            if (i6 == 31) {
                i6 = 255;
                if (i9 != 0) {
                    i9 |= 4194304;
                }
            } else {
                i6 += 112;
            }
        }
        // Shifting by 16 moves the half's sign bit from bit 15 to bit 31. The earlier shift by 13
        // puts the 10 mantissa bits at the top of the 23-bit field.
        return Float.intBitsToFloat(i6 << 23 | i4 << 16 | i9);
    }

    public static final ColorSpace getColorSpace(long j) {
        // The low 6 bits are used directly as the index into ById.
        return ColorSpaces.ById[(int) (j & 63)];
    }

    public static final float getGreen(long j) {
        if ((j & 63) == 0) {
            return (float) VehicleDashboardComponents.nextDouble((j >>> 40) & 255) / 255.0f;
        }
        // Same decoding as blue, taken from bits 32 to 47.
        short s = (short) (int) ((j >>> 32) & 65535);
        int i4 = 0x8000 & s;
        int i6 = ((s & 65535) >>> 10) & 31;
        int i7 = s & 1023;
        int i9;
        if (i6 == 0) {
            if (i7 != 0) {
                float intBitsToFloat = Float.intBitsToFloat(i7 + 1056964608) - HalfFloats.HALF;
                return i4 == 0 ? intBitsToFloat : -intBitsToFloat;
            }
            i9 = 0;
        } else {
            i9 = i7 << 13;
            if (i6 == 31) {
                i6 = 255;
                if (i9 != 0) {
                    i9 |= 4194304;
                }
            } else {
                i6 += 112;
            }
        }
        return Float.intBitsToFloat(i6 << 23 | i4 << 16 | i9);
    }

    public static final float getRed(long j) {
        if ((j & 63) == 0) {
            return (float) VehicleDashboardComponents.nextDouble((j >>> 48) & 255) / 255.0f;
        }
        // Red's half-precision value sits in the top 16 bits, 48 to 63.
        short s = (short) (int) ((j >>> 48) & 65535);
        int i4 = 0x8000 & s;
        int i6 = ((s & 65535) >>> 10) & 31;
        int i7 = s & 1023;
        int i9;
        if (i6 == 0) {
            if (i7 != 0) {
                float intBitsToFloat = Float.intBitsToFloat(i7 + 1056964608) - HalfFloats.HALF;
                return i4 == 0 ? intBitsToFloat : -intBitsToFloat;
            }
            i9 = 0;
        } else {
            i9 = i7 << 13;
            if (i6 == 31) {
                i6 = 255;
                if (i9 != 0) {
                    i9 |= 4194304;
                }
            } else {
                i6 += 112;
            }
        }
        return Float.intBitsToFloat(i6 << 23 | i4 << 16 | i9);
    }

    public static String describe(long j) {
        StringBuilder builder = MessageFormatter.start("Color(", getRed(j), ", ", getGreen(j), ", ");
        TextFormat.appendFloatPair(builder, getBlue(j), ", ", getAlpha(j), ", ");
        return TextFormat.finish(builder, getColorSpace(j).name, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the raw packed long, so the same visible color packed in two different spaces
        // is unequal.
        return (obj instanceof ColorValue) && this.packedValue == ((ColorValue) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return describe(this.packedValue);
    }
}
