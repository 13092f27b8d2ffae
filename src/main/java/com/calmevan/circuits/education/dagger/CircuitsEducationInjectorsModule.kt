package com.calmevan.circuits.education.dagger

import com.calmevan.circuits.education.CircuitsEducationModalFeatureListItem
import com.calmevan.circuits.education.CircuitsEducationModalFragment
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import shared.CircuitsEducationModalFeatureListItemDelegate
import shared.DefaultCircuitsEducationModalFeatureListItemDelegate

/**
 * The injectors of the circuits education modal and its feature rows, in MainActivity's component
 * (MainActivityModule includes this), where the browse navigator that the modal's browse buttons
 * open the circuits workouts through is bound.
 */
@Module
abstract class CircuitsEducationInjectorsModule {

    @ContributesAndroidInjector
    abstract fun contributeCircuitsEducationModalFragment(): CircuitsEducationModalFragment

    @ContributesAndroidInjector(modules = [CircuitsEducationModalFeatureListItemModule::class])
    abstract fun contributeCircuitsEducationModalFeatureListItem(): CircuitsEducationModalFeatureListItem
}

@Module
abstract class CircuitsEducationModalFeatureListItemModule {
    @Binds
    abstract fun bindDelegate(delegate: DefaultCircuitsEducationModalFeatureListItemDelegate): CircuitsEducationModalFeatureListItemDelegate
}
