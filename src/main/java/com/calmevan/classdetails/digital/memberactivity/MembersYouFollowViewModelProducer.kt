/*
 * Supplies MembersYouFollowViewModel as a ThrottlingProducer by asking the injected ModelProvider
 * for that class on every get call.
 */
package com.calmevan.classdetails.digital.memberactivity

import o.MembersYouFollowViewModel
import common.ModelProvider
import o.ThrottlingProducer

internal class MembersYouFollowViewModelProducer(
    private val viewModelProvider: ModelProvider
) : ThrottlingProducer<MembersYouFollowViewModel> {

    override fun get(): MembersYouFollowViewModel = viewModelProvider.get(MembersYouFollowViewModel::class.java)
}
