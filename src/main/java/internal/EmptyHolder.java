/*
 * A final class with nothing inside; it holds no values and offers no methods.
 */
package internal;

public final class EmptyHolder
{
}
