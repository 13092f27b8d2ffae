/*
 * Models a plan schedule as a nested tree of immutable values: the schedule holds days, each day
 * holds segments, and each segment holds detail slugs. Each level passes its own fixed value to
 * StringDecoder.initialize, once when its class loads and again on every construction.
 */
package com.calmevan.virtualcoach.common.plans.api.dto

import support.StringDecoder

data class VirtualCoachPlanSchedule(
    val planTitle: String,
    val scheduleDescription: String?,
    val currentDaySlug: String,
    val hasOverrides: Boolean,
    val allWorkoutsComplete: Boolean,
    val days: List<PlanScheduleDay>
) {

    /**
     * Runs for each new instance, including those made by copy(), so the call repeats per object;
     * the companion block below runs it only once, at class load.
     */
    init {
        StringDecoder.initialize(8239480078460456903L)
    }

    private companion object {
        init {
            StringDecoder.initialize(8239480078460456903L)
        }
    }

    data class PlanScheduleDay(
        val dayDisplayName: String,
        val daySlug: String,
        val dayAccessibilityText: String,
        val originalRecoveryId: String?,
        val segments: List<PlanDaySegment>
    ) {

        init {
            StringDecoder.initialize(-7805401583001435812L)
        }

        private companion object {
            init {
                StringDecoder.initialize(-7805401583001435812L)
            }
        }

        /**
         * segmentDetails defaults to an empty list, so callers may omit it, while
         * workoutsCompleted and originalDaySlug can be null and need checks before use.
         */
        data class PlanDaySegment(
            val segmentType: ScheduleActivityType,
            val focusDisplayName: String,
            val isCompleted: Boolean,
            val workoutsCompleted: Int?,
            val recId: String,
            val originalDaySlug: String?,
            val segmentDetails: List<SegmentDetail> = emptyList()
        ) {

            init {
                StringDecoder.initialize(3671447397457396071L)
            }

            private companion object {
                init {
                    StringDecoder.initialize(3671447397457396071L)
                }
            }

            /**
             * With slug as its only property, equality and hashCode of a detail depend on that
             * single string.
             */
            data class SegmentDetail(val slug: String) {

                init {
                    StringDecoder.initialize(-5724224741214714825L)
                }

                private companion object {
                    init {
                        StringDecoder.initialize(-5724224741214714825L)
                    }
                }
            }
        }
    }
}
