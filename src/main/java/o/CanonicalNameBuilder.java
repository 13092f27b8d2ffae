/*
 * Describes a fluent builder whose five setters each return the builder, allowing calls to be
 * chained.
 */
package o;

public interface CanonicalNameBuilder {
    CanonicalNameBuilder setFilter(NameFilter filter);

    CanonicalNameBuilder setRadius(float radius);

    CanonicalNameBuilder setLimit(int limit);

    CanonicalNameBuilder setEnabled(boolean enabled);

    CanonicalNameBuilder setVisible(boolean visible);
}
