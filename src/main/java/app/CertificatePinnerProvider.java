package app;

/**
 * There is one shared instance. Every provide call delegates to CertificatePinning and keeps
 * nothing.
 */
public final class CertificatePinnerProvider implements ObjectSource {
  public static final CertificatePinnerProvider INSTANCE = new CertificatePinnerProvider();
  
  @Override
  public final Object provide() {
    // Reads the config first; the value itself is unused.
    PinningSettings settings = PinningConfig.current;
    return CertificatePinning.getCertificatePinner();
  }
  
  private CertificatePinnerProvider() {}
}
