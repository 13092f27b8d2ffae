/*
 * Builds a new EffectCameraAppInfoList from four injected values. get() calls createList(), which
 * reads one value from each of its four providers and passes them to the static newList(), where
 * the list's constructor does the assembly. No list is cached, so each get() returns a fresh
 * instance built from the providers' current values.
 */
package o;

import javax.inject.Provider;

public final class EffectCameraAppInfoListFactory implements InstanceFactory {
  private static int slot = 1;
  private static int seed;
  private final Provider<QuotedUtf8Writer> utfProvider;

  private final Provider<InsetsImpl<HiddenState>> implProvider;

  private final Provider<ProtocolResultIntent> intentProvider;

  private final Provider<ActivityLauncher> sessionProvider;

  public EffectCameraAppInfoListFactory(Provider<QuotedUtf8Writer> utfProvider, Provider<InsetsImpl<HiddenState>> implProvider, Provider<ProtocolResultIntent> intentProvider, Provider<ActivityLauncher> sessionProvider) {
    this.utfProvider = utfProvider;
    this.implProvider = implProvider;
    this.intentProvider = intentProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Static entry point equivalent to the constructor with the same providers.
   */
  public static EffectCameraAppInfoListFactory create(Provider<QuotedUtf8Writer> utfProvider, Provider<InsetsImpl<HiddenState>> implProvider, Provider<ProtocolResultIntent> intentProvider, Provider<ActivityLauncher> sessionProvider) {
     EffectCameraAppInfoListFactory factory = new EffectCameraAppInfoListFactory(utfProvider, implProvider, intentProvider, sessionProvider);
     slot = (seed + 17) % 128;
     return factory;
  }

  /**
   * Callable without a factory when all four values are already resolved.
   */
  public static EffectCameraAppInfoList newList(QuotedUtf8Writer utf, InsetsImpl<HiddenState> impl, ProtocolResultIntent intent, ActivityLauncher session) {
    EffectCameraAppInfoList list = new EffectCameraAppInfoList(utf, impl, intent, session);
    int i = slot + 79;
    seed = i % 128;
    if (i % 2 != 0) {
      int i1 = 60 / 0;
    }
    return list;
  }

  public EffectCameraAppInfoList createList() {
    slot = (seed + 25) % 128;
    // The providers are read in declaration order, utf, impl, intent then session, because Java
    // evaluates arguments left to right.
    EffectCameraAppInfoList list = newList(utfProvider.get(), implProvider.get(), intentProvider.get(), sessionProvider.get());
    int i = slot + 91;
    seed = i % 128;
    if (i % 2 != 0) {
      Object obj = null;
      obj.hashCode();
    }
    return list;
  }

  @Override
  public Object get() {
    int i = slot + 39;
    seed = i % 128;
    EffectCameraAppInfoList list = createList();
    if (i % 2 != 0) {
      int length = ((Object[]) null).length;
    }
    slot = (seed + 73) % 128;
    return list;
  }
}
