/*
 * Builds ImageRequest$RequestLevel objects from three providers. get calls create, which reads a
 * RequestConsumer, a PartialDiskCacheProducer and a RequestSelector from their providers in that
 * order and passes them to the static createLevel, which constructs the level. newInstance is the
 * static factory for the factory itself. The static counters state and seed are shared across
 * instances and advanced mod 128 in each method except the constructor.
 */
package o;

import javax.inject.Provider;

public final class RequestLevelFactory implements ObjectSupplier {
  // Counters for the parity checks below.
  private static int state = 0;
  private static int seed = 1;
  private final Provider<RequestConsumer> consumerProvider;
  private final Provider<PartialDiskCacheProducer> producerProvider;
  /**
   * Each provider is queried once per create call; no value is kept here between calls.
   */
  private final Provider<RequestSelector> selectorProvider;

  @Override
  public Object get() {
    int i = seed + 33;
    state = i % 128;
    ImageRequest$RequestLevel create;
    // Starting from seed 1, i is 34, which is even, so this branch runs.
    if (i % 2 == 0) {
      create = create();
    } else {
      create = create();
      int i2 = 87 / 0;
    }
    return create;
  }

  public RequestLevelFactory(Provider<RequestConsumer> consumerProvider2, Provider<PartialDiskCacheProducer> producerProvider2, Provider<RequestSelector> selectorProvider2) {
    try {
      this.consumerProvider = consumerProvider2;
      this.producerProvider = producerProvider2;
      this.selectorProvider = selectorProvider2;
    } catch (Exception e) {
      throw e;
    }
  }

  public ImageRequest$RequestLevel create() {
    int i = seed + 67;
    // From seed 1, i is 68 and state becomes 68; the remainder i2 is not used.
    state = i % 128;
    int i2 = i % 2;
    ImageRequest$RequestLevel createLevel = createLevel(this.consumerProvider.get(), this.producerProvider.get(), this.selectorProvider.get());
    int i3 = seed + 73;
    state = i3 % 128;
    int i4 = i3 % 2;
    return createLevel;
  }

  public static RequestLevelFactory newInstance(Provider<RequestConsumer> consumerProvider2, Provider<PartialDiskCacheProducer> producerProvider2, Provider<RequestSelector> selectorProvider2) {
    RequestLevelFactory requestLevelFactory = new RequestLevelFactory(consumerProvider2, producerProvider2, selectorProvider2);
    int i = seed + 85;
    state = i % 128;
    if (i % 2 == 0) {
      return requestLevelFactory;
    }
    int length = ((Object[]) null).length;
    return requestLevelFactory;
  }

  public static ImageRequest$RequestLevel createLevel(RequestConsumer consumer, PartialDiskCacheProducer producer, RequestSelector selector) {
    ImageRequest$RequestLevel requestLevel = new ImageRequest$RequestLevel(consumer, producer, selector);
    int i = state + 117;
    seed = i % 128;
    int i3 = i % 2;
    return requestLevel;
  }
}
