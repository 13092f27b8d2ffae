/*
 * RecyclerView adapter whose items come from ModelDiffer. New model lists reach the differ through
 * checkBoundModels, and when a diff completes, onResult updates the item count, dispatches change
 * notifications inside a ChangeGuard bracket and informs the registered update listeners.
 * Lifecycle, binding, error and sticky-header hooks are forwarded to the ModelController.
 * moveModel and changeModel notify RecyclerView first, then replace the differ's list and ask the
 * controller to rebuild when the differ reports true.
 */
package common;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;

public final class StickyModelAdapter extends BaseModelAdapter implements ModelDiffer.ResultCallback {
  private final ChangeGuard batch;
  private final ModelDiffer modelBuilder;
  private final java.util.List<UpdateMessageListener> messages;
  private final ModelController listener;
  /**
   * Cached count for getItemCount(); only onResult changes it, so it is 0 until the first diff
   * result.
   */
  private int itemCount;

  @Override
  boolean isDiffingEnabled() {
    return true;
  }

  @Override
  public void onViewAttachedToWindow(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder) {
    onViewAttached((ModelViewHolder) viewHolder);
  }

  @Override
  public void onViewDetachedFromWindow(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder) {
    onViewDetached((ModelViewHolder) viewHolder);
  }

  StickyModelAdapter(ModelController modelController, Handler handler) {
    this.batch = new ChangeGuard();
    this.messages = new ArrayList();
    listener = modelController;
    // The differ gets this adapter as its result callback, so finished diffs come back to
    // onResult().
    modelBuilder = new ModelDiffer(handler, this, ITEM_CALLBACK);
    // The guard observes this adapter's own notifications, which the code below brackets with
    // beginChanges/endChanges.
    registerAdapterDataObserver(batch);
  }

  @Override
  protected void onExceptionSwallowed(RuntimeException e) {
    listener.onExceptionSwallowed(e);
  }

  @Override
  java.util.List<? extends ItemModel<?>> getCurrentModels() {
    return modelBuilder.getCurrentList();
  }

  void checkBoundModels(ModelList modelList) {
    java.util.List allModels = getCurrentModels();
    if (!allModels.isEmpty()) {
      // The first model's shouldValidate() decides for the whole list; each model is then checked
      // along with its index.
      if (((ItemModel) allModels.get(0)).shouldValidate()) {
        for (int i = 0; i < allModels.size(); i++) {
          ((ItemModel) allModels.get(i)).validateUnchanged("The model was changed between being bound and when models were rebuilt", i);
        }
      }
    }
    modelBuilder.submitList(modelList);
  }

  public boolean isBuildingModels() {
    return modelBuilder.isDiffInProgress();
  }

  @Override
  public void onResult(DiffResult epoxyController) {
    // The count is set before dispatching, so the RecyclerView sees the new size while it applies
    // the notifications.
    itemCount = epoxyController.newModels.size();
    batch.beginChanges();
    epoxyController.dispatchTo(this);
    batch.endChanges();
    // Walking backwards lets a listener remove itself in onUpdate without shifting the entries not
    // yet visited.
    for (int i = messages.size() - 1; i >= 0; i--) {
      UpdateMessageListener messageListener = messages.get(i);
      messageListener.onUpdate(epoxyController);
    }
  }

  public void addMessage(UpdateMessageListener messageListener) {
    messages.add(messageListener);
  }

  public void removeMessage(UpdateMessageListener messageListener) {
    messages.remove(messageListener);
  }

  @Override
  public void onAttachedToRecyclerView(androidx.recyclerview.widget.RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    listener.onAttachedToRecyclerViewInternal(recyclerView);
  }

  @Override
  public void onDetachedFromRecyclerView(androidx.recyclerview.widget.RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);
    listener.onDetachedFromRecyclerViewInternal(recyclerView);
  }

  @Override
  public void onViewAttached(ModelViewHolder epoxyViewHolder) {
    super.onViewAttached(epoxyViewHolder);
    listener.onViewAttachedToWindow(epoxyViewHolder, epoxyViewHolder.getModel());
  }

  @Override
  public void onViewDetached(ModelViewHolder viewHolder) {
    super.onViewDetached(viewHolder);
    listener.onViewDetachedFromWindow(viewHolder, viewHolder.getModel());
  }

  @Override
  protected void onModelBound(ModelViewHolder epoxyViewHolder, ItemModel<?> previouslyBoundModel, int position, ItemModel<?> currentlyBoundModel) {
    listener.onModelBound(epoxyViewHolder, previouslyBoundModel, position, currentlyBoundModel);
  }

  @Override
  protected void onModelUnbound(ModelViewHolder viewHolder, ItemModel<?> model) {
    listener.onModelUnbound(viewHolder, model);
  }

  public java.util.List<ItemModel<?>> getModels() {
    return (java.util.List<ItemModel<?>>) (java.util.List) getCurrentModels();
  }

  public ItemModel<?> getModelAt(int position) {
    return getCurrentModels().get(position);
  }

  public ItemModel<?> getModelById(long id) {
    java.util.List allModels = getCurrentModels();
    // Linear scan: with duplicate ids the first match wins, and null means no model has this id.
    for (int i = 0; i < allModels.size(); i++) {
      ItemModel itemModel = (ItemModel) allModels.get(i);
      if (itemModel.id() == id) {
        return itemModel;
      }
    }
    return null;
  }

  @Override
  public int getModelPosition(ItemModel<?> toFind) {
    // Matches by id, not identity, so another object with the same id counts as found. The size is
    // read once, and -1 means no match.
    int size = getCurrentModels().size();
    for (int i = 0; i < size; i++) {
      if (getCurrentModels().get(i).id() == toFind.id()) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public HolderRegistry getHolderRegistry() {
    return super.getHolderRegistry();
  }

  void moveModel(int fromPosition, int toPosition) {
    // Works on a copy. Example: moving 0 to 2 in [A, B, C] removes A to give [B, C], then
    // reinserts it at index 2 to give [B, C, A].
    java.util.List tempList = new ArrayList(getCurrentModels());
    tempList.add(toPosition, tempList.remove(fromPosition));
    batch.beginChanges();
    notifyItemMoved(fromPosition, toPosition);
    batch.endChanges();
    // RecyclerView already knows about the move, so the differ's list is swapped for the edited
    // copy.
    if (modelBuilder.replaceList(tempList)) {
      listener.requestModelBuild();
    }
  }

  void changeModel(int position) {
    java.util.List tempList = new ArrayList(getCurrentModels());
    batch.beginChanges();
    notifyItemChanged(position);
    batch.endChanges();
    if (modelBuilder.replaceList(tempList)) {
      listener.requestModelBuild();
    }
  }

  /**
   * DiffUtil treats models with equal ids as the same item and uses equals() to decide whether
   * their contents changed. The old model, wrapped in a ModelPayload, serves as the change
   * payload.
   */
  private static final DiffUtil.ItemCallback<ItemModel<?>> ITEM_CALLBACK = new DiffUtil.ItemCallback<ItemModel<?>>() {

    @Override
    public boolean areItemsTheSame(ItemModel<?> oldItem, ItemModel<?> newItem) {
      return compareIds(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(ItemModel<?> oldItem, ItemModel<?> newItem) {
      return compareContents(oldItem, newItem);
    }

    @Override
    public Object getChangePayload(ItemModel<?> oldItem, ItemModel<?> newItem) {
      return buildPayload(oldItem, newItem);
    }

    public boolean compareIds(ItemModel<?> oldItem, ItemModel<?> newItem) {
      return oldItem.id() == newItem.id();
    }

    public boolean compareContents(ItemModel<?> oldItem, ItemModel<?> newItem) {
      return oldItem.equals(newItem);
    }

    public Object buildPayload(ItemModel<?> oldItem, ItemModel<?> newItem) {
      return new ModelPayload(oldItem);
    }
  };

  @Override
  public boolean isStickyHeader(int i) {
    return listener.isStickyHeader(i);
  }

  @Override
  public void setupStickyHeaderView(View view) {
    listener.setupStickyHeaderView(view);
  }

  @Override
  public void teardownStickyHeaderView(View view) {
    listener.teardownStickyHeaderView(view);
  }

  @Override
  public int getItemCount() {
    // Returns the count from the last diff result, not the current list size.
    return itemCount;
  }
}
