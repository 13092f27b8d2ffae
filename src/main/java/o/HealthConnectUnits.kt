/*
 * Extension functions that turn this program's measure types into the platform's Health Connect
 * unit types. Each one reads the value in one fixed unit and passes it to the factory for that
 * same unit, so no arithmetic happens here. JvmName lets Java callers reach them as static methods
 * of HealthConnectUnits.
 */
@file:JvmName("HealthConnectUnits")

package o

import android.health.connect.datatypes.units.BloodGlucose
import android.health.connect.datatypes.units.Energy
import android.health.connect.datatypes.units.Length
import android.health.connect.datatypes.units.Mass
import android.health.connect.datatypes.units.Percentage
import android.health.connect.datatypes.units.Power
import android.health.connect.datatypes.units.Pressure
import android.health.connect.datatypes.units.Temperature
import android.health.connect.datatypes.units.Velocity
import android.health.connect.datatypes.units.Volume

/**
 * Glucose travels only through millimoles per liter.
 */
fun BloodGlucoseMeasure.toBloodGlucose(): BloodGlucose = BloodGlucose.fromMillimolesPerLiter(inMillimolesPerLiter())

/**
 * Energy is read and rebuilt in calories, so both sides must agree on the calorie unit.
 */
fun EnergyMeasure.toEnergy(): Energy = Energy.fromCalories(inCalories())

fun LengthMeasure.toLength(): Length = Length.fromMeters(inMeters())

fun MassMeasure.toMass(): Mass = Mass.fromGrams(inGrams())

/**
 * The percent value is passed unchanged, with no scaling between a fraction and a percent.
 */
fun PercentageMeasure.toPercentage(): Percentage = Percentage.fromValue(percentValue())

fun PowerMeasure.toPower(): Power = Power.fromWatts(inWatts())

/**
 * Pressure goes through millimeters of mercury.
 */
fun PressureMeasure.toPressure(): Pressure = Pressure.fromMillimetersOfMercury(inMillimetersOfMercury())

/**
 * Temperature goes through Celsius.
 */
fun TemperatureMeasure.toTemperature(): Temperature = Temperature.fromCelsius(inCelsius())

fun VelocityMeasure.toVelocity(): Velocity = Velocity.fromMetersPerSecond(inMetersPerSecond())

/**
 * Volume goes through liters.
 */
fun VolumeMeasure.toVolume(): Volume = Volume.fromLiters(inLiters())
