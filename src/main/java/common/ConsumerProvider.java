/*
 * Builds analytics consumers from an injected handler provider. get() calls newConsumer(), which
 * turns the provider into a dagger.Lazy with LazyProviders.toLazy and passes it to consumerFrom(),
 * where a new AnalyticsConsumer is constructed on every call. of() is a static factory around the
 * constructor. Each method also advances two static counters that all instances share; the % 128
 * keeps each in 0..127.
 */
package common;

import com.calmevan.callisto.analytics.BrazeHandler;

public final class ConsumerProvider implements ValueProvider {
  private final javax.inject.Provider<BrazeHandler> brazeHandlerProvider;
  // Rolling counters for the branch checks in the methods below.
  private static int branchCounter;
  private static int branchState = 1;

  @Override
  public Object get() {
    int i = 2 % 2;
    // Example: with branchCounter at 120, i2 is 129 and branchState becomes 1.
    int i2 = branchCounter + 9;
    branchState = i2 % 128;
    AnalyticsConsumer co;
    if (i2 % 2 == 0) {
      co = newConsumer();
      int i3 = 16 / 0;
    } else {
      co = newConsumer();
    }
    int i4 = branchState + 15;
    branchCounter = i4 % 128;
    int i5 = i4 % 2;
    return co;
  }

  public ConsumerProvider(javax.inject.Provider<BrazeHandler> brazeHandlerProvider) {
    this.brazeHandlerProvider = brazeHandlerProvider;
  }

  public AnalyticsConsumer newConsumer() {
    int i = 2 % 2;
    int i2 = branchCounter + 65;
    branchState = i2 % 128;
    int i3 = i2 % 2;
    AnalyticsConsumer consumerFrom = consumerFrom(LazyProviders.toLazy(brazeHandlerProvider));
    int i4 = branchCounter + 87;
    branchState = i4 % 128;
    if (i4 % 2 == 0) {
      int i5 = 63 / 0;
    }
    return consumerFrom;
  }

  public static ConsumerProvider of(javax.inject.Provider<BrazeHandler> brazeHandlerProvider) {
    int i = 2 % 2;
    ConsumerProvider consumerProvider = new ConsumerProvider(brazeHandlerProvider);
    int i2 = branchCounter + 125;
    branchState = i2 % 128;
    if (i2 % 2 == 0) {
      int i3 = 40 / 0;
    }
    return consumerProvider;
  }

  public static AnalyticsConsumer consumerFrom(dagger.Lazy<BrazeHandler> lazy) {
    int i = 2 % 2;
    // A fresh consumer on each call; nothing is cached.
    AnalyticsConsumer consumerVar = new AnalyticsConsumer(lazy);
    int i2 = branchCounter + 45;
    branchState = i2 % 128;
    int i3 = i2 % 2;
    return consumerVar;
  }
}
