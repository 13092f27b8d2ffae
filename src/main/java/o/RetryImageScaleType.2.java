/*
 * Declares an empty final class named RetryImageScaleType with no members.
 */
package o;

public final class RetryImageScaleType {}
