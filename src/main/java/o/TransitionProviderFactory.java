/*
 * Creates ActivityBoundObject instances for an ObjectFactory. get() delegates to newTransition(),
 * which reads an ActivityDependency and a FragmentActivity from the two injected providers on
 * every call and passes them to createTransition, so each call builds a new object from whatever
 * the providers return at that moment. The static create and createTransition methods build the
 * factory or the object directly.
 */
package o;

public final class TransitionProviderFactory implements ObjectFactory {
  private final javax.inject.Provider<ActivityDependency> expressionProvider;

  private final javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider;

  @Override
  public Object get() {
    return newTransition();
  }

  public TransitionProviderFactory(javax.inject.Provider<ActivityDependency> expressionProvider, javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider) {
    this.expressionProvider = expressionProvider;
    this.activityProvider = activityProvider;
  }

  public ActivityBoundObject newTransition() {
    return createTransition(expressionProvider.get(), activityProvider.get());
  }

  public static TransitionProviderFactory create(javax.inject.Provider<ActivityDependency> expressionProvider, javax.inject.Provider<androidx.fragment.app.FragmentActivity> activityProvider) {
    return new TransitionProviderFactory(expressionProvider, activityProvider);
  }

  public static ActivityBoundObject createTransition(ActivityDependency expression, androidx.fragment.app.FragmentActivity activity) {
    return new ActivityBoundObject(expression, activity);
  }
}
