package app;

/**
 * The base of the contract interfaces (CaptureContract, DerivedContract, ExtendedContract); it
 * declares nothing of its own.
 */
public interface BaseContract {
}
