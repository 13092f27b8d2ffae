/*
 * Supplies a ProgramsProducer typed on ProgramTypes. Each get call takes a fresh
 * BrowseProgramsFragment from its provider and passes it, together with the ProgramTypes provider
 * itself, to the module's provideProgramsProducer; the result is null-checked before it is
 * returned. create is a static shorthand for the constructor.
 */
package app;

import com.calmevan.trainingprograms.digital.dagger.BrowseProgramsFragmentModule;
import com.calmevan.trainingprograms.digital.landing.browse.BrowseProgramsFragment;

import javax.inject.Provider;

public final class ProgramsProducerFactory implements ObjectSupplier {
  private final Provider<BrowseProgramsFragment> fragmentProvider;

  private final Provider<ProgramTypes> typesProvider;

  public ProgramsProducerFactory(
      Provider<BrowseProgramsFragment> fragmentProvider,
      Provider<ProgramTypes> typesProvider) {
    this.fragmentProvider = fragmentProvider;
    this.typesProvider = typesProvider;
  }

  @Override
  public Object get() {
    return createProducer();
  }

  public ProgramsProducer<ProgramTypes> createProducer() {
    // The fragment is fetched now, but the types provider is handed on unresolved, so this factory
    // never calls it.
    return proxyCreateProducer(fragmentProvider.get(), typesProvider);
  }

  public static ProgramsProducerFactory create(
      Provider<BrowseProgramsFragment> fragmentProvider,
      Provider<ProgramTypes> typesProvider) {
    return new ProgramsProducerFactory(fragmentProvider, typesProvider);
  }

  /**
   * Static form for callers that already hold a fragment; checkNotNull guards against a null
   * producer from the module.
   */
  public static ProgramsProducer<ProgramTypes> proxyCreateProducer(
      BrowseProgramsFragment fragment, Provider<ProgramTypes> types) {
    return Checks.checkNotNull(
        BrowseProgramsFragmentModule.Companion.provideProgramsProducer(fragment, types));
  }
}
