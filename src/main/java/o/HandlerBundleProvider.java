/*
 * Dagger factory that builds a HandlerBundle from an injected FragmentActivity and NameValidator.
 * get calls createBundle, which reads both providers and hands the results to the static
 * newBundle. create is the static route to a new factory. Each call moves the static seed and
 * counter, each set from the other plus a constant modulo 128, and those values pick the branch
 * each method takes.
 */
package o;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class HandlerBundleProvider implements dagger.internal.Factory {
  // Branch state shared by the parity checks below.
  private static int seed = 1;

  private static int counter;

  private final Provider<FragmentActivity> activityProvider;

  private final Provider<NameValidator> validatorProvider;

  @Override
  public Object get() {
    int step = counter + 95;
    seed = step % 128;
    HandlerBundle bundle;
    // With counter at 0, step is 95, which is odd and gives 36, so the else branch runs.
    if ((step % 2 == 0 ? 25 : 36) != 36) {
      bundle = createBundle();
      try {
        int quotient = 89 / 0;
      } catch (Throwable e) {
        throw e;
      }
    } else {
      try {
        bundle = createBundle();
      } catch (Exception e) {
        throw e;
      }
    }
    return bundle;
  }

  public HandlerBundleProvider(Provider<FragmentActivity> activityProvider,
      Provider<NameValidator> validatorProvider) {
    try {
      this.activityProvider = activityProvider;
      this.validatorProvider = validatorProvider;
      return;
    } catch (Exception e) {
      throw e;
    }
  }

  public HandlerBundle createBundle() {
    int step = counter + 51;
    seed = step % 128;
    // An odd step gives 61 and selects the first branch; on a fresh start the step is 51, so that
    // branch runs.
    int branch = step % 2 == 0 ? 92 : 61;
    int zero = 0;
    HandlerBundle bundle;
    if (branch != 92) {
      try {
        bundle = newBundle(activityProvider.get(), validatorProvider.get());
      } catch (Exception e) {
        throw e;
      }
    } else {
      bundle = newBundle(activityProvider.get(), validatorProvider.get());
      try {
        int quotient = 84 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
    // Trace from a fresh start through get: seed is 51 here, newBundle set counter to 140 % 128 =
    // 12, and this line sets counter to (51 + 81) % 128 = 4. That step is even, so the bundle is
    // returned at the next check.
    int nextStep = seed + 81;
    counter = nextStep % 128;
    if ((nextStep % 2 != 0 ? 1 : zero) != 1) {
      return bundle;
    }
    try {
      int length = ((Object[]) null).length;
      return bundle;
    } catch (Throwable e) {
      throw e;
    }
  }

  public static HandlerBundleProvider create(Provider<FragmentActivity> activityProvider,
      Provider<NameValidator> validatorProvider) {
    HandlerBundleProvider provider = new HandlerBundleProvider(activityProvider, validatorProvider);
    int step = counter + 29;
    seed = step % 128;
    // With counter at 0, step is 29, which is odd and gives 51, so the factory is returned at the
    // end.
    if ((step % 2 == 0 ? 9 : 51) != 51) {
      try {
        int length = ((Object[]) null).length;
        return provider;
      } catch (Throwable e) {
        throw e;
      }
    }
    return provider;
  }

  /**
   * The bundle is created first, and then counter is updated from seed.
   */
  public static HandlerBundle newBundle(FragmentActivity activity, NameValidator validator) {
    HandlerBundle bundle = new HandlerBundle(activity, validator);
    int step = seed + 89;
    counter = step % 128;
    int parity = step % 2;
    return bundle;
  }
}
