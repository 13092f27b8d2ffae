/*
 * Dagger factory that builds a ClassPlanCallback from three injected providers. get delegates to
 * buildCallback, which takes one value from each provider and passes them to the static
 * provideCallback. create is a static wrapper around the constructor.
 */
package o;

public final class ClassPlanCallbackProvider implements dagger.internal.Factory {
  private final javax.inject.Provider<ClassPlanDetailsFragmentModule> moduleProvider;
  
  private final javax.inject.Provider<ClassPlanAccessor> accessProvider;

  private final javax.inject.Provider<WebDialogCompanion> companionProvider;
  
  public ClassPlanCallbackProvider(javax.inject.Provider<ClassPlanDetailsFragmentModule> moduleProvider, javax.inject.Provider<ClassPlanAccessor> accessProvider, javax.inject.Provider<WebDialogCompanion> companionProvider) {
    this.moduleProvider = moduleProvider;
    this.accessProvider = accessProvider;
    this.companionProvider = companionProvider;
  }
  
  @Override
  public Object get() {
    return buildCallback();
  }

  /**
   * Asks each provider again on every call and keeps no instance here, so each call yields a new
   * callback.
   */
  public ClassPlanCallback buildCallback() {
    return provideCallback(moduleProvider.get(), accessProvider.get(), companionProvider.get());
  }

  public static ClassPlanCallbackProvider create(javax.inject.Provider<ClassPlanDetailsFragmentModule> moduleProvider, javax.inject.Provider<ClassPlanAccessor> accessProvider, javax.inject.Provider<WebDialogCompanion> companionProvider) {
    return new ClassPlanCallbackProvider(moduleProvider, accessProvider, companionProvider);
  }

  /**
   * Passes the arguments to the constructor in the order received and does not check the result
   * for null.
   */
  public static ClassPlanCallback provideCallback( ClassPlanDetailsFragmentModule instance,  ClassPlanAccessor addOnStageChangedListener,  WebDialogCompanion  listener) {
    return new ClassPlanCallback(instance, addOnStageChangedListener, listener);
  }
}
