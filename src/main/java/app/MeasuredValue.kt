package app

/** A measured amount, held as a double; [MeasuredValues] builds one from a double or an int. */
data class MeasuredValue(val value: Double) {
    companion object {
        fun fromDouble(value: Double): MeasuredValue = MeasuredValue(value)
    }
}
