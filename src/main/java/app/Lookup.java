/*
 * Declares a lookup by string key that returns a LookupResult and exposes a LookupRoot.
 */
package app;

public interface Lookup {
    LookupResult find(String key);

    LookupRoot root();
}
