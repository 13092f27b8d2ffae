/*
 * Defines the closed set of follow-up actions an insight can carry, each written field by field
 * into an Android Parcel so it can be passed between components. The sealed root fixes the shared
 * actionId. The Appliable branch holds the two ActivityGoal variants and PlanModification, and
 * each of the three carries an ActionStatus; LearnMore and BrowseWorkouts sit outside that branch.
 * Every variant pairs writeToParcel with a CREATOR whose createFromParcel reads the same fields in
 * the same order, so the two lists must always be changed together.
 */
package com.calmevan.insights.performance.data

import android.os.Parcel
import android.os.Parcelable
import o.ActionStatus
import o.ActivityGoalType
import support.StringDecoder

/**
 * Because this type is sealed, a when over it can cover all five concrete classes without an else
 * branch.
 */
sealed interface PerformanceInsightAction : Parcelable {
    val actionId: String

    /**
     * Callers can test for this subtype to separate SetActivityGoal, UpdateActivityGoal and
     * PlanModification from LearnMore and BrowseWorkouts.
     */
    sealed interface Appliable : PerformanceInsightAction

    /**
     * Declaring the goal type and target here lets code handling either goal variant read them
     * without first checking which variant it has.
     */
    sealed interface ActivityGoal : Appliable {
        val activityGoalType: ActivityGoalType
        val newTarget: Int

        /**
         * Unlike UpdateActivityGoal, this variant has no current target or existing goal id, so
         * its parcel holds six fields.
         */
        data class SetActivityGoal(
            override val actionId: String,
            override val activityGoalType: ActivityGoalType,
            override val newTarget: Int,
            val duration: Int,
            val explanation: String,
            val actionStatus: ActionStatus
        ) : ActivityGoal {
            init {
                StringDecoder.initialize(-6099861666321135928L)
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                with(dest) {
                    writeString(actionId)
                    // The enum is written as its name string and read back through valueOf, so a
                    // name with no matching constant makes reading throw IllegalArgumentException.
                    writeString(activityGoalType.name)
                    writeInt(newTarget)
                    writeInt(duration)
                    writeString(explanation)
                    writeString(actionStatus.name)
                }
            }

            /**
             * Android rebuilds a Parcelable through a static field named CREATOR, and a companion
             * object with this name is exposed as that field.
             */
            companion object CREATOR : Parcelable.Creator<SetActivityGoal> {
                init {
                    StringDecoder.initialize(-6099861666321135928L)
                    StringDecoder.initialize(-6538827569629588589L)
                }

                /**
                 * Each read must match the write at the same position in writeToParcel. A null
                 * string here fails the !! check and throws NullPointerException.
                 */
                override fun createFromParcel(parcel: Parcel): SetActivityGoal = SetActivityGoal(
                    actionId = parcel.readString()!!,
                    activityGoalType = ActivityGoalType.valueOf(parcel.readString()!!),
                    newTarget = parcel.readInt(),
                    duration = parcel.readInt(),
                    explanation = parcel.readString()!!,
                    actionStatus = ActionStatus.valueOf(parcel.readString()!!)
                )

                /**
                 * The slots start as null, which is why the array's element type is nullable.
                 */
                override fun newArray(size: Int): Array<SetActivityGoal?> = arrayOfNulls(size)
            }
        }

        /**
         * Uses the SetActivityGoal layout and adds currentTarget and currentActivityGoalId as the
         * last two fields.
         */
        data class UpdateActivityGoal(
            override val actionId: String,
            override val activityGoalType: ActivityGoalType,
            override val newTarget: Int,
            val duration: Int,
            val explanation: String,
            val actionStatus: ActionStatus,
            val currentTarget: Int,
            val currentActivityGoalId: String
        ) : ActivityGoal {
            init {
                StringDecoder.initialize(-7938534938574504482L)
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                with(dest) {
                    writeString(actionId)
                    writeString(activityGoalType.name)
                    writeInt(newTarget)
                    writeInt(duration)
                    writeString(explanation)
                    writeString(actionStatus.name)
                    writeInt(currentTarget)
                    writeString(currentActivityGoalId)
                }
            }

            companion object CREATOR : Parcelable.Creator<UpdateActivityGoal> {
                init {
                    StringDecoder.initialize(-7938534938574504482L)
                    StringDecoder.initialize(-5606818516414848232L)
                }

                /**
                 * Mirrors the eight writes above, ending with the int for currentTarget and then
                 * the string id. Parcel values do not record their own type, so swapping these
                 * reads would misread the data.
                 */
                override fun createFromParcel(parcel: Parcel): UpdateActivityGoal =
                    UpdateActivityGoal(
                        actionId = parcel.readString()!!,
                        activityGoalType = ActivityGoalType.valueOf(parcel.readString()!!),
                        newTarget = parcel.readInt(),
                        duration = parcel.readInt(),
                        explanation = parcel.readString()!!,
                        actionStatus = ActionStatus.valueOf(parcel.readString()!!),
                        currentTarget = parcel.readInt(),
                        currentActivityGoalId = parcel.readString()!!
                    )

                override fun newArray(size: Int): Array<UpdateActivityGoal?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Made of three strings only, so its parcel is those strings in declaration order.
     */
    data class LearnMore(
        override val actionId: String,
        val content: String,
        val title: String
    ) : PerformanceInsightAction {
        init {
            StringDecoder.initialize(1907467763918786717L)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(actionId)
                writeString(content)
                writeString(title)
            }
        }

        companion object CREATOR : Parcelable.Creator<LearnMore> {
            init {
                StringDecoder.initialize(1907467763918786717L)
                StringDecoder.initialize(-3903765633580317720L)
            }

            override fun createFromParcel(parcel: Parcel): LearnMore = LearnMore(
                actionId = parcel.readString()!!,
                content = parcel.readString()!!,
                title = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<LearnMore?> = arrayOfNulls(size)
        }
    }

    /**
     * This variant is not Appliable and has no ActionStatus.
     */
    data class BrowseWorkouts(
        override val actionId: String,
        val browseCategorySlug: String,
        val classTypes: List<String>,
        val durations: List<Int>
    ) : PerformanceInsightAction {
        init {
            StringDecoder.initialize(-4810181068183375952L)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(actionId)
                writeString(browseCategorySlug)
                // writeStringList stores the list's length along with the strings, and
                // createStringArrayList reads that length back, so classTypes needs no separate
                // count.
                writeStringList(classTypes)
                // The ints are written as a count followed by the values. For example, durations
                // [20, 45] becomes 2, 20, 45.
                writeInt(durations.size)
                durations.forEach { writeInt(it) }
            }
        }

        companion object CREATOR : Parcelable.Creator<BrowseWorkouts> {
            init {
                StringDecoder.initialize(-4810181068183375952L)
                StringDecoder.initialize(6043434770932841355L)
            }

            /**
             * The first readInt inside List(...) gives the size. Each call of the element lambda
             * then takes the next int in order, which rebuilds [20, 45] from 2, 20, 45.
             */
            override fun createFromParcel(parcel: Parcel): BrowseWorkouts = BrowseWorkouts(
                actionId = parcel.readString()!!,
                browseCategorySlug = parcel.readString()!!,
                classTypes = parcel.createStringArrayList()!!,
                durations = List(parcel.readInt()) { parcel.readInt() }
            )

            override fun newArray(size: Int): Array<BrowseWorkouts?> = arrayOfNulls(size)
        }
    }

    /**
     * An Appliable action with no goal fields. Its parcel holds the id, the status name and the
     * explanation.
     */
    data class PlanModification(
        override val actionId: String,
        val actionStatus: ActionStatus,
        val explanation: String
    ) : Appliable {
        init {
            StringDecoder.initialize(4737676546090912404L)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(actionId)
                writeString(actionStatus.name)
                writeString(explanation)
            }
        }

        companion object CREATOR : Parcelable.Creator<PlanModification> {
            init {
                StringDecoder.initialize(4737676546090912404L)
                StringDecoder.initialize(3019990278230158041L)
            }

            override fun createFromParcel(parcel: Parcel): PlanModification = PlanModification(
                actionId = parcel.readString()!!,
                actionStatus = ActionStatus.valueOf(parcel.readString()!!),
                explanation = parcel.readString()!!
            )

            override fun newArray(size: Int): Array<PlanModification?> = arrayOfNulls(size)
        }
    }
}
