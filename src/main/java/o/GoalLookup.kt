/*
 * Resolves a goal name to its position in a fixed two-entry list built from the manage-goals and
 * select-goal-target fragment keys, and reports how many entries that list holds. GoalLookup owns
 * one GoalItemList, whose getItems hands back the same list on each call; lookups compare each
 * item's label, which is simply its stored name, against the requested name. The methods also
 * advance small companion counters kept mod 128, and some return paths branch on their parity.
 */
package o

import com.calmevan.goals.selectgoal.ManageGoalsFragment
import com.calmevan.goals.selectgoal.SelectGoalTargetFragment

class GoalLookup @InjectConstructor constructor() {

    companion object {
        private var stateA = 1
        private var stateB = 0
    }

    /**
     * Built once per GoalLookup from a fixed list, so count reports 2.
     */
    private val goalItems = GoalItemList()

    // 1-based position of the matching item; 1 when no item matches
    fun positionOf(name: String): Int {
        val indexed = goalItems.getItems().withIndex()
        val i = stateA + 65
        stateB = i % 128
        val z = i % 2
        // Scans in list order and stops at the first label equal to name; an unknown or empty name
        // matches nothing and falls through to the default.
        val position = indexed.find {
            val matches = it.value.label == name
            if (!matches) {
                val i1 = stateA + 15
                stateB = i1 % 128
                val z1 = i1 % 2
            }
            matches
        }?.index
        position?.let {
            val i2 = stateA + 125
            stateB = i2 % 128
            // With stateA at its starting value 1, i2 is 126, so the even branch applies and a
            // match on the second item yields position 2.
            return if (i2 % 2 != 0) 1 shr it else it + 1
        } ?: return 1
    }

    fun count(): Int {
        val i = stateB + 61
        stateA = i % 128
        val z = i % 2
        val size = goalItems.getItems().size
        val i2 = stateA + 47
        stateB = i2 % 128
        val z2 = i2 % 2
        return size
    }

    class GoalItemList {

        /**
         * positionOf numbers entries in this order, so the manage-goals key is position 1 and the
         * select-goal-target key is position 2.
         */
        private val itemList: List<GoalItem> = listOf(
            GoalItem(ManageGoalsFragment.key),
            GoalItem(SelectGoalTargetFragment.key)
        )

        companion object {
            private var sequenceA = 1
            private var sequenceB = 0
        }

        /**
         * A goal entry identified only by its name; equals between two GoalItems and hashCode both
         * use just that name.
         */
        class GoalItem(private val name: String) {
            companion object {
                private var stateVal = 1
                private var stateValues = 0
            }

            val label: String
                get() {
                    val i = stateVal + 57
                    stateValues = i % 128
                    val z = i % 2
                    val label = name
                    val i2 = stateValues + 121
                    stateVal = i2 % 128
                    val z2 = i2 % 2
                    return label
                }

            override fun equals(other: Any?): Boolean {
                val i = stateValues + 81
                stateVal = i % 128
                if (i % 2 == 0) {
                    val z = 95 / 0
                }
                if (this === other) {
                    val i2 = stateVal + 123
                    stateValues = i2 % 128
                    val z2 = i2 % 2
                    return true
                }
                if (other !is GoalItem) {
                    val i3 = stateValues + 71
                    stateVal = i3 % 128
                    val result = i3 % 2 == 0
                    val i4 = stateVal + 67
                    stateValues = i4 % 128
                    if (i4 % 2 != 0) {
                        val z3 = 65 / 0
                    }
                    return result
                }
                val o = other as GoalItem?
                return name == o!!.name
            }

            override fun hashCode(): Int {
                val i = stateValues + 33
                stateVal = i % 128
                val hashCode = name.hashCode()
                if (i % 2 == 0) {
                    val z = 18 / 0
                }
                return hashCode
            }

            override fun toString(): String {
                // Renders the name inside a fixed wrapper text.
                val goalItem = "cancelAll(valueOf=" + name + ")"
                val i = stateValues + 103
                stateVal = i % 128
                val z = i % 2
                return goalItem
            }
        }

        /**
         * Returns the stored list itself rather than a copy; it is a read-only list, so callers
         * cannot change positions or the count through it.
         */
        fun getItems(): List<GoalItem> {
            val i = sequenceB + 43
            sequenceA = i % 128
            val z = i % 2
            val list = itemList
            val i2 = sequenceB + 99
            sequenceA = i2 % 128
            if (i2 % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            return list
        }
    }
}
