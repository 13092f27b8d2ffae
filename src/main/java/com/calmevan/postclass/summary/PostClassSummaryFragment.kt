/*
 * Shows a post-class summary screen whose list content comes from an injected delegate, which the
 * base Epoxy fragment reaches through epoxyDelegate. Callers build it with newInstance, which
 * attaches a parameter holding the summary id, class title and navigation source; the fragment
 * itself only inflates its layout.
 */
package com.calmevan.postclass.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.navigation.common.NavigationSource
import shared.BaseEpoxyFragment
import shared.EpoxyFragmentDelegate
import javax.inject.Inject as Injected
import shared.LayoutInflaterUtils
import shared.PostClassSummaryDelegate
import shared.PostClassViewState
import shared.R
import shared.TagUtils
import common.withParameter

class PostClassSummaryFragment : BaseEpoxyFragment() {

    @Injected
    lateinit var delegate: PostClassSummaryDelegate

    /**
     * Casts the injected delegate on every access, so injection must have set it first or the
     * lateinit read throws.
     */
    override val epoxyDelegate: EpoxyFragmentDelegate<PostClassEpoxyController, PostClassViewState>
        get() = delegate as EpoxyFragmentDelegate<PostClassEpoxyController, PostClassViewState>

    /**
     * Inflates with a cloned inflater and attachToRoot false, leaving the returned view for the
     * framework to attach to container.
     */
    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
            LayoutInflaterUtils
                .cloneWithContext(layoutInflater)
                .inflate(
                    R.layout.fragment_post_class_summary,
                    container,
                    false
                )

    companion object {
        @JvmField
        val TAG: String = TagUtils.tagFor(PostClassSummaryFragment::class)

        const val LIMIT = 8

        fun newInstance(
            summaryId: String,
            classTitle: String,
            sourceNav: NavigationSource
        ): PostClassSummaryFragment = PostClassSummaryFragment().withParameter(
            PostClassSummaryFragmentParameter(
                summaryId = summaryId,
                classTitle = classTitle,
                sourceNav = sourceNav
            )
        )
    }
}
