/*
 * Builds JsonDataSource objects from three injected providers: a JsonHelper, a CameraAnimatorType
 * and a StateHolder of VariableStatus. get() calls create(), which fetches one value from each
 * provider and passes them to the static createInstance that runs the JsonDataSource constructor.
 * of() is a static alternative to the constructor taking the same three providers.
 */
package app;

import o.CameraAnimatorType;
import com.calmevan.network.http.serialization.JsonHelper;

/**
 * Class for instantiating {@link JsonDataSource} instances.
 */
public final class DependencyFactory implements InstanceFactory {

  private final javax.inject.Provider<JsonHelper> helperProvider;
  private final javax.inject.Provider<CameraAnimatorType> typeProvider;
  /**
   * Supplies the StateHolder<VariableStatus> handed to JsonDataSource as its third constructor
   * argument.
   */
  private final javax.inject.Provider<StateHolder<VariableStatus>> elapsedProvider;

  public DependencyFactory(
      javax.inject.Provider<JsonHelper> helperProvider,
      javax.inject.Provider<CameraAnimatorType> typeProvider,
      javax.inject.Provider<StateHolder<VariableStatus>> elapsedProvider) {
    this.helperProvider = helperProvider;
    this.typeProvider = typeProvider;
    this.elapsedProvider = elapsedProvider;
  }

  @Override
  public Object get() {
    counter = (index + 61) % 128;
    JsonDataSource result = create();
    counter = (index + 113) % 128;
    return result;
  }

  /**
   * Resolves all three providers at call time, in constructor order, so each JsonDataSource
   * receives whatever the providers return at that moment rather than values captured when the
   * factory was built.
   */
  public JsonDataSource create() {
    int next = index + 109;
    counter = next % 128;
    JsonDataSource result;
    if (next % 2 != 0) {
      result = createInstance(helperProvider.get(), typeProvider.get(), elapsedProvider.get());
      int unused = 21 / 0;
    } else {
      result = createInstance(helperProvider.get(), typeProvider.get(), elapsedProvider.get());
    }
    return result;
  }

  public static DependencyFactory of(
      javax.inject.Provider<JsonHelper> helperProvider,
      javax.inject.Provider<CameraAnimatorType> typeProvider,
      javax.inject.Provider<StateHolder<VariableStatus>> elapsedProvider) {
    DependencyFactory factory = new DependencyFactory(helperProvider, typeProvider, elapsedProvider);
    counter = (index + 109) % 128;
    return factory;
  }

  /**
   * Usable directly when the helper, type and state holder are already in hand; no provider is
   * consulted and the arguments go to JsonDataSource unchanged.
   */
  public static JsonDataSource createInstance(
      JsonHelper helper,
      CameraAnimatorType type,
      StateHolder<VariableStatus> elapsed) {
    JsonDataSource result = new JsonDataSource(helper, type, elapsed);
    int next = counter + 45;
    index = next % 128;
    if (next % 2 == 0) {
      int unused = 33 / 0;
    }
    return result;
  }

    private static int counter;

    private static int index;

    static {
        counter = 0;
        index = 1;
    }

}
