/*
 * Builds a list of bindings by passing a serializer and Lazy wrappers of the TV and mobile
 * overview controller providers to OverviewFragmentModule.Companion.provideControllers. get
 * delegates to create, which reads the providers, and newControllerList does the wrapping into a
 * list.
 */
package o;

import com.calmevan.profile.screen.dagger.OverviewFragmentModule;
import com.calmevan.profile.screen.overview.OverviewEpoxyControllerMobile;
import com.calmevan.profile.screen.overview.OverviewEpoxyControllerTV;

import dagger.Lazy;

import javax.inject.Provider;

public final class ControllerListFactory implements Factory {
  private Provider<Serializer> serializerProvider;

  private Provider<OverviewEpoxyControllerTV> tvProvider;

  private Provider<OverviewEpoxyControllerMobile> mobileProvider;

  @Override
  public Object get() {
    return create();
  }

  public List<Binding<Key, Throwable>> create() {
    // The serializer provider is the only one called directly here; the two controller providers
    // are handed on as Lazy values made by Lazies.lazyOf.
    return newControllerList(serializerProvider.get(), Lazies.lazyOf(tvProvider), Lazies.lazyOf(mobileProvider));
  }

  public static List<Binding<Key, Throwable>> newControllerList(Serializer serializer,
      Lazy<OverviewEpoxyControllerTV> tv, Lazy<OverviewEpoxyControllerMobile> mobile) {
    return Lists.of(OverviewFragmentModule.Companion.provideControllers(serializer, tv, mobile));
  }
}
