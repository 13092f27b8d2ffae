/*
 * Holds a muscle group, a count and an index, exposed through read-only properties.
 */
package o

import com.raltabex.dto.movements.MuscleGroup

data class AccelerometerDataMesg(private val groupValue: MuscleGroup, private val countValue: Int, private val indexValue: Int) {
    val count: Int
        get() {
            return countValue
        }
    val index: Int
        get() {
            return indexValue
        }
    val muscleGroup: MuscleGroup
        get() {
            return groupValue
        }

    override fun toString(): String {
        // The printed labels differ from the property names, so logs show these labels.
        return "AccelerometerDataMesg(setIconSize=" + groupValue + ", ProtoBufTypeBuilder=" + countValue +
                ", BuiltInFictitiousFunctionClassFactory=" + indexValue + ")"
    }
}
