/*
 * Creates NullProvider instances from five injected providers. get defers to create(), which calls
 * get on each provider once, in constructor argument order, and passes the values to the static
 * newInstance, where the NullProvider is constructed. The static create builds the factory from
 * the same five providers. Every path also rewrites the shared static counter and step, each
 * reduced modulo 128.
 */
package o;

import javax.inject.Provider;

public final class NullProviderFactory implements dagger.internal.Factory {
  // Counters that drive the branch checks below.
  private static int counter;

  private static int step = 1;

  private final Provider<ThrottlingProducer<ParamModel>> producerProvider;

  private final Provider<ResultRef> externalProvider;

  private final Provider<ParamWriter> serializerProvider;

  private final Provider<PojoReader> pojoProvider;

  private final Provider<PojoWriter> serializer1Provider;

  /**
   * The providers are stored unchecked. A null one only shows up when create() calls its get.
   */
  public NullProviderFactory(
      Provider<ThrottlingProducer<ParamModel>> producerProvider,
      Provider<ResultRef> externalProvider,
      Provider<ParamWriter> serializerProvider,
      Provider<PojoReader> pojoProvider,
      Provider<PojoWriter> serializer1Provider) {
    this.producerProvider = producerProvider;
    this.externalProvider = externalProvider;
    this.serializerProvider = serializerProvider;
    this.pojoProvider = pojoProvider;
    this.serializer1Provider = serializer1Provider;
  }

  @Override
  public Object get() {
    step = (counter + 73) % 128;
    NullProvider provider = create();
    step = (counter + 89) % 128;
    return provider;
  }

  public NullProvider create() {
    step = (counter + 49) % 128;
    // All five providers are queried again on every call, so any unscoped provider supplies a
    // fresh dependency for each NullProvider.
    NullProvider provider = newInstance(producerProvider.get(), externalProvider.get(), serializerProvider.get(), pojoProvider.get(), serializer1Provider.get());
    // counter follows from the step set above. With counter 0, step becomes 49 and counter becomes
    // 58.
    counter = (step + 9) % 128;
    return provider;
  }

  public static NullProviderFactory create(
      Provider<ThrottlingProducer<ParamModel>> producerProvider,
      Provider<ResultRef> externalProvider,
      Provider<ParamWriter> serializerProvider,
      Provider<PojoReader> pojoProvider,
      Provider<PojoWriter> serializer1Provider) {
    NullProviderFactory factory = new NullProviderFactory(producerProvider, externalProvider, serializerProvider, pojoProvider, serializer1Provider);
    int next = counter + 9;
    step = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
    }
    return factory;
  }

  public static NullProvider newInstance(
      ThrottlingProducer<ParamModel> paramReader, ResultRef resultRef,
      ParamWriter paramWriter, PojoReader pojoReader,
      PojoWriter pojoWriter) {
    // This is the only place the NullProvider constructor is called, and the values go in the same
    // order as the factory's providers.
    NullProvider provider = new NullProvider(paramReader, resultRef, paramWriter, pojoReader, pojoWriter);
    int next = counter + 109;
    step = next % 128;
    if (next % 2 == 0) {
      int quotient = 21 / 0;
    }
    return provider;
  }
}
