/*
 * An abstract keyed list of items that passes data and name to KeyedList and reports iconColor,
 * which subclasses may overwrite.
 */
package o;

import android.graphics.Color;

import java.util.List;

public abstract class SuspendedItems<T extends ItemMonitor> extends KeyedList<T> implements ItemSource<T> {
	protected int iconColor;

	public SuspendedItems(List<T> data, String name) {
		super(data, name);
		this.iconColor = Color.rgb(255, 187, 115); // light orange
	}

	@Override
	public int getIconColor() {
		return iconColor;
	}
}
