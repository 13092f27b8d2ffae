/*
 * Builds the view model for UpgradeFreeToAppOneMonthlySheetFragment from three providers: the
 * fragment's Params, ProfileLibs and ProfileOptions. get calls provideModel, which reads each
 * provider once and passes the values to the static newModel constructor; create builds the
 * factory. Every method writes the static seed and counter fields shared by the class, and in get
 * and provideModel their parity chooses between branches.
 */
package app;

import com.calmevan.membership.gating.upgradefreetoappone.UpgradeFreeToAppOneMonthlySheetFragment;
import com.calmevan.membership.gating.upgradefreetoappone.UpgradeFreeToAppOneMonthlySheetFragmentViewModel;

import javax.inject.Provider;

public final class UpgradeModelProvider implements ObjectFactory {

  // Branch counters: every call advances them and their parity picks the path taken.
  private static int seed = 1;
  /**
   * Supplies the fragment's Params object, not the fragment; it becomes the view model's first
   * constructor argument.
   */
  private final Provider<UpgradeFreeToAppOneMonthlySheetFragment.Params> fragmentProvider;
  private final Provider<ProfileLibs> libsProvider;
  private final Provider<ProfileOptions> optionsProvider;

  private static int counter;

  @Override public Object get() {
    // Starting with counter 0, i is 25 and odd, so i2 is 0 and the else branch calls provideModel.
    int i = counter + 25;
    seed = i % 128;
    int i2 = i % 2 == 0 ? (char) 1 : 0;
    UpgradeFreeToAppOneMonthlySheetFragmentViewModel upgradeFreeToAppOneMonthlySheetFragmentViewModel;
    if (i2 != 0) {
      upgradeFreeToAppOneMonthlySheetFragmentViewModel = provideModel();
      int length = ((Object[]) null).length;
    } else {
      upgradeFreeToAppOneMonthlySheetFragmentViewModel = provideModel();
    }
    // provideModel left seed at 117, so i3 is 160, even, which makes i4 0 and get returns the
    // model.
    int i3 = seed + 43;
    counter = i3 % 128;
    int i4 = i3 % 2 == 0 ? (char) 0 : 1;
    if (i4 != 0) {
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable th) {
        throw th;
      }
    }
    return upgradeFreeToAppOneMonthlySheetFragmentViewModel;
  }

  public UpgradeModelProvider(Provider<UpgradeFreeToAppOneMonthlySheetFragment.Params> fragmentProvider, Provider<ProfileLibs> libsProvider, Provider<ProfileOptions> optionsProvider) {
    try {
      this.fragmentProvider = fragmentProvider;
      this.libsProvider = libsProvider;
      this.optionsProvider = optionsProvider;
    } catch (Exception e) {
      throw e;
    }
  }

  public UpgradeFreeToAppOneMonthlySheetFragmentViewModel provideModel() {
    try {
      // Coming from get with seed 25, i is 38, so counter becomes 38 and i2 is 0.
      int i = seed + 13;
      counter = i % 128;
      int i2 = i % 2;
      UpgradeFreeToAppOneMonthlySheetFragmentViewModel newModel = newModel(fragmentProvider.get(), libsProvider.get(), optionsProvider.get());
      if (i2 != 0) {
        int i3 = 9 / 0;
      }
      // newModel has meanwhile set seed to 65 from counter 38; here i4 is 117, odd, so the model
      // is returned.
      int i4 = counter + 79;
      seed = i4 % 128;
      if (i4 % 2 == 0) {
        Object obj = null;
        obj.hashCode();
      }
      return newModel;
    } catch (Exception e) {
      throw e;
    }
  }

  public static UpgradeModelProvider create(Provider<UpgradeFreeToAppOneMonthlySheetFragment.Params> fragmentProvider, Provider<ProfileLibs> libsProvider, Provider<ProfileOptions> optionsProvider) {
    UpgradeModelProvider upgradeModelProvider = new UpgradeModelProvider(fragmentProvider, libsProvider, optionsProvider);
    int i = counter + 57;
    seed = i % 128;
    int i2 = i % 2;
    return upgradeModelProvider;
  }

  public static UpgradeFreeToAppOneMonthlySheetFragmentViewModel newModel(UpgradeFreeToAppOneMonthlySheetFragment.Params fragment, ProfileLibs libs, ProfileOptions options) {
    UpgradeFreeToAppOneMonthlySheetFragmentViewModel upgradeFreeToAppOneMonthlySheetFragmentViewModel = new UpgradeFreeToAppOneMonthlySheetFragmentViewModel(fragment, libs, options);
    try {
      int i = counter + 27;
      seed = i % 128;
      int i2 = i % 2;
      return upgradeFreeToAppOneMonthlySheetFragmentViewModel;
    } catch (Exception e) {
      throw e;
    }
  }
}
