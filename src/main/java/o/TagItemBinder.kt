/*
 * Binds one TagItem onto the tag details screen. It sets the subtitle from plural resources,
 * switches the add button between its added and add looks, and installs the click listeners. Views
 * and services come from TagDetailsFragmentDelegate accessors and dispatch calls. Each listener
 * runs through a companion handler, and both share paths end in shareTag labelled "Tag Detail
 * Share", one by way of this class's own dispatch.
 */
package o

import android.view.View
import com.calmevan.ui.digital.button.Button
import kotlin.jvm.internal.Lambda

internal class TagItemBinder(private val delegate: TagDetailsFragmentDelegate) : Lambda<Unit>(2), Function2<TagItem, TagItem, Unit> {

    override fun invoke(item: TagItem, otherItem: TagItem) {
        bindTagItem(item, otherItem)
    }

    fun bindTagItem(item: TagItem, otherItem: TagItem) {
        // With a positive count the plural quantity is the index, and the string gets both index
        // and count. Otherwise only the index is used: index 3, count 0 picks
        // tag_item_subtitle_with for quantity 3 with argument 3.
        TagDetailsFragmentDelegate.subtitleView(delegate).text = if (item.count() > 0) {
            (TagDetailsFragmentDelegate.dispatch(arrayOf<Any?>(delegate), -944174303, 944174311, System.currentTimeMillis().toInt()) as ResourceProvider)
                .getQuantityString(R.plurals.tag_item_subtitle_with_following, item.index(), item.index(), item.count())
        } else {
            (TagDetailsFragmentDelegate.dispatch(arrayOf<Any?>(delegate), -944174303, 944174311, System.currentTimeMillis().toInt()) as ResourceProvider)
                .getQuantityString(R.plurals.tag_item_subtitle_with, item.index(), item.index())
        }
        // Only TagState.Selected gets the added text with a check icon; any other state gets the
        // add text with a plus icon. The listener set afterwards reports taps through
        // onTagItemActivated.
        when (item.tagState()) {
            TagState.Selected -> {
                (TagDetailsFragmentDelegate.dispatch(arrayOf<Any?>(delegate), 1939143330, -1939143328, System.currentTimeMillis().toInt()) as Button)
                    .setText(R.string.tag_details_added)
                (TagDetailsFragmentDelegate.dispatch(arrayOf<Any?>(delegate), 1939143330, -1939143328, System.currentTimeMillis().toInt()) as Button)
                    .setIcon(IconsR.drawable.ic_icon_check)
            }
            else -> {
                (TagDetailsFragmentDelegate.dispatch(arrayOf<Any?>(delegate), 1939143330, -1939143328, System.currentTimeMillis().toInt()) as Button)
                    .setText(R.string.tag_details_add)
                (TagDetailsFragmentDelegate.dispatch(arrayOf<Any?>(delegate), 1939143330, -1939143328, System.currentTimeMillis().toInt()) as Button)
                    .setIcon(R.drawable.ic_plus)
            }
        }
        (TagDetailsFragmentDelegate.dispatch(arrayOf<Any?>(delegate), 1939143330, -1939143328, System.currentTimeMillis().toInt()) as Button)
            .setOnClickListener { view -> onTagItemActivated(delegate, item, view) }
        // Details taps reach tagItemsView.showDetails through onDetailsShown.
        TagDetailsFragmentDelegate.detailsButton(delegate).setOnClickListener { view -> onDetailsShown(delegate, view) }
        TagDetailsFragmentDelegate.shareTagButton(delegate).setOnClickListener { view -> onShareTagClick(delegate, view) }
        // This route goes through dispatch but ends in the same shareTag call as the share tag
        // button.
        TagDetailsFragmentDelegate.sharePressedButton(delegate).setOnClickListener { view -> onShareDetailsTapped(delegate, view) }
        // Shown only while the feature flag provider reports tagDetailsFlag enabled. The click
        // listener set below is installed either way.
        ViewUtils.setVisible(
            TagDetailsFragmentDelegate.dispatch(arrayOf<Any?>(delegate), -1279115569, 1279115573, System.currentTimeMillis().toInt()) as Button,
            (TagDetailsFragmentDelegate.dispatch(arrayOf<Any?>(delegate), 1677730933, -1677730932, System.currentTimeMillis().toInt()) as FeatureFlagProvider)
                .isEnabled(FeatureFlags.tagDetailsFlag())
        )
        (TagDetailsFragmentDelegate.dispatch(arrayOf<Any?>(delegate), -1279115569, 1279115573, System.currentTimeMillis().toInt()) as Button)
            .setOnClickListener { view -> onDebugClick(delegate, view) }
    }

    companion object {

        // Mixed boolean-arithmetic check; the expression reduces to first + second.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
            // The seed cancels out, so the time or identity hash that callers pass never changes
            // the branch. A sum of exactly 1 runs forwardShare, and any other sum runs
            // shareFromArgs.
            val either = first or second
            val notFirst = first.inv()
            val notFirstOrNotSeed = notFirst or seed.inv()
            val noneSet = (seed or either).inv()
            return if (first * 503 + second * 503 + either * -502 +
                ((second.inv() or notFirst).inv() or notFirstOrNotSeed.inv() or noneSet) * -502 +
                ((notFirstOrNotSeed or second).inv() or noneSet) * 502 != 1
            ) shareFromArgs(args) else forwardShare(args)
        }

        /**
         * Passes the item and its tagState, read at click time, to tagItemsView.
         */
        private fun onTagItemSelected(delegate: TagDetailsFragmentDelegate, item: TagItem, view: View) {
            TagDetailsFragmentDelegate.tagItemsView(delegate).onTagButtonClicked(item, item.tagState())
        }

        /**
         * Needs args[0] to be a TagDetailsFragmentDelegate and args[1] a View; a shorter array or
         * other types throw. Returns null.
         */
        private fun shareFromArgs(args: Array<Any?>): Any? {
            val delegate = args[0] as TagDetailsFragmentDelegate
            val view = args[1] as View
            TagDetailsFragmentDelegate.shareTag(delegate, "Tag Detail Share")
            return null
        }

        private fun onSharePressed(delegate: TagDetailsFragmentDelegate, view: View) {
            TagDetailsFragmentDelegate.shareTag(delegate, "Tag Detail Share")
        }

        private fun onDetailsRequested(delegate: TagDetailsFragmentDelegate, view: View) {
            TagDetailsFragmentDelegate.tagItemsView(delegate).showDetails()
        }

        /**
         * Only the tagItemsView goes in the array, seeded with its identity hash.
         */
        private fun onDebugIdentityClicked(delegate: TagDetailsFragmentDelegate, view: View) {
            val identity = TagDetailsFragmentDelegate.tagItemsView(delegate)
            TagItemsView.dispatch(arrayOf<Any?>(identity), -1646809858, 1646809859, System.identityHashCode(identity))
        }

        /**
         * Re-dispatches with constants that sum to 0, so control lands in shareFromArgs and never
         * loops back here.
         */
        private fun forwardShare(args: Array<Any?>): Any? {
            val delegate = args[0] as TagDetailsFragmentDelegate
            val view = args[1] as View
            dispatch(arrayOf<Any?>(delegate, view), -129384290, 129384290, System.currentTimeMillis().toInt())
            return null
        }

        private fun onShareTagClicked(delegate: TagDetailsFragmentDelegate, view: View) {
            dispatch(arrayOf<Any?>(delegate, view), -129384290, 129384290, System.currentTimeMillis().toInt())
        }

        /**
         * Like onShareTagClick, onDetailsShown and onTagItemActivated, this only forwards to a
         * private handler.
         */
        @JvmStatic
        fun onDebugClick(delegate: TagDetailsFragmentDelegate, view: View) {
            onDebugIdentityClicked(delegate, view)
        }

        @JvmStatic
        fun onShareDetailsTapped(delegate: TagDetailsFragmentDelegate, view: View) {
            // The constants sum to 1, so dispatch picks forwardShare. That re-dispatches with sum
            // 0 into shareFromArgs, which calls shareTag.
            dispatch(arrayOf<Any?>(delegate, view), 1640986508, -1640986507, System.currentTimeMillis().toInt())
        }

        @JvmStatic
        fun onShareTagClick(delegate: TagDetailsFragmentDelegate, view: View) {
            onSharePressed(delegate, view)
        }

        @JvmStatic
        fun onDetailsShown(delegate: TagDetailsFragmentDelegate, view: View) {
            onDetailsRequested(delegate, view)
        }

        @JvmStatic
        fun onTagItemActivated(delegate: TagDetailsFragmentDelegate, item: TagItem, view: View) {
            onTagItemSelected(delegate, item, view)
        }
    }
}
