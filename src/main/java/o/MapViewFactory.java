/*
 * Builds a MapView from a HealthChecker through Dagger's Factory interface: get calls
 * createMapView, which fetches the checker from its provider on each call and passes it to the
 * static newMapView, which runs the MapView constructor.
 */
package o;

import dagger.internal.Factory;

public final class MapViewFactory implements Factory {
  private final javax.inject.Provider<HealthChecker> healthCheckerProvider;

  @Override
  public Object get() {
    return createMapView();
  }

  public MapViewFactory(javax.inject.Provider<HealthChecker> healthCheckerProvider) {
    this.healthCheckerProvider = healthCheckerProvider;
  }

  public MapView createMapView() {
    return newMapView(healthCheckerProvider.get());
  }

  public static MapViewFactory create(javax.inject.Provider<HealthChecker> healthCheckerProvider) {
    return new MapViewFactory(healthCheckerProvider);
  }

  /**
   * The parameter holds a resolved HealthChecker despite its name.
   */
  public static MapView newMapView(HealthChecker healthCheckerProvider) {
    return new MapView(healthCheckerProvider);
  }
}
