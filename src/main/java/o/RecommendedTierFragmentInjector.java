/*
 * Sets a recommended-tier fragment's delegate and updates the static shadowCounter. Both sums read
 * counter, which starts at 0 and is never assigned here. shadowCounter therefore becomes 47, then
 * 49, and the odd sum 49 lets the method return; an even second sum would throw instead.
 */
package o;

import com.calmevan.membership.gating.recommendedtier.RecommendedTierFragment;

public final class RecommendedTierFragmentInjector
    implements InstanceInjector<RecommendedTierFragment> {

  // Call-state counters updated on every call.
  private static int counter;

  private static int shadowCounter = 1;

  public static void injectDelegate(RecommendedTierFragment instance,
                                    RecommendedTierDelegate delegate) {
    var randomGeneratorWithSeed = 2 % 2;
    var applyTransform = counter + 47;
    var textSegment = applyTransform % 128;
    shadowCounter = textSegment;
    var defineSegmentCount = applyTransform % 2;
    instance.delegate = delegate;
    var clearResultSet = counter + 49;
    shadowCounter = clearResultSet % 128;
    if (!(clearResultSet % 2 == 0)) {
    } else {
      throw null;
    }
  }

}
