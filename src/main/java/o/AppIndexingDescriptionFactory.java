/*
 * Looks up a description for a location and a path by asking the service module. A call to get()
 * runs create(), which reads a fresh location and path from the two providers and passes them,
 * with the module, to the static describe(). There module.getDescription builds the result, which
 * goes through ArrayType.checkProvided before it is returned. Nothing is cached, so every get()
 * repeats the whole lookup.
 */
package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

import javax.inject.Provider;

public final class AppIndexingDescriptionFactory implements InstanceFactory {
  private static int seed = 1;
  private static int slot;
  /**
   * The module is fixed at construction, while the two providers are queried anew on each
   * create().
   */
  private final CallistoServiceModule module;
  private final Provider<CallistoLocation> locationProvider;
  private final Provider<CallistoPath> segmentProvider;

  public AppIndexingDescriptionFactory(CallistoServiceModule module, Provider<CallistoLocation> locationProvider, Provider<CallistoPath> segmentProvider){
      this.module = module;
      this.locationProvider = locationProvider;
      this.segmentProvider = segmentProvider;
  }

    /**
     * Static entry point that builds the same factory the constructor would.
     */
    public static AppIndexingDescriptionFactory of(CallistoServiceModule module, Provider<CallistoLocation> locationProvider, Provider<CallistoPath> segmentProvider){
              AppIndexingDescriptionFactory appIndexingDescriptionFactory = new AppIndexingDescriptionFactory(module, locationProvider, segmentProvider);
              int i = slot + 89;
              seed = i % 128;
              if (i % 2 == 0) {
                  int i1 = 66 / 0;
              }
              return appIndexingDescriptionFactory;
    }

    /**
     * Needs no factory instance, so it can be called directly with a location and path already
     * resolved.
     */
    public static CallistoDescription describe(CallistoServiceModule callistoServiceModule, CallistoLocation callistoLocation, CallistoPath uri){
            slot = (seed + 47) % 128;
          boolean z = slot % 2 != 0 ? true : false;
          CallistoDescription appIndexingDescription = ArrayType.checkProvided(callistoServiceModule.getDescription(callistoLocation, uri));
          if(z){
              try {
                  Object obj = null;
                  obj.hashCode();
              } catch (Throwable th) {
                  throw th;
              }
          }
                slot = (seed + 27) % 128;
            return appIndexingDescription;

    }

  public CallistoDescription create(){
      seed = (slot + 7) % 128;
      CallistoServiceModule callistoServiceModule = this.module;
      // The location provider is read before the path provider, since Java evaluates arguments
      // left to right.
      CallistoDescription appIndexingDescription = describe(callistoServiceModule, this.locationProvider.get(), this.segmentProvider.get());
      int i = (seed + 119) % 128;
      slot = i;
      i = i % 2;
      return appIndexingDescription;
  }

  /**
   * Widens the result to Object for InstanceFactory, so callers cast it back to
   * CallistoDescription.
   */
  @Override
  public Object get(){
        int i = (slot + 47) % 128;
        seed = i;
        Object appIndexingDescription = (i % 2 == 0 ? 1 : 0) != 0 ? create() : create();
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        seed = (slot + 21) % 128;
        return appIndexingDescription;
  }
}
