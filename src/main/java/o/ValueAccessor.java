/*
 * Abstract class with no state; subclasses supply all three operations.
 */
package o;

abstract class ValueAccessor
{
    abstract FileEntry getFile(final Object source);
    
    abstract boolean hasTag(final TaggedMessage message);
    
    abstract void setValue(final Object value);
}
