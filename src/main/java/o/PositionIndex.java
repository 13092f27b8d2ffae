package o;

/**
 * An empty final class with no fields, methods or constructors declared.
 */
public final class PositionIndex
{
}
