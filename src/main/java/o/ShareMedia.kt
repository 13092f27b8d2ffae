/*
 * Defines two factories that each build a ThrottlingProducer for a state-holder type and return it
 * typed as Any. It also defines four groups of named integer constants. In each factory, get()
 * calls the instance createProducer(). That method resolves the fragment from its provider and
 * passes the module, the fragment and the state-holder provider to the static createProducer().
 * The static method asks the module for a value and wraps it with ArrayType.values. Each factory
 * keeps two counters in its own companion object, and every instance of that factory shares them.
 */
package o

import com.calmevan.justworkout.platform.digital.dagger.JustWorkoutQuickSelectDisciplineModule
import com.calmevan.justworkout.platform.digital.dagger.JustWorkoutSelectDisciplineModule
import com.calmevan.justworkout.platform.digital.disciplines.JustWorkoutSelectDisciplineFragment
import com.calmevan.justworkout.platform.digital.quickselect.JustWorkoutDisciplineBottomSheetFragment
import javax.inject.Provider

/**
 * Declares two Int-returning methods. The nested classes below do not implement this interface;
 * they are only scoped inside it.
 */
interface ShareMedia {
    fun cancel(): Int
    fun values(): Int

    /**
     * get() returns Any, so callers must cast the result to
     * ThrottlingProducer<SelectionStateHolder>. All three lateinit fields must be set before get()
     * runs; otherwise reading them throws UninitializedPropertyAccessException.
     */
    class Type : dagger.internal.Factory<Any> {
        private lateinit var module: JustWorkoutSelectDisciplineModule
        private lateinit var fragmentProvider: Provider<JustWorkoutSelectDisciplineFragment>
        /**
         * Never resolved in this class. It is handed on as a Provider, so its SelectionStateHolder
         * is created only when the receiver calls get() on it.
         */
        private lateinit var selectionProvider: Provider<SelectionStateHolder>

        override fun get(): Any {
            // Each counter update adds an offset to the other counter and reduces it modulo 128,
            // which keeps both counters in 0..127.
            val first = sequence + 37
            pending = first % 128
            // Worked example starting from sequence 1 and pending 0: pending is 38 at this point.
            // The nested calls then set sequence to 3, sequence to 63, pending to 82 and sequence
            // to 39. The update below leaves pending at 72.
            val producer: ThrottlingProducer<SelectionStateHolder> = createProducer()
            val second = sequence + 33
            pending = second % 128
            return producer
        }

        fun createProducer(): ThrottlingProducer<SelectionStateHolder> {
            val first = pending + 93
            sequence = first % 128
            // fragmentProvider.get() is called here, on every build, before the static method
            // runs. This differs from selectionProvider, which is passed along unresolved.
            val producer: ThrottlingProducer<SelectionStateHolder> =
                Companion.createProducer(module, fragmentProvider.get(), selectionProvider)
            val second = pending + 85
            sequence = second % 128
            return producer
        }

        /**
         * These counters live in the companion object, so every Type instance and every call to
         * the static createProducer reads and writes the same two values.
         */
        companion object {
            // Rolling counters; some of their values trigger a deliberate null dereference.
            private var sequence: Int = 1
            private var pending: Int = 0

            /**
             * Can be called directly, without a factory instance or its lateinit fields, as long
             * as all three arguments are supplied.
             */
            @JvmStatic
            fun createProducer(
                module: JustWorkoutSelectDisciplineModule,
                fragment: JustWorkoutSelectDisciplineFragment,
                provider: Provider<SelectionStateHolder>
            ): ThrottlingProducer<SelectionStateHolder> {
                val first = pending + 25
                sequence = first % 128
                // cancelAll runs first and its result is then passed to ArrayType.values. An
                // exception from cancelAll therefore leaves the method before any wrapping
                // happens, and before pending is updated.
                val producer: ThrottlingProducer<SelectionStateHolder> =
                    ArrayType.values(module.cancelAll(fragment, provider))
                val second = sequence + 19
                pending = second % 128
                if (second % 2 != 0) {
                    (null as Array<Any>?)!!.size
                }
                return producer
            }
        }
    }

    /**
     * Has no fields or methods of its own. It only scopes the constant groups and the quick-select
     * factory.
     */
    class Builder {

        /**
         * All four groups declare their values as var, not const val. Any code can reassign an
         * entry at run time, and every later reader sees the new value.
         */
        object drawable {
            var background_selectable_item_fitness_discipline: Int = 2131231492
            var background_selectable_item_fitness_discipline_selected: Int = 2131231493
            var background_selectable_item_fitness_discipline_unselected: Int = 2131231494
            var classes_thumbnail: Int = 2131231776
            var gradient_just_workout_start_button: Int = 2131232067
            var gym_thumbnail: Int = 2131232085
            var ic_just_workout: Int = 2131232410
            var ic_offline: Int = 2131233337
        }

        /**
         * Entries are listed in no numeric order. Two names must never share a value if the values
         * are used to tell the entries apart.
         */
        object id {
            var quick_filter_title_classes: Int = 2131430946
            var quick_filter_title_gym: Int = 2131430947
            var start_just_workout_button: Int = 2131431350
            var track_workout_button: Int = 2131431754
            var fitness_disciplines_quick_select_recycler_view: Int = 2131429152
            var just_workout_quick_select_title: Int = 2131429713
            var just_workout_quick_select_item_title: Int = 2131429710
            var just_workout_quick_select_more_options_title: Int = 2131429712
            var just_workout_quick_select_more_icon: Int = 2131429711
            var just_workout_quick_select_item_icon: Int = 2131429709
            var quick_actions_root: Int = 2131430941
            var quick_filter_icon: Int = 2131430943
            var quick_filter_gym_icon: Int = 2131430942
            var start_just_workout_button_gradient: Int = 2131431351
            var quick_actions_footer_root: Int = 2131430940
            var just_workout_browse_workouts: Int = 2131429708
            var divider: Int = 2131428796
            var quick_action_end: Int = 2131430938
            var quick_action_start: Int = 2131430939
            var fitness_disciplines_app_bar_layout: Int = 2131429150
            var fitness_disciplines_fragment_body_text: Int = 2131429151
            var fitness_disciplines_recycler_view: Int = 2131429153
            var fitness_disciplines_toolbar: Int = 2131429155
            var fitness_disciplines_title: Int = 2131429154
            var fitness_discipline_icon_imageview: Int = 2131429147
            var fitness_discipline_textview: Int = 2131429148
            var offline_notification_bar: Int = 2131430428
            var offline_message: Int = 2131430427
            var offline_title: Int = 2131430429
            var retry_button: Int = 2131431028
        }

        object layout {
            var quick_select_item_view: Int = 2131625303
            var quick_select_more_options_view: Int = 2131625304
            var view_track_workout_offline: Int = 2131626152
            var quick_start_footer: Int = 2131625305
            var quick_start_header: Int = 2131625306
            var fragment_justworkout: Int = 2131624636
            var fragment_justworkout_bottom_sheet: Int = 2131624637
            var fragment_quick_start_workout_bottom_sheet: Int = 2131624681
            var fragment_goal_setting: Int = 2131624619
            var selectable_item_fitness_discipline: Int = 2131625905
        }

        object string {
            var justworkout_browse_workouts_bottom_sheet_title: Int = 2131953054
            var justworkout_more_options: Int = 2131953058
            var justworkout_portal_start_button_text: Int = 2131953074
            var justworkout_portal_item_title: Int = 2131953059
            var justworkout_track_workout: Int = 2131953075
            var quick_actions_gym: Int = 2131954045
            var quick_actions_classes: Int = 2131954044
            var quick_actions_bottom_sheet_title: Int = 2131954043
            var not_now_button_text: Int = 2131953752
            var justworkout_fragment_body_text: Int = 2131953055
            var justworkout_fragment_title: Int = 2131953056
            var justworkout_bottom_sheet_title: Int = 2131953053
            var track_workout: Int = 2131954414
            var you_can_still_track_an_activity_while_offline_workouts_will_sync_to_your_profile_when_you_re_back_online: Int = 2131954597
            var no_connection_no_problem: Int = 2131953739
            var retry: Int = 2131954101
            var youre_offline_try_reconnecting: Int = 2131954602
        }

        /**
         * A nested class that happens to be named Companion, not a companion object, so it must be
         * instantiated. Inside it, Companion.createProducer resolves to its own companion object
         * below, not to anything in Builder.
         */
        class Companion : dagger.internal.Factory<Any> {
            private lateinit var module: JustWorkoutQuickSelectDisciplineModule
            private lateinit var fragmentProvider: Provider<JustWorkoutDisciplineBottomSheetFragment>
            private lateinit var userGeneratedProvider: Provider<QuickSelectStateHolder>

            /**
             * Worked example starting from sequence 1 and pending 0: sequence becomes 109 here.
             * The nested calls then set pending to 98, 24 and 34, and sequence to 89. The update
             * below wraps pending back to 0, because 128 % 128 is 0.
             */
            override fun get(): Any {
                val first = pending + 109
                sequence = first % 128
                var producer: ThrottlingProducer<QuickSelectStateHolder> = createProducer()
                if (first % 2 == 0) {
                    (null as Array<Any>?)!!.size
                }
                val second = sequence + 39
                pending = second % 128
                if (second % 2 != 0) {
                    (null as Array<Any>?)!!.size
                }
                return producer
            }

            /**
             * Resolves the bottom-sheet fragment now, on every call. userGeneratedProvider goes
             * through unresolved, as selectionProvider does in Type.
             */
            fun createProducer(): ThrottlingProducer<QuickSelectStateHolder> {
                val first = sequence + 117
                pending = first % 128
                var producer: ThrottlingProducer<QuickSelectStateHolder> = Companion.createProducer(
                    module,
                    fragmentProvider.get(),
                    userGeneratedProvider
                )
                val second = pending + 55
                sequence = second % 128
                return producer
            }

            /**
             * These counters are separate from the ones in Type, so the two factories never change
             * each other's counter values.
             */
            companion object {
                // Rolling counters; some of their values trigger a deliberate null dereference.
                private var sequence: Int = 1
                private var pending: Int = 0

                /**
                 * Mirrors Type's static method but calls module.values instead of cancelAll. The
                 * module's result is then wrapped the same way, with ArrayType.values.
                 */
                @JvmStatic
                fun createProducer(
                    module: JustWorkoutQuickSelectDisciplineModule,
                    fragment: JustWorkoutDisciplineBottomSheetFragment,
                    provider: Provider<QuickSelectStateHolder>
                ): ThrottlingProducer<QuickSelectStateHolder> {
                    val first = sequence + 43
                    pending = first % 128
                    var producer: ThrottlingProducer<QuickSelectStateHolder> = ArrayType.values(
                        module.values(fragment, provider)
                    )
                    // Both updates here are computed from sequence, so pending ends as (sequence +
                    // 53) % 128 and the earlier assignment is overwritten. For example, sequence
                    // 109 gives pending 34.
                    val second = sequence + 53
                    pending = second % 128
                    return producer
                }
            }
        }
    }
}
