/*
 * Empty final class; only Java's implicit no-argument constructor exists.
 */
package o;

public final class AppEventsLoggerUtility$GraphAPIActivityType {}
