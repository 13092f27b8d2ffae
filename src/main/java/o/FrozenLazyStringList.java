/*
 * Keeps strings in an ArrayList whose elements may be String, LazyString or UTF-8 byte[], and
 * decodes them when read. Where decoding is reliable, getString writes the decoded String back
 * into the list. Each mutator calls ensureMutable before touching the list. EMPTY is a shared
 * instance made immutable at class load. growTo copies into a larger list, and asCopyIfNeeded
 * wraps shared instances in SharedListView.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.RandomAccess;

/**
 * A list of strings whose elements are held as {@link String}, {@link LazyString} or UTF-8 bytes
 * and decoded to strings when read.
 */
public final class FrozenLazyStringList extends ImmutableCollectionBase implements RandomAccess, FrozenList {

  private static final FrozenLazyStringList EMPTY_LIST = new FrozenLazyStringList(10);
  static {
    // Freezing the empty instance once is what lets EMPTY be handed out to every caller.
    EMPTY_LIST.makeImmutable();
  }

  public static final FrozenList EMPTY = EMPTY_LIST;

  private final java.util.List list;

  public FrozenLazyStringList() {
    this(10);
  }

  /**
   * Decodes without writing back, since it serves elements that remove and set have already taken
   * out of the list.
   */
  private static String toStringValue(Object stringOrBytes) {
    if (stringOrBytes instanceof String) {
      return (String) stringOrBytes;
    }
    else if (stringOrBytes instanceof LazyString) {
      return ((LazyString) stringOrBytes).decode(Utf8Codec.CHARSET);
    }
    else {
      return Utf8Codec.decode((byte[]) stringOrBytes);
    }
  }

  @Override
  public final Object getRaw(int index) {
    return list.get(index);
  }

  public FrozenLazyStringList(int initialCapacity) {
    super();
    list = new ArrayList(initialCapacity);
  }

  private FrozenLazyStringList(ArrayList list) {
    this.list = list;
  }

  @Override
  public final FrozenList asCopyIfNeeded() {
    if (isShared()) {
      return new SharedListView(this);
    }
    return this;
  }

  @Override
  public final GrowableList growTo(int capacity) {
    // Shrinking below the current size is rejected, while an equal capacity is allowed: with 5
    // elements, growTo(3) throws and growTo(5) copies.
    if (capacity < size()) {
      throw new java.lang.IllegalArgumentException();
    }
    ArrayList newList = new ArrayList(capacity);
    newList.addAll(list);
    // The copy gets its own backing list holding the same element objects, so later adds or
    // removes on one list do not change the other.
    return new FrozenLazyStringList(newList);
  }

  @Override
  public final void add(LazyString element) {
    ensureMutable();
    list.add(element);
    modCount++;
  }

  @Override
  public final void add(int index, Object element) {
    // The cast runs before ensureMutable, so a non-String argument fails with ClassCastException
    // even on a frozen list.
    String e = (String) element;
    ensureMutable();
    list.add(index, e);
    modCount++;
  }

  @Override
  public final boolean addAll(int index, Collection c) {
    ensureMutable();
    // When copying from another FrozenList, directly copy the underlying
    // elements rather than forcing constructing strings.
    if (c instanceof FrozenList) {
      c = ((FrozenList) c).asList();
    }
    boolean changed = list.addAll(index, c);
    // modCount is increased even when addAll reports no change.
    modCount++;
    return changed;
  }

  @Override
  public final void clear() {
    ensureMutable();
    list.clear();
    modCount++;
  }

  @Override
  public final Object get(int index) {
    return getString(index);
  }

  @Override
  public final Object remove(int index) {
    ensureMutable();
    Object o = list.remove(index);
    modCount++;
    return toStringValue(o);
  }

  @Override
  public final Object set(int index, Object s) {
    String o = (String) s;
    ensureMutable();
    return toStringValue(list.set(index, o));
  }

  public final String getString(int index) {
    Object o = list.get(index);
    if (o instanceof String) {
      return (String) o;
    }
    else if (o instanceof LazyString) {
      LazyString lazy = (LazyString) o;
      String s = lazy.decode(Utf8Codec.CHARSET);
      // Only a cacheable LazyString is replaced by its decoded String; otherwise every read
      // decodes it again.
      if (lazy.isCacheable()) {
        list.set(index, s);
      }
      return s;
    }
    else {
      byte[] bytes = (byte[]) o;
      String s = Utf8Codec.decode(bytes);
      // Bytes are replaced by the String only when they are valid UTF-8, so invalid input keeps
      // its raw bytes and is decoded again on each read.
      if (Utf8Codec.isValidUtf8(bytes)) {
        list.set(index, s);
      }
      return s;
    }
  }

  @Override
  public final java.util.List asList() {
    // Returns the raw, undecoded elements in a read-only view; addAll relies on this to copy
    // another FrozenList without decoding it.
    return Collections.unmodifiableList(list);
  }

  @Override
  public final int size() {
    return list.size();
  }

  @Override
  public final boolean addAll(Collection c) {
    return addAll(size(), c);
  }
}
