/*
 * Callback with two int arguments for changed or set selections.
 */
package o;

public abstract interface RouteSelectionListener
{
  public abstract void onSelectionChanged(int first, int second);
  
  public abstract void onSelectionSet(int first, int second);
}
