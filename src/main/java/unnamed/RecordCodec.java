/*
 * Converts lists of RecordEntry samples to and from a packed byte stream that holds one fixed-size
 * record per sample. Timestamps are stored as 16-bit deltas from the previous record, starting
 * from a base time that both encode and decode receive, so records must be processed in order.
 * Optional numeric fields use a reserved sentinel for null, and eleven small fields share two
 * packed bytes whose presence is tracked in a separate bit mask. encode always writes the 20-byte
 * layout, while decode also accepts the older 16-byte one, chosen by the version passed in.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class RecordCodec implements TimelineCodec {
    public static final RecordCodec INSTANCE = new RecordCodec();
    public static final SyncMode syncMode = SyncMode.FAST;
    /**
     * Size in bytes of each record that encode writes; decode uses 16 instead for versions below
     * 3.
     */
    public static final byte recordSize = 20;

    /**
     * Returns bit i set only for Boolean.TRUE. Both false and null give 0, so the presence mask is
     * what tells them apart.
     */
    public static int bitIfTrue(Boolean bool, int i) {
        return Intrinsics.areEqual(bool, Boolean.TRUE) ? 1 << i : 0;
    }

    // Reads bit i4 of i3 only when the presence mask i has bit i2 set
    public static Boolean bitOrNull(int i, int i2, int i3, int i4) {
        // A clear mask bit means the field was absent when encoded, so null is returned even if
        // the data bit happens to be set.
        if ((i2 & i) == 0) {
            return null;
        }
        return Boolean.valueOf(((i3 >> i4) & 1) == 1);
    }

    @Override // unnamed.TimelineCodec
    public final long getTimestamp(Object obj) {
        RecordEntry recordEntry = (RecordEntry) obj;
        recordEntry.getClass();
        return recordEntry.timestamp;
    }

    @Override // unnamed.TimelineCodec
    public final ArrayList decode(int i, long j, byte[] bArr) {
        // Format version 3 and later adds two extra 16-bit fields per record
        boolean z = i >= 3;
        int i2 = z ? 20 : 16;
        // Integer division drops any trailing partial record: 45 bytes in version 3 give two
        // records, and the last 5 bytes are ignored.
        int length = bArr.length / i2;
        ArrayList arrayList = new ArrayList(length);
        ByteCursor byteCursor = new ByteCursor(bArr);
        int i3 = 0;
        // Running timestamp: each record's delta is added to the previous record's time, starting
        // from j.
        long j2 = j;
        while (i3 < length) {
            int unsignedShort = byteCursor.readUnsignedShort();
            long j3 = j2 + unsignedShort;
            int unsignedShort2 = byteCursor.readUnsignedShort();
            int unsignedByte = byteCursor.readUnsignedByte();
            int unsignedShort3 = byteCursor.readUnsignedShort();
            // Turns the unsigned read into a signed 16-bit value; for example, 65481 becomes -55,
            // which decodes to -5.5.
            if (unsignedShort3 >= 32768) {
                unsignedShort3 -= 65536;
            }
            int unsignedByte2 = byteCursor.readUnsignedByte();
            int unsignedByte3 = byteCursor.readUnsignedByte();
            // Reads the trim byte straight from the buffer so it keeps Java's signed byte value,
            // then advances the position by hand. The value -128 is the null sentinel.
            byte[] bArr2 = (byte[]) byteCursor.buffer;
            int i4 = byteCursor.position;
            byteCursor.position = i4 + 1;
            int i5 = bArr2[i4];
            // Skips the sequence number and the reserved zero word written by encode.
            byteCursor.readUnsignedShort();
            byteCursor.readUnsignedShort();
            int unsignedShort4 = byteCursor.readUnsignedShort();
            // Older versions lack energy and slope, so their null sentinels are substituted and
            // both fields decode to null.
            int unsignedShort5 = z ? byteCursor.readUnsignedShort() : 65535;
            int unsignedShort6 = z ? byteCursor.readUnsignedShort() : 32768;
            // Scaled fields are divided by 10, the level bits get 1 added back, and each optional
            // flag or small field is returned only when its presence bit is set. Slope goes
            // through a short cast, so 65506 becomes -30 and then -3.0.
            arrayList.add(new RecordEntry(j3, unsignedShort2 == 65535 ? null : Float.valueOf(unsignedShort2 / 10.0f), unsignedByte == 255 ? null : Integer.valueOf(unsignedByte), unsignedShort3 == -32768 ? null : Float.valueOf(unsignedShort3 / 10.0f), (unsignedShort4 & 1) != 0 ? Integer.valueOf(unsignedByte2 & 3) : null, bitOrNull(unsignedShort4, 2, unsignedByte2, 2), bitOrNull(unsignedShort4, 4, unsignedByte2, 3), bitOrNull(unsignedShort4, 8, unsignedByte2, 4), bitOrNull(unsignedShort4, 16, unsignedByte2, 5), bitOrNull(unsignedShort4, 32, unsignedByte2, 6), bitOrNull(unsignedShort4, 64, unsignedByte2, 7), (unsignedShort4 & 128) != 0 ? Integer.valueOf((unsignedByte3 & 3) + 1) : null, (unsignedShort4 & 256) != 0 ? Integer.valueOf((unsignedByte3 >>> 2) & 3) : null, (unsignedShort4 & 512) != 0 ? Integer.valueOf((unsignedByte3 >>> 4) & 3) : null, (unsignedShort4 & 1024) != 0 ? Integer.valueOf((unsignedByte3 >>> 6) & 1) : null, i5 == (-128) ? null : Float.valueOf(i5), unsignedShort5 == 65535 ? null : Float.valueOf(unsignedShort5 / 10.0f), unsignedShort6 == 32768 ? null : Float.valueOf((short) unsignedShort6 / 10.0f)));
            i3++;
            j2 = j3;
        }
        return arrayList;
    }

    @Override // unnamed.TimelineCodec
    public final byte[] encode(ArrayList arrayList, long j, int i) {
        arrayList.getClass();
        // Every record takes 20 bytes, whichever fields are null.
        byte[] bArr = new byte[arrayList.size() * recordSize];
        ByteCursor byteCursor = new ByteCursor(bArr);
        Iterator itIterator = arrayList.iterator();
        long j2 = j;
        int i2 = 0;
        while (itIterator.hasNext()) {
            int i3 = i2 + 1;
            // Guards the running index against wrapping past Integer.MAX_VALUE.
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            RecordEntry recordEntry = (RecordEntry) itIterator.next();
            long j3 = recordEntry.timestamp;
            Integer num = recordEntry.group;
            Integer num2 = recordEntry.phase;
            Integer num3 = recordEntry.stage;
            Integer num4 = recordEntry.level;
            Boolean bool = recordEntry.flag7;
            Boolean bool2 = recordEntry.flag6;
            Boolean bool3 = recordEntry.flag5;
            Boolean bool4 = recordEntry.flag4;
            Boolean bool5 = recordEntry.flag3;
            Boolean bool6 = recordEntry.flag2;
            Integer num5 = recordEntry.gear;
            // The delta is clamped to 0..65535: a timestamp earlier than the previous one stores
            // 0, and a longer gap stores 65535.
            byteCursor.writeShort((int) RangesKt.coerceIn(j3 - j2, 0L, 65535L));
            // The chain continues from the actual timestamp rather than the clamped one, so decode
            // reproduces times exactly only when every gap fits in the range.
            j2 = recordEntry.timestamp;
            Number speedNum = recordEntry.speed;
            // Speed keeps only its magnitude, scaled by 10 and rounded, which leaves 65535 free
            // for null. For example, 12.34 is stored as 123 and decodes to 12.3, and -5.0 comes
            // back as 5.0.
            byteCursor.writeShort(speedNum != null ? RangesKt.coerceIn(Math.round(Math.abs(speedNum.floatValue()) * 10.0f), 0, 65534) : 65535);
            Integer batteryNum = recordEntry.batteryPercent;
            // Battery is clamped to 0..100, with 255 for null.
            byteCursor.writeByte(batteryNum != null ? RangesKt.coerceIn(batteryNum.intValue(), 0, 100) : 255);
            Number temperatureNum = recordEntry.temperature;
            // Temperature is scaled by 10 and clamped to ±32767, which keeps -32768 as the null
            // value.
            byteCursor.writeShort(temperatureNum != null ? RangesKt.coerceIn(Math.round(temperatureNum.floatValue() * 10.0f), -32767, 32767) : -32768);
            // This flags byte holds gear in bits 0-1, clamped to 0..3, and the six Booleans in
            // bits 2-7; absent values contribute 0 bits.
            byteCursor.writeByte((num5 != null ? RangesKt.coerceIn(num5.intValue(), 0, 3) : 0) | 0 | bitIfTrue(bool6, 2) | bitIfTrue(bool5, 3) | bitIfTrue(bool4, 4) | bitIfTrue(bool3, 5) | bitIfTrue(bool2, 6) | bitIfTrue(bool, 7));
            // Packed byte: level in bits 0-1, stage in 2-3, phase in 4-5, group in bit 6
            int iCoerceInInt2 = (num4 != null ? RangesKt.coerceIn(num4.intValue(), 1, 4) - 1 : 0) | (num3 != null ? RangesKt.coerceIn(num3.intValue(), 0, 3) : 0) << 2;
            // Level 1..4 is stored as 0..3, and phase and group are clamped so they cannot spill
            // into neighbouring bits. For example, level 4, stage 2, phase 1 and group 1 give 3 |
            // 8 | 16 | 64 = 91.
            int phaseBits = num2 != null ? RangesKt.coerceIn(num2.intValue(), 0, 3) : 0;
            int groupBits = num != null ? RangesKt.coerceIn(num.intValue(), 0, 1) : 0;
            int i4 = (groupBits << 6) | (iCoerceInInt2 | (phaseBits << 4));
            byteCursor.writeByte(i4);
            Number trimNum = recordEntry.trim;
            // Trim is rounded and clamped to -100..100, with -128 marking null.
            byteCursor.writeByte(trimNum != null ? RangesKt.coerceIn(Math.round(trimNum.floatValue()), -100, 100) : (byte) -128);
            // The sequence number is the start value plus the record index, wrapped to 16 bits;
            // decode skips it.
            byteCursor.writeShort((i + i2) & 65535);
            byteCursor.writeShort(0);
            // Presence mask for the optional fields
            int i5 = (num5 != null ? 1 : 0) | (bool6 != null ? 2 : 0) | (bool5 != null ? 4 : 0) | (bool4 != null ? 8 : 0) | (bool3 != null ? 16 : 0) | (bool2 != null ? 32 : 0) | (bool != null ? 64 : 0) | (num4 != null ? 128 : 0) | (num3 != null ? 256 : 0) | (num2 != null ? 512 : 0) | (num != null ? 1024 : 0);
            // The bit order here matches the bitOrNull calls in decode: bit 0 is gear, bits 1-6
            // are the flags, and level, stage, phase and group take bits 7-10.
            byteCursor.writeShort(i5);
            Number energyNum = recordEntry.energy;
            // Energy is scaled by 10 into 0..65534, with 65535 for null.
            byteCursor.writeShort(energyNum != null ? RangesKt.coerceIn(Math.round(energyNum.floatValue() * 10.0f), 0, 65534) : 65535);
            Number slopeNum = recordEntry.slope;
            // Slope is scaled by 10 and clamped to ±3000, so 32768 never collides with a real
            // value and can mark null.
            byteCursor.writeShort(slopeNum != null ? RangesKt.coerceIn(Math.round(slopeNum.floatValue() * 10.0f), -3000, 3000) : 32768);
            i2 = i3;
        }
        return bArr;
    }

    @Override // unnamed.TimelineCodec
    public final int getRecordSize() {
        return recordSize;
    }

    @Override // unnamed.TimelineCodec
    public final SyncMode getSyncMode() {
        return syncMode;
    }
}
