/*
 * Declares a raw List subtype that adds no methods of its own.
 */
package o;

import java.util.List;

public interface TimeoutList extends List {
}
