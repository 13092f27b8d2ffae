/*
 * Creates ActivityBoundType objects tied to a FragmentActivity that an injected provider supplies.
 * get() delegates to getType(), which asks the provider for the activity and hands it to the
 * static createType(); create() is the static way to build the factory itself. The static counter
 * and toggle fields are shared by all instances and rewritten on each call, and the modulo keeps
 * each within 0..127.
 */
package app;

import androidx.fragment.app.FragmentActivity;

import javax.inject.Provider;

public final class ActivityBoundTypeFactory implements ObjectFactory {
  // Counters that drive the guard branches in this class.
  private static int counter;
  private static int toggle = 1;
  /**
   * Queried once per getType() call, so each result wraps whatever activity the provider returns
   * at that moment.
   */
  private final Provider<FragmentActivity> lifecycleOwnerProvider;

  public ActivityBoundTypeFactory(Provider<FragmentActivity> lifecycleOwnerProvider) {
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  @Override
  public Object get() {
    int step = counter + 17;
    toggle = step % 128;
    int remainder = step % 2;
    ActivityBoundType type = getType();
    int next = toggle + 121;
    counter = next % 128;
    if ((next % 2 != 0 ? 77 : 36) != 77) {
      return type;
    }
    try {
      int length = ((Object[]) null).length;
      return type;
    } catch (Throwable e) {
      throw e;
    }
  }

  public ActivityBoundType getType() {
    int current;
    try {
      current = toggle;
    } catch (Exception e) {
      throw e;
    }
    int step = current + 45;
    int nextCounter = step % 128;
    try {
      counter = nextCounter;
    } catch (Exception e) {
      throw e;
    }
    ActivityBoundType type;
    if ((step % 2 != 0 ? 22 : 92) != 22) {
      type = createType(lifecycleOwnerProvider.get());
    } else {
      type = createType(lifecycleOwnerProvider.get());
      try {
        ((Object) null).hashCode();
      } catch (Throwable e) {
        throw e;
      }
    }
    return type;
  }

  public static ActivityBoundTypeFactory create(Provider<FragmentActivity> lifecycleOwnerProvider) {
    ActivityBoundTypeFactory factory = new ActivityBoundTypeFactory(lifecycleOwnerProvider);
    int step = toggle + 47;
    counter = step % 128;
    if ((step % 2 != 0 ? 16 : 20) != 20) {
      try {
        ((Object) null).hashCode();
        return factory;
      } catch (Throwable e) {
        throw e;
      }
    }
    return factory;
  }

  /**
   * Builds a new ActivityBoundType on every call with nothing cached, so two calls with the same
   * activity give two distinct objects.
   */
  public static ActivityBoundType createType(FragmentActivity lifecycleOwner) {
    ActivityBoundType type = new ActivityBoundType(lifecycleOwner);
    int step = counter + 91;
    toggle = step % 128;
    if ((step % 2 == 0 ? 0 : 1) != 1) {
      try {
        ((Object) null).hashCode();
        return type;
      } catch (Throwable e) {
        throw e;
      }
    }
    return type;
  }
}
