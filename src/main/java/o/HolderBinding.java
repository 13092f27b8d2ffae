/*
 * Binds a view holder by handing the stored source and selector, together with the holder, to the
 * static BindingSource.bind.
 */
package o;

public final class HolderBinding implements HolderAction {
    // Counters driven by inserted arithmetic; they do not affect the binding.
    private static int seed = 1;
    private static int counter;
    public final BindingSource source;
    public final HolderSelector selector;

    public HolderBinding(BindingSource bindingSource, HolderSelector holderSelector) {
        this.source = bindingSource;
        this.selector = holderSelector;
    }

    @Override
    public final void bindTo(ViewHolderTarget holder) {
        try {
            int i = seed + 85;
            counter = i % 128;
            int i1 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        try {
            BindingSource.bind(this.source, this.selector, holder);
        } catch (Exception e) {
            throw e;
        }
        int i = seed + 123;
        counter = i % 128;
        int i1 = i % 2;
    }
}
