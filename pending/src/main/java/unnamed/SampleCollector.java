/*
 * Accumulates SampleRecords drawn from a LazyPrefetcher. Each addSample call pairs the source's
 * current composition and scratch value with the given index.
 */
package unnamed;

import java.util.ArrayList;

public final class SampleCollector {
   public final LazyPrefetcher source;
   public final int limit;
   public final ArrayList samples;

   public SampleCollector(LazyPrefetcher source, int limit) {
      super();
      this.source = source;
      this.limit = limit;
      this.samples = new ArrayList();
   }

   public final void addSample(int index) {
      CompositionHandle composition = this.source.composition;
      // While the source has no composition, the index is dropped without a record.
      if (composition != null) {
         this.samples.add(new SampleRecord(composition, index, this.source.scratch, null));
      }

   }
}
