package com.calmevan.ui.common.modal

import androidx.fragment.app.FragmentActivity

/**
 * Looks up a [ModalFragment] that an activity shows under a tag (ModalFragment.show(
 * activity.supportFragmentManager, tag)), so that the navigator that showed it can dismiss it.
 */
object ModalFragments {

    /**
     * The modal shown under [tag] in the activity's fragment manager, or null when nothing, or
     * something that is no modal, stands under that tag.
     */
    @JvmStatic
    fun findByTag(activity: FragmentActivity, tag: String?): ModalFragment? =
        activity.supportFragmentManager.findFragmentByTag(tag) as? ModalFragment

    @JvmStatic
    fun find(activity: FragmentActivity, tag: String?): ModalFragment? = findByTag(activity, tag)

    @JvmStatic
    fun findModalFragment(activity: FragmentActivity, tag: String?): ModalFragment? = findByTag(activity, tag)
}
