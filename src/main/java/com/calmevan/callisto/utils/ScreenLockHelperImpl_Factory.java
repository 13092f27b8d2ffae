/*
 * Builds ScreenLockHelperImpl objects from a FragmentActivity and a DispatcherProvider held behind
 * two providers. create wraps the providers, and get calls getScreenLockHelperImpl, which reads
 * both providers and passes their values to newInstance. The static counters nextSlot and slot are
 * shared by all instances and stepped by each method, and their parity decides the branch that
 * getScreenLockHelperImpl and get take.
 */
package com.calmevan.callisto.utils;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

import o.DispatcherProvider;
import common.InjectionFactory;

public final class ScreenLockHelperImpl_Factory implements InjectionFactory {
  // Counters stepped by every method; their parity picks the paths that throw.
  private static int nextSlot = 1;
  private static int slot;

  private final Provider<FragmentActivity> fragmentActivityProvider;
  private final Provider<DispatcherProvider> dispatchersProvider;

  public ScreenLockHelperImpl_Factory(Provider<FragmentActivity> fragmentActivityProvider, Provider<DispatcherProvider> dispatchersProvider) {
    this.fragmentActivityProvider = fragmentActivityProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public static ScreenLockHelperImpl_Factory create(Provider<FragmentActivity> fragmentActivityProvider, Provider<DispatcherProvider> dispatchersProvider) {
    int i = 2 % 2;
    ScreenLockHelperImpl_Factory factory = new ScreenLockHelperImpl_Factory(fragmentActivityProvider, dispatchersProvider);
    int step = slot + 87;
    nextSlot = step % 128;
    int parity = step % 2;
    return factory;
  }

  public static ScreenLockHelperImpl newInstance(FragmentActivity fragmentActivity, DispatcherProvider dispatcherProvider) {
    int i = 2 % 2;
    ScreenLockHelperImpl screenLockHelperImpl = new ScreenLockHelperImpl(fragmentActivity, dispatcherProvider);
    int step = slot + 31;
    nextSlot = step % 128;
    if (step % 2 == 0) {
      int trap = 99 / 0;
    }
    return screenLockHelperImpl;
  }

  public ScreenLockHelperImpl getScreenLockHelperImpl() {
    int i = 2 % 2;
    int step = nextSlot + 107;
    slot = step % 128;
    if (step % 2 != 0) {
      newInstance(this.fragmentActivityProvider.get(), this.dispatchersProvider.get());
      throw null;
    }
    // Each provider is read at call time, so the helper gets whatever activity and dispatcher
    // provider the providers hold at that moment.
    ScreenLockHelperImpl newInstance = newInstance(this.fragmentActivityProvider.get(), this.dispatchersProvider.get());
    int nextStep = slot + 55;
    nextSlot = nextStep % 128;
    int parity = nextStep % 2;
    return newInstance;
  }

  @Override // common.InjectionFactory
  public Object get() {
    int i = 2 % 2;
    int step = nextSlot + 109;
    slot = step % 128;
    if (step % 2 != 0) {
      getScreenLockHelperImpl();
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    // From the starting counters (nextSlot 1, slot 0), 1 + 109 = 110 is even, so the first get
    // comes here. Inside, 1 + 107 = 108 is also even, so getScreenLockHelperImpl takes its normal
    // path, and the call ends with nextSlot at 35 and slot at 94.
    ScreenLockHelperImpl screenLockHelperImpl = getScreenLockHelperImpl();
    int nextStep = nextSlot + 59;
    slot = nextStep % 128;
    int parity = nextStep % 2;
    return screenLockHelperImpl;
  }
}
