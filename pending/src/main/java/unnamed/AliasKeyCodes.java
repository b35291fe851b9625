/*
 * Re-exports key code constants, most copied straight from BaseKeyCodes and some taken from
 * another field of this class, so two names can hold one value. A field that reads another field
 * of this class must come after it, because static fields initialise in textual order. Chains
 * resolve to the first base value: KEY_ALIAS_J equals KEY_ALIAS_I, which equals keyAliasA, which
 * equals BaseKeyCodes.baseA.
 */
package unnamed;

public abstract class AliasKeyCodes {


    public static final long keyAliasA = BaseKeyCodes.baseA;

    public static final long keyAliasB = BaseKeyCodes.baseB;

    public static final long keyAliasC = BaseKeyCodes.baseC;

    public static final long keyAliasD = BaseKeyCodes.baseD;

    public static final long keyAliasE = BaseKeyCodes.baseE;

    public static final long keyAliasF = BaseKeyCodes.baseF;

    public static final long keyAliasG = BaseKeyCodes.baseG;

    public static final long keyAliasH = BaseKeyCodes.baseH;

    public static final long keyAliasI = BaseKeyCodes.baseI;

    public static final long keyAliasJ = BaseKeyCodes.baseJ;

    public static final long keyAliasK = BaseKeyCodes.baseK;

    /**
     * Holds the same value as keyAliasK instead of reading a base field of its own.
     */
    public static final long keyAliasL = keyAliasK;

    public static final long keyAliasM = BaseKeyCodes.baseM;

    public static final long keyAliasN = BaseKeyCodes.baseN;

    public static final long keyAliasO = BaseKeyCodes.baseO;

    public static final long keyAliasP = keyAliasO;

    public static final long keyAliasQ = BaseKeyCodes.baseQ;

    /**
     * Takes keyAliasG's value, which is declared earlier so it is already set.
     */
    public static final long keyAliasR = keyAliasG;

    public static final long keyAliasS = BaseKeyCodes.baseS;

    public static final long keyAliasT = BaseKeyCodes.baseT;

    public static final long keyAliasU = BaseKeyCodes.baseU;

    public static final long keyAliasV = keyAliasU;

    public static final long keyAliasW = BaseKeyCodes.baseW;

    public static final long keyAliasX = BaseKeyCodes.baseX;

    public static final long keyAliasY = BaseKeyCodes.baseY;

    public static final long keyAliasZ = BaseKeyCodes.baseZ;

    public static final long KEY_ALIAS_A = BaseKeyCodes.BASE_A;

    public static final long KEY_ALIAS_B = KEY_ALIAS_A;

    /**
     * Reads the lowercase keyAliasE rather than an uppercase base field, so it equals
     * BaseKeyCodes.baseE.
     */
    public static final long KEY_ALIAS_C = keyAliasE;

    public static final long KEY_ALIAS_D = BaseKeyCodes.BASE_D;

    public static final long KEY_ALIAS_E = BaseKeyCodes.BASE_E;

    public static final long KEY_ALIAS_F = BaseKeyCodes.BASE_F;

    public static final long KEY_ALIAS_G = KEY_ALIAS_F;

    public static final long KEY_ALIAS_H = BaseKeyCodes.BASE_H;

    /**
     * Both this and KEY_ALIAS_J resolve to BaseKeyCodes.baseA through keyAliasA.
     */
    public static final long KEY_ALIAS_I = keyAliasA;

    public static final long KEY_ALIAS_J = KEY_ALIAS_I;

    public static final long KEY_ALIAS_K = BaseKeyCodes.BASE_K;

    public static final long KEY_ALIAS_L = BaseKeyCodes.BASE_L;

    public static final long KEY_ALIAS_M = BaseKeyCodes.BASE_M;

    public static final long KEY_ALIAS_N = BaseKeyCodes.BASE_N;

    public static final long KEY_ALIAS_O = BaseKeyCodes.BASE_O;

    public static final long KEY_ALIAS_P = BaseKeyCodes.BASE_P;

    public static final long KEY_ALIAS_Q = BaseKeyCodes.BASE_Q;

    public static final long KEY_ALIAS_R = BaseKeyCodes.BASE_R;

    public static final long KEY_ALIAS_S = BaseKeyCodes.BASE_S;

    public static final long KEY_ALIAS_T = KEY_ALIAS_S;

    public static final long KEY_ALIAS_U = BaseKeyCodes.BASE_U;
}
