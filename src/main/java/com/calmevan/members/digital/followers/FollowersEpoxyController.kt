/*
 * Builds the follower list for the current user: rows are grouped by category, a header model goes
 * before each group, and rows whose member id is in removedFollowerIds are dropped. For other
 * users, models pass through unchanged. Setting removedFollowerIds asks for a rebuild, and
 * requestModelBuild clears lastProcessedCategory so headers come back on the next pass. Category
 * values and header lookups are compared against strings built at run time by decodeString in the
 * companion, which loads its per-character steps by reflection and caches them in ReflectionCache.
 */
package com.calmevan.members.digital.followers

import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmevan.members.digital.MemberListEpoxyController
import com.raltabex.dto.SearchUser
import java.lang.reflect.Method
import kotlin.math.sign
import o.CipherState
import o.FollowerRemoval
import o.HeaderModel_
import javax.inject.Inject as InjectConstructor
import o.InstanceProvider
import o.IterationHelper
import o.MemberListModel
import o.MemberRowModel
import o.NotificationsUtils
import o.R
import o.ReflectionCache
import app.StringResolver as ResourceResolver
import o.ScreenType

class FollowersEpoxyController @InjectConstructor constructor(
    resources: ResourceResolver,
    notificationsUtils: InstanceProvider<NotificationsUtils>
) : MemberListEpoxyController(ScreenType.FOLLOWER, resources, notificationsUtils.get()) {
    /**
     * Holds the category of the last header added. It survives between decorateModels calls and is
     * cleared only in requestModelBuild.
     */
    private var lastProcessedCategory: String? = null

    /**
     * Only the keys (member ids) are read, in isNotRemovedFollower. Assigning a new map triggers a
     * rebuild through requestModelBuildOnSet.
     */
    var removedFollowerIds: Map<String, FollowerRemoval.Type> by
    requestModelBuildOnSet(mapOf())

    override fun decorateModels(models: List<MemberListModel<*>>): List<MemberListModel<*>> {
        if (!isCurrentUser) {
            return models
        }

        val decoratedModels = mutableListOf<MemberListModel<*>>()
        // groupBy keeps the order in which keys first appear, so categories arriving as A, B, A
        // give group A with both A rows, then group B.
        val groupedModels = models
            .groupBy { getModifiedCategory(it) }
        IterationHelper.forEachItem(groupedModels.keys) {
            // Every model must map to a non-null category, because the key is asserted non-null.
            // Non-row models map to null in getModifiedCategory.
            val category = it!!
            // Group keys are distinct, so within one pass this can skip a header only for the
            // first group, and only when its category equals the one left over from a previous
            // call.
            if (lastProcessedCategory != category) {
                decoratedModels.add(
                    HeaderModel_(
                        resources.resolve(getHeaderTextResource(screenType, category))
                    )
                )
                lastProcessedCategory = category
            }

            groupedModels[category]?.let {
                decoratedModels.addAll(it)
            }
        }

        // Filtering happens after headers are inserted, so a header stays even if every row under
        // it is removed.
        return filterModels(decoratedModels)
    }

    private fun filterModels(models: List<MemberListModel<*>>): List<MemberListModel<*>> {
        // With no removals, the list is returned as is and nothing is copied.
        if (removedFollowerIds.isEmpty()) {
            return models
        }
        return models.toMutableList().filter { isNotRemovedFollower(it) }
    }

    private fun isNotRemovedFollower(it: MemberListModel<*>): Boolean {
        // Only MemberRowModel items can be removed; headers and any other models are always kept.
        if (it is MemberRowModel &&
            removedFollowerIds.containsKey(it.member().id)
        ) {
            return false
        }

        return true
    }

    override fun requestModelBuild() {
        // Clearing first means the next decorateModels adds a header before the first group.
        lastProcessedCategory = null
        super.requestModelBuild()
    }

    private fun getModifiedCategory(item: MemberListModel<*>): String? {
        // Non-row models return null. For rows, one run-time string category is swapped for
        // another before grouping.
        var category: String? = null
        if (item is MemberRowModel) {
            category = item.member().category
            val cpuTimeSign = Process.getElapsedCpuTime().sign
            if (category == decodeString(cpuTimeSign, charArrayOf()).intern()) {
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                // Turns the fraction into -1, 0 or 1; the seed used is 1 minus that.
                val fractionSign = if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1
                category = decodeString(1 - fractionSign, charArrayOf()).intern()
            }
        }
        return category
    }

    private fun getHeaderTextResource(
        screenType: ScreenType,
        @SearchUser.Companion.Category category: String
    ): Int {
        if (screenType == ScreenType.FOLLOWER) {
            // The hash code picks a branch, then string equality confirms the match. Other screens
            // and unmatched categories fall through to -1.
            when (category.hashCode()) {
                -1006804125 -> if (category == decodeString((ViewConfiguration.getScrollBarSize() shr 8) + 1, charArrayOf()).intern()) {
                    return R.string.members_header_followers
                }
                -20539539 -> if (category == decodeString(1 - View.combineMeasuredStates(0, 0), charArrayOf()).intern()) {
                    return R.string.members_header_pending_follow_requests
                }
                765915793 -> if (category == decodeString(1 - ExpandableListView.getPackedPositionGroup(0L), charArrayOf()).intern()) {
                    return R.string.members_header_followers
                }
            }
        }
        return -1
    }

    companion object {
        /**
         * Set by the init block when the companion is first used, before any decodeString call
         * reads it.
         */
        private var cipherKey = 0L

        init {
            initCipherKey()
        }

        private fun initCipherKey() {
            cipherKey = -6416763439149966889L
        }

        // Decodes an obfuscated string; each character goes through reflectively loaded cipher steps.
        private fun decodeString(seed: Int, encoded: CharArray): String {
            val state = CipherState()
            // prepare returns a buffer whose first four chars are a prefix used as a rolling key.
            // Decoding starts after them.
            val chars = CipherState.prepare(cipherKey xor -0x747F1CA9B99C698CL, encoded, seed)
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each char is XORed with one prefix char chosen by index % 4; for example, index
                // 9 uses chars[1].
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = cipherKey
                try {
                    // The looked-up Method is cached under a fixed id, so the reflective class
                    // load happens at most once while the cache keeps it.
                    var transform = ReflectionCache.methods[1395207140]
                    if (transform == null) {
                        transform = (ReflectionCache.loadClass(
                            -1 - ExpandableListView.getPackedPositionChild(0L),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 16,
                            (58394 - KeyEvent.getDeadChar(0, 0)).toChar()
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[1395207140] = transform
                    }
                    // Nothing in this loop increments state.index itself. The loop moves on only
                    // because the advance call below changes state.
                    chars[position] = (transform as Method).invoke(null, mixed, offset, key) as Char

                    var advance = ReflectionCache.methods[1839090878]
                    if (advance == null) {
                        advance = (ReflectionCache.loadClass(
                            Drawable.resolveOpacity(0, 0),
                            View.MeasureSpec.getMode(0) + 16,
                            (58393 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1839090878] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Rethrows the underlying cause when there is one, such as the exception
                    // wrapped by a reflective invoke.
                    throw e.cause ?: e
                }
            }
            // Returns the decoded chars without the four-char prefix.
            return String(chars, 4, chars.size - 4)
        }
    }
}
