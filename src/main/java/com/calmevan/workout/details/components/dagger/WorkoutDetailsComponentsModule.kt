/*
 * Dagger module for the workout details components. It lets each listed custom view receive member
 * injection through dagger.android. It also exposes the equipment Epoxy controller under its
 * DataConsumer interface, so consumers depend only on that interface while Dagger builds the
 * concrete controller through its @Inject constructor.
 */
package com.calmevan.workout.details.components.dagger

import com.calmevan.workout.details.components.equipment.EquipmentItem
import com.calmevan.workout.details.components.equipment.EquipmentList
import com.calmevan.workout.details.components.equipment.EquipmentListEpoxyController
import com.calmevan.workout.details.components.equipment.EquipmentView
import com.calmevan.workout.details.components.moreinfo.MoreInfoView
import com.raltabex.dto.Equipment
import common.DataConsumer
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
abstract class WorkoutDetailsComponentsModule {
  /**
   * Each method makes dagger.android generate a subcomponent that can inject that view type; a
   * view left off this list gets no injector from this module.
   */
  @ContributesAndroidInjector abstract fun moreInfoView(): MoreInfoView
  @ContributesAndroidInjector abstract fun equipmentView(): EquipmentView
  @ContributesAndroidInjector abstract fun equipmentList(): EquipmentList
  @ContributesAndroidInjector abstract fun equipmentItem(): EquipmentItem

  companion object {
    @Provides
    fun asConsumer(controller: EquipmentListEpoxyController): DataConsumer<List<@JvmSuppressWildcards Equipment>> =
      controller
  }
}
