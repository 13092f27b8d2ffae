/*
 * Dagger factory that builds a LoginClient$Request from four injected providers. get() delegates
 * to createRequest(), which pulls one value from each provider and passes them to the static
 * create(). newInstance() builds the factory itself. Every method except the constructor also
 * steps two static counters, which all instances share without synchronization.
 */
package o;

import javax.inject.Provider;

public final class getAuthType implements dagger.internal.Factory {
  /**
   * There is one provider per argument of LoginClient$Request, and each createRequest() call
   * invokes every one of them once.
   */
  private final Provider<writeArrayFieldStart> startProvider;

  private final Provider<ZoneDataSource> fnProvider;

  private final Provider<getByte> gbProvider;

  private final Provider<getAuthId> idProvider;

  /**
   * get() returns the request built by createRequest(), typed as Object to satisfy dagger.internal.Factory.
   */
  @Override
  public Object get() {
    int i;
    try {
      // On a first call counter is 1, so i1 = 74 and lastCounter becomes 74. The sum is even, so i
      // is set to 1.
      int i1 = counter + 73;
      lastCounter = i1 % 128;
      if (i1 % 2 != 0) {
        i = 0;
      } else {
        i = 1;
      } 
    } catch (Exception exception) {
      throw exception;
    } 
    LoginClient$Request request;
    if (i != 0) {
      request = createRequest();
    } else {
      request = createRequest();
      try {
        int i1 = ((Object)null).hashCode();
      } catch (Throwable throwable) {
        throw throwable;
      } 
    } 
    int i2 = lastCounter + 35;
    counter = i2 % 128;
    int k = i2 % 2;
    if (k == 0)
      try {
        int m = ((Object)null).hashCode();
        return request;
      } catch (Throwable throwable) {
        throw throwable;
      }  
    return request;
  }
  
  /**
   * counter and lastCounter are shared by every instance and by the static methods. Each update
   * takes a sum modulo 128, so both stay within 0..127.
   */
  private static int counter = 1;
  
  private static int lastCounter = 0;
  
  public getAuthType(Provider<writeArrayFieldStart> startProvider, Provider<ZoneDataSource> fnProvider, Provider<getByte> gbProvider, Provider<getAuthId> idProvider) {
    this.startProvider = startProvider;
    this.fnProvider = fnProvider;
    this.gbProvider = gbProvider;
    this.idProvider = idProvider;
  }
  
  public LoginClient$Request createRequest() {
    int i = counter + 17;
    lastCounter = i % 128;
    int j = i % 2;
    // Providers are called in constructor-parameter order, so a provider with side effects sees
    // the same order on every request.
    LoginClient$Request request = create(this.startProvider.get(), this.fnProvider.get(), this.gbProvider.get(), this.idProvider.get());
    int k = lastCounter + 9;
    counter = k % 128;
    k = k % 2;
    return request;
  }
  
  /**
   * Static entry point that wraps the constructor and takes the same four providers in the same
   * order.
   */
  public static getAuthType newInstance(Provider<writeArrayFieldStart> startProvider, Provider<ZoneDataSource> fnProvider, Provider<getByte> gbProvider, Provider<getAuthId> idProvider) {
    getAuthType getAuthType = new getAuthType(startProvider, fnProvider, gbProvider, idProvider);
    int i = counter + 103;
    lastCounter = i % 128;
    if (i % 2 != 0) {
      i = 1;
    } else {
      i = 0;
    } 
    if (i != 0)
      try {
        int j = ((Object)null).hashCode();
        return getAuthType;
      } catch (Throwable throwable) {
        throw throwable;
      }  
    return getAuthType;
  }
  
  /**
   * Builds the request from values that are already resolved, so a caller can skip the providers.
   */
  public static LoginClient$Request create(writeArrayFieldStart start, ZoneDataSource fn, getByte gb, getAuthId id) {
    LoginClient$Request request = new LoginClient$Request(start, fn, gb, id);
    int i = counter + 5;
    lastCounter = i % 128;
    int j = i % 2;
    return request;
  }
}
