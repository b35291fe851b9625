/*
 * Keeps one of three unrelated kinds of state in eight shared untyped fields, chosen by the
 * constructor's variant byte. Variant 1 computes SRP server values over SHA-512 from a fixed
 * modulus and generator 5. It draws a random salt and private value, derives the verifier, and
 * publishes a padded public value B, which computeM1 later combines with N, g and the salt.
 * Variant 2 fills the fields with mutable and float state holders. Any other variant builds a
 * key-to-info map, a key set and five lists that onMeasured and reset use; the casts in each
 * method only succeed on an object built with the matching variant.
 */
package unnamed;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

/**
 * Holds one of three kinds of state, chosen by the constructor variant:
 * 1 = SRP pair-setup server values, 2 = animation state holders,
 * anything else = bookkeeping for animating items of a lazy layout.
 */
public final class PairingSession {
    /**
     * In variant 1 the modulus N as a BigInteger; in variant 2 a boolean state; otherwise the
     * ObjectMap from item key to info that onMeasured and reset walk.
     */
    public final Object modulus;
    /**
     * Verifier v in variant 1, a boolean state in variant 2, otherwise the ObjectSet that
     * onMeasured fills with keys no longer laid out.
     */
    public final Object verifier;
    /**
     * Private value b in variant 1, a float state in variant 2, otherwise the list of items moving
     * in from the start.
     */
    public final Object privateKey;
    /**
     * The 16 salt bytes in variant 1, a boolean state in variant 2, otherwise the list of items
     * moving in from the end.
     */
    public final Object salt;
    /**
     * Padded B in variant 1, a PackedPosition state in variant 2, otherwise the list of items
     * moving away toward the start.
     */
    public final Object publicKeyBytes;
    /**
     * Left null by variant 1; a boolean state in variant 2, otherwise the list of items moving
     * away toward the end.
     */
    public Object movingAwayToEnd;
    /**
     * Left null by variant 1; a PackedValue state in variant 2, otherwise the list read by
     * getDisappearingItemsSize.
     */
    public Object disappearingItems;
    /**
     * Generator g in variant 1, a float state in variant 2; otherwise null until onMeasured stores
     * each call's KeyIndexMap here for the next call.
     */
    public Object generator;

    /**
     * Each branch assigns every final field exactly once and returns, which Java's
     * definite-assignment rule requires; variant 1 does two modular exponentiations right here.
     */
    public PairingSession(byte variant) {
        switch (variant) {
            case 1:
                {
                    SecureRandom random = new SecureRandom();
                    BigInteger N = new BigInteger(
                            "FFFFFFFFFFFFFFFFC90FDAA22168C234C4C6628B80DC1CD129024E088A67CC74020BBEA63B139B22514A08798E3404DDEF9519B3CD3A431B302B0A6DF25F14374FE1356D6D51C245E485B576625E7EC6F44C42E9A637ED6B0BFF5CB6F406B7EDEE386BFB5A899FA5AE9F24117C4B1FE649286651ECE45B3DC2007CB8A163BF0598DA48361C55D39A69163FA8FD24CF5F83655D23DCA3AD961C62F356208552BB9ED529077096966D670C354E4ABC9804F1746C08CA18217C32905E462E36CE3BE39E772C180E86039B2783A2EC07A28FB5C55DF06F4C52C9DE2BCBF6955817183995497CEA956AE515D2261898FA051015728E5A8AAAC42DAD33170D04507A33A85521ABDF1CBA64ECFB850458DBEF0A8AEA71575D060C7DB3970F85A6E1E4C7ABF5AE8CDB0933D71E8C94E04A25619DCEE3D2261AD2EE6BF12FFA06D98A0864D87602733EC86A64521F2B18177B200CBBE117577A615D6C770988C0BAD946E208E24FA074E5AB3143DB5BFCE0FD108E4B82D120A93AD2CAFFFFFFFFFFFFFFFF",
                            16
                    );
                    this.modulus = N;
                    BigInteger g = BigInteger.valueOf(5L);
                    this.generator = g;
                    // k = H(pad(N) | pad(g))
                    BigInteger k = new BigInteger(1, sha512(ArrayOps.plus(toPaddedBytes(N), toPaddedBytes(g))));
                    byte[] saltBytes = new byte[16];
                    // A fresh salt per object, so two sessions never share x or v unless the
                    // random bytes repeat.
                    random.nextBytes(saltBytes);
                    this.salt = saltBytes;
                    byte[] userHash = sha512("Pair-Setup:3939".getBytes(StandardCharsets.UTF_8));
                    // x = H(salt | H(identity)), read unsigned so it is never negative.
                    byte[] xBytes = sha512(ArrayOps.plus(saltBytes, userHash));
                    // v = g^x mod N.
                    BigInteger v = g.modPow(new BigInteger(1, xBytes), N);
                    this.verifier = v;
                    // b is 256 bits from 32 random bytes; the signum-1 constructor keeps it
                    // non-negative.
                    byte[] bBytes = new byte[32];
                    random.nextBytes(bBytes);
                    BigInteger privateB = new BigInteger(1, bBytes);
                    this.privateKey = privateB;
                    // B = (k * v + g^b) mod N
                    BigInteger publicB = k.multiply(v)
                            .add(g.modPow(privateB, N))
                            .mod(N);
                    // B is sent padded to 384 bytes so its length does not depend on leading zero
                    // bytes.
                    this.publicKeyBytes = toPaddedBytes(publicB);
                    return;
                }
            case 2:
                {
                    // In variant 2 every boolean state starts false and both float states start at
                    // 1.0.
                    Boolean falseValue = Boolean.FALSE;
                    this.modulus = StateFactory.mutableStateOf(falseValue);
                    this.generator = new FloatState(1.0F);
                    this.verifier = StateFactory.mutableStateOf(falseValue);
                    this.privateKey = new FloatState(1.0F);
                    this.salt = StateFactory.mutableStateOf(falseValue);
                    long initialPosition = PackedPosition.DEFAULT;
                    this.publicKeyBytes = StateFactory.mutableStateOf(new PackedPosition(initialPosition));
                    this.movingAwayToEnd = StateFactory.mutableStateOf(falseValue);
                    long initialValue = PackedValue.DEFAULT;
                    this.disappearingItems = StateFactory.mutableStateOf(new PackedValue(initialValue));
                    return;
                }
            default:
                {
                    long[] emptyMetadata = MapDefaults.EMPTY_METADATA;
                    // The map and set start empty and every list is a new ArrayList.
                    this.modulus = new ObjectMap();
                    ObjectSet emptySet = SetDefaults.EMPTY_SET;
                    this.verifier = new ObjectSet();
                    this.privateKey = new ArrayList<>();
                    this.salt = new ArrayList<>();
                    this.publicKeyBytes = new ArrayList<>();
                    this.movingAwayToEnd = new ArrayList<>();
                    this.disappearingItems = new ArrayList<>();
                    return;
                }
        }
    }

    // Unsigned bytes left-padded to 384 bytes (3072 bits)
    public static byte[] toPaddedBytes(BigInteger value) {
        byte[] bytes = toUnsignedBytes(value);
        final int rfc5054_pad_length = 384;
        // A value already 384 bytes or longer is returned as is, neither padded nor truncated.
        if (bytes.length >= rfc5054_pad_length) return bytes;
        byte[] result = new byte[rfc5054_pad_length];
        // Right-aligns the bytes; for value 5 the single byte 0x05 lands at index 383 and indices
        // 0..382 stay zero.
        System.arraycopy(bytes, 0, result, rfc5054_pad_length - bytes.length, bytes.length);
        return result;
    }

    public static byte[] sha512(byte[] data) {
        try {
            // A new MessageDigest per call, so no digest state is shared between callers.
            MessageDigest md = MessageDigest.getInstance("SHA-512");
            return md.digest(data);
        } catch (Throwable e) {
            // The checked exception from getInstance is rethrown unchecked; the RuntimeException
            // return type only lets the throw statement compile.
            throw sneakyThrow(e);
        }
    }

    public static byte[] toUnsignedBytes(BigInteger value) {
        // Zero yields one zero byte rather than an empty array.
        if (value.signum() == 0) {
            return new byte[]{0};
        }
        byte[] bytes = value.toByteArray();
        // Remove extra sign byte if present
        if (bytes.length > 1 && bytes[0] == 0) {
            return Arrays.copyOfRange(bytes, 1, bytes.length);
        }
        return bytes;
    }

    // Adds the item's main-axis size to each lane it spans and returns the largest resulting offset
    public static int accumulateLaneOffsets(int[] laneOffsets, MeasuredItem item, boolean vertical) {
        // Covers lanes lane to lane+span-1, which must all lie inside laneOffsets; the array is
        // updated in place. Example: offsets [10, 4, 0], lane 0, span 2, size 6 give [16, 10, 0]
        // and return 16.
        int lane = item.getLane();
        int laneEnd = item.getSpan() + lane;
        int maxOffset = 0;
        for (; lane < laneEnd; lane++) {
            int previous = laneOffsets[lane];
            maxOffset = Math.max(maxOffset, laneOffsets[lane] = ItemMetrics.mainAxisSize(item, vertical) + previous);
        }
        return maxOffset;
    }

    // M1 = H(H(N) xor H(g) | H(I) | salt | A | B | K)
    public byte[] computeM1(byte[] sessionKey, byte[] clientPublicKey, byte[] serverPublicKey) {
        // N and g are hashed unpadded here, unlike the padded inputs used for k in the
        // constructor.
        byte[] nHash = sha512(toUnsignedBytes((BigInteger) modulus));
        BigInteger g = (BigInteger) this.generator;
        byte[] gHash = sha512(toUnsignedBytes(g));
        // Both digests are 64 bytes, so the XOR runs over 64 positions.
        int length = nHash.length;
        byte[] xor = new byte[length];
        for (int i = 0; i < length; i++) {
            xor[i] = (byte) (nHash[i] ^ gHash[i]);
        }
        // Only this user-name string is hashed here, not the longer joined string used for x.
        byte[] userName = "Pair-Setup".getBytes(StandardCharsets.UTF_8);
        // Concatenates in the order XOR, H(user), salt, A, B, K and hashes once; casting salt to
        // byte[] needs a variant-1 object.
        return sha512(ArrayOps.plus(ArrayOps.plus(ArrayOps.plus(ArrayOps.plus(ArrayOps.plus(xor, sha512(userName)), (byte[]) salt), clientPublicKey), serverPublicKey), sessionKey));
    }

    public void lookupAnimation(int index, Object key) {
        // Looks up the key's info and passes it to TypeChecks.check; nothing is returned or
        // stored.
        TypeChecks.check(((ObjectMap) modulus).get(key));
    }

    public long getDisappearingItemsSize() {
        ArrayList disappearing = (ArrayList) this.disappearingItems;
        // An empty list gives a size of 0.
        if (disappearing.size() > 0) {
            TypeChecks.check(disappearing.get(0));
            throw null;
        }
        return 0L;
    }

    public void onMeasured(int scrollAmount, int layoutSize, ArrayList items, KeyIndexMap keyIndexMap, MeasuredItemProvider itemProvider, boolean vertical, boolean lookingAhead, int laneCount, boolean lookaheadOccurred, int minOffset, int maxOffset) {
        ArrayList movingInFromEnd = (ArrayList) this.salt;
        ArrayList movingInFromStart = (ArrayList) this.privateKey;
        ObjectSet movingAwayKeys = (ObjectSet) this.verifier;
        Object itemInfoMap = this.modulus;
        ObjectMap keyToItemInfo = (ObjectMap) itemInfoMap;
        ArrayList movingAwayToEndItems = (ArrayList) this.movingAwayToEnd;
        ArrayList movingAwayToStart = (ArrayList) this.publicKeyBytes;
        // The old KeyIndexMap is kept before the new one is stored, so incoming items can be
        // sorted by their previous indices.
        KeyIndexMap previousKeyIndexMap = (KeyIndexMap) this.generator;
        this.generator = keyIndexMap;
        int size = items.size();
        for (int index = 0; index < size; index++) {
            MeasuredItem item = (MeasuredItem) items.get(index);
            int placeableCount = item.getPlaceables().size();
            for (int placeableIndex = 0; placeableIndex < placeableCount; placeableIndex++) {
                ((ItemPlaceable) item.getPlaceables().get(placeableIndex)).getParentData();
            }
        }
        // With nothing tracked, reset clears the map and the lists and set are left untouched.
        if (keyToItemInfo.isEmpty()) {
            reset();
            return;
        }
        MeasuredItem firstItem = (MeasuredItem) ListAccess.firstOrNull(items);
        int animateMoves;
        // Moves are skipped only on a non-lookahead pass after a lookahead has occurred;
        // lookingAhead false with lookaheadOccurred true gives 0, every other pair gives 1.
        if (!lookingAhead && lookaheadOccurred) {
            animateMoves = 0;
        } else {
            animateMoves = 1;
        }
        // Collect every key currently tracked in the map
        Object[] keys = keyToItemInfo.keys;
        long[] metadata = keyToItemInfo.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // Each metadata word packs 8 control bytes; the masked value equals
                // 0x8080808080808080 exactly when every byte is empty or deleted, so such groups
                // are skipped whole.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 slots while group is below lastGroup; at lastGroup the difference is
                    // 0, ~0 >>> 31 is 1, so 7 slots are scanned and the loop then stops.
                    int slots = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        // A control byte below 128 marks a full slot; its key sits at index group
                        // * 8 + slot, and shifting word by 8 moves to the next slot's byte.
                        if ((word & 0xffL) < 128L) {
                            movingAwayKeys.add(keys[(group << 3) + slot]);
                        }
                        word >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        int itemCount = items.size();
        for (int index = 0; index < itemCount; index++) {
            MeasuredItem item = (MeasuredItem) items.get(index);
            // Removing every visible key leaves in movingAwayKeys only keys tracked earlier but
            // not laid out now; each visible key's entry is also removed from the map.
            movingAwayKeys.remove(item.getKey());
            int placeableCount = item.getPlaceables().size();
            for (int placeableIndex = 0; placeableIndex < placeableCount; placeableIndex++) {
                ((ItemPlaceable) item.getPlaceables().get(placeableIndex)).getParentData();
            }
            Object key = item.getKey();
            TypeChecks.check(((ObjectMap) itemInfoMap).remove(key));
        }
        // One offset per lane, shared by the four phases below and zeroed after each.
        int[] laneOffsets = new int[laneCount];
        // Incoming moves are only placed when a previous KeyIndexMap exists, which is never the
        // case on the first call.
        if (animateMoves != 0 && previousKeyIndexMap != null) {
            if (!movingInFromStart.isEmpty()) {
                if (movingInFromStart.size() > 1) {
                    // Items moving in from the start are ordered by their previous indices;
                    // comparator kind 2 with the old map.
                    ListSorting.sortWith(movingInFromStart, new ItemComparator(previousKeyIndexMap, (byte) 2));
                }
                if (movingInFromStart.size() > 0) {
                    MeasuredItem item = (MeasuredItem) movingInFromStart.get(0);
                    accumulateLaneOffsets(laneOffsets, item, vertical);
                    Object info = keyToItemInfo.get(item.getKey());
                    Objects.requireNonNull(info);
                    TypeChecks.check(info);
                    item.getOffset(0);
                    throw null;
                }
                Arrays.fill(laneOffsets, 0, laneCount, 0);
            }
            if (!movingInFromEnd.isEmpty()) {
                if (movingInFromEnd.size() > 1) {
                    // Items moving in from the end use kind 0 with the old map.
                    ListSorting.sortWith(movingInFromEnd, new ItemComparator(previousKeyIndexMap, (byte) 0));
                }
                if (movingInFromEnd.size() > 0) {
                    MeasuredItem item = (MeasuredItem) movingInFromEnd.get(0);
                    accumulateLaneOffsets(laneOffsets, item, vertical);
                    ItemMetrics.mainAxisSize(item, vertical);
                    Object info = keyToItemInfo.get(item.getKey());
                    Objects.requireNonNull(info);
                    TypeChecks.check(info);
                    item.getOffset(0);
                    throw null;
                }
                Arrays.fill(laneOffsets, 0, laneCount, 0);
            }
        }
        // Same group walk as above, now over the set, looking up the info of each key that is no
        // longer laid out.
        Object[] elements = movingAwayKeys.elements;
        long[] setMetadata = movingAwayKeys.metadata;
        int lastSetGroup = setMetadata.length - 2;
        if (lastSetGroup >= 0) {
            int group = 0;
            while (true) {
                long word = setMetadata[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slots = 8 - (~(group - lastSetGroup) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        if ((word & 0xffL) < 128L) {
                            TypeChecks.check(keyToItemInfo.get(elements[(group << 3) + slot]));
                        }
                        word >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
                if (group == lastSetGroup) {
                    break;
                }
                group++;
            }
        }
        if (!movingAwayToStart.isEmpty()) {
            if (movingAwayToStart.size() > 1) {
                // Outgoing items are ordered by their current indices; kind 3 for the start side,
                // kind 1 below for the end side.
                ListSorting.sortWith(movingAwayToStart, new ItemComparator(keyIndexMap, (byte) 3));
            }
            if (movingAwayToStart.size() > 0) {
                MeasuredItem item = (MeasuredItem) movingAwayToStart.get(0);
                Object info = keyToItemInfo.get(item.getKey());
                Objects.requireNonNull(info);
                TypeChecks.check(info);
                accumulateLaneOffsets(laneOffsets, item, vertical);
                if (lookingAhead) {
                    ((MeasuredItem) ListAccess.first(items)).getOffset(0);
                }
                throw null;
            }
            Arrays.fill(laneOffsets, 0, laneCount, 0);
        }
        if (!movingAwayToEndItems.isEmpty()) {
            if (movingAwayToEndItems.size() > 1) {
                ListSorting.sortWith(movingAwayToEndItems, new ItemComparator(keyIndexMap, (byte) 1));
            }
            if (movingAwayToEndItems.size() > 0) {
                MeasuredItem item = (MeasuredItem) movingAwayToEndItems.get(0);
                Object info = keyToItemInfo.get(item.getKey());
                Objects.requireNonNull(info);
                TypeChecks.check(info);
                accumulateLaneOffsets(laneOffsets, item, vertical);
                ItemMetrics.mainAxisSize(item, vertical);
                throw null;
            }
        }
        // Reversed before inserting at index 0, so the start-side items end up in opposite order
        // ahead of the laid-out items; end-side items are appended after them.
        Collections.reverse(movingAwayToStart);
        items.addAll(0, movingAwayToStart);
        items.addAll(movingAwayToEndItems);
        // All four lists and the key set are emptied so the next pass starts fresh; the map keeps
        // its entries.
        movingInFromStart.clear();
        movingInFromEnd.clear();
        movingAwayToStart.clear();
        movingAwayToEndItems.clear();
        movingAwayKeys.clear();
    }

    public void reset() {
        ObjectMap itemInfo = (ObjectMap) this.modulus;
        // Walks the map's values with the same group scan, then clears the map; an empty map is
        // left alone.
        if (itemInfo.isNotEmpty()) {
            Object[] values = itemInfo.values;
            long[] metadata = itemInfo.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        int slots = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            if ((0xffL & word) < 128L) {
                                TypeChecks.check(values[(group << 3) + slot]);
                                throw null;
                            }
                            word >>= 8;
                        }
                        if (slots != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
            itemInfo.clear();
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged and
        // the method never returns.
        throw (T) thrown;
    }
}
