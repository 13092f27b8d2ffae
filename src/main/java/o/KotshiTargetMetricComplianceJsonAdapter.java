/*
 * Dagger factory that builds a Compliance from a ComplianceSource provider. get() and
 * createCompliance query the provider on each call, so each call builds a new Compliance.
 */
package o;

public final class KotshiTargetMetricComplianceJsonAdapter implements dagger.internal.Factory {
  private final javax.inject.Provider<ComplianceSource> provider;

  @Override
  public Object get() {
    return createCompliance();
  }

  public KotshiTargetMetricComplianceJsonAdapter(javax.inject.Provider<ComplianceSource> provider) {
    this.provider = provider;
  }

  public Compliance createCompliance() {
    return newCompliance(provider.get());
  }

  /**
   * Static creation path that does the same as the constructor.
   */
  public static KotshiTargetMetricComplianceJsonAdapter create(javax.inject.Provider<ComplianceSource> provider) {
    return new KotshiTargetMetricComplianceJsonAdapter(provider);
  }

  public static Compliance newCompliance(ComplianceSource valueProvider) {
    return new Compliance(valueProvider);
  }
}
