/*
 * Builds a FormatComponent from five injected providers: get delegates to create, create reads
 * each provider once and passes the values to createValue, which calls the constructor, and of
 * builds the factory itself. All four methods also update the static counters mode and state,
 * shared across instances and reduced modulo 128; only get and of write mode, while create and
 * createValue write state.
 */
package o;

import javax.inject.Provider;

public final class ValueFormatFactory implements Factory {
  private static int mode;
  /**
   * state starts at 1 and mode at 0; no method here resets either.
   */
  private static int state = 1;
  private final Provider<AccessorNamingStrategy> strategyProvider;

  private final Provider<SettableProducerContext> contextProvider;

  private final Provider<Serializer> serializerProvider;

  private final Provider<ExternalReader> externalProvider;

  private final Provider<ProblemReporter> problemProvider;

  @Override
  public Object get() {
    // Example from the start values: 0 + 125 = 125, so state becomes 125 before create runs.
    int identifier = mode;
    int isSpecApq = identifier + 125;
    int s = isSpecApq % 128;
    state = s;
    int w = isSpecApq % 2;
    Object result = create();
    int inserted = state;
    // Continuing the example, create and createValue leave state at 107, so i = 126 and mode
    // becomes 126.
    int i = inserted + 19;
    mode = i % 128;
    if ((i % 2 != 0 ? 95 : 75) == 95) {
      // deliberately throws NullPointerException
      try {
        int length = ((Object[]) null).length;
        return result;
      } finally {
      }
    } else {

      return result;
    }
  }

  /**
   * Parameters are stored by position, so the first goes to strategyProvider and the second to
   * contextProvider regardless of the digits in their names.
   */
  public ValueFormatFactory(final Provider<AccessorNamingStrategy> wrapperProvider3,
      final Provider<SettableProducerContext> wrapperProvider5,
      final Provider<Serializer> wrapperProvider1,
      final Provider<ExternalReader> wrapperProvider2,
      final Provider<ProblemReporter> wrapperProvider4) {
    this.strategyProvider = wrapperProvider3;
    this.contextProvider = wrapperProvider5;
    this.serializerProvider = wrapperProvider1;
    this.externalProvider = wrapperProvider2;
    this.problemProvider = wrapperProvider4;
  }

  public FormatComponent create() {
    try {
      int counter = mode;
      int isSpecNfn = counter + 23;
      state = isSpecNfn % 128;
      int x = isSpecNfn % 2;
    } catch (Exception a) {
      throw a;
    }
    // Provider values are fetched in field order and passed to createValue in that order; a
    // provider that throws stops the call before any FormatComponent is made.
    FormatComponent result = createValue(this.strategyProvider.get(),
        this.contextProvider.get(),
        this.serializerProvider.get(),
        this.externalProvider.get(),
        this.problemProvider.get());
    int inserted = mode;
    // mode is unchanged since create began, because createValue only writes state, so both reads
    // in create start from the same value.
    int isMethod = inserted + 107;
    state = isMethod % 128;
    if ((isMethod % 2 == 0 ? 22 : 88) == 22) {
      // deliberately throws NullPointerException
      try {
        int length = ((Object[]) null).length;
        return result;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      return result;
    }
  }

  public static ValueFormatFactory of(final Provider<AccessorNamingStrategy> wrapperProvider3,
      final Provider<SettableProducerContext> wrapperProvider5,
      final Provider<Serializer> wrapperProvider1,
      final Provider<ExternalReader> wrapperProvider2,
      final Provider<ProblemReporter> wrapperProvider4) {
    Object speed = new ValueFormatFactory(wrapperProvider3,
        wrapperProvider5,
        wrapperProvider1,
        wrapperProvider2,
        wrapperProvider4);
    boolean s;
    try {
      int realIP = state;
      int a = realIP + 7;
      mode = a % 128;
      s = (a % 2 != 0 ? 20 : 71) != 20;
    } catch (Exception validate) {
      throw validate;
    }
    if (s) {
      return (ValueFormatFactory) speed;
    } else {
      // deliberately throws ArithmeticException
      try {
        int length = 62 / 0;
        return (ValueFormatFactory) speed;
      } finally {
      }
    }
  }

  public static FormatComponent createValue(final AccessorNamingStrategy namingStrategy,
      final SettableProducerContext settings, final Serializer serializerProvider,
      final ExternalReader boundContext, final ProblemReporter serializerFactory) {
    // The component is built before the counter update, so a failing constructor leaves state
    // untouched.
    FormatComponent impl = new FormatComponent(namingStrategy, settings, serializerProvider, boundContext,
        serializerFactory);
    int valuesCount = mode;
    int s = valuesCount + 125;
    state = s % 128;
    if ((s % 2 == 0 ? 1 : 0) == 1) {
      // deliberately throws ArithmeticException
      try {
        int length = 66 / 0;
        return impl;
      } finally {
      }
    } else {
      return impl;
    }
  }
}
