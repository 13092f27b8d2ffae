package o;

/**
 * Has no members beyond the implicit public constructor.
 */
public final class Placeholder {
}
