/*
 * Declares an empty final class with nothing but the implicit constructor.
 */
package o;

public final class SummaryText
{
}
