/*
 * Adapts a possibly null ClassSourceProperties into a Segment properties provider. It merges the
 * source detail and each nested group's own Segment properties into one Properties map.
 */
@file:JvmName("ClassSourcePropertiesKt")

package com.calmevan.analytics.digital.model

import analytics.FeaturedModuleSegmentProperties
import analytics.PersonalizedPlanSegmentProperties
import analytics.SegmentPropertiesProvider
import analytics.TrainingProgramSegmentProperties
import com.segment.analytics.Properties

fun ClassSourceProperties?.toSegmentProperties() = object : SegmentPropertiesProvider {
    override val properties = Properties().apply {
        // A null receiver returns from apply early, which leaves the Properties empty.
        val classSource = this@toSegmentProperties ?: return@apply
        put("Source Detail", classSource.sourceDetail)
        // Each nested group is passed in even when it is null. A later putAll overwrites any
        // matching keys from an earlier one.
        putAll(FeaturedModuleSegmentProperties(classSource.moduleProperties).properties)
        putAll(TrainingProgramSegmentProperties(classSource.trainingProgramProperties).properties)
        putAll(SearchSegmentProperties(classSource.searchProperties).properties)
        putAll(PersonalizedPlanSegmentProperties(classSource.personalizedPlanProperties).properties)
    }
}
