/*
 * Contract for applying a list item at an index and dispatching typed values to callbacks.
 */
package o;

import java.util.List;

public abstract interface SwipeHandler
{
  public abstract void apply(SwipeItem item, int index, List<SwipeItem> items, SwipeItem target);
  
  public abstract <T> void dispatch(T value, SwipeCallback<T> callback);
}
