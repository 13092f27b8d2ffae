/*
 * Builds CustomSegment objects from four injected providers. get calls createSegment, which takes
 * one value serializer, segment space, segment base and segment height and passes them to the
 * static segmentOf for construction. create is the static factory for the provider itself. The
 * counters seed and state are static, so every instance shares them, and each method writes one
 * from the other modulo 128.
 */
package o;

import javax.inject.Provider;

public final class StringProvider implements ObjectSupplier {
   // Counters stepped on every call; their parity selects branches that throw.
   private static int seed = 1;
   private static int state;
   private final Provider<ValueSerializer> valueSerializerProvider;
   private final Provider<SegmentSpace> spaceProvider;
   private final Provider<SegmentBase> baseProvider;
   private final Provider<SegmentHeight> heightProvider;

   @Override
   public Object get() {
      int step = state + 21;
      seed = step % 128;
      CustomSegment segment = this.createSegment();
      if (step % 2 == 0) {
         int length = ((Object[]) null).length;
      }
      // Trace starting from state 0: get sets seed to 21, and createSegment sets it to 97.
      // segmentOf then sets state to 130 % 128 = 2, and createSegment sets seed to 115. This step
      // is therefore 152, leaving state at 24, and both checks in the trace are skipped.
      int nextStep = seed + 37;
      state = nextStep % 128;
      if (nextStep % 2 != 0) {
         int length = ((Object[]) null).length;
      }
      return segment;
   }

   public CustomSegment createSegment() {
      int step = state + 97;
      seed = step % 128;
      int parity = step % 2;
      // Providers are read in segmentOf's parameter order, one value each per call.
      CustomSegment segment = StringProvider.segmentOf(this.valueSerializerProvider.get(), this.spaceProvider.get(), this.baseProvider.get(), this.heightProvider.get());
      int nextStep = state + 113;
      seed = nextStep % 128;
      if (nextStep % 2 == 0) {
         int length = ((Object[]) null).length;
      }
      return segment;
   }

   public StringProvider(Provider<ValueSerializer> valueSerializerProvider, Provider<SegmentSpace> spaceProvider, Provider<SegmentBase> baseProvider, Provider<SegmentHeight> heightProvider) {
      this.valueSerializerProvider = valueSerializerProvider;
      this.spaceProvider = spaceProvider;
      this.baseProvider = baseProvider;
      this.heightProvider = heightProvider;
   }

   public static StringProvider create(Provider<ValueSerializer> valueSerializerProvider, Provider<SegmentSpace> spaceProvider, Provider<SegmentBase> baseProvider, Provider<SegmentHeight> heightProvider) {
      StringProvider provider = new StringProvider(valueSerializerProvider, spaceProvider, baseProvider, heightProvider);
      int step = seed + 35;
      state = step % 128;
      int parity = step % 2;
      return provider;
   }

   public static CustomSegment segmentOf(ValueSerializer valueSerializer, SegmentSpace segmentSpace, SegmentBase segmentBase, SegmentHeight segmentHeight) {
      CustomSegment segment = new CustomSegment(valueSerializer, segmentSpace, segmentBase, segmentHeight);
      int step = seed + 33;
      state = step % 128;
      int parity = step % 2;
      return segment;
   }
}
