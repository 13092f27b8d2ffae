/*
 * Inflates the music profile layout and hands the resulting view, the resume event and header
 * image loading to an injected delegate. The delegate is lateinit, so it must be injected before
 * onViewCreated, onResume or any image-loader access, or Kotlin throws
 * UninitializedPropertyAccessException. The companion factories attach a ProfileParameter that
 * selects the current user's songs or another user's songs.
 */
package com.calmevan.profile.screen.music

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calmevan.profile.screen.ProfileParameter
import com.raltabex.dto.Relationship
import common.HeaderImageLoader
import common.HeaderImageLoaderFragment
import javax.inject.Inject
import common.LikedSongsListFragmentDelegate
import common.R
import common.withParameter

class LikedSongsListFragment : HeaderImageLoaderFragment() {
    @Inject
    internal lateinit var delegate: LikedSongsListFragmentDelegate

    // The injected delegate also serves as the image loader of the base fragment.
    override val glideImageLoader get() = delegate as HeaderImageLoader

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        delegate.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_music, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base fragment's setup runs first; the delegate then gets the inflated view along
        // with this fragment.
        delegate.onViewCreated(view, this)
    }

    companion object {
        /**
         * The current-user variant carries no id or relationship data.
         */
        fun newInstance(): LikedSongsListFragment = LikedSongsListFragment().withParameter(ProfileParameter.CurrentUserParam)

        /**
         * For other users, the parameter also records the follow state, a possibly null
         * relationship and the fixed source string "No Source".
         */
        fun newInstance(
            userId: String,
            amIFollowing: Boolean,
            relationship: Relationship?
        ): LikedSongsListFragment = LikedSongsListFragment().withParameter(
            ProfileParameter.OtherUserParam(userId, "No Source", amIFollowing, relationship)
        )
    }
}
