/*
 * Finite-field arithmetic using tables of powers of 2 and their logarithms, built once per field
 * size and primitive value.
 */
package unnamed;

public final class GaloisField
{
    public static final GaloisField GF256;
    public final short primitive;
    public final short size;
    public final boolean useGeneratorOne;
    public final int[] expTable;
    public final int[] logTable;
    public final GfPolynomial zeroPoly;

    static {
        new GaloisField(4201, 4096, 1);
        new GaloisField(1033, 1024, 1);
        new GaloisField(67, 64, 1);
        new GaloisField(19, 16, 1);
        GF256 = new GaloisField(285, 256, 0);
        new GaloisField(301, 256, 1);
    }

    /**
     * Each entry doubles the previous one, and once the value reaches size it is folded back with
     * the primitive. For GF256, 128 doubles to 256, and (256 ^ 285) & 255 gives 29.
     */
    public GaloisField(final int primitive, final int n, final int n2) {
        this.primitive = (short)primitive;
        this.size = (short)n;
        this.useGeneratorOne = (n2 != 0);
        this.expTable = new int[n];
        this.logTable = new int[n];
        int k = 1;
        for (int i = 0; i < n; ++i) {
            this.expTable[i] = k;
            k *= 2;
            if (k >= n) {
                // reduce by the primitive polynomial
                k = ((k ^ primitive) & (n - 1));
            }
        }
        // The loop stops at size - 2, so only exponents below size - 1 are recorded, and
        // logTable[0] stays 0.
        for (int j = 0; j < n - 1; ++j) {
            this.logTable[this.expTable[j]] = j;
        }
        this.zeroPoly = new GfPolynomial(this, new int[] { 0 });
    }

    public final int multiply(final int n, final int n2) {
        if (n == 0 || n2 == 0) {
            return 0;
        }
        final int[] logTable = this.logTable;
        // Zero is handled above because it has no logarithm. Otherwise exponents are added modulo
        // size - 1; for example, multiply(2, 2) in GF256 looks up expTable[2] = 4.
        return this.expTable[(logTable[n] + logTable[n2]) % (this.size - 1)];
    }

    @Override
    public final String toString() {
        return "GF(0x" + Integer.toHexString(this.primitive) + "," + this.size + ")";
    }
}
