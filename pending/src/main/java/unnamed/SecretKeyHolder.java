/*
 * Copies the first 32 bytes of the given array into seed and derives an fv3 key from it on the
 * first getKey call.
 */
package unnamed;

public final class SecretKeyHolder  extends q1 {
	public final byte[] seed = new byte[32];
	public fv3 key;

	/** 首次调用时由 seed 计算并缓存 */
	public final fv3 getKey() {
		// Locking on the final seed array makes concurrent first callers compute the key once.
		synchronized (seed) {
			return key != null ? key
					: (key = new fv3(o8.s(seed)));
		}
	}

	public SecretKeyHolder(final byte[] bytes) {
		// Throws if bytes holds fewer than 32 bytes; any extra bytes are ignored.
		System.arraycopy(bytes, 0, seed, 0, 32);
	}
}
