package app;

/**
 * Has no members and holds no state.
 */
public final class RequestPropertyDefaults {
}
