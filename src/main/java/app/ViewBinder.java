/*
 * Adapts a holder's view model to an action: descriptors and readiness come straight from the view
 * model, and execute binds it to the context's target before storing the holder under the model's
 * key when one exists.
 */
package app;

import android.os.RemoteException;

public final class ViewBinder extends ActionBase {
	public final ViewModelHolder holder;

	public ViewBinder(ViewModelHolder holder, ActionCallback actionCallback) {
		// The callback handed to the base is the one execute later passes to bind.
		super(3, actionCallback);
		this.holder = holder;
	}

	@Override
	public final ItemDescriptor[] getItemDescriptors(ViewContext viewContext) {
		return holder.viewModel.getItemDescriptors();
	}

	@Override
	public final void handleResult(LineInfo lineInfo, boolean z) {
	}

	@Override
	public final boolean isReady(ViewContext viewContext) {
		return holder.viewModel.isReady();
	}

	@Override
	public final void execute(ViewContext viewContext) throws RemoteException {
		holder.viewModel.bind(viewContext.getTarget(), actionCallback);
		// The key is read after binding.
		NestedScroll.Factory key = holder.viewModel.getKey();
		// Remember the holder under its key so it can be found later
		if (key != null) {
			viewContext.getHolders().put(key, holder);
		}
	}
}
