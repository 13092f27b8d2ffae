/*
 * Declares a package-private BurstStateHandler implementation with no members.
 */
package o;

final class BurstStateChange implements BurstStateHandler {}
