/*
 * Supplies SocialShareViewModel to Producer callers: get delegates to createModel, which asks the
 * injected isGroupable scope for that class.
 */
package com.calmevan.profile.post.workout.summary.dagger

import common.Producer
import common.SocialShareViewModel
import o.isGroupable

class SocialShareProducer(private val scope: isGroupable) : Producer<SocialShareViewModel> {
    override fun get(): SocialShareViewModel = createModel()

    fun createModel(): SocialShareViewModel = scope.values(SocialShareViewModel::class.java)
}
