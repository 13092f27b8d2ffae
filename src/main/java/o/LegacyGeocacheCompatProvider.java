/*
 * Creates LegacyGeocacheCompat instances for Dagger from six injected providers. create and the
 * constructor only store the providers. get calls createCompat, which takes one value from each
 * provider in field order and passes them to the static newLegacyGeocacheCompat, where the
 * constructor runs. The static counters are shared by every instance and updated on each call.
 */
package o;

import javax.inject.Provider;

public final class LegacyGeocacheCompatProvider implements dagger.internal.Factory {
  private final Provider<SubtitleSelectionDialogDelegateExternalSyntheticLambda0> lambdaProvider;

  private final Provider<EntryAggregator> entriesProvider;

  private final Provider<ConnectionExchanges> connectionProvider;

  private final Provider<TypeProjections> projectionsProvider;

  private final Provider<MutablePropertyHolder> propertyProvider;

  /**
   * Sixth and last dependency, of type shared.PlatformType, passed in the final argument slot.
   */
  private final Provider<shared.PlatformType> adapterProvider;

  // Call counters, reduced modulo 128.
  private static int sequence = 1;

  private static int savedSequence;

  @Override
  public Object get() {
    int i = 2 % 2;
    // On the first call savedSequence is 0, so sequence becomes 87. Adding 23 afterwards leaves
    // savedSequence at 110.
    int i2 = savedSequence + 87;
    sequence = i2 % 128;
    int i3 = i2 % 2;
    Object obj = createCompat();
    int i4 = sequence + 23;
    savedSequence = i4 % 128;
    int i5 = i4 % 2;
    return obj;
  }

  /**
   * Keeps the providers as given without calling them. The argument order here matches create and
   * newLegacyGeocacheCompat.
   */
  public LegacyGeocacheCompatProvider(Provider<SubtitleSelectionDialogDelegateExternalSyntheticLambda0> provider, Provider<EntryAggregator> provider2, Provider<ConnectionExchanges> provider3, Provider<TypeProjections> provider4, Provider<MutablePropertyHolder> provider5, Provider<shared.PlatformType> provider6) {
    this.lambdaProvider = provider;
    this.entriesProvider = provider2;
    this.connectionProvider = provider3;
    this.projectionsProvider = provider4;
    this.propertyProvider = provider5;
    this.adapterProvider = provider6;
  }

  public LegacyGeocacheCompat createCompat() {
    int i = 2 % 2;
    int i2 = savedSequence + 125;
    sequence = i2 % 128;
    int i3 = i2 % 2;
    // Each provider is asked once per call, so every get yields a new compat object built from
    // whatever those providers return at that moment.
    LegacyGeocacheCompat legacyGeocacheCompat = newLegacyGeocacheCompat(this.lambdaProvider.get(), this.entriesProvider.get(), this.connectionProvider.get(), this.projectionsProvider.get(), this.propertyProvider.get(), this.adapterProvider.get());
    int i4 = savedSequence + 31;
    sequence = i4 % 128;
    if (i4 % 2 == 0) {
      int i5 = 67 / 0;
    }
    return legacyGeocacheCompat;
  }

  public static LegacyGeocacheCompatProvider create(Provider<SubtitleSelectionDialogDelegateExternalSyntheticLambda0> provider, Provider<EntryAggregator> provider2, Provider<ConnectionExchanges> provider3, Provider<TypeProjections> provider4, Provider<MutablePropertyHolder> provider5, Provider<shared.PlatformType> provider6) {
    int i = 2 % 2;
    LegacyGeocacheCompatProvider legacyGeocacheCompatProvider = new LegacyGeocacheCompatProvider(provider, provider2, provider3, provider4, provider5, provider6);
    // The sum is reduced before it is stored. For example, if savedSequence is 127, then 127 + 35
    // = 162, which reduces to 34.
    int i2 = (savedSequence + 35) % 128;
    sequence = i2;
    if (i2 % 2 != 0) {
      return legacyGeocacheCompatProvider;
    }
    Object obj = null;
    obj.hashCode();
    throw null;
  }

  /**
   * Lets callers build the object from values they already hold, skipping the providers. The
   * constructor receives the arguments in the same order.
   */
  public static LegacyGeocacheCompat newLegacyGeocacheCompat(SubtitleSelectionDialogDelegateExternalSyntheticLambda0 lambda, EntryAggregator entries, ConnectionExchanges connection, TypeProjections projections, MutablePropertyHolder property, shared.PlatformType adapter) {
    int i = 2 % 2;
    LegacyGeocacheCompat legacyGeocacheCompat = new LegacyGeocacheCompat(lambda, entries, connection, projections, property, adapter);
    int i2 = savedSequence + 71;
    sequence = i2 % 128;
    int i3 = i2 % 2;
    return legacyGeocacheCompat;
  }
}
