/*
 * Acts as a Dagger factory for BitmapPoolParams: create stores a ThrottlingProducer provider and
 * an ExternalSource provider, and each get calls createParams, which pulls one value from each
 * provider and hands both to newParams for construction. The static counter and cursor fields are
 * shared by every instance and advance by fixed amounts modulo 128 on each call.
 */
package o;

import javax.inject.Provider;

/**
 * Factory that supplies {@link BitmapPoolParams} built from a {@link ThrottlingProducer}
 * provider and an {@link ExternalSource} provider.
 */
public final class PoolStatsTracker implements dagger.internal.Factory {
  private final Provider<ThrottlingProducer<BitmapPoolType>> producerProvider;
  private final Provider<ExternalSource> externalProvider;
   private static int counter;
   private static int cursor = 1;
  @Override
  public Object get() {
      int sum = counter + 17;
      cursor = sum % 128;
      int n = sum % 2;
      BitmapPoolParams bitmapPoolParams = this.createParams();
      int next = cursor + 27;
      counter = next % 128;
      int n2 = next % 2;
      return bitmapPoolParams;
  }
  public PoolStatsTracker(Provider<ThrottlingProducer<BitmapPoolType>> producerProvider,
      Provider<ExternalSource> externalProvider) {
      this.producerProvider = producerProvider;
      this.externalProvider = externalProvider;
  }
  /**
   * Example: with cursor at 1, n is 50 and counter becomes 50; the later update from cursor plus
   * 77 then sets counter to 78, overwriting the first value.
   */
  public BitmapPoolParams createParams() {
      int n = cursor + 49;
      counter = n % 128;
      int n2 = n % 2;
      // Both providers are read on every call, in argument order: the producer first, then the
      // external source.
      BitmapPoolParams bitmapPoolParams = PoolStatsTracker.newParams(this.producerProvider.get(), this.externalProvider.get());
      int next = cursor + 77;
      counter = next % 128;
      int n3 = next % 2;
      return bitmapPoolParams;
  }
  public static PoolStatsTracker create(Provider<ThrottlingProducer<BitmapPoolType>> producerProvider,
      Provider<ExternalSource> externalProvider) {
      PoolStatsTracker poolStatsTracker = new PoolStatsTracker(producerProvider, externalProvider);
      int sum = counter + 103;
      cursor = sum % 128;
      int n = sum % 2;
      return poolStatsTracker;
  }
  /**
   * Static so callers can build parameters without a factory instance; it passes both arguments
   * directly to the BitmapPoolParams constructor.
   */
  public static BitmapPoolParams newParams(ThrottlingProducer<BitmapPoolType> producer,
      ExternalSource video) {
      BitmapPoolParams bitmapPoolParams = new BitmapPoolParams(producer, video);
      int sum = counter + 1;
      cursor = sum % 128;
      int n = sum % 2;
      return bitmapPoolParams;
  }
}
