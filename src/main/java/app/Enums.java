/*
 * Declares an empty final class Enums with no members or behavior.
 */
package app;

public final class Enums
{
}
