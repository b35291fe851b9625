/*
 * Apple binary property lists ("bplist00"), the bodies of the receiver's /info, SETUP, TEARDOWN and
 * /command messages. parse gives Map (insertion-ordered), List, String, Long, Double, Boolean,
 * byte[] or null; write takes the same kinds (any Number that is not Double/Float is written as an
 * integer).
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BinaryPlist {
    private final byte[] data;
    private final int refSize;
    private final long[] offsets;

    private BinaryPlist(byte[] data) {
        if (data.length < 40 || !new String(data, 0, 8, StandardCharsets.US_ASCII).startsWith("bplist")) {
            throw new IllegalArgumentException("不是二进制 plist");
        }
        int t = data.length - 32;
        int offsetSize = data[t + 6] & 255;
        this.refSize = data[t + 7] & 255;
        int count = (int) readUInt(data, t + 8, 8);
        int tableOffset = (int) readUInt(data, t + 24, 8);
        this.data = data;
        this.offsets = new long[count];
        for (int i = 0; i < count; i++) {
            offsets[i] = readUInt(data, tableOffset + i * offsetSize, offsetSize);
        }
        this.root = (int) readUInt(data, t + 16, 8);
    }

    private final int root;

    public static Serializable parse(byte[] data) {
        BinaryPlist plist = new BinaryPlist(data);
        return (Serializable) plist.object(plist.root, 0);
    }

    private static long readUInt(byte[] b, int at, int size) {
        long v = 0;
        for (int i = 0; i < size; i++) {
            v = (v << 8) | (b[at + i] & 255);
        }
        return v;
    }

    private Object object(int ref, int depth) {
        if (depth > 32) {
            throw new IllegalArgumentException("plist 嵌套过深");
        }
        int at = (int) offsets[ref];
        int marker = data[at] & 255;
        int kind = marker >> 4;
        int info = marker & 15;
        switch (kind) {
            case 0x0:
                return info == 8 ? Boolean.FALSE : info == 9 ? Boolean.TRUE : null;
            case 0x1: {
                int size = 1 << info;
                long v = readUInt(data, at + 1, size);
                return size == 16 ? readUInt(data, at + 9, 8) : v;
            }
            case 0x2: {
                int size = 1 << info;
                long bits = readUInt(data, at + 1, size);
                return size == 4 ? (double) Float.intBitsToFloat((int) bits) : Double.longBitsToDouble(bits);
            }
            case 0x3:
                return Double.longBitsToDouble(readUInt(data, at + 1, 8));
            default:
                break;
        }
        int start = at + 1;
        long length = info;
        if (info == 15) {
            int intMarker = data[start] & 255;
            int size = 1 << (intMarker & 15);
            length = readUInt(data, start + 1, size);
            start += 1 + size;
        }
        int n = (int) length;
        switch (kind) {
            case 0x4:
                return Arrays.copyOfRange(data, start, start + n);
            case 0x5:
                return new String(data, start, n, StandardCharsets.US_ASCII);
            case 0x6:
                return new String(data, start, n * 2, StandardCharsets.UTF_16BE);
            case 0x8:
                return readUInt(data, start, info + 1);
            case 0xA: {
                ArrayList<Object> list = new ArrayList<>(n);
                for (int i = 0; i < n; i++) {
                    list.add(object((int) readUInt(data, start + i * refSize, refSize), depth + 1));
                }
                return list;
            }
            case 0xD: {
                LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                for (int i = 0; i < n; i++) {
                    Object key = object((int) readUInt(data, start + i * refSize, refSize), depth + 1);
                    Object value = object((int) readUInt(data, start + (n + i) * refSize, refSize), depth + 1);
                    map.put(String.valueOf(key), value);
                }
                return map;
            }
            default:
                throw new IllegalArgumentException("不支持的 plist 类型 0x" + Integer.toHexString(marker));
        }
    }

    /* ───────── writing ───────── */

    private static void flatten(Object value, List<Object> objects) {
        objects.add(value);
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                flatten(String.valueOf(e.getKey()), objects);
            }
            for (Object v : ((Map<?, ?>) value).values()) {
                flatten(v, objects);
            }
        } else if (value instanceof List) {
            for (Object v : (List<?>) value) {
                flatten(v, objects);
            }
        }
    }

    private static void writeUInt(ByteArrayOutputStream out, long v, int size) {
        for (int i = size - 1; i >= 0; i--) {
            out.write((int) (v >>> (8 * i)));
        }
    }

    private static void writeHeader(ByteArrayOutputStream out, int kind, int length) {
        if (length < 15) {
            out.write((kind << 4) | length);
        } else {
            out.write((kind << 4) | 15);
            writeInt(out, length);
        }
    }

    private static void writeInt(ByteArrayOutputStream out, long v) {
        if (v >= 0 && v < 256) {
            out.write(0x10);
            writeUInt(out, v, 1);
        } else if (v >= 0 && v < 65536) {
            out.write(0x11);
            writeUInt(out, v, 2);
        } else if (v >= 0 && v < 4294967296L) {
            out.write(0x12);
            writeUInt(out, v, 4);
        } else {
            out.write(0x13);
            writeUInt(out, v, 8);
        }
    }

    public static byte[] write(Object root) {
        ArrayList<Object> objects = new ArrayList<>();
        flatten(root, objects);
        int count = objects.size();
        int refSize = count < 256 ? 1 : 2;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write('b');
        out.write('p');
        out.write('l');
        out.write('i');
        out.write('s');
        out.write('t');
        out.write('0');
        out.write('0');
        long[] offsets = new long[count];
        int[] next = {1};
        for (int i = 0; i < count; i++) {
            offsets[i] = out.size();
            Object v = objects.get(i);
            if (v == null) {
                out.write(0x00);
            } else if (v instanceof Boolean) {
                out.write((Boolean) v ? 0x09 : 0x08);
            } else if (v instanceof Double || v instanceof Float) {
                out.write(0x23);
                writeUInt(out, Double.doubleToLongBits(((Number) v).doubleValue()), 8);
            } else if (v instanceof Number) {
                writeInt(out, ((Number) v).longValue());
            } else if (v instanceof byte[]) {
                byte[] b = (byte[]) v;
                writeHeader(out, 0x4, b.length);
                out.write(b, 0, b.length);
            } else if (v instanceof Map || v instanceof List) {
                // children were flattened right after this object, depth first
                boolean isMap = v instanceof Map;
                int n = isMap ? ((Map<?, ?>) v).size() : ((List<?>) v).size();
                writeHeader(out, isMap ? 0xD : 0xA, n);
                int[] refs = childRefs(objects, i);
                for (int r : refs) {
                    writeUInt(out, r, refSize);
                }
            } else {
                String s = v.toString();
                boolean ascii = s.chars().allMatch(c -> c < 128);
                byte[] b = s.getBytes(ascii ? StandardCharsets.US_ASCII : StandardCharsets.UTF_16BE);
                writeHeader(out, ascii ? 0x5 : 0x6, ascii ? b.length : b.length / 2);
                out.write(b, 0, b.length);
            }
        }
        long tableOffset = out.size();
        int offsetSize = tableOffset < 256 ? 1 : tableOffset < 65536 ? 2 : 4;
        for (long o : offsets) {
            writeUInt(out, o, offsetSize);
        }
        for (int i = 0; i < 6; i++) {
            out.write(0);
        }
        out.write(offsetSize);
        out.write(refSize);
        writeUInt(out, count, 8);
        writeUInt(out, 0, 8);
        writeUInt(out, tableOffset, 8);
        return out.toByteArray();
    }

    /** Indexes of the direct children of the container at index, in flatten order. */
    private static int[] childRefs(List<Object> objects, int index) {
        Object v = objects.get(index);
        int n = v instanceof Map ? ((Map<?, ?>) v).size() * 2 : ((List<?>) v).size();
        int[] refs = new int[n];
        int at = index + 1;
        for (int k = 0; k < n; k++) {
            refs[k] = at;
            at += subtreeSize(objects.get(at));
        }
        return refs;
    }

    private static int subtreeSize(Object v) {
        int size = 1;
        if (v instanceof Map) {
            size += ((Map<?, ?>) v).size();
            for (Object c : ((Map<?, ?>) v).values()) {
                size += subtreeSize(c);
            }
        } else if (v instanceof List) {
            for (Object c : (List<?>) v) {
                size += subtreeSize(c);
            }
        }
        return size;
    }
}
