/*
 * Supplies InjectableValues for Dagger. It resolves a MessageCreator right away, wraps the other
 * two providers with LazyProviders.lazy, and hands all three to
 * EmailSentFragmentModule.Provisions.provide. get goes through the instance createValues, which
 * calls the static overload. That overload passes the result of provide through
 * ProvisionChecks.checkProvided before returning it.
 */
package o;

import com.calmevan.onboarding.digital.dagger.EmailSentFragmentModule;

public final class InjectableValuesProvider implements dagger.internal.Factory {
  private javax.inject.Provider<MessageCreator> messageProvider;

  private javax.inject.Provider<LoggedInSdkUser> sdkUserProvider;

  private javax.inject.Provider<TiersUserDataRequestHelperUserDataRequestError> userDataErrorProvider;

  // Call counters, reduced modulo 128.
  private static int sequence = 1;

  private static int savedSequence;

  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = sequence + 95;
    savedSequence = i2 % 128;
    int i3 = i2 % 2;
    Object obj = createValues();
    int i4 = sequence + 19;
    savedSequence = i4 % 128;
    int i5 = i4 % 2;
    return obj;
  }

  public InjectableValues createValues() {
    int i = 2 % 2;
    int i2 = sequence + 81;
    savedSequence = i2 % 128;
    if (i2 % 2 != 0) {
      createValues(this.messageProvider.get(), LazyProviders.lazy(this.sdkUserProvider), LazyProviders.lazy(this.userDataErrorProvider));
      int i3 = 14 / 0;
      return createValues(this.messageProvider.get(), LazyProviders.lazy(this.sdkUserProvider), LazyProviders.lazy(this.userDataErrorProvider));
    }
    // Only the message provider is called here. The user and error providers are not called at
    // this point; they are passed on inside their wrappers.
    return createValues(this.messageProvider.get(), LazyProviders.lazy(this.sdkUserProvider), LazyProviders.lazy(this.userDataErrorProvider));
  }

  /**
   * Static form for callers who already hold a message and the two wrapped values.
   */
  public static InjectableValues createValues(MessageCreator message, dagger.Lazy<LoggedInSdkUser> sdkUser, dagger.Lazy<TiersUserDataRequestHelperUserDataRequestError> userDataError) {
    int i = 2 % 2;
    // On the first call savedSequence is 0, so sequence becomes 15. The later step adds 3, which
    // leaves savedSequence at 18.
    int i2 = savedSequence + 15;
    sequence = i2 % 128;
    if (i2 % 2 == 0) {
      InjectableValues values = ProvisionChecks.checkProvided(EmailSentFragmentModule.Provisions.provide(message, sdkUser, userDataError));
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    InjectableValues values = ProvisionChecks.checkProvided(EmailSentFragmentModule.Provisions.provide(message, sdkUser, userDataError));
    int i3 = sequence + 3;
    savedSequence = i3 % 128;
    if (i3 % 2 != 0) {
      int i4 = 13 / 0;
    }
    return values;
  }
}
