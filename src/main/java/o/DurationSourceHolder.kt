/*
 * Base type whose subclasses each supply one DurationSource through an abstract property.
 */
package o

public abstract class DurationSourceHolder {
    abstract val source: DurationSource
}
