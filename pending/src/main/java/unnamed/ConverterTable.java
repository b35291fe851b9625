/*
 * Builds a fixed table of service holders once, at class load, and provides a helper that runs a
 * transformer over a value. Each holder joins two tagged objects: a StateConverter or
 * ValueConverter with either a StateRestorer or a Callback2. The one exception is converterR,
 * which pairs TaggedMerger.TAG_FIRST with Dispatchers2.DEFAULT. All fields are final, so every
 * caller shares the same instances for as long as the class is loaded.
 */
package unnamed;

public abstract class ConverterTable {
   /**
    * A through Q, V, W and AA through AC are MultiServiceHolder, while R through U, X through Z
    * and AD through AF are PairServiceHolder. A field's declared type must match the holder the
    * static block builds for it.
    */
   public static final MultiServiceHolder converterA;
   public static final MultiServiceHolder converterB;
   public static final MultiServiceHolder converterC;
   public static final MultiServiceHolder converterD;
   public static final MultiServiceHolder converterE;
   public static final MultiServiceHolder converterF;
   public static final MultiServiceHolder converterG;
   public static final MultiServiceHolder converterH;
   public static final MultiServiceHolder converterI;
   public static final MultiServiceHolder converterJ;
   public static final MultiServiceHolder converterK;
   public static final MultiServiceHolder converterL;
   public static final MultiServiceHolder converterM;
   public static final MultiServiceHolder converterN;
   public static final MultiServiceHolder converterO;
   public static final MultiServiceHolder converterP;
   public static final MultiServiceHolder converterQ;
   public static final PairServiceHolder converterR;
   public static final PairServiceHolder converterS;
   public static final PairServiceHolder converterT;
   public static final PairServiceHolder converterU;
   public static final MultiServiceHolder converterV;
   public static final MultiServiceHolder converterW;
   public static final PairServiceHolder converterX;
   public static final PairServiceHolder converterY;
   public static final PairServiceHolder converterZ;
   public static final MultiServiceHolder converterAA;
   public static final MultiServiceHolder converterAB;
   public static final MultiServiceHolder converterAC;
   public static final PairServiceHolder converterAD;
   public static final PairServiceHolder converterAE;
   public static final PairServiceHolder converterAF;

   static {
      // The locals are reassigned with a newly constructed object before each holder, so no two
      // holders share a converter or restorer instance. Moving a construction line would pair a
      // holder with the object meant for its neighbour. Within each class, each byte tag is used
      // only once.
      StateConverter stateConverter = new StateConverter((byte)14);
      Callback2 callback = new Callback2((byte)26);
      // converterA pairs its converter with a Callback2 instead of a StateRestorer. J, K, L and M
      // do the same, and every other holder except R uses a StateRestorer.
      converterA = new MultiServiceHolder(stateConverter, callback);
      stateConverter = new StateConverter((byte)21);
      StateRestorer stateRestorer = new StateRestorer((byte)8);
      converterB = new MultiServiceHolder(stateConverter, stateRestorer);
      ValueConverter valueConverter = new ValueConverter((byte)3);
      stateRestorer = new StateRestorer((byte)20);
      converterC = new MultiServiceHolder(valueConverter, stateRestorer);
      valueConverter = new ValueConverter((byte)10);
      stateRestorer = new StateRestorer((byte)22);
      converterD = new MultiServiceHolder(valueConverter, stateRestorer);
      valueConverter = new ValueConverter((byte)12);
      stateRestorer = new StateRestorer((byte)23);
      converterE = new MultiServiceHolder(valueConverter, stateRestorer);
      stateConverter = new StateConverter((byte)19);
      stateRestorer = new StateRestorer((byte)5);
      converterF = new MultiServiceHolder(stateConverter, stateRestorer);
      valueConverter = new ValueConverter((byte)0);
      stateRestorer = new StateRestorer((byte)16);
      converterG = new MultiServiceHolder(valueConverter, stateRestorer);
      valueConverter = new ValueConverter((byte)11);
      stateRestorer = new StateRestorer((byte)24);
      converterH = new MultiServiceHolder(valueConverter, stateRestorer);
      valueConverter = new ValueConverter((byte)13);
      stateRestorer = new StateRestorer((byte)25);
      converterI = new MultiServiceHolder(valueConverter, stateRestorer);
      valueConverter = new ValueConverter((byte)14);
      callback = new Callback2((byte)25);
      converterJ = new MultiServiceHolder(valueConverter, callback);
      stateConverter = new StateConverter((byte)15);
      callback = new Callback2((byte)27);
      converterK = new MultiServiceHolder(stateConverter, callback);
      stateConverter = new StateConverter((byte)16);
      callback = new Callback2((byte)28);
      converterL = new MultiServiceHolder(stateConverter, callback);
      stateConverter = new StateConverter((byte)17);
      callback = new Callback2((byte)29);
      converterM = new MultiServiceHolder(stateConverter, callback);
      stateConverter = new StateConverter((byte)18);
      stateRestorer = new StateRestorer((byte)0);
      converterN = new MultiServiceHolder(stateConverter, stateRestorer);
      stateConverter = new StateConverter((byte)20);
      stateRestorer = new StateRestorer((byte)1);
      converterO = new MultiServiceHolder(stateConverter, stateRestorer);
      stateConverter = new StateConverter((byte)22);
      stateRestorer = new StateRestorer((byte)2);
      converterP = new MultiServiceHolder(stateConverter, stateRestorer);
      stateConverter = new StateConverter((byte)23);
      stateRestorer = new StateRestorer((byte)3);
      converterQ = new MultiServiceHolder(stateConverter, stateRestorer);
      // converterR is the only holder built from shared constants instead of freshly tagged
      // objects.
      TaggedMerger merger = TaggedMerger.TAG_FIRST;
      Dispatchers2 dispatchers = Dispatchers2.DEFAULT;
      converterR = new PairServiceHolder(merger, dispatchers);
      stateConverter = new StateConverter((byte)24);
      stateRestorer = new StateRestorer((byte)4);
      // From here on the two holder types are interleaved, but both take the same kinds of
      // arguments, so the argument pairing alone does not show which type a field gets.
      converterS = new PairServiceHolder(stateConverter, stateRestorer);
      stateConverter = new StateConverter((byte)25);
      stateRestorer = new StateRestorer((byte)6);
      converterT = new PairServiceHolder(stateConverter, stateRestorer);
      stateConverter = new StateConverter((byte)26);
      stateRestorer = new StateRestorer((byte)7);
      converterU = new PairServiceHolder(stateConverter, stateRestorer);
      stateConverter = new StateConverter((byte)27);
      stateRestorer = new StateRestorer((byte)9);
      converterV = new MultiServiceHolder(stateConverter, stateRestorer);
      stateConverter = new StateConverter((byte)28);
      stateRestorer = new StateRestorer((byte)10);
      converterW = new MultiServiceHolder(stateConverter, stateRestorer);
      stateConverter = new StateConverter((byte)29);
      stateRestorer = new StateRestorer((byte)11);
      converterX = new PairServiceHolder(stateConverter, stateRestorer);
      valueConverter = new ValueConverter((byte)1);
      stateRestorer = new StateRestorer((byte)12);
      converterY = new PairServiceHolder(valueConverter, stateRestorer);
      valueConverter = new ValueConverter((byte)2);
      stateRestorer = new StateRestorer((byte)13);
      converterZ = new PairServiceHolder(valueConverter, stateRestorer);
      valueConverter = new ValueConverter((byte)4);
      stateRestorer = new StateRestorer((byte)14);
      converterAA = new MultiServiceHolder(valueConverter, stateRestorer);
      valueConverter = new ValueConverter((byte)5);
      stateRestorer = new StateRestorer((byte)15);
      converterAB = new MultiServiceHolder(valueConverter, stateRestorer);
      valueConverter = new ValueConverter((byte)6);
      stateRestorer = new StateRestorer((byte)17);
      converterAC = new MultiServiceHolder(valueConverter, stateRestorer);
      valueConverter = new ValueConverter((byte)7);
      stateRestorer = new StateRestorer((byte)18);
      converterAD = new PairServiceHolder(valueConverter, stateRestorer);
      valueConverter = new ValueConverter((byte)8);
      stateRestorer = new StateRestorer((byte)19);
      converterAE = new PairServiceHolder(valueConverter, stateRestorer);
      valueConverter = new ValueConverter((byte)9);
      stateRestorer = new StateRestorer((byte)21);
      converterAF = new PairServiceHolder(valueConverter, stateRestorer);
   }

   // Transforms a non-null value; falls back to Boolean.FALSE when there is no result.
   public static final Object resolveOrFalse(Object value, Transformer2 transformer, RecordFormatter formatter) {
      // A null value skips the transformer entirely, so transformWith only ever sees non-null
      // input. A null result from it also maps to Boolean.FALSE, so this method never returns
      // null. For example, resolveOrFalse(null, t, f) returns Boolean.FALSE without calling t.
      if (value != null) {
         Object result = transformer.transformWith(formatter, value);
         if (result != null) {
            return result;
         }
      }

      // Boolean.FALSE is the same shared instance every time, so callers can check for the
      // fallback by identity.
      return Boolean.FALSE;
   }
}
