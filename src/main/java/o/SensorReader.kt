package o

/**
 * Reads the connected sensor (LoginLogger reads it for a heart rate reading when heart rate
 * privacy is off).
 */
interface SensorReader {
    fun read()
}
