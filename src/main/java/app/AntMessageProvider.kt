/*
 * Subclasses supply a primary and a secondary message parcel.
 */
package app

import o.AntMessageParcel

abstract class AntMessageProvider {
    abstract fun primaryMessage(): AntMessageParcel
    abstract fun secondaryMessage(): AntMessageParcel
}
