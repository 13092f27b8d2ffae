/*
 * Writes a fixed label into a ViewGroup's android.R.id.text1 TextView. It also reports a header
 * layout resource and exposes the label as a one-element array.
 */
package o

import android.view.ViewGroup
import android.widget.TextView

public class SimpleTextWriter(
	private val label: String
) : BeanPropertyWriter(label) {
	private val items: Array<Any> = arrayOf(label)

	override fun cancel(item: Any?) {
		// The cast throws for null or for any item that is not a ViewGroup.
		with(item as ViewGroup) {
			bindText(this)
		}
	}

	override fun `INotificationSideChannel$Stub$Proxy`(): Array<Any> {
		return items
	}

	override fun cancel(): Int {
		return R.layout.member_header_item_view
	}

	public fun bindText(viewGroup: ViewGroup) {
		// Throws if the group has no TextView with this id, because findViewById then returns
		// null.
		viewGroup.findViewById<TextView>(android.R.id.text1).text = label
	}
}
