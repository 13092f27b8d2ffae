/*
 * Supplies PendingInviteMetrics by handing the lazily resolved invite card and cast device to
 * ModelFactory.create and casting the result.
 */
package com.calmevan.schedule.digital.schedulescreen.dagger

import dagger.Lazy
import dagger.Module
import dagger.Provides
import o.InviteCastDevice
import o.InviteChildCard
import o.ModelFactory
import o.PendingInviteMetrics

@Module
abstract class PendingInviteModule {
    companion object {
        @Provides
        fun providePendingInviteMetrics(
            modelFactory: ModelFactory,
            inviteChildCard: Lazy<InviteChildCard>,
            castDevice: Lazy<InviteCastDevice>
        ): PendingInviteMetrics {
            // If create returns some other type, this cast throws ClassCastException when the
            // metrics are first injected.
            return modelFactory.create(inviteChildCard, castDevice = castDevice) as PendingInviteMetrics
        }
    }
}
