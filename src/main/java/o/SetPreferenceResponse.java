package o;

/**
 * Empty final class: it holds no state and defines no behavior.
 */
public final class SetPreferenceResponse {
}
