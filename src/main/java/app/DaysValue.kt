/*
 * Abstract Days type whose subclasses must also give their value as a Float.
 */
package app

import o.Days

abstract class DaysValue : Days {
    abstract fun floatValue(): Float
}
