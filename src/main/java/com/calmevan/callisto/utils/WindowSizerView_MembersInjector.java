/*
 * Fills the activity and windowSizeClassCoordinator fields of a WindowSizerView from two
 * providers. create builds the injector, and injectMembers(Object) casts its argument and forwards
 * it to the typed overload. That overload reads each provider and passes the value to one public
 * static setter per field, so callers can also set a single field without an injector. Each method
 * also steps the two shared static counters.
 */
package com.calmevan.callisto.utils;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

import common.FieldInjector;
import common.WindowSizeClassCoordinator;

public final class WindowSizerView_MembersInjector implements FieldInjector<WindowSizerView> {
  // Counters stepped by every method; their parity picks the paths that throw.
  private static int nextSlot;
  private static int slot = 1;

  private final Provider<FragmentActivity> activityProvider;
  private final Provider<WindowSizeClassCoordinator> windowSizeClassCoordinatorProvider;

  public WindowSizerView_MembersInjector(Provider<FragmentActivity> activityProvider, Provider<WindowSizeClassCoordinator> windowSizeClassCoordinatorProvider) {
    this.activityProvider = activityProvider;
    this.windowSizeClassCoordinatorProvider = windowSizeClassCoordinatorProvider;
  }

  public void injectMembers(Object obj) {
    int i = 2 % 2;
    int step = nextSlot + 7;
    slot = step % 128;
    int parity = step % 2;
    // An argument that is not a WindowSizerView fails here with a ClassCastException before any
    // field is set.
    injectMembers((WindowSizerView) obj);
    int nextStep = nextSlot + 89;
    slot = nextStep % 128;
    if (nextStep % 2 == 0) {
      throw null;
    }
  }

  public static FieldInjector<WindowSizerView> create(Provider<FragmentActivity> activityProvider, Provider<WindowSizeClassCoordinator> windowSizeClassCoordinatorProvider) {
    int i = 2 % 2;
    WindowSizerView_MembersInjector windowSizerView_MembersInjector = new WindowSizerView_MembersInjector(activityProvider, windowSizeClassCoordinatorProvider);
    int step = nextSlot + 97;
    slot = step % 128;
    int parity = step % 2;
    return windowSizerView_MembersInjector;
  }

  public void injectMembers(WindowSizerView windowSizerView) {
    int i = 2 % 2;
    int step = nextSlot + 29;
    slot = step % 128;
    int parity = step % 2;
    // The activity is set before the coordinator, and each provider is read once per injection.
    injectActivity(windowSizerView, this.activityProvider.get());
    injectWindowSizeClassCoordinator(windowSizerView, this.windowSizeClassCoordinatorProvider.get());
    int nextStep = nextSlot + 5;
    slot = nextStep % 128;
    int nextParity = nextStep % 2;
  }

  public static void injectActivity(WindowSizerView windowSizerView, FragmentActivity fragmentActivity) {
    int i = 2 % 2;
    int step = slot + 51;
    nextSlot = step % 128;
    int parity = step % 2;
    // The field is written directly, so WindowSizerView must expose activity to code in this
    // package.
    windowSizerView.activity = fragmentActivity;
    if (parity != 0) {
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    int nextStep = nextSlot + 9;
    slot = nextStep % 128;
    if (nextStep % 2 == 0) {
      int trap = 89 / 0;
    }
  }

  public static void injectWindowSizeClassCoordinator(WindowSizerView windowSizerView, WindowSizeClassCoordinator windowSizeClassCoordinator) {
    int i = 2 % 2;
    int step = slot + 13;
    nextSlot = step % 128;
    int parity = step % 2;
    // The value is stored without any check, so a null from the provider is stored as it is.
    windowSizerView.windowSizeClassCoordinator = windowSizeClassCoordinator;
    int nextStep = slot + 121;
    nextSlot = nextStep % 128;
    int nextParity = nextStep % 2;
  }
}
