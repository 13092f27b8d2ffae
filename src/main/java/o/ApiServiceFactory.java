/*
 * Supplies an ApiService that the CallistoServiceModule builds from a request location and a path
 * segment, both fetched fresh from their providers on each call. The call chain is get, then
 * createService, then the static provideService, which passes the module's result through
 * ArrayType.values. Each of these methods, and create, rewrites the static state and counter
 * fields, which every instance shares. The parity of those fields picks the branch each method
 * takes.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

import javax.inject.Provider;

public final class ApiServiceFactory implements Factory {
  private final CallistoServiceModule module;

  private final Provider<RequestLocation> locationProvider;

  private final Provider<PathSegment> segmentProvider;

  private static int state;

  private static int counter = 1;

  public ApiServiceFactory(
      CallistoServiceModule module,
      Provider<RequestLocation> locationProvider,
      Provider<PathSegment> segmentProvider) {

    this.module = module;
    this.locationProvider = locationProvider;
    this.segmentProvider = segmentProvider;
  }

  @Override
  public Object get() {
    // With counter at its initial 1, state becomes 122 here. createService then sets it to 22 and
    // takes its first branch. provideService sets it to 74 and returns early, and counter ends at
    // (74 + 79) % 128 = 25, an odd sum, so this call returns directly.
    state = (counter + 121) % 128;
    ApiService createService = createService();
    int i2 = state + 79;
    counter = i2 % 128;
    if ((i2 % 2 == 0 ? 9 : 41) != 9) {
      return createService;
    }
    // An even counter dereferences null here and throws a NullPointerException.
    int length = ((Object[]) null).length;
    return createService;
  }

  public ApiService createService() {
    state = (counter + 21) % 128;
    // An even state makes the ternary yield the apostrophe char, which is not 6, so this branch
    // returns the service directly.
    if ((state % 2 != 0 ? (char) 6 : '\'') != 6) {
      return provideService(module, locationProvider.get(), segmentProvider.get());
    } else {
      Object[] obj = (Object[]) null;
      ApiService provideService = provideService(module, locationProvider.get(), segmentProvider.get());
      int length = obj.length;
      return provideService;
    }
  }

  public static ApiServiceFactory create(
      CallistoServiceModule module,
      Provider<RequestLocation> locationProvider,
      Provider<PathSegment> segmentProvider) {

    ApiServiceFactory factory = new ApiServiceFactory(module, locationProvider, segmentProvider);
    state = (counter + 115) % 128;
    if ((state % 2 != 0 ? (char) 0 : (char) 1) != 1) {
      Object[] obj = (Object[]) null;
      ApiServiceFactory create = factory;
        int length;
        length = obj.length;
      return create;
    } else {
      return factory;
    }
  }

  public static ApiService provideService(
      CallistoServiceModule instance,
      RequestLocation locationHeader,
      PathSegment pathSegment) {

    state = (counter + 73) % 128;
    // An even state returns the wrapped module result here without reaching the lines below.
    if (state % 2 == 0) {
      return ArrayType.values(instance.provideApiService(locationHeader, pathSegment));
    }
    ApiService service = ArrayType.values(instance.provideApiService(locationHeader, pathSegment));
    // An odd counter divides by zero here and throws an ArithmeticException.
    int i = 32 / 0;
    return service;
  }
}
