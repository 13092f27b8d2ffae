package o;

/**
 * An implementation that must not be used: it reports itself as unsupported and its
 * static helper always throws.
 */
final class UnsupportedProgramsModule extends GuardedImplementation {

  public UnsupportedProgramsModule(ImplementationConfig config) {
    super(config);
  }

  @Override
  protected final boolean isSupported () {
    // Always false; this implementation never reports itself as supported.
    return false;
  }

  /**
   * Never returns normally. title and description are ignored.
   */
  static final String unsupported(String title, String description) {
    throw new SecurityException("This implementation should not be used.");
  }
}
