package com.calmevan.social.team.secondaryadmin.invitesheet

import androidx.fragment.app.Fragment

/** Where a modal's presentation stands: whether it has been asked to hide (it is being removed). */
class ModalState(private val fragment: Fragment) {

    fun hideRequested(): Boolean? = fragment.isRemoving
}

fun Fragment.modalState(): ModalState = ModalState(this)
