/*
 * Dagger factory that yields a DigitalSchedule built by ScheduleDigitalModule's
 * provideDigitalSchedule from an injected ConfigOverrideEmpty, with the result passed through
 * ProvisionGuard.checkProvided. get calls create, which reads the config provider and calls the
 * static newSchedule. The static create builds the factory itself. The static seed and counter
 * move each other modulo 128 on each call, and their parity picks the branch each method takes.
 */
package o;

import com.calmevan.schedule.digital.common.dagger.ScheduleDigitalModule;

import javax.inject.Provider;

public final class ScheduleDigitalFactory implements dagger.internal.Factory {
  // Branch state shared by the parity checks below.
  private static int seed = 1;

  private static int counter;

  private final Provider<ConfigOverrideEmpty> configProvider;

  @Override
  public Object get() {
    int step = seed + 25;
    counter = step % 128;
    DigitalSchedule schedule;
    // On a fresh start, step 26 is even and gives 32, so the first branch runs.
    if ((step % 2 != 0 ? 2 : 32) != 2) {
      schedule = create();
    } else {
      schedule = create();
      try {
        ((Object) null).hashCode();
      } catch (Throwable e) {
        throw e;
      }
    }
    return schedule;
  }

  public ScheduleDigitalFactory(Provider<ConfigOverrideEmpty> configProvider) {
    try {
      this.configProvider = configProvider;
      return;
    } catch (Exception e) {
      throw e;
    }
  }

  public DigitalSchedule create() {
    try {
      int current;
      Exception e;
      try {
        // get changed only counter, so seed is still 1 on a fresh start; step is then 20 and
        // counter becomes 20.
        current = ScheduleDigitalFactory.seed;
      } catch (Exception failure) {
        e = failure;
        throw e;
      }
      int step = current + 19;
      int next = step % 128;
      try {
        counter = next;
      } catch (Exception failure) {
        e = failure;
        throw e;
      }
      DigitalSchedule schedule;
      // An even step gives 73 and selects the plain call in the else branch, which is the case for
      // the fresh-start step of 20.
      if ((step % 2 != 0 ? 58 : 73) != 73) {
        try {
          schedule = newSchedule(configProvider.get());
        } catch (Exception failure) {
          e = failure;
          throw e;
        }
        try {
          ((Object) null).hashCode();
        } catch (Throwable failure) {
          throw failure;
        }
      } else {
        schedule = newSchedule(configProvider.get());
      }
      return schedule;
    } catch (Throwable undeclared) {
      throw rethrowUnchecked(undeclared);
    }
  }

  public static ScheduleDigitalFactory create(Provider<ConfigOverrideEmpty> configProvider) {
    ScheduleDigitalFactory factory = new ScheduleDigitalFactory(configProvider);
    int step = seed + 57;
    counter = step % 128;
    int parity = step % 2;
    return factory;
  }

  public static DigitalSchedule newSchedule(ConfigOverrideEmpty config) {
    // Continuing the trace, counter 20 plus 39 is 59, which is odd, so the check yields 0 and the
    // first assignment runs.
    int step = counter + 39;
    seed = step % 128;
    DigitalSchedule schedule;
    if ((step % 2 == 0 ? 1 : 0) != 1) {
      schedule = ProvisionGuard.checkProvided(ScheduleDigitalModule.Companion.provideDigitalSchedule(config));
    } else {
      schedule = ProvisionGuard.checkProvided(ScheduleDigitalModule.Companion.provideDigitalSchedule(config));
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    }
    return schedule;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
