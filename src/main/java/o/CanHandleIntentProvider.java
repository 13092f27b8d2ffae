/*
 * Reports whether an Intent can be handled in a Context by asking
 * HealthConnectCommonModule.isIntentResolvable. The Intent and Context come from injected
 * providers, which are read again on every get call, so each result reflects their current values.
 */
package o;

import android.content.Context;
import android.content.Intent;

import com.calmevan.healthconnect.common.di.HealthConnectCommonModule;

import javax.inject.Provider;

public final class CanHandleIntentProvider implements Factory {
  private final HealthConnectCommonModule module;

  private final Provider<Intent> intentProvider;

  private final Provider<Context> contextProvider;

  public CanHandleIntentProvider(HealthConnectCommonModule module,
      Provider<Intent> intentProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.intentProvider = intentProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Returns the check as a boxed Boolean, so callers of the generic Factory interface receive an
   * Object.
   */
  @Override
  public Object get() {
    return canHandle();
  }

  public Boolean canHandle() {
    // Reads both providers afresh on every call; neither the Intent, the Context nor the answer is
    // cached.
    return canHandleIntent(module, intentProvider.get(), contextProvider.get());
  }

  public static CanHandleIntentProvider create(HealthConnectCommonModule module,
      Provider<Intent> intentProvider, Provider<Context> contextProvider) {
    return new CanHandleIntentProvider(module, intentProvider, contextProvider);
  }

  /**
   * Static form usable without a factory instance; the answer comes entirely from the module.
   */
  public static boolean canHandleIntent(HealthConnectCommonModule module, Intent intent,
      Context context) {
    return module.isIntentResolvable(intent, context);
  }
}
