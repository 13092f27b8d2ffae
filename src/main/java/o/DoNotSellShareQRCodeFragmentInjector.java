/*
 * Sets a fragment's delegate field and stores (shadowCounter + 113) % 128 in counter. An even sum
 * throws before the method returns. shadowCounter is never assigned in this class and starts at 0,
 * so the sum is always 113: counter becomes 113 and the method returns normally.
 */
package o;

import com.calmevan.legal.digital.donotsellshare.DoNotSellShareQRCodeFragment;
import common.DoNotSellShareQRCodeDelegate;

public final class DoNotSellShareQRCodeFragmentInjector
    implements InstanceInjector<DoNotSellShareQRCodeFragment> {

  // Call-state counters updated on every call.
  private static int counter = 1;

  private static int shadowCounter;

  public static void injectDelegate(DoNotSellShareQRCodeFragment instance,
                                    DoNotSellShareQRCodeDelegate delegate) {
    var randomGeneratorWithSeed = 2 % 2;
    var applyTransform = shadowCounter + 113;
    var textSegment = applyTransform % 128;
    counter = textSegment;
    var defineSegmentCount = applyTransform % 2;
    instance.delegate = delegate;
    if (defineSegmentCount == 0) {
      throw null;
    }
  }

}
