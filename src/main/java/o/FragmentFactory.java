/*
 * Produces a Factory<Dependency> by passing a RecommendedScheduleModalFragment from
 * fragmentProvider, together with dependencyProvider itself, to
 * RecommendedScheduleModalFragmentModule.ModuleFactory.provideFactory. get calls createFactory,
 * which calls the static create. Both provider fields must be non-null before get is called,
 * because createFactory dereferences them.
 */
package o;

import com.calmevan.trainingprograms.digital.dagger.RecommendedScheduleModalFragmentModule;
import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.RecommendedScheduleModalFragment;
import javax.inject.Provider;

public final class FragmentFactory implements ObjectSupplier {
  // Counters that drive the opaque branches below.
  private static int primaryCounter = 1;
  private static int secondaryCounter = 0;
  private Provider<Dependency> dependencyProvider;
  private Provider<RecommendedScheduleModalFragment> fragmentProvider;

  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = secondaryCounter + 45;
    primaryCounter = i2 % 128;
    if (i2 % 2 == 0) {
      createFactory();
      ((Object) null).hashCode();
      throw null;
    }
    Factory<Dependency> factory = createFactory();
    int i3 = secondaryCounter + 67;
    primaryCounter = i3 % 128;
    int i4 = i3 % 2;
    return factory;
  }

  public Factory<Dependency> createFactory() {
    int i = 2 % 2;
    int i2 = secondaryCounter + 9;
    primaryCounter = i2 % 128;
    int i3 = i2 % 2;
    // The fragment is resolved on every call, while dependencyProvider is passed on as a Provider
    // rather than as a resolved Dependency.
    Factory<Dependency> factory = create(this.fragmentProvider.get(), this.dependencyProvider);
    int i4 = secondaryCounter + 21;
    primaryCounter = i4 % 128;
    if (i4 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return factory;
  }

  public static Factory<Dependency> create(RecommendedScheduleModalFragment fragment,
      Provider<Dependency> provider) {
    int i = 2 % 2;
    int i2 = primaryCounter + 111;
    secondaryCounter = i2 % 128;
    int i3 = i2 % 2;
    // provideFactory returns a raw Factory, which goes through Providers.checkNotNull and is
    // returned as Factory<Dependency> by an unchecked conversion.
    Factory factory = RecommendedScheduleModalFragmentModule.ModuleFactory.provideFactory(fragment, provider);
    Factory checkedFactory;
    if (i3 != 0) {
      checkedFactory = Providers.checkNotNull(factory);
      int i4 = 33 / 0;
    } else {
      checkedFactory = Providers.checkNotNull(factory);
    }
    return checkedFactory;
  }
}
