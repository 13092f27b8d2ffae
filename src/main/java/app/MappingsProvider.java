/*
 * Supplies UnitMappings, as an InstanceFactory, built from a MappingsListener and a MappingsText
 * fetched from two injected providers. get() calls createMappings(), which queries both providers
 * and passes the results to the static create(listener, text). The overload taking two providers
 * builds the factory itself. Static counters shared by all instances advance in every method.
 */
package app;

public final class MappingsProvider implements InstanceFactory {
  private static int counter = 1;
  
  private static int previousCounter;
  
  private final javax.inject.Provider<MappingsListener> listenerProvider;
  
  private final javax.inject.Provider<MappingsText> textProvider;
  
  public MappingsProvider(javax.inject.Provider<MappingsListener> paramProvider, javax.inject.Provider<MappingsText> paramProvider1) {
    this.listenerProvider = paramProvider;
    this.textProvider = paramProvider1;
  }
  
  @Override
  public Object get() {
    int zero = 2 % 2;
    // Trace on a fresh class: step 78, then 122 in createMappings and 108 in create. All three are
    // even, so the first call returns the mappings.
    int step = counter + 77;
    previousCounter = step % 128;
    if (step % 2 != 0) {
      createMappings();
      throw null;
    }
    return createMappings();
  }
  
  public UnitMappings createMappings() {
    int zero = 2 % 2;
    int step = counter + 121;
    previousCounter = step % 128;
    UnitMappings mappings;
    if (step % 2 != 0) {
      mappings = create(this.listenerProvider.get(), this.textProvider.get());
      int trap = 41 / 0;
    } else {
      mappings = create(this.listenerProvider.get(), this.textProvider.get());
    }
    return mappings;
  }
  
  public static MappingsProvider create(javax.inject.Provider<MappingsListener> paramProvider, javax.inject.Provider<MappingsText> paramProvider1) {
    int zero = 2 % 2;
    MappingsProvider mappingsProvider = new MappingsProvider(paramProvider, paramProvider1);
    // Unlike the other methods, this one reads previousCounter and writes counter.
    int step = previousCounter + 87;
    counter = step % 128;
    int parity = step % 2;
    return mappingsProvider;
  }
  
  public static UnitMappings create(MappingsListener paramListener, MappingsText paramText) {
    int zero = 2 % 2;
    UnitMappings mappings = new UnitMappings(paramListener, paramText);
    int step = counter + 107;
    previousCounter = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return mappings;
  }
}
