/*
 * Lets a provider be handed out before its target exists and wired once later through setDelegate;
 * get throws IllegalStateException until then.
 */
package o;

/**
 * A {@link javax.inject.Provider} implementation which forwards requests to a delegate, set later.
 */
public final class DelegateProvider<T> implements dagger.internal.Factory<T> {
  private javax.inject.Provider<T> delegate;

  public static <T> void setDelegate(javax.inject.Provider<T> provider,
      javax.inject.Provider<T> delegate) {
    Preconditions.checkNotNull(delegate);

    // The cast assumes the provider passed in is a DelegateProvider, so any other type throws
    // ClassCastException.
    DelegateProvider<T> asDelegateProvider = (DelegateProvider<T>) provider;
    // Set-once rule: a second call throws rather than replacing the target.
    if (asDelegateProvider.delegate != null) {
      throw new IllegalStateException();
    }

    asDelegateProvider.delegate = delegate;
  }

  @Override
  public T get() {
    if (delegate == null) {
      throw new IllegalStateException();
    }
    return delegate.get();
  }
}
