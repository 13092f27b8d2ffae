package app;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A scope of named values that falls back to its parent scope.
 */
public final class Scope {

  /**
   * Keys in this map cannot be changed through put or assign on this scope. Only this scope's own
   * locks are checked.
   */
  final Map map = new HashMap<>();
  final Map locked = new HashMap<>();
  final Decorator decor;

  public final Scope parent;

  public Scope(Scope parent, Decorator decor) {
    this.parent = parent;
    this.decor = decor;
  }

  /**
   * Looks up the value for the given key
   *
   * @param key the key
   * @return the value
   */
  public final Value lookup(String key) {
    if (map.containsKey(key)) {
      return (Value) map.get(key);
    }

    if (parent != null) {
      return parent.lookup(key);
    }

    // An undefined name throws instead of returning NONE, so check with isDefined first.
    throw new IllegalArgumentException(String.format("%s is not defined", key));
  }

  /**
   * Decorates the values of the given list in order and returns the first one that is a
   * {@link Closure}, otherwise the last one ({@link Value#NONE} if the list is empty)
   *
   * @param names the values
   * @return the value
   */
  public final Value lookupFirst(ValueList names) {
    Value value = Value.NONE;
    Iterator indices = names.indices();
    while (indices.hasNext()) {
      // These are positions in the list, not the values themselves. A non-Closure value is
      // replaced by the next decorated one.
      int name = (Integer) indices.next();
      value = decor.decorate(this, names.valueAt(name));

      if (value instanceof Closure) {
        return value;
      }
    }

    return value;
  }

  public final Value decorate(Value value) {
    return decor.decorate(this, value);
  }

  /**
   * Put the value into the {@link Scope}
   *
   * @param key the key to identify the value
   * @param value the value
   */
  public final void put(String key, Value value) {
    // When the key is not local but an ancestor defines it, the write goes to that ancestor, which
    // applies its own lock. Otherwise the key is bound here.
    if (!map.containsKey(key) && parent != null && parent.isDefined(key)) {
      parent.put(key, value);
    } else {
      if (locked.containsKey(key)) {
        return;
      }

      // A null value removes the local binding, so lookups fall back to the parent's value again.
      if (value == null) {
        map.remove(key);
      } else {
        map.put(key, value);
      }
    }
  }

  /**
   * Creates a child {@link Scope}
   *
   * @return the child scope
   */
  public final Scope child() {
    // The child shares this scope's decorator.
    return new Scope(this, decor);
  }

  /**
   * Put the value into the {@link Scope} and lock it.
   *
   * The value can never be changed
   * @param key the key to identify the value
   * @param value the value
   */
  public final void putLocked(String key, Value value) {
    // If the key is already locked, this assign is ignored and the first locked value stays.
    // Unlike put, this always binds in this scope.
    assign(key, value);
    locked.put(key, true);
  }

  /**
   * Assigns the value in this scope unless the key is locked; a null value removes the key.
   *
   * @param key the key to identify the value
   * @param value the value
   */
  public final void assign(String key, Value value) {
    if (locked.containsKey(key)) {
      return;
    }

    if (value == null) {
      map.remove(key);
    } else {
      map.put(key, value);
    }
  }


  /**
   * Checks if the given name is defined within this {@link Scope}
   *
   * @param name the name
   * @return if the name is defined
   */
  public final boolean isDefined(String name) {
    if (map.containsKey(name)) {
      return true;
    }

    if (parent != null) {
      return parent.isDefined(name);
    }

    return false;
  }

}
