/*
 * Empty TypeHolder for PriorityInt. PriorityInt keeps one instance of it in its TYPE_HOLDER field.
 */
package o;

final class VisibilityHolder implements TypeHolder<PriorityInt> {
    VisibilityHolder() {
    }
}
