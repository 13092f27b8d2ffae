package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

/**
 * <p>An adapter-scoped collection of {@link View} hierarchy states, keyed by item ID.</p>
 *
 * <p>Note: This class <strong>DOES NOT</strong> perform any cleanup of the underlying data set.</p>
 */
public class ViewStateArray extends LongKeyedArray<ViewStateArray.HierarchyState> implements Parcelable {

	/**
	 * Reads exactly what writeToParcel writes, in the same order: the count, then one long key and
	 * one HierarchyState per entry.
	 */
	public static final Parcelable.Creator<ViewStateArray> CREATOR = new Parcelable.Creator<ViewStateArray>() {
		public ViewStateArray[] newViewStateArray(final int size)
		{
			return new ViewStateArray[size];
		}

		public ViewStateArray readViewStateArray(final Parcel parcel)
		{
			final int size = parcel.readInt();
			final ViewStateArray viewStateArray = new ViewStateArray(size);

			for (int i = 0; i < size; i++) {
				// Each entry is read as key then value; a count of 0 gives an empty array.
				viewStateArray.put(parcel.readLong(), parcel.<HierarchyState>readParcelable(HierarchyState.class.getClassLoader()));
			}

			return viewStateArray;
		}

		@Override
		public ViewStateArray createFromParcel(final Parcel parcel)
		{
			return readViewStateArray(parcel);
		}

		@Override
		public ViewStateArray[] newArray(final int size)
		{
			return newViewStateArray(size);
		}
	};


	ViewStateArray()
	{
	}

	private ViewStateArray(final int size)
	{
		super(size);
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags)
	{
		final int size = size();
		// The count goes first so the reader knows how many key and state pairs follow; keep this
		// order in step with readViewStateArray.
		dest.writeInt(size);
		for (int i = 0; i < size; i++) {
			dest.writeLong(keyAt(i));
			dest.writeParcelable(valueAt(i), 0);
		}
	}

	/**
	 * Saves the current state of the view hierarchy associated with the given {@link RecyclerHolder}.
	 *
	 * @param holder the {@link RecyclerHolder} to save the state for
	 */
	public void saveState(final RecyclerHolder holder)
	{
		// States are keyed by item ID, so without stable IDs nothing is saved or restored.
		if (!holder.getAdapter().hasStableIds()) {
			return;
		}

		// An existing state is reused, so entries from an earlier save that this save does not
		// overwrite stay in it.
		HierarchyState hierarchyState = get(holder.getItemId());

		if (hierarchyState == null) {
			hierarchyState = new HierarchyState();
		}

		hierarchyState.saveHierarchyState(holder.itemView);

		put(holder.getItemId(), hierarchyState);
	}

	/**
	 * Restores the saved state (if available) to the view hierarchy associated with the given
	 * {@link RecyclerHolder}.
	 *
	 * @param holder the {@link RecyclerHolder} to restore state to
	 */
	public void restoreState(final RecyclerHolder holder)
	{
		if (!holder.getAdapter().hasStableIds()) {
			return;
		}

		final HierarchyState hierarchyState = get(holder.getItemId());

		if (hierarchyState != null) {
			hierarchyState.restoreHierarchyState(holder.itemView);
		} else {
			// With no state saved for this item ID, the holder is marked recycled instead of being
			// restored.
			holder.markRecycled();
		}
	}

	/**
	 * A collection of view hierarchy states.
	 */
	public static class HierarchyState extends SparseArray<Parcelable> implements Parcelable {

		public static final Parcelable.Creator<HierarchyState> CREATOR = new ClassLoaderCreator<HierarchyState>() {
			public HierarchyState[] newHierarchyStates(final int size)
			{
				return new HierarchyState[size];
			}

			public HierarchyState readFromParcelWithLoader(final Parcel parcel, ClassLoader classLoader)
			{
				// The layout is a count, an int array of keys, then a Parcelable array, matching
				// writeToParcel.
				final int size = parcel.readInt();

				// The key array is sized from the count written just before it, so its length
				// matches the written array.
				final int[] keys = new int[size];
				parcel.readIntArray(keys);

				final Parcelable[] values = parcel.readParcelableArray(classLoader);

				return new HierarchyState(size, keys, values);
			}

			public HierarchyState readFromParcel(final Parcel parcel)
			{
				return readFromParcelWithLoader(parcel, null);
			}

			@Override
			public HierarchyState createFromParcel(final Parcel parcel, ClassLoader loader)
			{
				return readFromParcelWithLoader(parcel, loader);
			}

			@Override
			public HierarchyState createFromParcel(final Parcel parcel)
			{
				return readFromParcel(parcel);
			}

			@Override
			public HierarchyState[] newArray(final int size)
			{
				return newHierarchyStates(size);
			}
		};

		HierarchyState()
		{
		}

		private HierarchyState(final int size, final int[] keys, final Parcelable[] values)
		{
			super(size);
			for (int i = 0; i < size; i++) {
				put(keys[i], values[i]);
			}
		}

		@Override
		public int describeContents()
		{
			return 0;
		}

		@Override
		public void writeToParcel(final Parcel out, final int flags)
		{
			final int size = size();

			final int[] keys = new int[size];
			final Parcelable[] values = new Parcelable[size];

			for (int i = 0; i < size; i++) {
				keys[i] = keyAt(i);
				values[i] = valueAt(i);
			}

			out.writeInt(size);
			out.writeIntArray(keys);
			out.writeParcelableArray(values, flags);
		}


		/**
		 * Saves the current state of the view hierarchy associated with the given {@link View}.
		 *
		 * @param view the {@link View} to save the hierarchy state for
		 */
		public void saveHierarchyState(final View view)
		{
			// Android only saves and restores views that have an ID, so a view with NO_ID gets a
			// temporary ID. The original ID, NO_ID included, is put back afterwards.
			final int id = view.getId();

			ensureViewId(view);
			view.saveHierarchyState(this);
			view.setId(id);
		}

		/**
		 * Restores the associated hierarchy state, if available, to the view hierarchy associated
		 * with the given {@link View}.
		 *
		 * @param view the {@link View} to restore associated hierarchy state to
		 */
		public void restoreHierarchyState(final View view)
		{
			final int id = view.getId();

			ensureViewId(view);
			// ensureViewId applies the same fallback ID as on save, so the saved entry is found
			// again.
			view.restoreHierarchyState(this);
			view.setId(id);
		}

		private void ensureViewId(final View view)
		{
			if (view.getId() == View.NO_ID) {
				view.setId(R.id.view_model_state_saving_id);
			}
		}
	}
}
