/*
 * A marker interface over the raw List type that adds no methods.
 */
package o;

import java.util.List;

public interface SpanList extends List {
}
