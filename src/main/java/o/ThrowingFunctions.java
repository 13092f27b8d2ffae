package o;

/**
 * Functions whose call may throw any Throwable; LocationRequest wraps a Mapper as a
 * MapsEntryFunction and rethrows what it throws unchanged.
 */
public interface ThrowingFunctions {
    interface Mapper {
        Object map(Object value) throws Throwable;
    }
}
