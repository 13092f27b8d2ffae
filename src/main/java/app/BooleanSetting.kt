/*
 * Boolean Setting whose protected constructor passes false sixth and null for every other
 * argument.
 */
package app

class BooleanSetting protected constructor() : Setting<Boolean>(null, null, null, null, null, false, null)
