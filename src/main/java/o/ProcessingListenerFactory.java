/*
 * Builds a ProducerRequest around a Payload producer. get() calls createRequest(), which pulls a
 * producer from the injected provider and hands it to the static wrap() method, which constructs
 * the request. create() builds a factory from the provider. Each method also advances two static
 * counters that are shared by all instances and stored as remainders modulo 128.
 */
package o;

import javax.inject.Provider;

public final class ProcessingListenerFactory implements Factory {
  private static int stepCount = 1;
  private static int stepState;
  /**
   * Queried again on every createRequest call, so each request wraps whatever producer the
   * provider returns at that moment.
   */
  private final Provider<Producer<Payload>> producerProvider;

  @Override
  public Object get() {
    int i = stepCount + 87;
    stepState = i % 128;
    ProducerRequest request;
    if (i % 2 != 0) {
      request = createRequest();
      int i2 = 10 / 0;
    } else {
      request = createRequest();
    }
    int i3 = stepState + 85;
    stepCount = i3 % 128;
    int i4 = i3 % 2;
    return request;
  }

  public ProducerRequest createRequest() {
    int i = stepState + 61;
    stepCount = i % 128;
    ProducerRequest request;
    if (i % 2 != 0) {
      request = wrap(this.producerProvider.get());
    } else {
      request = wrap(this.producerProvider.get());
      int i2 = 14 / 0;
    }
    int i3 = stepState + 77;
    stepCount = i3 % 128;
    int i4 = i3 % 2;
    return request;
  }

  public static ProcessingListenerFactory create(Provider<Producer<Payload>> provider) {
    ProcessingListenerFactory processingListenerFactory = new ProcessingListenerFactory(provider);
    int i = stepCount + 81;
    stepState = i % 128;
    int i2 = i % 2;
    return processingListenerFactory;
  }

  public static ProducerRequest wrap(Producer<Payload> producer) {
    ProducerRequest producerRequest = new ProducerRequest(producer);
    int i = stepState + 123;
    stepCount = i % 128;
    int i2 = i % 2;
    return producerRequest;
  }

  public ProcessingListenerFactory(Provider<Producer<Payload>> provider) {
    this.producerProvider = provider;
  }
}
