/*
 * Supplies a ScheduleDigitalBinding to dagger from three providers. get() forwards to provide(),
 * which resolves the messages instance at once and wraps the capability and finish-filter
 * providers with LazyProviders.lazy, so those two pass as dagger Lazy handles. The static provide
 * hands all three, together with the module companion, to the companion's dispatch call and passes
 * the result through ProvisionChecks.checkProvided. Static counters shared by all instances
 * advance on every call and stay in 0..127 through mod 128.
 */
package o;

import com.calmevan.schedule.digital.common.dagger.ScheduleDigitalModule;

import dagger.Lazy;
import javax.inject.Provider;

public final class ScheduleDigitalModuleFactory implements dagger.internal.Factory {
  // Counters that steer the branches below.
  private static int stateA = 1;
  private static int stateB = 0;

  private final Provider<ScheduleMessages> messageProvider;

  private final Provider<ScheduleCapabilities> capabilityProvider;

  private final Provider<ScheduleFinishFilter> finishFilterProvider;

  public ScheduleDigitalModuleFactory(Provider<ScheduleMessages> messageProvider, Provider<ScheduleCapabilities> capabilityProvider, Provider<ScheduleFinishFilter> finishFilterProvider) {
    this.messageProvider = messageProvider;
    this.capabilityProvider = capabilityProvider;
    this.finishFilterProvider = finishFilterProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = stateB + 55;
    stateA = i1 % 128;
    ScheduleDigitalBinding provide;
    if (i1 % 2 == 0) {
      provide = provide();
      int i2 = 31 / 0;
    } else {
      provide = provide();
    }
    int i2 = stateB + 83;
    stateA = i2 % 128;
    if (i2 % 2 == 0) {
      int i3 = 95 / 0;
    }
    return provide;
  }

  public ScheduleDigitalBinding provide() {
    int i = 2 % 2;
    int i1 = stateA + 9;
    stateB = i1 % 128;
    int i2 = i1 % 2;
    // Only the messages dependency is obtained here; this factory never calls get on the other
    // two, which reach the module as Lazy wrappers.
    ScheduleDigitalBinding provide = provide(messageProvider.get(), LazyProviders.lazy(capabilityProvider), LazyProviders.lazy(finishFilterProvider));
    int i3 = stateB + 71;
    stateA = i3 % 128;
    int i4 = i3 % 2;
    return provide;
  }

  public static ScheduleDigitalModuleFactory create(Provider<ScheduleMessages> messageProvider, Provider<ScheduleCapabilities> capabilityProvider, Provider<ScheduleFinishFilter> finishFilterProvider) {
    int i = 2 % 2;
    ScheduleDigitalModuleFactory create = new ScheduleDigitalModuleFactory(messageProvider, capabilityProvider, finishFilterProvider);
    int i1 = stateB + 65;
    stateA = i1 % 128;
    int i2 = i1 % 2;
    return create;
  }

  public static ScheduleDigitalBinding provide(ScheduleMessages moduleRef, Lazy<ScheduleCapabilities> capabilityProvider, Lazy<ScheduleFinishFilter> finishFilterProvider) {
    try {
      int i = 2 % 2;
      int i1 = stateA + 39;
      stateB = i1 % 128;
      int i2 = i1 % 2;
      // The argument array starts with the companion itself, and the last dispatch argument is its
      // System.identityHashCode, looked up by reflection, so failures there also reach the catch
      // below.
      ScheduleDigitalModule.Companion companion = ScheduleDigitalModule.Companion;
      // Calls the module's provision through its companion's dispatcher.
      ScheduleDigitalBinding present = ProvisionChecks.checkProvided((ScheduleDigitalBinding) ((ScheduleDigitalModule.Companion) null).dispatch(new Object[]{companion, moduleRef, capabilityProvider, finishFilterProvider}, -1609190527, 1609190527, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, companion)).intValue()));
      int i3 = stateB + 107;
      stateA = i3 % 128;
      int i4 = i3 % 2;
      return present;
    } catch (Throwable thrown) {
      // Every throwable from the reflective lookup or the dispatch, checked or not, leaves
      // unchanged through sneakyThrow.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so it never fails; the RuntimeException return type
    // only lets callers write throw, telling the compiler the path ends.
    throw (T) thrown;
  }
}
