/*
 * Declares a random-access List that reports and can switch off its own mutability.
 */
package o;

import java.util.RandomAccess;

public interface ImmutableAwareList extends java.util.List, RandomAccess
{
    public boolean isMutable();
    
    public void makeImmutable();
    
    ImmutableAwareList mutableCopyWithCapacity(final int p0);
}
