/*
 * Builds a KeyComponent from five injected providers: get delegates to create, which reads one
 * value from each provider and hands them to newKeyAs, the static step that calls the KeyComponent
 * constructor, while of builds the factory itself. Each of these methods also advances two static
 * counters, mode and state, shared by all instances and kept in 0 to 127 by taking sums modulo
 * 128.
 */
package o;

import javax.inject.Provider;

public final class KeyAsProvider implements Factory {
  /**
   * Static, so calls on any instance move the same counters; state starts at 1 and mode at 0.
   */
  private static int mode;
  private static int state = 1;
  private final Provider<ThrottlingProducer<NullFilter>> producerProvider;

  private final Provider<ValueSeparator> separatorProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<Namespace> namespaceProvider;

  private final Provider<SerializationFeature> featureProvider;

  @Override
  public Object get() {
    // Example from the start values: mode 0 gives i = 1, so state becomes 1 and i is odd, making z
    // true.
    int identifier = mode;
    int i = identifier + 1;
    int q = i % 128;
    state = q;
    boolean z = (i % 2 == 0 ? 0 : 1) != 0;
    Object generatedId;
    if (z) {
      try {
        generatedId = create();
      } catch (Exception x) {
        // The exception is rethrown unchanged, so callers see the same failure create raised.
        throw x;
      }
    } else {
      generatedId = create();
      // deliberately throws ArithmeticException
      try {
        int i1 = 26 / 0;
      } finally {
      }
    }
    return generatedId;
  }

  /**
   * Arguments are stored by position, not by the digit in their names: the first goes to
   * producerProvider, the second to separatorProvider, and so on.
   */
  public KeyAsProvider(
      final Provider<ThrottlingProducer<NullFilter>> wrapperProvider3,
      final Provider<ValueSeparator> wrapperProvider5,
      final Provider<Serializer> wrapperProvider1,
      final Provider<Namespace> wrapperProvider2,
      final Provider<SerializationFeature> wrapperProvider4) {
    this.producerProvider = wrapperProvider3;
    this.separatorProvider = wrapperProvider5;
    this.serializerProvider = wrapperProvider1;
    this.namespaceProvider = wrapperProvider2;
    this.featureProvider = wrapperProvider4;
  }

  public KeyComponent create() {
    int identifier = state;
    int i = identifier + 13;
    mode = i % 128;
    int i1 = i % 2;
    Object result;
    try {
      // Each provider is asked once per call, in field order, and the values go to newKeyAs in
      // that same order.
      result =
          newKeyAs(this.producerProvider.get(), this.separatorProvider.get(),
              this.serializerProvider.get(), this.namespaceProvider.get(),
              this.featureProvider.get());
    } catch (Exception e) {
      throw e;
    }
    int realIP = mode;
    // Continuing the example, create sets mode to 1 + 13 = 14, newKeyAs sets it to 1 + 67 = 68,
    // and here state becomes 68 + 65 = 133, which is 5 modulo 128.
    int i2 = realIP + 65;
    state = i2 % 128;
    int w = i2 % 2;
    return (KeyComponent) result;
  }

  public static KeyAsProvider of(
      final Provider<ThrottlingProducer<NullFilter>> wrapperProvider3,
      final Provider<ValueSeparator> wrapperProvider5,
      final Provider<Serializer> wrapperProvider1,
      final Provider<Namespace> wrapperProvider2,
      final Provider<SerializationFeature> wrapperProvider4) {
    Object place = new KeyAsProvider(wrapperProvider3,
        wrapperProvider5,
        wrapperProvider1,
        wrapperProvider2,
        wrapperProvider4);
    try {
      int c = mode;
      int y = c + 49;
      state = y % 128;
      int g = y % 2;
      return (KeyAsProvider) place;
    } catch (Exception id) {
      throw id;
    }
  }

  public static KeyComponent newKeyAs(
      final ThrottlingProducer<NullFilter> pagedProcessor,
      final ValueSeparator torrentScannerService,
      final Serializer appDatabase,
      final Namespace widgetRepository,
      final SerializationFeature userRepository) {
    Object queue = new KeyComponent(pagedProcessor,
        torrentScannerService,
        appDatabase,
        widgetRepository,
        userRepository);
    int initialCond = state;
    int i = initialCond + 67;
    mode = i % 128;
    int q = i % 2;
    if ((i % 2 != 0 ? 28 : 30) == 28) {
      // deliberately throws NullPointerException
      try {
        ((Object) null).hashCode();
        return (KeyComponent) queue;
      } finally {
      }
    } else {

      return (KeyComponent) queue;
    }
  }
}
