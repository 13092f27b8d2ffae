/*
 * Empty setCustomData<AppboyFeedFragment$2> implementation, which AppboyFeedFragment$2
 * instantiates.
 */
package o;

final class AppboyFeedFragment$1 implements setCustomData<AppboyFeedFragment$2> {
}
