/*
 * Provider that builds a new DataObserver from the values its source, settings and fragment
 * providers supply. get calls createObserver. createObserver reads all three providers and passes
 * them to the static provide, which constructs the observer. create is a static factory that only
 * stores the providers. The static counters are shared by every instance and advance by fixed
 * steps modulo 128 during these calls.
 */
package o;

/**
 * Provides {@link DataObserver}.
 */
public final class RestrictiveDataManager implements ManagedProvider {

  private static int sCounter;
  private static int sOffset = 1;
  /**
   * The providers are held unresolved, so every createObserver call reads fresh values instead of
   * ones captured at construction.
   */
  private final javax.inject.Provider<ObserverSource> sourceProvider;
  private final javax.inject.Provider<ObserverSettings> settingsProvider;
  private final javax.inject.Provider<ClassLanguageFragment> classLanguageFragmentProvider;

  public RestrictiveDataManager(javax.inject.Provider<ObserverSource> sourceProvider,
      javax.inject.Provider<ObserverSettings> settingsProvider,
      javax.inject.Provider<ClassLanguageFragment> classLanguageFragmentProvider) {
    this.sourceProvider = sourceProvider;
    this.settingsProvider = settingsProvider;
    this.classLanguageFragmentProvider = classLanguageFragmentProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = sCounter + 31;
    sOffset = i1 % 128;
    int i2 = i1 % 2;
    DataObserver observer = createObserver();
    int i3 = sCounter + 13;
    sOffset = i3 % 128;
    if (i3 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return observer;
  }

  public DataObserver createObserver() {
    int i = 2 % 2;
    int i1 = sCounter + 3;
    sOffset = i1 % 128;
    if (i1 % 2 == 0) {
      provide(
          sourceProvider.get(), settingsProvider.get(), classLanguageFragmentProvider.get());
      throw null;
    }
    // The providers are read in argument order: source, then settings, then fragment.
    return provide(
        sourceProvider.get(), settingsProvider.get(), classLanguageFragmentProvider.get());
  }

  /**
   * Only wraps the providers in a new instance; nothing is resolved until get or createObserver
   * runs.
   */
  public static RestrictiveDataManager create(javax.inject.Provider<ObserverSource> sourceProvider,
      javax.inject.Provider<ObserverSettings> settingsProvider,
      javax.inject.Provider<ClassLanguageFragment> classLanguageFragmentProvider) {
    int i = 2 % 2;
    RestrictiveDataManager manager = new RestrictiveDataManager(sourceProvider, settingsProvider, classLanguageFragmentProvider);
    int i1 = sOffset + 47;
    sCounter = i1 % 128;
    int i2 = i1 % 2;
    return manager;
  }

  /**
   * Needs no instance, so it can be called with ready values, bypassing the providers.
   */
  public static DataObserver provide(ObserverSource source,
      ObserverSettings settings,
      ClassLanguageFragment classLanguageFragment) {
    int i = 2 % 2;
    DataObserver observer = new DataObserver(source, settings, classLanguageFragment);
    int i1 = sOffset + 107;
    sCounter = i1 % 128;
    if (i1 % 2 != 0) {
      throw null;
    }
    return observer;
  }
}
