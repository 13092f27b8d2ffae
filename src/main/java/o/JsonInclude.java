/*
 * Declares an empty public final class with no fields or methods.
 */
package o;

public final class JsonInclude
{
}
