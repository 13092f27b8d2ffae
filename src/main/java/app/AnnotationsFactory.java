/*
 * Builds Annotations objects from three injected providers. get() delegates to the instance
 * createAnnotations(), which takes one value from each provider and passes them to the static
 * createAnnotations overload that calls the Annotations constructor. newInstance is a static way
 * to construct the factory itself. Each method also rewrites the shared static seed and state
 * counters, but no returned value depends on them.
 */
package app;

// The static counters are updated on every call.
public final class AnnotationsFactory implements ObjectSource {
  private static int seed = 1;
  private static int state;

  private final javax.inject.Provider<AnnotationMappings> mappingsProvider;

  private final javax.inject.Provider<EffectCount> countProvider;

  private final javax.inject.Provider<ScanFailureReporter> failureProvider;

  /**
   * The providers are only stored here; each createAnnotations() call asks every provider again,
   * so each new Annotations gets whatever the providers hand out on that call.
   */
  public AnnotationsFactory(
      javax.inject.Provider<AnnotationMappings> mappingsProvider,
      javax.inject.Provider<EffectCount> countProvider,
      javax.inject.Provider<ScanFailureReporter> failureProvider) {
    this.mappingsProvider = mappingsProvider;
    this.countProvider = countProvider;
    this.failureProvider = failureProvider;
  }

  @Override
  public Object get() {
    int modulo = 2 % 2;
    int first = seed + 17;
    state = first % 128;
    int firstParity = first % 2;
    Annotations annotations = createAnnotations();
    int second = seed + 35;
    state = second % 128;
    int secondParity = second % 2;
    return annotations;
  }

  public Annotations createAnnotations() {
    int modulo = 2 % 2;
    int first = state + 3;
    seed = first % 128;
    int firstParity = first % 2;
    // Java evaluates the arguments left to right, so the mappings, count and failure providers are
    // queried in that order.
    Annotations annotations = createAnnotations(mappingsProvider.get(), countProvider.get(), failureProvider.get());
    int second = seed + 3;
    state = second % 128;
    int secondParity = second % 2;
    return annotations;
  }

  public static AnnotationsFactory newInstance(
      javax.inject.Provider<AnnotationMappings> mappingsProvider,
      javax.inject.Provider<EffectCount> countProvider,
      javax.inject.Provider<ScanFailureReporter> failureProvider) {
    int modulo = 2 % 2;
    AnnotationsFactory factory = new AnnotationsFactory(mappingsProvider, countProvider, failureProvider);
    int next = state + 13;
    seed = next % 128;
    int parity = next % 2;
    return factory;
  }

  /**
   * This overload needs no factory instance and does no checks of its own before passing the three
   * values to the Annotations constructor.
   */
  public static Annotations createAnnotations(AnnotationMappings mappings,
      EffectCount count, ScanFailureReporter failure) {
    int modulo = 2 % 2;
    Annotations annotations = new Annotations(mappings, count, failure);
    int next = seed + 107;
    state = next % 128;
    int parity = next % 2;
    return annotations;
  }
}
