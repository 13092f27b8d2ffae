/*
 * Pairs a raw List of items with an ItemListUtil, and both are fixed at construction.
 */
package o;

import java.util.List;

public final class ListHolder {
  private final List items;
  private final ItemListUtil util;

  /**
   * The list reference is stored as given, so later changes to that list show through getItems.
   */
  public ListHolder(ItemListUtil itemListUtil, List list) {
    this.items = list;
    this.util = itemListUtil;
  }

  public final List getItems() {
    return this.items;
  }

  public final ItemListUtil getUtil() {
    return this.util;
  }
}
