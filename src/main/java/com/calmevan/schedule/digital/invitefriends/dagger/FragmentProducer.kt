/*
 * Supplies the invite friends model by asking the injected model provider for it whenever get is
 * called.
 */
package com.calmevan.schedule.digital.invitefriends.dagger

import common.InviteFriendsModel
import common.BoundViewModelProvider as LazyInstance
import common.ModelProvider

class FragmentProducer constructor(
    private val groupable: ModelProvider
) : LazyInstance<InviteFriendsModel> {

    override fun get() = resolve()

    fun resolve() = groupable.get(InviteFriendsModel::class.java)
}
