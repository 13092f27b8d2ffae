package o

object HundredthsConverter {
    fun toMiles(kilometres: Int): Double =
        minusHundred(kilometres) * 0.621371

    fun plusTen(hundreds: Int): Double = hundreds / 10.0

    fun minusHundred(hundreds: Int): Double {
        return hundreds / 100.0
    }
}
