/*
 * Supplies RingBorderColor objects for injection. get() delegates to createRingBorderColor, which
 * asks the injected Endpoint provider for an Endpoint at call time and hands it to the static
 * createColor. The static create method is a factory that wraps a Provider in a new instance.
 */
package o;

import javax.inject.Provider;

public final class RingBorderColorProvider implements ObjectProvider {

  @Override
  public Object get() {
    int i = 2%2;
    int i2 = (nextSequence+63)%128;
    sequence = i2;
    if (i2%2!=0) {
      createRingBorderColor();
      ((Object)null).hashCode();
      throw null;
    }
    return createRingBorderColor();
  }

  private static  int nextSequence = 1;
  private static  int sequence = 0;
  /**
   * Queried on each createRingBorderColor call instead of at construction, so the Endpoint is
   * resolved lazily.
   */
  private final Provider<Endpoint> endpointProvider;

  public RingBorderColorProvider(Provider<Endpoint> p) {
    this.endpointProvider = p;
  }

  public RingBorderColor createRingBorderColor() {
    int i;
    int i2 = 2%2;
    i = (sequence+121)%128;
    nextSequence = i;
    i = i%2;
    RingBorderColor ringBorderColor = createColor(endpointProvider.get());
    i2 = (sequence+97)%128;
    nextSequence = i2;
    i2 = i2%2;
    return ringBorderColor;
  }

  public static RingBorderColorProvider create(Provider<Endpoint> p) {
    int i = 2%2;
    RingBorderColorProvider ringBorderColorProvider = new RingBorderColorProvider(p);
    int i2 = (sequence+119)%128;
    nextSequence = i2;
    if (i2%2==0) {
      throw null;
    }
    return ringBorderColorProvider;
  }

  public static RingBorderColor createColor(Endpoint endpoint) {
    int i = 2%2;
    // Wraps the given Endpoint directly, with no lookup here.
    RingBorderColor ringBorderColor = new RingBorderColor(endpoint);
    int i2 = (nextSequence+3)%128;
    sequence = i2;
    if (i2%2!=0) {
      throw null;
    }
    return ringBorderColor;
  }
}
