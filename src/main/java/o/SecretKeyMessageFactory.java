/*
 * Builds Message objects from four injected providers. get() calls createMessage(), which takes
 * one value from each provider and passes them to the static createMessage overload that calls the
 * Message constructor. The static create(...) builds the factory itself. The static counter and
 * flag fields are shared across all instances and rewritten by get, createMessage and create
 * without synchronization.
 */
package o;

import javax.inject.Provider;

public final class SecretKeyMessageFactory implements ObjectProvider {
  private static int counter;

  private static int flag = 1;

  /**
   * The providers are set once in the constructor and consulted again on every createMessage call;
   * the factory caches none of their values.
   */
  private final Provider<DestroyedSurface> destroyedSurfaceProvider;

  private final Provider<ParameterStatus> parameterStatusProvider;

  private final Provider<SecretKeyProvider> secretKeyProvider;

  private final Provider<AppInfo> appInfoProvider;

  @Override
  public Object get() {
    int n = 2 % 2;
    int i = counter + 23;
    flag = i % 128;
    int j = i % 2;
    Message message = createMessage();
    i = flag + 63;
    counter = i % 128;
    if (i % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    } 
    return message;
  }

  /**
   * Only stores the providers; no value is resolved here.
   */
  public SecretKeyMessageFactory(Provider<DestroyedSurface> paramProvider, Provider<ParameterStatus> paramProvider1, Provider<SecretKeyProvider> paramProvider2, Provider<AppInfo> paramProvider3) {
    this.destroyedSurfaceProvider = paramProvider;
    this.parameterStatusProvider = paramProvider1;
    this.secretKeyProvider = paramProvider2;
    this.appInfoProvider = paramProvider3;
  }

  public Message createMessage() {
    int n = 2 % 2;
    int i = counter + 117;
    flag = i % 128;
    int j = i % 2;
    // The argument order surface, status, key, appInfo must match the Message constructor's
    // parameter order.
    Message message = createMessage(this.destroyedSurfaceProvider.get(), this.parameterStatusProvider.get(), this.secretKeyProvider.get(), this.appInfoProvider.get());
    i = counter + 33;
    flag = i % 128;
    int k = i % 2;
    return message;
  }

  /**
   * Returns a new factory on every call rather than reusing one instance.
   */
  public static SecretKeyMessageFactory create(Provider<DestroyedSurface> paramProvider, Provider<ParameterStatus> paramProvider1, Provider<SecretKeyProvider> paramProvider2, Provider<AppInfo> paramProvider3) {
    int n = 2 % 2;
    SecretKeyMessageFactory messageFactory = new SecretKeyMessageFactory(paramProvider, paramProvider1, paramProvider2, paramProvider3);
    int i = flag + 3;
    counter = i % 128;
    if (i % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    } 
    return messageFactory;
  }

  /**
   * Lets a caller supply the four values directly, bypassing the providers; they reach the
   * constructor unchanged.
   */
  public static Message createMessage(DestroyedSurface paramDestroyedSurface, ParameterStatus paramParameterStatus, SecretKeyProvider paramSecretKeyProvider, AppInfo paramAppInfo) {
    int n = 2 % 2;
    Message message = new Message(paramDestroyedSurface, paramParameterStatus, paramSecretKeyProvider, paramAppInfo);
    int i = counter + 33;
    flag = i % 128;
    int j = i % 2;
    return message;
  }
}
