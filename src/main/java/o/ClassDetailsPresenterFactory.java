/*
 * Supplies a class details presenter to Dagger. get delegates to providePresenter, which reads the
 * serializer provider and turns the image request and disk cache setting providers into Lazy
 * values through ToEmptyObjectSerializer.valueOf before handing all three to createPresenter.
 * createPresenter asks ClassDetailsFragmentModule's companion for the presenter and passes it
 * through ArrayType.checkNotNull. Every method also advances the two static counters, kept between
 * 0 and 127 by the modulo, and branches on their parity. Both sides of each branch build the
 * presenter the same way.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsFragmentModule;

import dagger.Lazy;

import javax.inject.Provider;

public final class ClassDetailsPresenterFactory
  implements dagger.internal.Factory
{
  // Counters for the opaque branch checks below.
  private static int branchState;
  private static int branchSeed = 1;
  /**
   * Passed on only as a Lazy, so the settings are not fetched when the presenter is built.
   */
  private Provider<DiskCacheSettings> diskCacheConfigProvider;
  private Provider<ImageRequestSettings> imageRequestConfigProvider;
  private Provider<PresenterSerializer> serializerProvider;
  
  @Override
  public Object get()
  {
    // Example: with branchSeed 1, next is 8, branchState becomes 8, and the even value selects 81,
    // so the first branch runs.
    int next = branchSeed + 7;
    branchState = next % 128;
    ClassDetailsPresenter presenter;
    if ((next % 2 != 0 ? 53 : 81) != 53)
    {
      presenter = providePresenter();
    }
    else
    {
      presenter = providePresenter();
      try
      {
        ((Object) null).hashCode();
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
    int parity;
    try
    {
      // Each counter update reads the other counter, so the two values interleave from call to
      // call.
      int step = branchState + 109;
      branchSeed = step % 128;
      parity = step % 2 == 0 ? 0 : 1;
    }
    catch (Exception e)
    {
      throw e;
    }
    if (parity != 1)
    {
      try
      {
        int length = ((Object[]) null).length;
        return presenter;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
    return presenter;
  }
  
  public ClassDetailsPresenter providePresenter()
  {
    int next = branchState + 23;
    branchSeed = next % 128;
    ClassDetailsPresenter presenter;
    if ((next % 2 == 0 ? 1 : 0) != 0)
    {
      presenter = createPresenter(serializerProvider.get(), ToEmptyObjectSerializer.valueOf(imageRequestConfigProvider), ToEmptyObjectSerializer.valueOf(diskCacheConfigProvider));
      try
      {
        int quotient = 76 / 0;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
    else
    {
      try
      {
        // The serializer is fetched eagerly here, while both settings providers are only wrapped.
        presenter = createPresenter(serializerProvider.get(), ToEmptyObjectSerializer.valueOf(imageRequestConfigProvider), ToEmptyObjectSerializer.valueOf(diskCacheConfigProvider));
      }
      catch (Exception e)
      {
        throw e;
      }
    }
    int step = branchState + 61;
    branchSeed = step % 128;
    if ((step % 2 == 0 ? 62 : 3) != 62) {
      return presenter;
    }
    try
    {
      ((Object) null).hashCode();
      return presenter;
    }
    catch (Throwable e)
    {
      throw e;
    }
  }
  
  /**
   * Static, so it can build a presenter from explicit arguments without a factory instance.
   */
  public static ClassDetailsPresenter createPresenter(PresenterSerializer serializer, Lazy<ImageRequestSettings> imageRequestSettings, Lazy<DiskCacheSettings> diskCacheSettings)
  {
    int parity;
    try
    {
      int next = branchState + 11;
      branchSeed = next % 128;
      parity = next % 2 == 0 ? 78 : 68;
    }
    catch (Exception e)
    {
      throw e;
    }
    ClassDetailsPresenter presenter;
    if (parity != 78)
    {
      presenter = ArrayType.checkNotNull(ClassDetailsFragmentModule.Companion.provideClassDetailsPresenter(serializer, imageRequestSettings, diskCacheSettings));
    }
    else
    {
      presenter = ArrayType.checkNotNull(ClassDetailsFragmentModule.Companion.provideClassDetailsPresenter(serializer, imageRequestSettings, diskCacheSettings));
      try
      {
        int length = ((Object[]) null).length;
      }
      catch (Throwable e)
      {
        throw e;
      }
    }
    int step = branchSeed + 93;
    branchState = step % 128;
    if ((step % 2 != 0 ? 0 : 1) != 0) {
      return presenter;
    }
    try
    {
      ((Object) null).hashCode();
      return presenter;
    }
    catch (Throwable e)
    {
      throw e;
    }
  }
}
