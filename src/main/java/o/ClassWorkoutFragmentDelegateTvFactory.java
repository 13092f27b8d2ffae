/*
 * Supplies ClassWorkoutFragmentDelegateTv instances built from five injected providers. get calls
 * createDelegate, which takes one value from each provider and passes them to the static
 * newInstance wrapper. Around each step the two static counters advance modulo 128. Depending on
 * counter parity, some steps throw NullPointerException after the delegate is already built, so a
 * call can fail even though construction succeeded. The counters are static, so every instance and
 * the static create share them, and each call shifts what the next call does.
 */
package o;

import com.calmevan.inclass.instructed.ClassWorkoutFragmentDelegateTv;

import javax.inject.Provider;

public final class ClassWorkoutFragmentDelegateTvFactory implements ObjectSupplier {
   // Rolling counters; on some parities the methods below deliberately dereference null.
   private static int sequence = 0;
   private static int seed = 1;
   private final Provider<ThrottlingProducer<ProducerItem>> producerProvider;
   private final Provider<ErrorReporter> errorReporterProvider;
   private final Provider<ProgressMap> progressMapProvider;
   private final Provider<ShareInternalUtility$getShareResultProcessor$1> handlerProvider;
   private final Provider<CacheStore> cacheProvider;

   public ClassWorkoutFragmentDelegateTvFactory(
      Provider<ThrottlingProducer<ProducerItem>> producerProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<ProgressMap> progressMapProvider,
      Provider<ShareInternalUtility$getShareResultProcessor$1> handlerProvider,
      Provider<CacheStore> cacheProvider
   ) {
      this.producerProvider = producerProvider;
      this.errorReporterProvider = errorReporterProvider;
      this.progressMapProvider = progressMapProvider;
      this.handlerProvider = handlerProvider;
      this.cacheProvider = cacheProvider;
   }

   public ClassWorkoutFragmentDelegateTv createDelegate() {
      // Starting from seed 1 and sequence 0, this gives 50. newInstance then sets sequence to 84,
      // so the check below computes 95, which is odd and does not throw.
      int next = seed + 49;
      sequence = next % 128;
      int parity = next % 2;
      ClassWorkoutFragmentDelegateTv delegate = newInstance(
         this.producerProvider.get(),
         this.errorReporterProvider.get(),
         this.progressMapProvider.get(),
         this.handlerProvider.get(),
         this.cacheProvider.get()
      );
      next = sequence + 11;
      seed = next % 128;
      // Throws NullPointerException only when the counter sum is even, and the delegate already
      // built is then lost.
      if (next % 2 == 0) {
         int length = ((Object[]) null).length;
      }
      return delegate;
   }

   public static ClassWorkoutFragmentDelegateTvFactory create(
      Provider<ThrottlingProducer<ProducerItem>> producerProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<ProgressMap> progressMapProvider,
      Provider<ShareInternalUtility$getShareResultProcessor$1> handlerProvider,
      Provider<CacheStore> cacheProvider
   ) {
      ClassWorkoutFragmentDelegateTvFactory factory = new ClassWorkoutFragmentDelegateTvFactory(
         producerProvider, errorReporterProvider, progressMapProvider, handlerProvider, cacheProvider
      );
      // This only moves seed; create itself never throws.
      int next = sequence + 115;
      seed = next % 128;
      int parity = next % 2;
      return factory;
   }

   public static ClassWorkoutFragmentDelegateTv newInstance(
      ThrottlingProducer<ProducerItem> producer,
      ErrorReporter errorReporter,
      ProgressMap progressMap,
      ShareInternalUtility$getShareResultProcessor$1 handler,
      CacheStore cache
   ) {
      ClassWorkoutFragmentDelegateTv delegate = new ClassWorkoutFragmentDelegateTv(
         producer, errorReporter, progressMap, handler, cache
      );
      int next = seed + 83;
      sequence = next % 128;
      // Here the odd parity throws: seed 2, for example, gives 85, which ends in
      // NullPointerException.
      if (next % 2 != 0) {
         int length = ((Object[]) null).length;
      }
      return delegate;
   }

   @Override
   public Object get() {
      int next = seed + 81;
      sequence = next % 128;
      int parity = next % 2;
      ClassWorkoutFragmentDelegateTv delegate = this.createDelegate();
      next = seed + 115;
      sequence = next % 128;
      parity = next % 2;
      return delegate;
   }
}
