/*
 * Empty final class with no members, carrying neither state nor behaviour.
 */
package app;

public final class DateMode {
}
