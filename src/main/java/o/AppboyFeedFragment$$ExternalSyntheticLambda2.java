/*
 * Package-private setCustomData<AppboyFeedFragment$$ExternalSyntheticLambda1> with an empty body.
 */
package o;

final class AppboyFeedFragment$$ExternalSyntheticLambda2 implements setCustomData<AppboyFeedFragment$$ExternalSyntheticLambda1> {
}
