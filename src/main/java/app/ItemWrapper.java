/*
 * Generic callback pair for binding an item together with an int, or updating it at a
 * WrapperPosition.
 */
package app;

public interface ItemWrapper<T>
{
    void bind(final T p0, final int p1);
    
    void update(final WrapperPosition p0, final T p1, final int p2);
}
