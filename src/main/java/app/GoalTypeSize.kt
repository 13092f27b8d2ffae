/*
 * Immutable pairing of a goal type with an integer size that has value equality, so two instances
 * holding equal fields are interchangeable in hashed collections; equals and hashCode both use
 * exactly these two fields.
 */
package app

import com.calmevan.goals.dto.GoalType

public class GoalTypeSize(private val goalTypeField: GoalType, private val sizeField: Int) {
    override fun toString(): String {
        return "onStyleImageUnused(BuiltInFictitiousFunctionClassFactory=" + this.goalTypeField + ", setIconSize=" + this.sizeField + ")"
    }

    override fun hashCode(): Int {
        var result: Int = this.goalTypeField.hashCode()
        // The usual 31-multiplier combination: a goal type hashing to 2 with size 5 gives 2 * 31 +
        // 5 = 67.
        result = 31 * result + this.sizeField
        return result
    }

    public fun getSize(): Int {
        return this.sizeField
    }

    public fun getGoalType(): GoalType {
        return this.goalTypeField
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GoalTypeSize) {
            return false
        }
        if (this.goalTypeField != other.goalTypeField) {
            return false
        }
        if (this.sizeField != other.sizeField) {
            return false
        }
        return true
    }
}
