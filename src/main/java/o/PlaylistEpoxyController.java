/*
 * Keeps a root PlaylistItem, a current item and a list of added items; setRoot resets current to a
 * copy of the new root and empties the list, and clone duplicates the root and every listed item.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PlaylistEpoxyController {
  private PlaylistItem root;
  private PlaylistItem current;
  private final List<PlaylistItem> items = new ArrayList();

  public PlaylistEpoxyController() {
    this.root = new PlaylistItem("", 0L, null);
    this.current = new PlaylistItem("", 0L, null);
  }

  public final void addItem(String content, long start, Map attrs) {
    items.add(new PlaylistItem(content, start, attrs));
  }

  public final void setCurrent(PlaylistItem item) {
    this.current = item;
  }

  public final void setRoot(PlaylistItem item) {
    this.root = item;
    this.current = item.copy();
    this.items.clear();
  }

  @Override
  public final Object clone() throws CloneNotSupportedException {
    // The clone's current is built from a copy of the root, not from this instance's current, so
    // an item set with setCurrent is not carried over.
    PlaylistEpoxyController copy = new PlaylistEpoxyController(root.copy());
    Iterator iterator = items.iterator();

    while(iterator.hasNext()) {
      PlaylistItem item = (PlaylistItem)iterator.next();
      copy.items.add(item.copy());
    }
    return copy;
  }

  public final List getItems() {
    // Returns the live list, so changes callers make to it change this controller's items.
    return this.items;
  }

  public final PlaylistItem getCurrent() {
    return this.current;
  }

  public final PlaylistItem getRoot() {
    return this.root;
  }

  public PlaylistEpoxyController(PlaylistItem root) {
    this.root = root;
    this.current = root.copy();
  }
}
