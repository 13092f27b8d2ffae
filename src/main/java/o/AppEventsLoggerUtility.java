/*
 * Public final class with an empty body and no members.
 */
package o;

public final class AppEventsLoggerUtility {}
