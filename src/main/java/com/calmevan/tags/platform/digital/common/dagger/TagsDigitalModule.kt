package com.calmevan.tags.platform.digital.common.dagger

import com.calmevan.tags.platform.digital.common.details.TagDetailsFragment
import com.calmevan.tags.platform.digital.common.explore.ExploreTagsContainerFragment
import com.calmevan.tags.platform.digital.common.explore.ExploreTagsFragment
import com.calmevan.tags.platform.digital.common.hidetagmodal.HideTagConfirmationModalFragment
import com.calmevan.tags.platform.digital.common.modal.TabsContainerModalFragment
import com.calmevan.tags.platform.digital.common.mytags.AddTagView
import com.calmevan.tags.platform.digital.common.mytags.EmptyMyTagsView
import com.calmevan.tags.platform.digital.common.mytags.MyTagsFragment
import com.calmevan.tags.platform.digital.common.replacetags.ReplaceTagFragment
import com.calmevan.tags.platform.digital.common.search.SearchTagsFragment
import com.calmevan.tags.platform.digital.common.usertags.UserTagsFragment
import com.calmevan.ui.digital.dagger.TextInputInjectorsModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The tags views' injectors (they inject themselves), as the decompiled TagsDigitalModule_Contribute*
 * name them.
 */
@Module
abstract class TagsDigitalModule {

    @ContributesAndroidInjector
    abstract fun contributeAddTagView(): AddTagView

    @ContributesAndroidInjector
    abstract fun contributeEmptyMyTagsView(): EmptyMyTagsView

    @ContributesAndroidInjector(modules = [MyTagsFragmentModule::class])
    abstract fun contributeMyTagsFragment(): MyTagsFragment

    @ContributesAndroidInjector(modules = [UserTagsFragmentModule::class])
    abstract fun contributeUserTagsFragment(): UserTagsFragment

    @ContributesAndroidInjector(modules = [ExploreTagsFragmentModule::class])
    abstract fun contributeExploreTagsFragment(): ExploreTagsFragment

    @ContributesAndroidInjector(modules = [ExploreTagsContainerFragmentModule::class])
    abstract fun contributeExploreTagsContainerFragment(): ExploreTagsContainerFragment

    @ContributesAndroidInjector(modules = [ReplaceTagFragmentModule::class])
    abstract fun contributeReplaceTagFragment(): ReplaceTagFragment

    @ContributesAndroidInjector
    abstract fun contributeTagDetailsFragment(): TagDetailsFragment

    /** With its search field's injector: the field injects itself from this screen. */
    @ContributesAndroidInjector(modules = [TextInputInjectorsModule::class])
    abstract fun contributeSearchTagsFragment(): SearchTagsFragment

    @ContributesAndroidInjector
    abstract fun contributeTabsContainerModalFragment(): TabsContainerModalFragment

    @ContributesAndroidInjector
    abstract fun contributeHideTagConfirmationModalFragment(): HideTagConfirmationModalFragment
}
