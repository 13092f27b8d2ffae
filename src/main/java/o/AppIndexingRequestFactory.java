package o;

import com.calmevan.callisto.dagger.CallistoServiceModule;

import javax.inject.Provider;

public final class AppIndexingRequestFactory implements InstanceFactory {
  private static int seed = 1;
  private static int slot;
  private final CallistoServiceModule module;
  private final Provider<CallistoLocation> locationProvider;
  private final Provider<CallistoPath> segmentProvider;

  public AppIndexingRequestFactory(CallistoServiceModule module, Provider<CallistoLocation> locationProvider, Provider<CallistoPath> segmentProvider){
      this.module = module;
      this.locationProvider = locationProvider;
      this.segmentProvider = segmentProvider;
  }

  public static AppIndexingRequestFactory create(CallistoServiceModule module, Provider<CallistoLocation> locationProvider, Provider<CallistoPath> segmentProvider){
      AppIndexingRequestFactory appIndexingRequestFactory = new AppIndexingRequestFactory(module, locationProvider, segmentProvider);
      slot = (seed + 109) % 128;
      return appIndexingRequestFactory;
  }

  @Override
  public Object get(){
      int i = (slot + 9) % 128;
      seed = i;
      int i2 = i % 2;
      try{
          CallistoRoot appIndexingRequest = createRequest();
          int i3 = (seed + 115) % 128;
          slot = i3;
          if((i3 % 2 != 0 ? 7 : 86) != 7){
              return appIndexingRequest;
          }
          Object obj = null;
          obj.hashCode();
          return appIndexingRequest;
      }catch(Exception e){
          throw e;
      }
  }

   public CallistoRoot createRequest(){
         try{
             int i = (seed + 13) % 128;
             slot = i;
             int i2 = i % 2;
             CallistoRoot appIndexingRequest = buildRequest(this.module, this.locationProvider.get(), this.segmentProvider.get());
             int i3 = (slot + 95) % 128;
             seed = i3;
             if((i3 % 2 == 0 ? '\u000f' : 21) != 15){
                 return appIndexingRequest;
             }
             int i4 = 15/0;
             return appIndexingRequest;
         }catch(Exception e){
             throw e;
         }
   }

    public static CallistoRoot buildRequest(CallistoServiceModule module, CallistoLocation callistoLocation, CallistoPath uri){
        int i = slot + 51;
        seed = i % 128;
        CallistoRoot appIndexingRequest = ArrayType.checkProvided(module.getRoot(callistoLocation, uri));
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return appIndexingRequest;
    }
}
