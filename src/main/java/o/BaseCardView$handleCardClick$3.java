/*
 * Declares an empty package-private class implementing isOtherSdkStringDisabled from Integer to
 * AppboyFeedManager.
 */
package o;

final class BaseCardView$handleCardClick$3 implements isOtherSdkStringDisabled<Integer, AppboyFeedManager> {
}
