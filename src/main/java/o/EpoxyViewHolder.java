/*
 * Holds one RecyclerView item view together with the model bound to it and forwards bind, unbind,
 * position and visibility events to that model. unbind, updatePosition, onVisibilityChanged,
 * getModel and getListeningView all go through assertBound, so they throw until bind has set a
 * model and again after unbind clears it. Every model call receives the target picked by
 * getTarget, either a ListeningView or the raw item view. Hierarchy state can be captured at
 * construction and reapplied later with restoreState.
 */
package o;

import android.view.View;
import android.view.ViewParent;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;

public class EpoxyViewHolder extends RecyclerView.ViewHolder
{
    private EpoxyModel model;
    private ListeningView listeningView;
    private List<Object> payloads;
    /**
     * Null unless the holder was built with doSaveHierarchy set, in which case restoreState
     * reapplies the state captured from the item view at construction.
     */
    ViewHolderStates.HierarchyState hierarchyState;
    /**
     * Needed only until the first bind, where it is handed to findViewByParent; bind then clears
     * it.
     */
    private ViewParent parent;
    
    public EpoxyViewHolder(final ViewParent parent, final View itemView, final boolean doSaveHierarchy) {
        super(itemView);
        this.parent = parent;
        if (doSaveHierarchy) {
            (this.hierarchyState = new ViewHolderStates.HierarchyState()).saveHierarchyState(this.itemView);
        }
    }
    
    void restoreState() {
        if (this.hierarchyState != null) {
            this.hierarchyState.restoreHierarchyState(this.itemView);
        }
    }
    
    public void bind(final EpoxyModel boundModel, final EpoxyModel<?> previouslyBoundModel, final List<Object> payloads, final int position) {
        this.payloads = payloads;
        // The listening view is created at most once per holder, on the first bind with a
        // ListeningViewFactory model; later binds reuse it whatever the new model's type.
        if (this.listeningView == null && boundModel instanceof ListeningViewFactory) {
            (this.listeningView = ((ListeningViewFactory)boundModel).findViewByParent(this.parent)).bindView(this.itemView);
        }
        // Cleared after every bind, so if the first bound model was not a ListeningViewFactory, a
        // later one receives null in findViewByParent.
        this.parent = null;
        final boolean isCallbackModel = boundModel instanceof ModelCallbacks;
        if (isCallbackModel) {
            ((ModelCallbacks)boundModel).onBeforeBind(this, this.getTarget(), position);
        }
        boundModel.preBind(this.getTarget(), previouslyBoundModel);
        // A previous model takes priority over payloads; with no previous model an empty list
        // means a full bind. payloads must be non-null in that case because isEmpty is called on
        // it.
        if (previouslyBoundModel != null) {
            boundModel.bindWithPrevious(this.getTarget(), previouslyBoundModel);
        }
        else if (payloads.isEmpty()) {
            boundModel.bind(this.getTarget());
        }
        else {
            boundModel.bindWithPayloads(this.getTarget(), payloads);
        }
        if (isCallbackModel) {
            ((ModelCallbacks)boundModel).onAfterBind(this.getTarget(), position);
        }
        // Set only after all callbacks, so during onBeforeBind and onAfterBind the field still
        // holds the earlier model, or null on a fresh holder.
        this.model = boundModel;
    }
    
    public Object getTarget() {
        // Prefers the listening view once one exists, so all model callbacks go to it rather than
        // to the item view.
        return (this.listeningView != null) ? this.listeningView : this.itemView;
    }
    
    /**
     * Clears model and payloads but keeps the listening view, which the next bind reuses.
     */
    public void unbind() {
        this.assertBound();
        this.model.unbind(this.getTarget());
        this.model = null;
        this.payloads = null;
    }
    
    public void updatePosition(final int newPosition) {
        this.assertBound();
        this.model.onPositionChanged(newPosition, this.getTarget());
    }
    
    public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth, final int visibleHeight, final int visibleWidth) {
        this.assertBound();
        this.model.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, this.getTarget());
    }
    
    public EpoxyModel<?> getModel() {
        this.assertBound();
        return this.model;
    }
    
    public ListeningView getListeningView() {
        this.assertBound();
        return this.listeningView;
    }
    
    private void assertBound() {
        if (this.model == null) {
            throw new IllegalStateException("This holder is not currently bound.");
        }
    }
    
    @Override
    public String toString() {
        return "EpoxyViewHolder{epoxyModel=" + this.model + ", view=" + this.itemView + ", super=" + super.toString() + '}';
    }
}
