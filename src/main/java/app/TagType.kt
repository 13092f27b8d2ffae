/*
 * Closed set of five singleton tag kinds, compared by identity.
 */
package app

sealed class TagType {
    object FirstTag : TagType()
    object SecondTag : TagType()
    object ThirdTag : TagType()
    object FourthTag : TagType()
    object FifthTag : TagType()
}
