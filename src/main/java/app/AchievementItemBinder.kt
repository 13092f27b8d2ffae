/*
 * Binds one achievement template to a SimpleDraweeView list item. Its identity is the template id,
 * or a random UUID when the id is null. Its diff content is the one-template array. bind loads the
 * template image and sets a click handler, and unbind clears the image. A click looks up the
 * item's recycler and the recycler around it, scrolls the view, then shows an anchored popup for
 * the achievement. Every method also updates the two companion counters.
 */
package app

import android.os.Handler
import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import com.raltabex.dto.AchievementTemplate
import com.raltabex.dto.AchievementWithCount
import java.util.UUID

/**
 * Two binders built from id-less templates get different random ids, even when the templates are
 * equal.
 */
class AchievementItemBinder(private val template: AchievementTemplate, private val actions: AchievementActions, private val scrollHelper: RecyclerScrollHelper): IdentifiedModel(
    template.id ?: newId()
) {

    /**
     * Built once and returned as is by diffItems, so diffing compares this binder only by its
     * single template.
     */
    private val templates: Array<AchievementTemplate> = arrayOf(template)

    override fun diffItems(): Array<out Any> {
        var i = branchSeed + 29
        branchMirror = i % 128
        val items = templatesArray()
        i = branchSeed + 107
        branchMirror = i % 128
        return items
    }

    /**
     * The view must be a SimpleDraweeView, or the cast throws ClassCastException.
     */
    override fun bind(view: Any) {
        var i = branchMirror + 45
        branchSeed = i % 128
        loadImage(view as SimpleDraweeView)
        i = branchMirror + 33
        branchSeed = i % 128
    }

    override fun unbind(view: Any) {
        var i = branchSeed + 35
        branchMirror = i % 128
        clearImage(view as SimpleDraweeView)
        i = branchSeed + 7
        branchMirror = i % 128
        if (i % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    protected fun templatesArray(): Array<AchievementTemplate> {
        var i = branchSeed + 27
        branchMirror = i % 128
        val result = templates
        i = branchSeed + 61
        branchMirror = i % 128
        if (i % 2 != 0) {
            99 / 0
        }
        return result
    }

    override fun defaultLayout(): Int {
        var i = branchMirror + 71
        branchSeed = i % 128
        val layout = R.layout.view_achievement_item
        i = branchSeed + 103
        branchMirror = i % 128
        if (i % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        return layout
    }

    /**
     * The click listener captures this binder and routes through handleClick, so a click always
     * opens the template bound here.
     */
    fun loadImage(it: SimpleDraweeView) {
        it.imageRequest().loadUrl(template.imageUrl)
        it.setOnClickListener { clicked -> handleClick(this, clicked) }
        val i = branchSeed + 61
        branchMirror = i % 128
        if (i % 2 != 0) {
            29 / 0
        }
    }

    private fun onAchievementClicked(view: View, achievement: AchievementTemplate) {
        // The second lookup starts from the recycler found first, giving an inner and an outer
        // recycler for scrollToView.
        val recyclerView = scrollHelper.findRecyclerView(view)
        val outerRecyclerView = scrollHelper.findRecyclerView(recyclerView)
        scrollHelper.scrollToView(view, recyclerView, outerRecyclerView, 0, 0, 0, 0)
        // The popup always receives a count of 1 for this single template.
        showAchievementDetail(AchievementWithCount(1, achievement), view)
        val i = branchSeed + 59
        branchMirror = i % 128
        if (i % 2 != 0) {
            70 / 0
        }
    }

    private fun showAchievementDetail(achievement: AchievementWithCount, view: View) {
        val context = view.context
        val listener = AchievementPopupListener(context, actions, achievement)
        // The no-argument Handler uses the looper of the calling thread, which here is the thread
        // that delivers the click.
        AnchoredPopup(view, Handler(), listener).show()
        val i = branchMirror + 109
        branchSeed = i % 128
        if (i % 2 == 0) {
            61 / 0
        }
    }

    /**
     * Called from unbind to replace the image that loadImage set with resource id 0.
     */
    fun clearImage(img: SimpleDraweeView) {
        var i = branchMirror + 81
        branchSeed = i % 128
        img.setActualImageResource(0)
        i = branchMirror + 125
        branchSeed = i % 128
    }

    companion object {
        // Opaque branch state: the seed stays odd and the mirror even, so the guarded branches never run.
        private var branchSeed = 1
        /**
         * Worked example: from seed 1 and mirror 0, newId sets seed to 0 + 121 = 121 and mirror to
         * (121 + 47) % 128 = 40. Every write adds an odd number to the other counter, and % 128
         * keeps both counters in 0..127.
         */
        private var branchMirror = 0

        private fun newId(): String {
            var i = branchMirror + 121
            branchSeed = i % 128
            val id = UUID.randomUUID().toString()
            i = branchSeed + 47
            branchMirror = i % 128
            return id
        }

        /**
         * The click listener calls this, which passes the binder's own template to
         * onAchievementClicked.
         */
        private fun handleClick(binder: AchievementItemBinder, view: View) {
            val i = branchSeed + 79
            branchMirror = i % 128
            binder.onAchievementClicked(view, binder.template)
            if (i % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
        }
    }
}
