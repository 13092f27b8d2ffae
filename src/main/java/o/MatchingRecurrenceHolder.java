/*
 * Empty final class holding no state and declaring no members.
 */
package o;

public final class MatchingRecurrenceHolder
{
}
