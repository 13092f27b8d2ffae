/*
 * Declares a package-private final class typed as a Callback over Event, with an empty body.
 */
package o;

final class ActionButtons implements Callback<Event> {}
