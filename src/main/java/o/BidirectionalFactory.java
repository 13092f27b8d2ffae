/*
 * Builds Bidirectional objects on demand from one module and seven providers. The constructor or
 * the static create stores the providers without calling them. Each get goes through
 * createBidirectional, which pulls one value from every provider and hands them to
 * provideBidirectional, where the module builds the object and ProvisionChecks.checkProvided
 * receives the result before it is returned. Two static ints, shared by all instances, are
 * rewritten on every call.
 */
package o;

import com.calmevan.network.http.serialization.FailedSerializationLogger;
import com.calmevan.network.http.serialization.JsonHelper;

public final class BidirectionalFactory implements InstanceFactory {
  /**
   * Static, so every factory instance reads and writes the same value; each write is a
   * non-negative sum taken modulo 128, which keeps it within 0 to 127.
   */
  private static int counter = 1;
  private static int state = 0;
  /**
   * Module whose buildBidirectional does the actual construction; final, so one factory always
   * builds through the same module.
   */
  private final com.calmevan.callisto.dagger.AppModule module;
  private final javax.inject.Provider<PauseTimeSource<VariableStatus>> elapsedProvider;
  private final javax.inject.Provider<Object> objectProvider;
  private final javax.inject.Provider<JsonHelper> helperProvider;
  private final javax.inject.Provider<ExperimentalApi> apiProvider;
  private final javax.inject.Provider<FailedSerializationLogger> loggerProvider;
  private final javax.inject.Provider<CameraAnimatorType> typeProvider;
  private final javax.inject.Provider<ConfigurationState> configuredProvider;

  @Override
  public Object get() {
    int unused = 2 % 2;
    int next = state + 85;
    counter = next % 128;
    if(next % 2 == 0) {
      this.createBidirectional();
      Object none = null;
      none.hashCode();
      throw null;
    }

    return this.createBidirectional();
  }

  public BidirectionalFactory(com.calmevan.callisto.dagger.AppModule module, javax.inject.Provider<PauseTimeSource<VariableStatus>> elapsedProvider, javax.inject.Provider<Object> objectProvider, javax.inject.Provider<JsonHelper> helperProvider, javax.inject.Provider<ExperimentalApi> apiProvider, javax.inject.Provider<FailedSerializationLogger> loggerProvider, javax.inject.Provider<CameraAnimatorType> typeProvider, javax.inject.Provider<ConfigurationState> configuredProvider) {
    this.module = module;
    this.elapsedProvider = elapsedProvider;
    this.objectProvider = objectProvider;
    this.helperProvider = helperProvider;
    this.apiProvider = apiProvider;
    this.loggerProvider = loggerProvider;
    this.typeProvider = typeProvider;
    this.configuredProvider = configuredProvider;
  }

  /**
   * Calls get on each provider once per invocation, in parameter order, so a provider that creates
   * new values yields a fresh set of dependencies for every Bidirectional built.
   */
  public Bidirectional createBidirectional() {
    int unused = 2 % 2;
    int next = state + 45;
    counter = next % 128;
    int parity = next % 2;

    Bidirectional bidirectional = provideBidirectional(this.module, this.elapsedProvider.get(), this.objectProvider.get(), this.helperProvider.get(), this.apiProvider.get(), this.loggerProvider.get(), this.typeProvider.get(), this.configuredProvider.get());
    next = counter + 29;
    state = next % 128;
    if(next % 2 != 0) {
      throw null;
    }

    return bidirectional;
  }

  /**
   * Static equivalent of the constructor; it passes the arguments through unchanged and resolves
   * none of the providers.
   */
  public static BidirectionalFactory create(com.calmevan.callisto.dagger.AppModule module, javax.inject.Provider<PauseTimeSource<VariableStatus>> elapsedProvider, javax.inject.Provider<Object> objectProvider, javax.inject.Provider<JsonHelper> helperProvider, javax.inject.Provider<ExperimentalApi> apiProvider, javax.inject.Provider<FailedSerializationLogger> loggerProvider, javax.inject.Provider<CameraAnimatorType> typeProvider, javax.inject.Provider<ConfigurationState> configuredProvider) {
    int unused = 2 % 2;
    BidirectionalFactory factory = new BidirectionalFactory(module, elapsedProvider, objectProvider, helperProvider, apiProvider, loggerProvider, typeProvider, configuredProvider);
    int next = state + 29;
    counter = next % 128;
    if(next % 2 == 0) {
      int crash = 98 / 0;
    }

    return factory;
  }

  /**
   * Takes already resolved values rather than providers, so a Bidirectional can be built without a
   * factory instance; the module's result goes through ProvisionChecks.checkProvided before being
   * returned.
   */
  public static Bidirectional provideBidirectional(com.calmevan.callisto.dagger.AppModule module, PauseTimeSource<VariableStatus> elapsed, Object value, JsonHelper helper, ExperimentalApi api, FailedSerializationLogger logger, CameraAnimatorType type, ConfigurationState configured) {
    int unused = 2 % 2;
    int next = counter + 117;
    state = next % 128;
    int parity = next % 2;

    Bidirectional bidirectional = ProvisionChecks.checkProvided(module.buildBidirectional(elapsed, value, helper, api, logger, type, configured));
    next = state + 63;
    counter = next % 128;
    if(next % 2 == 0) {
      throw null;
    } else {
      return bidirectional;
    }
  }
}
