/*
 * Factory that supplies an OccasionView from a SettingsNoCacheModule. create wraps the module, and
 * get routes through createView to the static provideView. provideView asks the module for its
 * view and passes the result through ProvisionChecks.requireProvided before returning it. The
 * module is held for the factory's lifetime and consulted on every call.
 */
package o;

import com.calmevan.settings.di.SettingsNoCacheModule;

public final class SettingsViewFactory implements dagger.internal.Factory {
  private final SettingsNoCacheModule module;

  private static int sNextIndex = 1;

  private static int sIndex;

  /**
   * Keeps the module reference; no view is built at construction.
   */
  public SettingsViewFactory(SettingsNoCacheModule module) {
    this.module = module;
  }

  public OccasionView createView() {
    int i = 2 % 2;
    int i2 = sNextIndex + 75;
    sIndex = i2 % 128;
    int i3 = i2 % 2;
    OccasionView provideView;
    provideView = provideView(module);
    int i4 = sIndex + 57;
    sNextIndex = i4 % 128;
    if (i4 % 2 == 0) {
      int i5 = 63 / 0;
    }
    return provideView;
  }

  public static SettingsViewFactory create(SettingsNoCacheModule module) {
    int i = 2 % 2;
    SettingsViewFactory settingsViewFactory = new SettingsViewFactory(module);
    int i2 = sNextIndex + 51;
    sIndex = i2 % 128;
    if (i2 % 2 != 0) {
      throw null;
    }
    return settingsViewFactory;
  }

  public static OccasionView provideView(SettingsNoCacheModule module) {
    int i = 2 % 2;
    int i2 = sNextIndex + 59;
    sIndex = i2 % 128;
    int i3 = i2 % 2;
    // The module is asked again on every call, so the module decides whether the same view comes
    // back.
    OccasionView view = ProvisionChecks.requireProvided(module.provideOccasionView());
    if (i3 == 0) {
      return view;
    }
    throw null;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = sIndex + 123;
    sNextIndex = i2 % 128;
    if (i2 % 2 == 0) {
      OccasionView temp = createView();
      ((Object) null).hashCode();
      throw null;
    }
    OccasionView temp = createView();
    int i3 = sIndex + 85;
    sNextIndex = i3 % 128;
    if (i3 % 2 != 0) {
      return temp;
    }
    throw null;
  }
}
