/*
 * Supplies a setSkipPrevDrawableResId from AppModule: get() calls createId(), which calls the
 * static provideId(), which reads module.readMillis(), rejects null through Dagger's
 * checkNotNullFromProvides and casts the result.
 */
package o;

import com.calmevan.callisto.dagger.AppModule;
import dagger.internal.Factory;

public final class ImmutableMapBuilder implements Factory {
  /**
   * The module is read on every call and nothing is cached, so each get() reflects readMillis() at
   * that moment.
   */
  private final AppModule module;

  public ImmutableMapBuilder(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = counter + 15;
    otherCounter = i1 % 128;
    if (i1 % 2 == 0) {
      createId();
      throw null;
    }
    return createId();
  }

  public setSkipPrevDrawableResId createId() {
    int i = 2 % 2;
    int i1 = counter + 117;
    otherCounter = i1 % 128;
    setSkipPrevDrawableResId provideId;
    if (i1 % 2 == 0) {
      provideId = provideId(module);
      int i2 = 49 / 0;
    } else {
      provideId = provideId(module);
    }
    return provideId;
  }

  /**
   * Creates a factory bound to the module without reading from it yet.
   */
  public static ImmutableMapBuilder create(AppModule module) {
    int i = 2 % 2;
    ImmutableMapBuilder immutableMapBuilder = new ImmutableMapBuilder(module);
    int i2 = otherCounter;
    int i3 = i2 + 45;
    counter = i3 % 128;
    int i4 = i3 % 2;
    return immutableMapBuilder;
  }

  public static setSkipPrevDrawableResId provideId(AppModule moduleArg) {
    int i = 2 % 2;
    int i2 = otherCounter;
    int i3 = i2 + 117;
    counter = i3 % 128;
    int i4 = i3 % 2;
    // A null from readMillis() throws NullPointerException here, before the cast; a non-null value
    // of another type fails the cast with ClassCastException.
    Object provided = dagger.internal.Preconditions.checkNotNullFromProvides(moduleArg.readMillis());
    if (i4 != 0) {
      setSkipPrevDrawableResId setskipprevdrawableresid = (setSkipPrevDrawableResId) provided;
      ((Object) null).hashCode();
      throw null;
    }
    setSkipPrevDrawableResId setskipprevdrawableresid2 = (setSkipPrevDrawableResId) provided;
    int i5 = otherCounter + 113;
    counter = i5 % 128;
    int i6 = i5 % 2;
    return setskipprevdrawableresid2;
  }

  private static int counter;
  private static int otherCounter = 1;
}
