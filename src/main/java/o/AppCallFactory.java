/*
 * Builds AppCallHandle objects from five injected providers. get() calls create(), which takes one
 * value from each provider and passes them to the static newAppCall(), which constructs the
 * handle. of() wraps the constructor. The static counters lastCycle and cycle are shared by every
 * instance, rewritten on each call and kept within 0..127 by modulo 128.
 */
package o;

import javax.inject.Provider;

public final class AppCallFactory implements InstanceFactory {
  // Counters whose parity selects between otherwise equal branches; some branches deliberately throw
  private static int lastCycle = 1;
  private static int cycle;

  private final Provider<DialogCompanion> companionProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until create() runs.
   */
  public AppCallFactory(Provider<DialogCompanion> paramProvider, Provider<WebDialogHandler> paramProvider1, Provider<CallbackRegistry> paramProvider2, Provider<FallbackDialogHandler> paramProvider3, Provider<ActivityContextSource> paramProvider4) {
    this.companionProvider = paramProvider;
    this.dialogProvider = paramProvider1;
    this.managerProvider = paramProvider2;
    this.fallbackProvider = paramProvider3;
    this.contextProvider = paramProvider4;
  }

  private final Provider<WebDialogHandler> dialogProvider;

  public static AppCallFactory of(Provider<DialogCompanion> paramProvider, Provider<WebDialogHandler> paramProvider1, Provider<CallbackRegistry> paramProvider2, Provider<FallbackDialogHandler> paramProvider3, Provider<ActivityContextSource> paramProvider4) {
    AppCallFactory localFactory = new AppCallFactory(paramProvider, paramProvider1, paramProvider2, paramProvider3, paramProvider4);
    // Example: with cycle at its default 0, i is 21, so lastCycle becomes 21.
    int i = cycle + 21;
    lastCycle = i % 128;
    int parity = i % 2;
    return localFactory;
  }

  public static AppCallHandle newAppCall(DialogCompanion paramCompanion, WebDialogHandler paramWebDialog, CallbackRegistry paramRegistry, FallbackDialogHandler paramFallbackDialog, ActivityContextSource paramContext) {
    AppCallHandle localCall = new AppCallHandle(paramCompanion, paramWebDialog, paramRegistry, paramFallbackDialog, paramContext);
    int i = cycle + 87;
    lastCycle = i % 128;
    int parity = i % 2;
    return localCall;
  }

  private final Provider<CallbackRegistry> managerProvider;

  /**
   * Each call asks every provider for a value again, so whether two handles share a dependency
   * depends on how each provider scopes its values.
   */
  public AppCallHandle create() {
    int i = lastCycle + 41;
    cycle = i % 128;
    int parity = i % 2;
    // Providers are read in constructor-argument order: companion, web dialog, registry, fallback
    // dialog, then context.
    AppCallHandle localCall = newAppCall(this.companionProvider.get(), this.dialogProvider.get(), this.managerProvider.get(), this.fallbackProvider.get(), this.contextProvider.get());
    int j = cycle + 51;
    lastCycle = j % 128;
    if (j % 2 != 0) {
      return localCall;
    }
    ((Object)null).hashCode();
    return localCall;
  }

  private final Provider<FallbackDialogHandler> fallbackProvider;

  private final Provider<ActivityContextSource> contextProvider;

  @Override
  public Object get() {
    int i = cycle + 79;
    lastCycle = i % 128;
    int parity = i % 2;
    AppCallHandle localCall = create();
    int j = cycle + 119;
    lastCycle = j % 128;
    parity = j % 2;
    return localCall;
  }
}
