/*
 * A Parcelable navigation parameter carries a class id and the NavigationTracker.
 */
package com.calmevan.classdetails.digital.classplan

import com.calmevan.navigation.common.NavigationTracker

import kotlinx.parcelize.Parcelize

import com.calmevan.dagger.viewmodel.ViewModelParameter as NavigationParameter

@Parcelize
data class ClassPlanDetailsParameter(
    val classId: String,
    val tracker: NavigationTracker
) : NavigationParameter {

    /**
     * Replaces the data-class default, printing classId and tracker after the labels shown.
     */
    override fun toString(): String =
        "ClassPlanDetailsParameter(ProtoBufTypeBuilder=" + classId + ", findIgnoreUnknownProperties=" + tracker + ")"
}
