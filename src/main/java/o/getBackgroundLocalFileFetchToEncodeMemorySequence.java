/*
 * Dagger factory that turns one postTrim from its provider into another postTrim. get() calls
 * trim(), which resolves the provider and passes the value to the static prepare(). create() wraps
 * the constructor. The two static counters are shared by all instances and stepped modulo 128, and
 * trim() and prepare() interleave their updates.
 */
package o;

import com.calmevan.classes.list.digital.classes.ClassesFragmentModule;

import javax.inject.Provider;

public final class getBackgroundLocalFileFetchToEncodeMemorySequence implements dagger.internal.Factory {
  private final Provider<postTrim> trimProvider;

  @Override
  public Object get() {
    try {
      postTrim postTrim;
      try {
        int i = counter;
        int i1 = i + 47;
        lastCounter = i1 % 128;
        if (i1 % 2 != 0) {
          postTrim = trim();
          try {
            int i2 = ((Object[])null).length;
          } catch (Throwable throwable) {
            throw throwable;
          } 
        } else {
          postTrim = trim();
        } 
      } catch (Exception exception) {
        throw exception;
      } 
      return postTrim;
    } catch (Throwable throwable) {
      throw throwable;
    } 
  }
  
  /**
   * counter starts at 1 and lastCounter at 0. prepare() writes counter in the middle of trim(),
   * which changes the value that trim() adds to next.
   */
  private static int counter = 1;
  
  private static int lastCounter = 0;
  
  public getBackgroundLocalFileFetchToEncodeMemorySequence(Provider<postTrim> trimProvider) {
    this.trimProvider = trimProvider;
  }
  
  public postTrim trim() {
    int i = counter + 77;
    lastCounter = i % 128;
    int j = i % 2;
    postTrim postTrim = prepare(this.trimProvider.get());
    // This step sees the counter that prepare() left. From counter 1, trim() sets lastCounter to
    // 78, prepare() sets counter to 101 and then 89, and this line sets lastCounter to 214 % 128 =
    // 86.
    int k = counter + 125;
    lastCounter = k % 128;
    k = k % 2;
    return postTrim;
  }
  
  /**
   * Static entry point for this factory, named create here rather than newInstance as in the other
   * factories.
   */
  public static getBackgroundLocalFileFetchToEncodeMemorySequence create(Provider<postTrim> trimProvider) {
    getBackgroundLocalFileFetchToEncodeMemorySequence getBackgroundLocalFileFetchToEncodeMemorySequence = new getBackgroundLocalFileFetchToEncodeMemorySequence(trimProvider);
    int i = lastCounter + 47;
    counter = i % 128;
    if (i % 2 == 0) {
      i = 1;
    } else {
      i = 0;
    } 
    if (i != 0)
      try {
        i = ((Object[])null).length;
        return getBackgroundLocalFileFetchToEncodeMemorySequence;
      } catch (Throwable throwable) {
        throw throwable;
      }  
    return getBackgroundLocalFileFetchToEncodeMemorySequence;
  }
  
  /**
   * Static conversion that needs no provider. The argument goes through
   * ClassesFragmentModule.cancelAll.valueOf, and that result goes through ArrayType.values, with
   * nothing cached.
   */
  public static postTrim prepare(postTrim trim) {
    postTrim postTrim;
    int i;
    try {
      int sum = lastCounter + 23;
      counter = sum % 128;
      if (sum % 2 == 0) {
        i = 0;
      } else {
        i = 1;
      } 
    } catch (Exception exception) {
      throw exception;
    } 
    if (i != 1) {
      postTrim = ArrayType.values(ClassesFragmentModule.cancelAll.valueOf(trim));
      try {
        int j = 60 / 0;
      } catch (Throwable throwable) {
        throw throwable;
      } 
    } else {
      postTrim = ArrayType.values(ClassesFragmentModule.cancelAll.valueOf(trim));
    } 
    // From lastCounter 78, the first step above sets counter to 101, and this one sets counter to
    // 89.
    int k = lastCounter + 11;
    counter = k % 128;
    int m = k % 2;
    return postTrim;
  }
}
