package com.calmevan.schedule.digital.common.dagger

import com.calmevan.digital.details.dagger.ShareInviteFragmentModule
import com.calmevan.digital.details.share.ShareInviteFragment
import com.calmevan.digital.details.ScheduledClassDetailsFragment
import com.calmevan.schedule.digital.modal.SchedulingModalFragmentDigital
import com.calmevan.schedule.digital.common.datetimepicker.DateTimePickerFragment
import com.calmevan.schedule.digital.common.datetimepicker.DateTimePickerModal
import com.calmevan.schedule.digital.invitefriends.InviteFriendsFragmentDigital
import com.calmevan.schedule.digital.invitefriends.InviteFriendsMemberSelectionFragmentDigital
import com.calmevan.schedule.digital.invitefriends.InviteFriendsOccasionSelectionFragmentDigital
import com.calmevan.schedule.digital.invitefriends.datetimeselection.InviteFriendsDateTimeSelectionFragmentDigital
import com.calmevan.schedule.digital.common.editscheduledclass.EditScheduledClassBottomSheet
import com.calmevan.schedule.digital.common.editscheduledclass.EditScheduledClassModal
import com.calmevan.schedule.digital.common.removescheduledclass.RemoveScheduledClassModal
import app.ScheduleInviteActions
import app.ScheduleInviteLauncher
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The edit-scheduled-class sheet's and modal's and the remove-scheduled-class modal's injectors, as ScheduleDigitalModule contributes them (that module
 * doesn't build), and the share-invite modal's, as ScheduledClassDetailsModule contributes it (that module doesn't build either);
 * the scheduling modal's, the scheduled class details screen's, the invite flow's and the date and time picker's (dialog and modal) (their modules, SchedulingModalModuleDigital,
 * ScheduledClassDetailsModule and InviteFriendsFragmentModuleDigital, don't build).
 * MainActivityModule includes it, so the edit-scheduled-class modal's launcher (app.ScheduleInviteLauncher) opens
 * the modal over MainActivity.
 */
@Module
abstract class EditScheduledClassInjectorsModule {
    @Binds
    abstract fun bindScheduleInviteActions(launcher: ScheduleInviteLauncher): ScheduleInviteActions

    @ContributesAndroidInjector
    abstract fun contributeEditScheduledClassBottomSheet(): EditScheduledClassBottomSheet

    @ContributesAndroidInjector
    abstract fun contributeEditScheduledClassModal(): EditScheduledClassModal

    @ContributesAndroidInjector
    abstract fun contributeRemoveScheduledClassModal(): RemoveScheduledClassModal

    @ContributesAndroidInjector(modules = [ShareInviteFragmentModule::class])
    abstract fun contributeShareInviteFragment(): ShareInviteFragment

    @ContributesAndroidInjector
    abstract fun contributeSchedulingModalFragmentDigital(): SchedulingModalFragmentDigital

    @ContributesAndroidInjector
    abstract fun contributeScheduledClassDetailsFragment(): ScheduledClassDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributeInviteFriendsFragmentDigital(): InviteFriendsFragmentDigital

    @ContributesAndroidInjector
    abstract fun contributeInviteFriendsMemberSelectionFragmentDigital(): InviteFriendsMemberSelectionFragmentDigital

    @ContributesAndroidInjector
    abstract fun contributeInviteFriendsOccasionSelectionFragmentDigital(): InviteFriendsOccasionSelectionFragmentDigital

    @ContributesAndroidInjector
    abstract fun contributeInviteFriendsDateTimeSelectionFragmentDigital(): InviteFriendsDateTimeSelectionFragmentDigital

    @ContributesAndroidInjector
    abstract fun contributeDateTimePickerFragment(): DateTimePickerFragment

    @ContributesAndroidInjector
    abstract fun contributeDateTimePickerModal(): DateTimePickerModal
}
