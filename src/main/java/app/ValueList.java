/*
 * Declares a List subtype that adds no methods of its own.
 */
package app;

import java.util.List;

public interface ValueList extends List {
}
