/*
 * Empty non-final class with only its implicit no-argument constructor.
 */
package o;

public class DefaultEventBuffer
{
}
