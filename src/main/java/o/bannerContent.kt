/*
 * Declares an empty class named bannerContent, with no members or behavior.
 */
package o

class bannerContent
