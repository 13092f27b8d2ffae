/*
 * Dependency-injection factory that builds an ApiAvailabilityChecker from a GoogleApiAvailability
 * and a Context. get goes through createWriter, which pulls a fresh value from each Provider and
 * hands both to newInstance, so every call builds a new checker rather than reusing one. create is
 * the static entry point that wraps two providers in a new factory.
 */
package o;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailability;

import javax.inject.Provider;

public final class GpsEphemerisDownloadEnabledProvider implements ServiceProvider {

  // Counters used only by the guard arithmetic below.
  private static int guardCount = 1;
  /**
   * Both counters are static, so all instances share them. Every update is taken modulo 128, which
   * keeps them between 0 and 127.
   */
  private static int guardState;

  /**
   * The providers are queried only when a checker is built, not when the factory is constructed.
   */
  private final Provider<GoogleApiAvailability> googleApiAvailabilityProvider;
  private final Provider<Context> contextProvider;

  public GpsEphemerisDownloadEnabledProvider(
      Provider<GoogleApiAvailability> googleApiAvailabilityProvider,
      Provider<Context> contextProvider) {
    this.googleApiAvailabilityProvider = googleApiAvailabilityProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    int unused = 2 % 2;
    int next = guardCount + 29;
    guardState = next % 128;
    if (next % 2 != 0) {
      createWriter();
      throw null;
    }
    ApiAvailabilityChecker checker = createWriter();
    int after = guardState + 125;
    guardCount = after % 128;
    if (after % 2 == 0) {
      int trap = 39 / 0;
    }
    return checker;
  }

  public ApiAvailabilityChecker createWriter() {
    int unused = 2 % 2;
    int next = guardState + 15;
    guardCount = next % 128;
    int parity = next % 2;
    ApiAvailabilityChecker checker =
        newInstance(googleApiAvailabilityProvider.get(), contextProvider.get());
    int after = guardState + 109;
    guardCount = after % 128;
    int afterParity = after % 2;
    return checker;
  }

  public static GpsEphemerisDownloadEnabledProvider create(
      Provider<GoogleApiAvailability> googleApiAvailabilityProvider,
      Provider<Context> contextProvider) {
    int unused = 2 % 2;
    GpsEphemerisDownloadEnabledProvider provider =
        new GpsEphemerisDownloadEnabledProvider(googleApiAvailabilityProvider, contextProvider);
    int next = guardState + 15;
    guardCount = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return provider;
  }

  public static ApiAvailabilityChecker newInstance(
      GoogleApiAvailability googleApiAvailability, Context context) {
    int unused = 2 % 2;
    // newInstance is static and needs no factory, so callers that already hold both dependencies
    // can build a checker directly.
    ApiAvailabilityChecker checker = new ApiAvailabilityChecker(googleApiAvailability, context);
    int next = guardState + 45;
    guardCount = next % 128;
    int parity = next % 2;
    return checker;
  }
}
