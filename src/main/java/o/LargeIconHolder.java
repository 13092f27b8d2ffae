package o;

/** CategoryHolder's type holder, as VisibilityHolder is PriorityInt's. */
final class LargeIconHolder implements TypeHolder<CategoryHolder> {
    LargeIconHolder() {
    }
}
