/*
 * Acts as a Dagger factory for PoolSize: create wraps a Provider of ThrottlingProducer, and each
 * get asks that provider for a producer and passes it to the static poolSize method, which
 * constructs the PoolSize. The static cursor and counter fields are shared by all instances and
 * updated modulo 128 in each method.
 */
package o;

import javax.inject.Provider;

/**
 * Factory that supplies {@link PoolSize} instances built from a {@link ThrottlingProducer}
 * provider.
 */
public final class PoolSizeProvider implements dagger.internal.Factory {
  /**
   * Queried once per createPoolSize call, so what this provider returns on each call decides
   * whether PoolSize objects share a producer.
   */
  private final Provider<ThrottlingProducer<BitmapPoolType>> producerProvider;
   private static int cursor = 0;
   private static int counter = 1;
  @Override
  public Object get() {
      int n = counter + 93;
      cursor = n % 128;
      int n2 = n % 2;
      PoolSize poolSize = this.createPoolSize();
      int next = cursor + 29;
      counter = next % 128;
      int n3 = next % 2 == 0 ? 61 : 82;
      if (n3 != 82) {
         try {
            int n4 = 81 / 0;
         } catch (Throwable throwable) {
            throw throwable;
         }
      }
      return poolSize;
  }
  public PoolSizeProvider(Provider<ThrottlingProducer<BitmapPoolType>> producerProvider) {
      this.producerProvider = producerProvider;
  }
  /**
   * Both sides of the conditional call poolSize with a fresh producerProvider.get(), so the branch
   * taken does not change the result; with counter at 1, n is 38, which is even and sets n2 to 1.
   */
  public PoolSize createPoolSize() {
      int n = counter + 37;
      cursor = n % 128;
      int n2 = n % 2 != 0 ? 0 : 1;
      Object object = n2 != 1 ? this.poolSize(this.producerProvider.get()) : this.poolSize(this.producerProvider.get());
      if (n2 != 1) {
         try {
            Object[] objectArray = null;
            int n3 = objectArray.length;
         } catch (Throwable throwable) {
            throw throwable;
         }
      }
      return (PoolSize)object;
  }
  /**
   * Only stores the provider; no producer is requested until get is called.
   */
  public static PoolSizeProvider create(Provider<ThrottlingProducer<BitmapPoolType>> producerProvider) {
      PoolSizeProvider poolSizeProvider = new PoolSizeProvider(producerProvider);
      int sum = cursor + 59;
      counter = sum % 128;
      int n = sum % 2;
      return poolSizeProvider;
  }
  public static PoolSize poolSize(ThrottlingProducer<BitmapPoolType> producer) {
      PoolSize poolSize = new PoolSize(producer);
      int sum = cursor + 119;
      counter = sum % 128;
      int n = sum % 2 == 0 ? 1 : 0;
      if (n == 1) {
         try {
            int n2 = 98 / 0;
         } catch (Throwable throwable) {
            throw throwable;
         }
      }
      return poolSize;
  }
}
