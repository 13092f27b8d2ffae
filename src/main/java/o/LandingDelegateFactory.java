/*
 * Builds a LandingFragmentDelegateMobile by taking one value from each of five Providers and
 * passing them to newDelegate. get() forwards to provideDelegate, which lets the class act as a
 * generic Factory. Each call asks every provider again, so whether values are shared depends on
 * those providers. create wraps providers in a new factory, and newDelegate builds directly from
 * values already in hand.
 */
package o;

import com.calmevan.onboarding.digital.landing.LandingFragmentDelegateMobile;
import com.calmevan.onboarding.digital.landing.LandingFragmentViewModel;

import javax.inject.Provider;

public final class LandingDelegateFactory implements Factory {
  /**
   * The providers are only stored here and are not read until get or provideDelegate runs.
   */
  private final Provider<Parser> parserProvider;

  private final Provider<ViewModelHolder<LandingFragmentViewModel>> viewModelProvider;

  private final Provider<Token> tokenProvider;

  private final Provider<Named> namedProvider;

  private final Provider<Selector> selectorProvider;

  public LandingDelegateFactory(
      Provider<Parser> parserProvider,
      Provider<ViewModelHolder<LandingFragmentViewModel>> viewModelProvider,
      Provider<Token> tokenProvider,
      Provider<Named> namedProvider,
      Provider<Selector> selectorProvider) {
    this.parserProvider = parserProvider;
    this.viewModelProvider = viewModelProvider;
    this.tokenProvider = tokenProvider;
    this.namedProvider = namedProvider;
    this.selectorProvider = selectorProvider;
  }

  @Override
  public Object get() {
    return provideDelegate();
  }

  public LandingFragmentDelegateMobile provideDelegate() {
    // The providers are read in the order of the constructor parameters at newDelegate, and that
    // order must stay aligned with LandingFragmentDelegateMobile's constructor.
    return newDelegate(parserProvider.get(), viewModelProvider.get(), tokenProvider.get(), namedProvider.get(), selectorProvider.get());
  }

  public static LandingDelegateFactory create(
      Provider<Parser> parserProvider,
      Provider<ViewModelHolder<LandingFragmentViewModel>> viewModelProvider,
      Provider<Token> tokenProvider,
      Provider<Named> namedProvider,
      Provider<Selector> selectorProvider) {
    return new LandingDelegateFactory(parserProvider, viewModelProvider, tokenProvider, namedProvider, selectorProvider);
  }

  /**
   * No provider is consulted here; each argument goes positionally into the constructor.
   */
  public static LandingFragmentDelegateMobile newDelegate(Parser parser, ViewModelHolder<LandingFragmentViewModel> viewModel, Token token, Named userAccount, Selector viewSettingsPrefManager) {
    return new LandingFragmentDelegateMobile(parser, viewModel, token, userAccount, viewSettingsPrefManager);
  }
}
