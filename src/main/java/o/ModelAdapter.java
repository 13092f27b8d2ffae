/*
 * Feeds a RecyclerView from a diffed list of models: setModels submits a new list to the differ,
 * and the differ calls back into onResult, which updates the item count, sends the change
 * notifications and then tells the registered build listeners. Positions, lookups and bound models
 * all read the differ's current list. Every notification the adapter sends is wrapped in the
 * tracker's begin and end calls. Moves and single-item changes overwrite the differ's list
 * directly and ask the controller for a rebuild when forceListOverride returns true.
 */
package o;

import android.os.Handler;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ModelAdapter extends BaseModelAdapter implements ModelDiffer.ResultCallback {
    /**
     * Items match by id alone and contents by equals; the payload for a changed item wraps the
     * first (old) model.
     */
    private static final androidx.recyclerview.widget.DiffUtil.ItemCallback<AdapterModel<?>> DIFF_CALLBACK = new androidx.recyclerview.widget.DiffUtil.ItemCallback<AdapterModel<?>>() {

        @Override
        public boolean areItemsTheSame(AdapterModel<?> model, AdapterModel<?> model2) {
            return model.id() == model2.id();
        }

        @Override
        public boolean areContentsTheSame(AdapterModel<?> model, AdapterModel<?> model2) {
            return model.equals(model2);
        }

        @Override
        public Object getChangePayload(AdapterModel<?> model, AdapterModel<?> model2) {
            return new ModelPayload(model);
        }
    };
    /**
     * Registered as a data observer in the constructor; each notification this adapter sends is
     * bracketed by its beginNotify and endNotify.
     */
    private final NotifyTracker changeTracker = new NotifyTracker();
    private final List<ModelBuildListener> changeListeners = new ArrayList();
    private final ModelController controller;
    private final ModelDiffer differ;
    /**
     * Starts at 0 and changes only in onResult, so getItemCount reports the size of the last
     * dispatched result, not of a list that was submitted but not yet diffed.
     */
    private int modelCount;

    ModelAdapter(ModelController modelController, Handler handler) {
        this.controller = modelController;
        // The differ gets this adapter as its result callback, so its finished diffs arrive in
        // onResult.
        this.differ = new ModelDiffer(handler, this, DIFF_CALLBACK);
        registerAdapterDataObserver(this.changeTracker);
    }

    @Override
    protected void onExceptionSwallowed(RuntimeException runtimeException) {
        this.controller.onExceptionSwallowed(runtimeException);
    }

    @Override
    List<? extends AdapterModel<?>> getCurrentModels() {
        return this.differ.getCurrentList();
    }

    @Override
    public int getItemCount() {
        return this.modelCount;
    }

    void setModels(ModelList modelList) {
        List<? extends AdapterModel<?>> models = getCurrentModels();
        // The validation flag is read from the first model only, and an empty current list skips
        // the check entirely.
        if (!models.isEmpty() && models.get(0).isValidationEnabled()) {
            for (int i = 0; i < models.size(); i++) {
                // Each model still shown is checked at its index before the new list replaces it.
                models.get(i).validateUnchanged("The model was changed between being bound and when models were rebuilt", i);
            }
        }
        this.differ.submitList(modelList);
    }

    public boolean isDiffInProgress() {
        return this.differ.isDiffInProgress();
    }

    @Override
    public void onResult(DiffResult result) {
        // Set before dispatching, so the item count already matches the new list while the
        // notifications are handled.
        this.modelCount = result.models.size();
        NotifyTracker tracker = this.changeTracker;
        tracker.beginNotify();
        result.dispatchTo(this);
        this.changeTracker.endNotify();
        // Walks from the end, so a listener that removes itself during its callback does not cause
        // another to be skipped: with [A, B, C], C removing itself leaves [A, B] and index 1 still
        // reaches B.
        for (int size = this.changeListeners.size() - 1; size >= 0; size--) {
            this.changeListeners.get(size).onModelsUpdated(result);
        }
    }

    public void addModelBuildListener(ModelBuildListener listener) {
        this.changeListeners.add(listener);
    }

    public void removeModelBuildListener(ModelBuildListener listener) {
        this.changeListeners.remove(listener);
    }

    @Override
    public void onAttachedToRecyclerView(androidx.recyclerview.widget.RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.controller.onAttachedToRecyclerViewInternal(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(androidx.recyclerview.widget.RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.controller.onDetachedFromRecyclerViewInternal(recyclerView);
    }

    @Override
    public void onViewAttached(ModelViewHolder holder) {
        super.onViewAttached(holder);
        this.controller.onViewAttachedToWindow(holder, holder.getModel());
    }

    @Override
    public void onViewDetached(ModelViewHolder holder) {
        super.onViewDetached(holder);
        this.controller.onViewDetachedFromWindow(holder, holder.getModel());
    }

    @Override
    public void onViewAttachedToWindow(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder) {
        // Every holder must be a ModelViewHolder, or the cast throws ClassCastException.
        onViewAttached((ModelViewHolder) viewHolder);
    }

    @Override
    public void onViewDetachedFromWindow(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder) {
        onViewDetached((ModelViewHolder) viewHolder);
    }

    @Override
    protected void onModelBound(ModelViewHolder holder, AdapterModel<?> model, int i, AdapterModel<?> previousModel) {
        this.controller.onModelBound(holder, model, i, previousModel);
    }

    @Override
    protected void onModelUnbound(ModelViewHolder holder, AdapterModel<?> model) {
        this.controller.onModelUnbound(holder, model);
    }

    public List<AdapterModel<?>> getModels() {
        return (List) getCurrentModels();
    }

    public AdapterModel<?> getModelAt(int i) {
        return (AdapterModel) getCurrentModels().get(i);
    }

    public AdapterModel<?> getModelById(long j) {
        // Returns the first model whose id matches, or null when none does.
        for (AdapterModel<?> model : getCurrentModels()) {
            if (model.id() == j) {
                return model;
            }
        }
        return null;
    }

    @Override
    public int getModelPosition(AdapterModel<?> model) {
        // Linear scan comparing ids, not equality; a model with an id absent from the list yields
        // -1.
        int size = getCurrentModels().size();
        for (int i = 0; i < size; i++) {
            if (getCurrentModels().get(i).id() == model.id()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public HolderState getHolderState() {
        return super.getHolderState();
    }

    void moveModel(int i, int i2) {
        List<? extends AdapterModel<?>> models = getCurrentModels();
        // Works on a copy: for [a, b, c], moveModel(0, 2) removes a to give [b, c], then inserts
        // it at 2 to give [b, c, a].
        ArrayList arrayList = new ArrayList(models);
        arrayList.add(i2, arrayList.remove(i));
        NotifyTracker tracker = this.changeTracker;
        tracker.beginNotify();
        // The move notification goes out before the differ's list is replaced.
        notifyItemMoved(i, i2);
        this.changeTracker.endNotify();
        // A true result from the override means the controller must rebuild its models.
        if (this.differ.forceListOverride(arrayList)) {
            this.controller.requestModelBuild();
        }
    }

    void notifyModelChanged(int i) {
        List<? extends AdapterModel<?>> models = getCurrentModels();
        // The copy keeps the same order; it is forced back into the differ only after the change
        // notification.
        ArrayList arrayList = new ArrayList(models);
        NotifyTracker tracker = this.changeTracker;
        tracker.beginNotify();
        notifyItemChanged(i);
        this.changeTracker.endNotify();
        if (this.differ.forceListOverride(arrayList)) {
            this.controller.requestModelBuild();
        }
    }

    @Override
    public boolean isStickyHeader(int i) {
        return this.controller.isStickyHeader(i);
    }

    @Override
    public void setupStickyHeaderView(View view) {
        this.controller.setupStickyHeaderView(view);
    }

    @Override
    public void teardownStickyHeaderView(View view) {
        this.controller.teardownStickyHeaderView(view);
    }

    @Override
    boolean usesDiffing() {
        return true;
    }
}
