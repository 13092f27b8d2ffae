/*
 * Abstract base pairing an acceptance check on a click listener with the model entries produced
 * for it.
 */
package o;

public abstract class BaseModels extends ModelsSupport {
    public abstract boolean accepts(WrappedEpoxyModelClickListener wrappedEpoxyModelClickListener);

    public abstract ModelEntry[] entriesFor(WrappedEpoxyModelClickListener wrappedEpoxyModelClickListener);

    public BaseModels(int i) {
        super(i);
    }
}
