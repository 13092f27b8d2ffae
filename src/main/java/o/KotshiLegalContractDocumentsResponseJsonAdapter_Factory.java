/*
 * Builds KotshiLegalContractDocumentsResponseJsonAdapter instances for Dagger from five injected
 * providers. The static create method wraps the providers in a factory. get delegates to
 * createAdapter, which resolves four of the providers at call time and forwards their values, with
 * the String provider, to newInstance, which calls the adapter constructor. Each get call
 * therefore builds a new adapter.
 */
package o;

public final class KotshiLegalContractDocumentsResponseJsonAdapter_Factory implements dagger.internal.Factory {
  /**
   * Both adapter-source providers are resolved separately, so whether the adapter gets one shared
   * object or two depends on the bindings behind them.
   */
  private final javax.inject.Provider<ContractAdapterSource> firstNowProvider;

  private final javax.inject.Provider<ContractAdapterSource> secondNowProvider;

  private final javax.inject.Provider<ContractSectionSource> setSectionProvider;

  private final javax.inject.Provider<ContractAdapterSupport> accessibilityProvider;

  private final javax.inject.Provider<String> stringProvider;

  public KotshiLegalContractDocumentsResponseJsonAdapter_Factory(javax.inject.Provider<ContractAdapterSource>  firstNowProvider,
      javax.inject.Provider<ContractAdapterSource>  secondNowProvider,
      javax.inject.Provider<ContractSectionSource>  setSectionProvider,
      javax.inject.Provider<ContractAdapterSupport>  accessibilityProvider,
      javax.inject.Provider<String>  stringProvider) {
    this.firstNowProvider = firstNowProvider;
    this.secondNowProvider = secondNowProvider;
    this.setSectionProvider = setSectionProvider;
    this.accessibilityProvider = accessibilityProvider;
    this.stringProvider = stringProvider;
  }
  
  public KotshiLegalContractDocumentsResponseJsonAdapter createAdapter() {
    // The String provider is passed unresolved, so the adapter itself chooses when, and how often,
    // to call its get.
    return newInstance(this.firstNowProvider.get(), this.secondNowProvider.get(), this.setSectionProvider.get(), this.accessibilityProvider.get(), this.stringProvider);
  }
  
  public static KotshiLegalContractDocumentsResponseJsonAdapter_Factory create(javax.inject.Provider<ContractAdapterSource> firstNowProvider, javax.inject.Provider<ContractAdapterSource> secondNowProvider, javax.inject.Provider<ContractSectionSource> setSectionProvider, javax.inject.Provider<ContractAdapterSupport> accessibilityProvider, javax.inject.Provider<String> stringProvider) {
    return new KotshiLegalContractDocumentsResponseJsonAdapter_Factory(firstNowProvider, secondNowProvider, setSectionProvider, accessibilityProvider, stringProvider);
  }
  
  /**
   * section and support are typed Object and cast here, so an argument of another type fails with
   * ClassCastException before the constructor runs.
   */
  public static KotshiLegalContractDocumentsResponseJsonAdapter newInstance(ContractAdapterSource firstNow, ContractAdapterSource secondNow, Object section, Object support, javax.inject.Provider<String> stringProvider) {
    return new KotshiLegalContractDocumentsResponseJsonAdapter(firstNow, secondNow, (ContractSectionSource) section, (ContractAdapterSupport) support, stringProvider);
  }

  @Override
  public Object get() {
    return createAdapter();
  }
}
