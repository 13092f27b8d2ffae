/*
 * Empty package-private class typed as setCustomData<AppboyFeedFragment$FeedGestureListener>.
 */
package o;

final class AppboyFeedFragment$$ExternalSyntheticLambda3 implements setCustomData<AppboyFeedFragment$FeedGestureListener> {
}
