/*
 * Holds two CollectionType values. Guava's checkNotNull throws NullPointerException with the
 * message "creds1" or "creds2" if either argument is null.
 */
package o;

public final class ResolvedRecursiveType extends CollectionType
{
    private final CollectionType first;
    private final CollectionType second;
    
    public ResolvedRecursiveType(final CollectionType collectionType, final CollectionType collectionType2) {
        this.first = com.google.common.base.Preconditions.checkNotNull(collectionType, "creds1");
        this.second = com.google.common.base.Preconditions.checkNotNull(collectionType2, "creds2");
    }
}
