/*
 * Dagger factory that builds a ContentValueHandler from eight injected providers: an activity, a
 * source, a tracer, an error, an array serializer, a parser, a serializer and a string. get calls
 * createHandler, which reads each provider once and passes the results to the static newHandler.
 * create is the static way to build the factory. Both static ints, seed and counter, are read and
 * written, and each method sets one of them from the other plus a constant modulo 128.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class ContentValueHandlerProvider implements dagger.internal.Factory {
  // Branch state shared by the parity checks below.
  private static int seed = 1;

  private static int counter;

  /**
   * One provider per constructor argument of ContentValueHandler; the constructor only stores
   * them, and none is read until createHandler runs.
   */
  private final Provider<FragmentActivity> activityProvider;

  private final Provider<ContentSource> sourceProvider;

  private final Provider<ContentTracer> tracerProvider;

  private final Provider<ContentError> errorProvider;

  private final Provider<ContentArraySerializer> serializerProvider;

  private final Provider<ContentParser> parserProvider;

  private final Provider<ContentSerializer> contentSerializerProvider;

  private final Provider<String> stringProvider;

  @Override
  public Object get() {
    int step = counter + 79;
    seed = step % 128;
    ContentValueHandler handler;
    // With counter at its initial 0, step is 79, which is odd, so the plain call in the else
    // branch runs.
    if ((step % 2 == 0 ? 1 : 0) != 0) {
      handler = createHandler();
      try {
        ((Object) null).hashCode();
      } catch (Throwable e) {
        throw e;
      }
    } else {
      handler = createHandler();
    }
    // Example from a fresh start: get sets seed to 79, createHandler sets counter to 74,
    // newHandler sets counter to 56, createHandler sets seed to 111, and this line sets counter to
    // 192 % 128 = 64.
    int nextStep = seed + 81;
    counter = nextStep % 128;
    int nextParity = nextStep % 2;
    return handler;
  }

  public ContentValueHandlerProvider(Provider<FragmentActivity> activityProvider,
  Provider<ContentSource> sourceProvider, Provider<ContentTracer> tracerProvider,
  Provider<ContentError> errorProvider, Provider<ContentArraySerializer> serializerProvider,
  Provider<ContentParser> parserProvider, Provider<ContentSerializer> contentSerializerProvider,
  Provider<String> stringProvider) {
    this.activityProvider = activityProvider;
    this.sourceProvider = sourceProvider;
    this.tracerProvider = tracerProvider;
    this.errorProvider = errorProvider;
    this.serializerProvider = serializerProvider;
    this.parserProvider = parserProvider;
    this.contentSerializerProvider = contentSerializerProvider;
    this.stringProvider = stringProvider;
  }

  public ContentValueHandler createHandler() {
    int step = seed + 123;
    counter = step % 128;
    int parity = step % 2;
    // Java evaluates the arguments left to right, so each provider's get is called exactly once
    // per handler, in constructor order.
    ContentValueHandler handler = newHandler(activityProvider.get(), sourceProvider.get(), tracerProvider.get(), errorProvider.get(), serializerProvider.get(), parserProvider.get(), contentSerializerProvider.get(), stringProvider.get());
    int nextStep = counter + 55;
    seed = nextStep % 128;
    int nextParity = nextStep % 2;
    return handler;
  }

  public static ContentValueHandlerProvider create(Provider<FragmentActivity> activityProvider,
      Provider<ContentSource> sourceProvider, Provider<ContentTracer> tracerProvider,
      Provider<ContentError> errorProvider, Provider<ContentArraySerializer> serializerProvider,
      Provider<ContentParser> parserProvider, Provider<ContentSerializer> contentSerializerProvider,
      Provider<String> stringProvider) {
    ContentValueHandlerProvider provider = new ContentValueHandlerProvider(activityProvider, sourceProvider, tracerProvider, errorProvider, serializerProvider, parserProvider, contentSerializerProvider, stringProvider);
    int step = counter + 85;
    seed = step % 128;
    // With counter at 0, step is 85, which is odd, so the check yields 0; that is not 1, so the
    // factory is returned here.
    if ((step % 2 == 0 ? 1 : 0) != 1) {
      return provider;
    }
    try {
      int length = ((Object[]) null).length;
      return provider;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * The handler is constructed before the counters are touched, so an exception from its
   * constructor leaves seed and counter unchanged.
   */
  public static ContentValueHandler newHandler(FragmentActivity activity, ContentSource source,
      ContentTracer tracer, ContentError error, ContentArraySerializer serializer,
      ContentParser parser, ContentSerializer contentSerializer, String s) {
    ContentValueHandler handler = new ContentValueHandler(activity, source, tracer, error, serializer, parser, contentSerializer, s);
    try {
      int step = seed + 105;
      counter = step % 128;
      int parity = step % 2;
      return handler;
    } catch (Exception e) {
      throw e;
    }
  }
}
