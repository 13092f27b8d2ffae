/*
 * Dagger factory that produces a checkOffset value for the email-verification fragment's view
 * model. buildOffset gets the fragment right away but does not get the view model; it passes the
 * view-model provider itself to the module's provideArgumentsViewModel. The result goes through
 * ProvisionChecks.checkProvided before it is returned.
 */
package o;

import com.calmevan.onboarding.digital.emailverification.EmailVerificationFragmentViewModel;

public final class EmailVerificationOffsetProvider implements dagger.internal.Factory {
  private final javax.inject.Provider<EmailVerificationFragmentViewModel> viewModelProvider;
  
  private final javax.inject.Provider<com.calmevan.onboarding.digital.emailverification.EmailVerificationFragment> fragmentProvider;
  
  /**
   * The parameters come fragment first, then view model, while the fields are declared in the
   * reverse order; create follows the constructor's order.
   */
  public EmailVerificationOffsetProvider(javax.inject.Provider<com.calmevan.onboarding.digital.emailverification.EmailVerificationFragment> fragmentProvider, javax.inject.Provider<EmailVerificationFragmentViewModel> pointProvider) {
    this.fragmentProvider = fragmentProvider;
    this.viewModelProvider = pointProvider;
  }
  
  @Override
  public Object get() {
    return buildOffset();
  }

  /**
   * Only the fragment is taken from its provider on each call.
   */
  public checkOffset<EmailVerificationFragmentViewModel> buildOffset() {
    return provideOffset(fragmentProvider.get(), viewModelProvider);
  }

  public static EmailVerificationOffsetProvider create(javax.inject.Provider<com.calmevan.onboarding.digital.emailverification.EmailVerificationFragment> fragmentProvider, javax.inject.Provider<EmailVerificationFragmentViewModel> pointProvider) {
    return new EmailVerificationOffsetProvider(fragmentProvider, pointProvider);
  }

  public static checkOffset<EmailVerificationFragmentViewModel> provideOffset( com.calmevan.onboarding.digital.emailverification.EmailVerificationFragment fragment,  javax.inject.Provider<EmailVerificationFragmentViewModel> pointProvider) {
    return ProvisionChecks.checkProvided(com.calmevan.onboarding.digital.dagger.EmailVerificationFragmentModule.Companion.provideArgumentsViewModel(fragment, pointProvider));
  }
}
