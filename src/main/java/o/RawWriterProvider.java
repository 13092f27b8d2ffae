/*
 * Builds RawWriter objects from three injected providers. get calls createWriter, which reads one
 * width, one throwable holder and one inclusion handler and passes them to the static writerOf,
 * the only place a RawWriter is constructed here. create is a static factory for the provider
 * itself. Each method advances the static counters state and seed, which are shared across all
 * instances and always stay in the range 0 to 127.
 */
package o;

import javax.inject.Provider;

public final class RawWriterProvider implements ObjectSupplier {
   // Counters stepped on every call.
   private static int state;
   private static int seed = 1;
   private final Provider<SegmentWidth> widthProvider;
   private final Provider<ThrowableHolder> throwableProvider;
   private final Provider<InclusionHandler> inclusionProvider;

   @Override
   public Object get() {
      // On a first call, with seed 1 and state 0, this sets state to 14. createWriter and writerOf
      // then move state to 36 and then 72, and seed to 121. get finishes with seed at (72 + 41) %
      // 128 = 113.
      int step = seed + 13;
      state = step % 128;
      int parity = step % 2;
      RawWriter writer = this.createWriter();
      int nextStep = state + 41;
      seed = nextStep % 128;
      int nextParity = nextStep % 2;
      return writer;
   }

   public RawWriter createWriter() {
      int step = seed + 35;
      state = step % 128;
      int parity = step % 2;
      RawWriter writer = RawWriterProvider.writerOf(this.widthProvider.get(), this.throwableProvider.get(), this.inclusionProvider.get());
      int nextStep = state + 49;
      seed = nextStep % 128;
      int nextParity = nextStep % 2;
      return writer;
   }

   public RawWriterProvider(Provider<SegmentWidth> widthProvider, Provider<ThrowableHolder> throwableProvider, Provider<InclusionHandler> inclusionProvider) {
      this.widthProvider = widthProvider;
      this.throwableProvider = throwableProvider;
      this.inclusionProvider = inclusionProvider;
   }

   public static RawWriterProvider create(Provider<SegmentWidth> widthProvider, Provider<ThrowableHolder> throwableProvider, Provider<InclusionHandler> inclusionProvider) {
      RawWriterProvider provider = new RawWriterProvider(widthProvider, throwableProvider, inclusionProvider);
      int step = state + 53;
      seed = step % 128;
      int parity = step % 2;
      return provider;
   }

   public static RawWriter writerOf(SegmentWidth widthHelper, ThrowableHolder throwableHolder, InclusionHandler inclusionHandler) {
      RawWriter writer = new RawWriter(widthHelper, throwableHolder, inclusionHandler);
      int step = seed + 71;
      state = step % 128;
      int parity = step % 2;
      return writer;
   }
}
