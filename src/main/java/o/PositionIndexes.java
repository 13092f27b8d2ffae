package o;

/**
 * Declares a final class whose body is empty, holding no state.
 */
public final class PositionIndexes
{
}
