/*
 * Keeps a registry of message extensions, looked up by containing object and field number.
 * getInstance creates one shared registry on first use and returns that same object afterwards.
 * The registry comes from SocialLoginAccountExistsResultCreator.createRegistry when
 * loadFullRegistry is true, and is the shared EMPTY registry otherwise. findExtension builds a Key
 * from its arguments and reads the map, giving null when there is no entry.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class WatchfaceSettingsMesg {
  static final WatchfaceSettingsMesg EMPTY = new WatchfaceSettingsMesg(true);

  private static volatile WatchfaceSettingsMesg instance;

  private static boolean loadFullRegistry = true;

  private final Map<Key, MessageExtensions.Extension<?, ?>> extensions;

  // Lazily created with double-checked locking.
  public static WatchfaceSettingsMesg getInstance() {
    WatchfaceSettingsMesg registry = instance;
    if (registry == null)
      synchronized (WatchfaceSettingsMesg.class) {
        // Read again under the lock, because another thread may have published a registry between
        // the unlocked check and entering the block.
        registry = instance;
        if (registry == null) {
          if (loadFullRegistry) {
            registry = SocialLoginAccountExistsResultCreator.createRegistry();
          } else {
            registry = EMPTY;
          } 
          instance = registry;
        } 
      }  
    return registry;
  }

  public <ContainingType extends LiteMessage> MessageExtensions.Extension<ContainingType, ?> findExtension(ContainingType containingType, int number) {
    return (MessageExtensions.Extension<ContainingType, ?>)this.extensions.get(new Key(containingType, number));
  }

  WatchfaceSettingsMesg() {
    this.extensions = new HashMap<>();
  }

  WatchfaceSettingsMesg(boolean empty) {
    this.extensions = Collections.emptyMap();
  }

  // Pairs an object, compared by identity, with a field number.
  static final class Key {
    private final Object object;

    private final int number;

    Key(Object object, int number) {
      this.object = object;
      this.number = number;
    }

    @Override
    public int hashCode() {
      // This agrees with equals, since equal keys hold the same object and number. Example:
      // identity hash 2 and number 5 give 2 * 65535 + 5 = 131075. Larger products wrap around in
      // int arithmetic.
      return System.identityHashCode(this.object) * 65535 + this.number;
    }

    @Override
    public boolean equals(Object other) {
      boolean bool;
      if (!(other instanceof Key))
        return false; 
      Key key = (Key) other;
      if (this.object == key.object && this.number == key.number) {
        bool = true;
      } else {
        bool = false;
      } 
      return bool;
    }
  }
}
