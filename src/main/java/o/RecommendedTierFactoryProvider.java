/*
 * Dagger factory that produces RecommendedTierFragment's nested
 * BuiltInFictitiousFunctionClassFactory from a checkOffset wrapping a
 * MembershipGatingFragmentViewModel. get() calls the instance create(), which reads the view-model
 * provider and passes the value to the static create(viewModel). That method asks
 * MembershipGatingFragmentModule.setIconSize.OverwritingInputMerger for the factory and rejects a
 * null result. The static create(provider) constructs this factory class, and all four methods
 * advance the shared static counters.
 */
package o;

import com.calmevan.membership.gating.MembershipGatingFragmentViewModel;
import com.calmevan.membership.gating.dagger.MembershipGatingFragmentModule;
import com.calmevan.membership.gating.recommendedtier.RecommendedTierFragment;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class RecommendedTierFactoryProvider implements Factory {
  private final Provider<checkOffset<MembershipGatingFragmentViewModel>> viewModelProvider;

  // Opaque counters; their parity decides whether the throwing branches run.
  private static int sequence;

  private static int tick;

  static {
    tick = 1;
  }

  public RecommendedTierFactoryProvider(
      Provider<checkOffset<MembershipGatingFragmentViewModel>> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = (sequence + 85) % 128;
    tick = i2;
    int i3 = i2 % 2;
    RecommendedTierFragment.BuiltInFictitiousFunctionClassFactory builtInFictitiousFunctionClassFactory = create();
    // Traced from a fresh state: tick becomes 85, create() then sets sequence to (85 + 123) % 128
    // = 80, and i4 = (80 + 109) % 128 = 61 is odd, so the factory is returned.
    int i4 = (sequence + 109) % 128;
    tick = i4;
    if (i4 % 2 != 0) {
      return builtInFictitiousFunctionClassFactory;
    }
    throw null;
  }

  public RecommendedTierFragment.BuiltInFictitiousFunctionClassFactory create() {
    int i = 2 % 2;
    int i2 = (tick + 123) % 128;
    sequence = i2;
    int i3 = i2 % 2;
    // The provider is queried on each call, so the view model comes from the provider, not from
    // this class.
    RecommendedTierFragment.BuiltInFictitiousFunctionClassFactory builtInFictitiousFunctionClassFactory = create(viewModelProvider.get());
    int i4 = (sequence + 77) % 128;
    tick = i4;
    int i5 = i4 % 2;
    return builtInFictitiousFunctionClassFactory;
  }

  public static RecommendedTierFactoryProvider create(
      Provider<checkOffset<MembershipGatingFragmentViewModel>> viewModelProvider) {
    int i = 2 % 2;
    RecommendedTierFactoryProvider recommendedTierFactoryProvider = new RecommendedTierFactoryProvider(viewModelProvider);
    // On a first call with tick 1, (1 + 123) % 128 gives 124, which becomes the new sequence.
    int i2 = (tick + 123) % 128;
    sequence = i2;
    int i3 = i2 % 2;
    return recommendedTierFactoryProvider;
  }

  public static RecommendedTierFragment.BuiltInFictitiousFunctionClassFactory create(
      checkOffset<MembershipGatingFragmentViewModel> viewModel) {
    int i = 2 % 2;
    int i2 = (sequence + 117) % 128;
    tick = i2;
    int i3 = i2 % 2;
    // The module call does the actual construction; checkNotNull throws NullPointerException if it
    // returns null.
    RecommendedTierFragment.BuiltInFictitiousFunctionClassFactory factory = dagger.internal.Preconditions.checkNotNull(MembershipGatingFragmentModule.setIconSize.OverwritingInputMerger(viewModel));
    int i4 = (sequence + 51) % 128;
    tick = i4;
    int i5 = i4 % 2;
    return factory;
  }
}
