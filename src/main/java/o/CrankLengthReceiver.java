/*
 * Marker interface joining three AntPlusBikePowerPcc$ types; it declares no members of its own.
 */
package o;

interface CrankLengthReceiver<T> extends AntPlusBikePowerPcc$CalculatedWheelSpeedReceiver<T>, AntPlusBikePowerPcc$CalibrationMessage, AntPlusBikePowerPcc$AutoZeroStatus {
}
