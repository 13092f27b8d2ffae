/*
 * Fills a list row with a movement's position and name, and shows a play icon only for movements
 * that have a short video. Views are looked up lazily through the delegated finder, and a click on
 * the icon passes the bound stub to the caller's callback.
 */
package app

import android.widget.ImageView
import android.widget.TextView
import com.raltabex.dto.timeline.MovementStub
import kotlin.jvm.internal.Reflection
import o.hideView
import o.showView

public class MovementItemViewHolder @Injectable constructor() : DelegatedViewHolder() {
    private val indexTextView: TextView by
        delegatedViewFinder.findView(R.id.movement_index, TextView::class)

    private val name: TextView by
        delegatedViewFinder.findView(R.id.movement_name, TextView::class)

    private val playIcon: ImageView by
        delegatedViewFinder.findView(R.id.play_icon,
                ImageView::class)

    public fun bind(index: Int, stub: MovementStub, onClick: Function1<MovementStub, Unit>) {
        indexTextView.text = index.toString()
        name.text = stub.name

        // Each bind sets a new listener that captures this stub, so a reused row reports the item
        // it was last bound to.
        if (stub.hasShortMovementVideo()) {
            playIcon.showView()
            playIcon.setOnClickListener { onClick(stub) }
        } else {
            playIcon.hideView()
        }
    }
}
