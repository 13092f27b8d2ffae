package o;

import com.calmevan.authentication.digital.common.di.CallistoAuthenticationModule;
import dagger.internal.Factory;

/**
 * Each get() reads the provider again and asks the module for an authenticator, so this factory
 * caches nothing.
 */
public final class LoggingAuthenticatorFactory implements Factory {
  private final javax.inject.Provider<LogSource> loggingPrivacyCombinedPreferenceProvider;

  public LoggingAuthenticatorFactory(javax.inject.Provider<LogSource> loggingPrivacyCombinedPreferenceProvider) {
    this.loggingPrivacyCombinedPreferenceProvider = loggingPrivacyCombinedPreferenceProvider;
  }

  @Override
  public Object get() {
    return getAuthenticator();
  }

  public Authenticator getAuthenticator() {
    return authenticator(loggingPrivacyCombinedPreferenceProvider.get());
  }

  public static LoggingAuthenticatorFactory create(javax.inject.Provider<LogSource> loggingPrivacyCombinedPreferenceProvider) {
    return new LoggingAuthenticatorFactory(loggingPrivacyCombinedPreferenceProvider);
  }

  public static Authenticator authenticator(LogSource loggingPrivacyCombinedPreference) {
    // The module result goes through checkNotNullProvided before it reaches any caller.
    return ProvisionChecks.checkNotNullProvided(CallistoAuthenticationModule.Companion.authenticator(loggingPrivacyCombinedPreference));
  }
}
