/*
 * Callback contract taking a Guava LinkedListMultimap together with a boolean flag.
 */
package app;

import com.google.common.collect.LinkedListMultimap;

public interface MultimapConsumer {
    void accept(LinkedListMultimap multimap, boolean flag);
}
