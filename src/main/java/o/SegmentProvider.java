/*
 * Produces AsciiSegment objects from an injected NameSource provider. get calls createSegment,
 * which takes one NameSource and passes it to the static asciiFor, where the segment is
 * constructed. The static counters seed and state are shared by every instance and stepped by each
 * method in turn.
 */
package o;

import javax.inject.Provider;

public final class SegmentProvider implements ObjectSupplier {
   // Counters stepped on every call; their parity selects branches that throw.
   private static int seed = 1;
   private static int state;
   private final Provider<NameSource> nameSource;

   @Override
   public Object get() {
      int step = seed + 9;
      state = step % 128;
      int parity = step % 2;
      AsciiSegment segment = this.createSegment();
      int nextStep = state + 111;
      seed = nextStep % 128;
      int nextParity = nextStep % 2;
      return segment;
   }

   public SegmentProvider(Provider<NameSource> nameSource) {
      this.nameSource = nameSource;
   }

   public AsciiSegment createSegment() {
      int step = state + 49;
      seed = step % 128;
      // With state at 0, step is 49 and odd, so the first check below is skipped. seed becomes 49,
      // and nextStep is 124, which is even, so the second check is skipped too.
      AsciiSegment segment = SegmentProvider.asciiFor(this.nameSource.get());
      if (step % 2 == 0) {
         int length = ((Object[]) null).length;
      }
      int nextStep = seed + 75;
      state = nextStep % 128;
      if (nextStep % 2 != 0) {
         ((Object) null).hashCode();
      }
      return segment;
   }

   public static SegmentProvider create(Provider<NameSource> nameSource) {
      SegmentProvider provider = new SegmentProvider(nameSource);
      int step = state + 97;
      seed = step % 128;
      int parity = step % 2;
      return provider;
   }

   public static AsciiSegment asciiFor(NameSource nameSource) {
      AsciiSegment segment = new AsciiSegment(nameSource);
      int step = seed + 35;
      state = step % 128;
      int parity = step % 2;
      return segment;
   }
}
