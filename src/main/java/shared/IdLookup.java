/*
 * Extends BaseLookup with fetching a LookupResult by its long id.
 */
package shared;

public interface IdLookup extends BaseLookup {
    LookupResult getItem(long id);
}
