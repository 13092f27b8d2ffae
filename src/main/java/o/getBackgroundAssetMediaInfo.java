/*
 * Dagger factory that builds a getAttachment from five injected providers. get() goes through
 * create(), which resolves each provider once in constructor order and hands the values to the
 * static createAttachment(). newInstance() wraps the constructor. The two static counters are
 * shared by all instances and are stepped by fixed amounts modulo 128 in get, create, newInstance
 * and createAttachment.
 */
package o;

import javax.inject.Provider;
import androidx.lifecycle.LifecycleOwner;

public final class getBackgroundAssetMediaInfo implements dagger.internal.Factory {
  private final Provider<mappedFeature> featureProvider;

  private final Provider<SettableProducerContext> contextProvider;

  private final Provider<getAppGroupPrivacy> privacyProvider;

  private final Provider<JacksonAnnotationIntrospector$1> introspectorProvider;

  /**
   * This provides a LifecycleOwner, which is passed as the last argument to getAttachment.
   */
  private final Provider<LifecycleOwner> requestProvider;

  /**
   * get() returns the attachment built by create(), typed as Object to satisfy dagger.internal.Factory.
   */
  @Override
  public Object get() {
    getAttachment attachment;
    int flag;
    try {
      // On a first call counter is 0, so i = 5 and lastCounter becomes 5. Because 5 is odd, flag
      // is 0.
      int i = counter + 5;
      lastCounter = i % 128;
      if (i % 2 == 0) {
        flag = 1;
      } else {
        flag = 0;
      } 
    } catch (Exception exception) {
      throw exception;
    } 
    if (flag == 1) {
      attachment = create();
      try {
        int j = 98 / 0;
      } catch (Throwable throwable) {
        throw throwable;
      } 
    } else {
      attachment = create();
    } 
    int k = lastCounter + 47;
    counter = k % 128;
    int m = k % 2;
    return attachment;
  }
  
  /**
   * lastCounter starts at 1 and counter at the int default of 0. Every update keeps both within
   * 0..127.
   */
  private static int lastCounter = 1;
  
  private static int counter;
  
  public getBackgroundAssetMediaInfo(Provider<mappedFeature> featureProvider, Provider<SettableProducerContext> contextProvider, Provider<getAppGroupPrivacy> privacyProvider, Provider<JacksonAnnotationIntrospector$1> introspectorProvider, Provider<LifecycleOwner> requestProvider) {
    this.featureProvider = featureProvider;
    this.contextProvider = contextProvider;
    this.privacyProvider = privacyProvider;
    this.introspectorProvider = introspectorProvider;
    this.requestProvider = requestProvider;
  }
  
  public getAttachment create() {
    int i = counter + 67;
    lastCounter = i % 128;
    int j = i % 2;
    // Each of the five providers' get() is called once per create() call, and this factory caches
    // nothing between calls.
    getAttachment getAttachment = createAttachment(this.featureProvider.get(), this.contextProvider.get(), this.privacyProvider.get(), this.introspectorProvider.get(), this.requestProvider.get());
    // This step reads the lastCounter written above. From counter 0, lastCounter is 67, so k =
    // 102, counter becomes 102 and k % 2 is 0.
    int k = lastCounter + 35;
    counter = k % 128;
    k = k % 2;
    if (k != 0)
      try {
        int m = ((Object)null).hashCode();
        return getAttachment;
      } catch (Throwable throwable) {
        throw throwable;
      }  
    return getAttachment;
  }
  
  /**
   * Static entry point that takes the same five providers, in the same order, as the constructor.
   */
  public static getBackgroundAssetMediaInfo newInstance(Provider<mappedFeature> featureProvider, Provider<SettableProducerContext> contextProvider, Provider<getAppGroupPrivacy> privacyProvider, Provider<JacksonAnnotationIntrospector$1> introspectorProvider, Provider<LifecycleOwner> requestProvider) {
    getBackgroundAssetMediaInfo getBackgroundAssetMediaInfo = new getBackgroundAssetMediaInfo(featureProvider, contextProvider, privacyProvider, introspectorProvider, requestProvider);
    int i;
    try {
      int j = counter + 53;
      lastCounter = j % 128;
      if (j % 2 == 0) {
        i = 76;
      } else {
        i = 9;
      } 
    } catch (Exception exception) {
      throw exception;
    } 
    if (i != 9)
      try {
        int k = 4 / 0;
        return getBackgroundAssetMediaInfo;
      } catch (Throwable throwable) {
        throw throwable;
      }  
    return getBackgroundAssetMediaInfo;
  }
  
  /**
   * Builds the attachment from values that are already resolved. Its counter step writes counter
   * from lastCounter, which is the reverse of the first step in create().
   */
  public static getAttachment createAttachment(mappedFeature feature, SettableProducerContext context, getAppGroupPrivacy privacy, JacksonAnnotationIntrospector$1 introspector, LifecycleOwner request) {
    getAttachment getAttachment = new getAttachment(feature, context, privacy, introspector, request);
    int i = lastCounter + 17;
    counter = i % 128;
    int j = i % 2;
    return getAttachment;
  }
}
