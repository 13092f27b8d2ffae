/*
 * Assembles StringSegment objects from five injected providers. get delegates to createSegment,
 * which draws one array serializer, segment base, value serializer, validated writer and segment
 * module, in that order. It passes them to the static segmentOf, the single StringSegment
 * construction here. create is the static factory for the provider, and the public constructor
 * stores the five providers. The static counters seed and state are shared across instances, and
 * each method sets one from the other, keeping both in the range 0 to 127.
 */
package o;

import javax.inject.Provider;

public final class SegmentedRawProvider implements ObjectSupplier {
   // Counters stepped on every call; their parity selects branches that throw.
   private static int seed = 1;
   private static int state;
   private final Provider<ArraySerializer> arraySerializerProvider;
   private final Provider<SegmentBase> baseProvider;
   private final Provider<ValueSerializer> valueSerializerProvider;
   private final Provider<ValidatedWriter> writerProvider;
   private final Provider<SegmentModule> moduleProvider;

   @Override
   public Object get() {
      int step = state + 91;
      seed = step % 128;
      StringSegment segment = this.createSegment();
      if (step % 2 == 0) {
         int fault = 43 / 0;
      }
      return segment;
   }

   public StringSegment createSegment() {
      int step = seed + 57;
      state = step % 128;
      int parity = step % 2;
      // Each of the five providers is asked once per call. segmentOf then sets state to (seed + 9)
      // % 128, so nextStep below reads that value rather than the one set above. With seed 1,
      // state becomes 58, then 10, and seed ends at 29.
      StringSegment segment = SegmentedRawProvider.segmentOf(this.arraySerializerProvider.get(), this.baseProvider.get(), this.valueSerializerProvider.get(), this.writerProvider.get(), this.moduleProvider.get());
      int nextStep = state + 19;
      seed = nextStep % 128;
      int nextParity = nextStep % 2;
      return segment;
   }

   public SegmentedRawProvider(Provider<ArraySerializer> arraySerializerProvider, Provider<SegmentBase> baseProvider, Provider<ValueSerializer> valueSerializerProvider, Provider<ValidatedWriter> writerProvider, Provider<SegmentModule> moduleProvider) {
      this.arraySerializerProvider = arraySerializerProvider;
      this.baseProvider = baseProvider;
      this.valueSerializerProvider = valueSerializerProvider;
      this.writerProvider = writerProvider;
      this.moduleProvider = moduleProvider;
   }

   public static SegmentedRawProvider create(Provider<ArraySerializer> arraySerializerProvider, Provider<SegmentBase> baseProvider, Provider<ValueSerializer> valueSerializerProvider, Provider<ValidatedWriter> writerProvider, Provider<SegmentModule> moduleProvider) {
      SegmentedRawProvider provider = new SegmentedRawProvider(arraySerializerProvider, baseProvider, valueSerializerProvider, writerProvider, moduleProvider);
      int step = state + 33;
      seed = step % 128;
      if (step % 2 == 0) {
         int length = ((Object[]) null).length;
      }
      return provider;
   }

   public static StringSegment segmentOf(ArraySerializer arraySerializer, SegmentBase segmentBase, ValueSerializer valueSerializer, ValidatedWriter validatedWriter, SegmentModule segmentModule) {
      StringSegment segment = new StringSegment(arraySerializer, segmentBase, valueSerializer, validatedWriter, segmentModule);
      int step = seed + 9;
      state = step % 128;
      int parity = step % 2;
      return segment;
   }
}
