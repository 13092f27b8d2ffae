/*
 * Supplies a list item that builds a NoMembersView and fills it with the enabled flag, two
 * optional click listeners and the screen config. Its key is a one-element array holding value,
 * which defaults to a fresh random UUID, so two models built without an explicit value get
 * different keys.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.members.digital.NoMembersView
import java.util.UUID

public class NoMembersModel(
    value: String = UUID.randomUUID().toString(),
    private val screenConfig: ScreenConfig,
    private val enabled: Boolean,
    private val firstListener: View.OnClickListener? = null,
    private val secondListener: View.OnClickListener? = null
) : ListModel(value) {
    private val values: Array<out Any?> = arrayOf(value)

    private val headIndex = -1

    // Forwards to the typed overload below.
    override fun bind(view: Any?) {
        // If the view is not a NoMembersView, the cast throws ClassCastException.
        bind(view as NoMembersView)
    }

    public fun buildView(context: Context): NoMembersView {
        return NoMembersView(context)
    }

    public fun bind(view: NoMembersView) {
        super.bind(view)
        view.setScreenContent(
            enabled,
            firstListener,
            secondListener,
            screenConfig
        )
    }

    override fun keyValues(): Array<out Any?> {
        return values
    }

    override fun headIndex(): Int {
        return headIndex
    }

    override fun createView(context: Context): View {
        return buildView(context)
    }
}
