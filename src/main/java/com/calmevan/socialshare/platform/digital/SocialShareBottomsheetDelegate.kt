package com.calmevan.socialshare.platform.digital

import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import o.R
import com.calmevan.ui.common.modal.ModalFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import o.ShareLinkBuilder
import shared.SocialSharePresentationDelegateContract

/**
 * The share sheet's view logic: its title and link row name what is shared (class, workout or
 * tag); the link row builds the link and opens the system share sheet with it, the story row hands
 * the link to Instagram's story composer, the close button closes the sheet.
 */
class SocialShareBottomsheetDelegate @Inject constructor(
    private val linkBuilder: ShareLinkBuilder,
) : SocialSharePresentationDelegateContract {

    override fun bindView(view: View, fragment: ModalFragment) {
        val info = (fragment.requireArguments().get("boundViewModelParameter") as SocialShareParameter).info
        val (titleText, linkText) = when (info) {
            is SocialShareInfo.Class -> R.string.socialshare_share_this_class to R.string.socialshare_share_class_link
            is SocialShareInfo.Workout -> R.string.socialshare_share_this_workout to R.string.socialshare_share_workout_link
            is SocialShareInfo.Tag -> R.string.socialshare_share_this_tag to R.string.socialshare_share_tag_link
        }
        view.findViewById<TextView>(R.id.social_share_sheet_title).setText(titleText)
        view.findViewById<TextView>(R.id.share_link_text).setText(linkText)
        view.findViewById<View>(R.id.close_button).setOnClickListener { fragment.dismiss() }
        view.findViewById<View>(R.id.share_link_card).setOnClickListener {
            withLink(fragment, info) { link ->
                val send = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, link).setType("text/plain")
                fragment.startActivity(Intent.createChooser(send, null))
            }
        }
        view.findViewById<View>(R.id.share_to_instagram_card).setOnClickListener {
            withLink(fragment, info) { link ->
                val story = Intent(INSTAGRAM_STORY_ACTION).setPackage(INSTAGRAM_PACKAGE).putExtra("content_url", link)
                if (story.resolveActivity(fragment.requireContext().packageManager) != null) {
                    fragment.startActivity(story)
                } else {
                    Toast.makeText(fragment.requireContext(), R.string.socialshare_share_to_story_error, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    // A workout's link comes from the share service; when it fails the sheet says so and stays open.
    private fun withLink(fragment: ModalFragment, info: SocialShareInfo, share: (String) -> Unit) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val link = when (info) {
                is SocialShareInfo.Class -> linkBuilder.classLink(info.name)
                is SocialShareInfo.Workout -> linkBuilder.workoutLink(info.workoutId)
                is SocialShareInfo.Tag -> linkBuilder.tagLink(info.value)
            }
            if (link != null) {
                share(link)
            } else {
                Toast.makeText(fragment.requireContext(), R.string.socialshare_share_link_error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private companion object {
        const val INSTAGRAM_STORY_ACTION = "com.instagram.share.ADD_TO_STORY"
        const val INSTAGRAM_PACKAGE = "com.instagram.android"
    }
}
