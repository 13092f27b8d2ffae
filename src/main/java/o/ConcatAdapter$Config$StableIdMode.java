package o;

import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Groups several WrappedAdapters into one model bound to a single DefaultItemAnimator holder,
 * pairing the adapter at list index i with the holder's position at the same index. Every attach,
 * bind, detach and unbind override, whether typed Object or ConcatAdapter$Config, casts the holder
 * to DefaultItemAnimator. Each then routes to an *Adapters method, and all except unbindAdapters
 * walk the list through forEachAdapter. Binding also shows or hides each position's item view
 * according to its adapter's isVisible(). The group reports stable ids if any added adapter has
 * them, unless stableIdOverride is set.
 */
public class ConcatAdapter$Config$StableIdMode extends HolderModel {
    /**
     * Only ever OR-ed to true by addAdapter(), so one adapter with stable ids makes the flag true.
     */
    private boolean stableIds = false;
    /**
     * When non-null, this value takes precedence over stableIds in hasStableIds().
     */
    private Boolean stableIdOverride = null;
    /**
     * Order matters: index i is matched to holder position i and, in bindAdaptersWithPrevious, to
     * index i of the previous group.
     */
    protected final List<WrappedAdapter<?>> adapters = new ArrayList<>();

    @Override
    public void attach(Object holder) {
        // The holder must be a DefaultItemAnimator, as createHolder() produces; any other type
        // fails this cast with ClassCastException.
        this.attachAdapters((DefaultItemAnimator) holder);
    }

    @Override
    public void bind(Object holder) {
        this.bindAdapters((DefaultItemAnimator) holder);
    }

    @Override
    public void detachHolder(ConcatAdapter$Config holder) {
        this.detachAdapters((DefaultItemAnimator) holder);
    }

    @Override
    public void bindHolderWithPrevious(ConcatAdapter$Config holder, WrappedAdapter previous) {
        this.bindAdaptersWithPrevious((DefaultItemAnimator) holder, previous);
    }

    @Override
    public void detach(Object holder) {
        this.detachAdapters((DefaultItemAnimator) holder);
    }

    @Override
    public void bindWithPayloads(Object holder, List payloads) {
        this.bindAdaptersWithPayloads((DefaultItemAnimator) holder, payloads);
    }

    @Override
    public void unbindHolder(ConcatAdapter$Config holder) {
        this.unbindAdapters((DefaultItemAnimator) holder);
    }

    @Override
    protected ConcatAdapter$Config createHolder(ViewParent parent) {
        return this.newHolder(parent);
    }

    @Override
    public void unbind(Object holder) {
        this.unbindAdapters((DefaultItemAnimator) holder);
    }

    @Override
    public void bindWithPrevious(Object holder, WrappedAdapter previous) {
        this.bindAdaptersWithPrevious((DefaultItemAnimator) holder, previous);
    }

    @Override
    public void attachHolder(ConcatAdapter$Config holder) {
        this.attachAdapters((DefaultItemAnimator) holder);
    }

    @Override
    public void bindHolderWithPayloads(ConcatAdapter$Config holder, List payloads) {
        this.bindAdaptersWithPayloads((DefaultItemAnimator) holder, payloads);
    }

    @Override
    public void bindHolder(ConcatAdapter$Config holder) {
        this.bindAdapters((DefaultItemAnimator) holder);
    }

    protected ConcatAdapter$Config$StableIdMode() {
        this.stableIds = false;
    }

    protected void addAdapter(WrappedAdapter<?> adapter) {
        // Adding an adapter without stable ids never clears a flag already set by an earlier
        // adapter.
        this.stableIds |= adapter.hasStableIds();
        this.adapters.add(adapter);
    }

    public void bindAdapters(DefaultItemAnimator holder) {
        this.forEachAdapter(holder, new Visitor() {
            @Override
            public void visit(WrappedAdapter adapter, ViewHolderPosition position, int index) {
                ConcatAdapter$Config$StableIdMode.updateVisibility(adapter, position);
                position.bind(adapter, null, Collections.emptyList(), index);
            }
        });
    }

    public void bindAdaptersWithPayloads(DefaultItemAnimator holder, List<Object> payloads) {
        this.forEachAdapter(holder, new Visitor() {
            @Override
            public void visit(WrappedAdapter adapter, ViewHolderPosition position, int index) {
                ConcatAdapter$Config$StableIdMode.updateVisibility(adapter, position);
                position.bind(adapter, null, Collections.emptyList(), index);
            }
        });
    }

    /**
     * Falls back to a plain bind when the previous model is not a group of this type. Otherwise an
     * adapter receives its previous counterpart only when the previous group's adapter at the same
     * index has a key that is == to its own. For example, with previous [A,B] and current [A,C]
     * where the keys of B and C differ, index 0 gets A's predecessor and index 1 gets null.
     */
    public void bindAdaptersWithPrevious(DefaultItemAnimator holder, WrappedAdapter<?> before) {
        if (!(before instanceof ConcatAdapter$Config$StableIdMode)) {
            this.bindAdapters(holder);
            return;
        }

        ConcatAdapter$Config$StableIdMode previousGroup = (ConcatAdapter$Config$StableIdMode) before;
        this.forEachAdapter(holder, new Visitor() {
            @Override
            public void visit(WrappedAdapter adapter, ViewHolderPosition position, int index) {
                ConcatAdapter$Config$StableIdMode.updateVisibility(adapter, position);
                // Guards against a previous group with fewer adapters; any extra current adapters
                // bind with no predecessor.
                if (index < previousGroup.adapters.size()) {
                    WrappedAdapter previousAdapter = previousGroup.adapters.get(index);
                    if (previousAdapter.getKey() == adapter.getKey()) {
                        position.bind(adapter, previousAdapter, Collections.emptyList(), index);
                        return;
                    }
                }
                position.bind(adapter, null, Collections.emptyList(), index);
            }
        });
    }

    private static void updateVisibility(WrappedAdapter adapter, ViewHolderPosition holder) {
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden adapter's view takes no layout
        // space.
        int visibility = adapter.isVisible() ? 0 : 8;
        holder.itemView.setVisibility(visibility);
    }

    public void unbindAdapters(DefaultItemAnimator holder) {
        // Unbinding clears the holder as a whole rather than visiting each adapter.
        holder.clear();
    }

    public void attachAdapters(DefaultItemAnimator holder) {
        this.forEachAdapter(holder, new Visitor() {
            @Override
            public void visit(WrappedAdapter adapter, ViewHolderPosition position, int index) {
                adapter.attach(position.getHolder());
            }
        });
    }

    public void detachAdapters(DefaultItemAnimator holder) {
        this.forEachAdapter(holder, new Visitor() {
            @Override
            public void visit(WrappedAdapter adapter, ViewHolderPosition position, int index) {
                adapter.detach(position.getHolder());
            }
        });
    }

    private void forEachAdapter(DefaultItemAnimator holder, Visitor visitor) {
        // register(this) runs before any visit. The holder's positions list must have an entry for
        // every adapter index, because entry i is cast to ViewHolderPosition and paired with
        // adapter i.
        holder.register(this);
        int adapterCount = this.adapters.size();
        for (int index = 0; index < adapterCount; index++) {
            visitor.visit(this.adapters.get(index), (ViewHolderPosition) holder.getPositions().get(index), index);
        }
    }

    @Override
    public int resolve(int action, int adapterIndex, int adapterPosition) {
        // Uses only the first adapter; on an empty group, get(0) throws IndexOutOfBoundsException.
        return this.adapters.get(0).resolveValue(action, adapterIndex, adapterPosition);
    }

    @Override
    protected final int getLayoutResId() {
        // This method is final and always throws, so subclasses cannot supply a layout resource
        // through it.
        throw new UnsupportedOperationException("You should set a layout with layout(...) instead of using this.");
    }

    @Override
    public boolean hasStableIds() {
        Boolean overrideValue = this.stableIdOverride;
        if (overrideValue != null) {
            return overrideValue;
        }

        return this.stableIds;
    }

    protected final DefaultItemAnimator newHolder(ViewParent parent) {
        return new DefaultItemAnimator(parent);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof ConcatAdapter$Config$StableIdMode)) {
            return false;
        }

        if (!super.equals(o)) {
            return false;
        }

        // Beyond the superclass check, groups are equal only when their adapter lists match
        // element by element in the same order.
        return this.adapters.equals(((ConcatAdapter$Config$StableIdMode) o).adapters);
    }

    @Override
    public int hashCode() {
        // Combines the same two parts that equals compares, so equal groups give equal hash codes.
        return super.hashCode() * 31 + this.adapters.hashCode();
    }

    protected boolean isItemVisible(WrappedAdapter<?> adapter, int position) {
        // The base rule treats every position as visible; a subclass can override it.
        return true;
    }

    interface Visitor {
        void visit(WrappedAdapter adapter, ViewHolderPosition position, int index);
    }
}
