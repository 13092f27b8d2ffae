package app;

import java.util.Set;

/**
 * A source of items with an identifier.
 */
public interface ItemSource {

  String getId();

  /**
   * Returns a Set, so the items have no guaranteed order and no duplicates.
   */
  Set<SourceItem> getItems();
}
