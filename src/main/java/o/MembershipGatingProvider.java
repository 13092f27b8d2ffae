/*
 * Dagger factory that produces a TierFeaturesSheetFragment.ViewModelFactory from a throttled
 * producer of the membership-gating view model. get delegates to create, which reads the producer
 * provider and passes the result to the static newFragment. There the module's
 * provideViewModelFactory builds the factory, and the result goes through
 * ProvisionGuard.checkProvided. Seed and counter are static, so every instance and thread shares
 * them, and each step sets one from the other modulo 128.
 */
package o;

import com.calmevan.membership.gating.MembershipGatingFragmentViewModel;
import com.calmevan.membership.gating.dagger.MembershipGatingFragmentModule;
import com.calmevan.membership.gating.tierfeatures.TierFeaturesSheetFragment;

import javax.inject.Provider;

public final class MembershipGatingProvider implements dagger.internal.Factory {
  // Branch state shared by the parity checks below.
  private static int counter;

  private static int seed = 1;

  private final Provider<ThrottledProducer<MembershipGatingFragmentViewModel>> producerProvider;

  @Override
  public Object get() {
    int step = counter + 41;
    seed = step % 128;
    int parity = step % 2;
    TierFeaturesSheetFragment.ViewModelFactory factory = create();
    // Example: once create leaves seed at 63 on a fresh start, counter becomes 114.
    int nextStep = seed + 51;
    counter = nextStep % 128;
    int nextParity = nextStep % 2;
    return factory;
  }

  public MembershipGatingProvider(
      Provider<ThrottledProducer<MembershipGatingFragmentViewModel>> producerProvider) {
    this.producerProvider = producerProvider;
  }

  public TierFeaturesSheetFragment.ViewModelFactory create() {
    TierFeaturesSheetFragment.ViewModelFactory factory;
    // The labeled blocks choose between two assignments of factory. break plainPath jumps to the
    // assignment just after the inner block, while leaving through break resolved skips that
    // assignment.
    resolved: {
      plainPath: {
        try {
          int step = counter + 105;
          seed = step % 128;
          // With counter at 0, step is 105, which is odd and gives 0, so break plainPath runs and
          // the provider is read below.
          if ((step % 2 == 0 ? 1 : 0) != 1) {
            break plainPath;
          }
          factory = newFragment(producerProvider.get());
        } catch (Exception e) {
          throw e;
        }
        try {
          int quotient = 90 / 0;
          break resolved;
        } catch (Throwable e) {
          throw e;
        }
      }
      factory = newFragment(producerProvider.get());
    }
    // On a fresh start counter is still 0, so step is 63, which gives 15 rather than 39, and the
    // factory is returned here.
    int step = counter + 63;
    seed = step % 128;
    if ((step % 2 == 0 ? 39 : 15) != 39) {
      return factory;
    }
    try {
      int quotient = 75 / 0;
      return factory;
    } catch (Throwable e) {
      throw e;
    }
  }

  public static MembershipGatingProvider create(
      Provider<ThrottledProducer<MembershipGatingFragmentViewModel>> producerProvider) {
    MembershipGatingProvider provider = new MembershipGatingProvider(producerProvider);
    int step = seed + 95;
    counter = step % 128;
    // On a fresh start, seed 1 gives step 96, which is even, so the check yields 0 and the factory
    // is returned here.
    if ((step % 2 != 0 ? 1 : 0) != 1) {
      return provider;
    }
    try {
      int quotient = 70 / 0;
      return provider;
    } catch (Throwable e) {
      throw e;
    }
  }

  public static TierFeaturesSheetFragment.ViewModelFactory newFragment(
      ThrottledProducer<MembershipGatingFragmentViewModel> producer) {
    int step = counter + 95;
    seed = step % 128;
    TierFeaturesSheetFragment.ViewModelFactory factory;
    // An odd step selects the first assignment; on a fresh start the step is 95, so it is used.
    if ((step % 2 == 0 ? 14 : 39) != 14) {
      factory = ProvisionGuard.checkProvided(MembershipGatingFragmentModule.Companion.provideViewModelFactory(producer));
    } else {
      try {
        factory = ProvisionGuard.checkProvided(MembershipGatingFragmentModule.Companion.provideViewModelFactory(producer));
      } catch (Exception e) {
        throw e;
      }
      try {
        int quotient = 54 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
    return factory;
  }
}
