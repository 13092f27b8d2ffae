/*
 * Declares an empty class holding no state or behavior.
 */
package o

class SkuDetailsHolder
