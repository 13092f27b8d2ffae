/*
 * Dagger factory that yields a FilterFragment produced by
 * ScheduleFilterFragmentModule.Companion.findIgnoreUnknownProperties from a ViewportPluginImpl
 * supplied by a Provider. get() goes through the instance create(), which reads the provider and
 * passes the plugin to the static create(plugin). The static create(provider) constructs the
 * factory itself. Every get and create method updates the shared static counters sequence and tick
 * modulo 128.
 */
package o;

import com.calmevan.filters.digital.screen.FilterFragment;
import com.calmevan.schedule.digital.schedulescreen.dagger.ScheduleFilterFragmentModule;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FilterFragmentProvider implements Factory {
  private final Provider<ViewportPluginImpl> viewportPluginProvider;
  // Opaque counters; their parity decides whether the throwing branches run.
  private static int sequence;

  private static int tick;

  static {
    tick = 1;
  }

  public FilterFragmentProvider(Provider<ViewportPluginImpl> viewportPluginProvider) {
    this.viewportPluginProvider = viewportPluginProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    // With sequence 0, i2 is 115, which is odd, so i3 is 1 and the fragment from create() is
    // returned as is.
    int i2 = (sequence + 115) % 128;
    tick = i2;
    int i3 = i2 % 2;
    FilterFragment filterFragment = create();
    if (i3 == 0) {
      int i4 = 35 / 0;
    }
    return filterFragment;
  }

  public FilterFragment create() {
    int i = 2 % 2;
    int i2 = (sequence + 115) % 128;
    tick = i2;
    FilterFragment create;
    if (i2 % 2 == 0) {
      create = create(viewportPluginProvider.get());
      int i5 = 81 / 0;
    } else {
      create = create(viewportPluginProvider.get());
    }
    int i3 = (sequence + 33) % 128;
    tick = i3;
    int i4 = i3 % 2;
    return create;
  }

  public static FilterFragmentProvider create(Provider<ViewportPluginImpl> viewportPluginProvider) {
    int i = 2 % 2;
    FilterFragmentProvider filterFragmentProvider = new FilterFragmentProvider(viewportPluginProvider);
    int i2 = (sequence + 33) % 128;
    tick = i2;
    if (i2 % 2 != 0) {
      return filterFragmentProvider;
    }
    Object obj = null;
    obj.hashCode();
    throw null;
  }

  public static FilterFragment create(ViewportPluginImpl viewportPlugin) {
    int i = 2 % 2;
    int i2 = (tick + 31) % 128;
    sequence = i2;
    int i3 = i2 % 2;
    // checkNotNull turns a null from the module into a NullPointerException here, so callers never
    // receive null.
    FilterFragment fragment = dagger.internal.Preconditions.checkNotNull(ScheduleFilterFragmentModule.Companion.findIgnoreUnknownProperties(viewportPlugin));
    int i4 = (sequence + 33) % 128;
    tick = i4;
    int i5 = i4 % 2;
    return fragment;
  }
}
