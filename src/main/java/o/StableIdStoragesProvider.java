/*
 * Component contract that extends BaseComponent and exposes a set of StableIdStorage objects.
 */
package o;

import java.util.Set;

public interface StableIdStoragesProvider extends BaseComponent {
    Set<StableIdStorage> stableIdStorages();
}
