/*
 * Callback for load outcomes: a list of loaded items or one LoadResult.
 */
package common;

public abstract interface ResultListener
{
  @Deprecated
  public abstract void onItemsLoaded(java.util.List<LoadedItem> paramList);
  
  public abstract void onResult(LoadResult paramLoadResult);
}
