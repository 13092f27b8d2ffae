/*
 * Builds the Following list by reusing the base member list controller. It passes one
 * MemberListSource, fetched at construction, and replaces the base empty-state card.
 */
package com.calmevan.members.digital.following

import android.view.View
import com.calmevan.members.digital.MemberListEpoxyController
import o.EpoxyModelCollectionBuilder
import javax.inject.Inject as Injected
import o.InstanceProvider
import o.MemberListSource
import o.MemberListType
import o.MessageHeaderText
import o.NoMembersCardModel

class FollowingEpoxyController @Injected constructor(
    headerText: MessageHeaderText,
    sourceProvider: InstanceProvider<MemberListSource>
) : MemberListEpoxyController(MemberListType.FOLLOWING, headerText, sourceProvider.get()) {

    /**
     * When this is null the find-members button does nothing. It is read at click time, so it may
     * be assigned after the models are built.
     */
    var onFindMembersButtonClicked: (() -> Unit)? = null

    override fun EpoxyModelCollectionBuilder.addNoMembersCard() {
        NoMembersCardModel(
            "noMembers",
            MemberListType.FOLLOWING,
            hasPaidSubscription,
            View.OnClickListener { onGuestPassButtonClicked?.invoke() },
            View.OnClickListener { onFindMembersButtonClicked?.invoke() }
        ).addTo(this)
    }
}
