/*
 * Declares a final class with no members, so it adds no behavior.
 */
package o;

public final class HashUtils
{
}
