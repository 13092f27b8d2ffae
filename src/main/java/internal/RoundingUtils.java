/*
 * Empty final class with only a public no-argument constructor and no state.
 */
package internal;

public final class RoundingUtils
{

    public RoundingUtils()
    {
    }
}
