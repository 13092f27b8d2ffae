package o;

/**
 * Declares no members of its own; it differs from BaseContract only as a type.
 */
public interface DerivedContract extends BaseContract {
}
