/*
 * Dagger factory that produces an onFrameDropped wrapping a setMessageHeaderText taken from a
 * Provider. get() calls the instance create(), which reads the provider and passes the value to
 * the static create(text), while the static create(provider) builds the factory. Each get and
 * create method rewrites the static counters sequence and tick modulo 128.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class OnFrameDroppedProvider implements Factory {
  private final Provider<setMessageHeaderText> textProvider;
  // Opaque counters; their parity decides whether the throwing branches run.
  private static int sequence;

  private static int tick;

  static {
    sequence = 1;
  }

  public OnFrameDroppedProvider(Provider<setMessageHeaderText> textProvider) {
    this.textProvider = textProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    // On a first call tick is 0, so i2 is 41 and sequence becomes 41.
    int i2 = (tick + 41) % 128;
    sequence = i2;
    int i3 = i2 % 2;
    onFrameDropped create = create();
    int i4 = (sequence + 113) % 128;
    tick = i4;
    int i5 = i4 % 2;
    return create;
  }

  public onFrameDropped create() {
    int i = 2 % 2;
    int i2 = (sequence + 103) % 128;
    tick = i2;
    if (i2 % 2 != 0) {
      create(textProvider.get());
      ((Object) null).hashCode();
      throw null;
    }
    return create(textProvider.get());
  }

  public static OnFrameDroppedProvider create(Provider<setMessageHeaderText> textProvider) {
    int i = 2 % 2;
    OnFrameDroppedProvider onFrameDroppedProvider = new OnFrameDroppedProvider(textProvider);
    int i2 = (tick + 97) % 128;
    sequence = i2;
    if (i2 % 2 == 0) {
      int i3 = 2 / 0;
    }
    return onFrameDroppedProvider;
  }

  public static onFrameDropped create(setMessageHeaderText text) {
    int i = 2 % 2;
    // Built with new, so each call yields a distinct onFrameDropped.
    onFrameDropped onframedropped = new onFrameDropped(text);
    int i2 = (tick + 25) % 128;
    sequence = i2;
    int i3 = i2 % 2;
    return onframedropped;
  }
}
