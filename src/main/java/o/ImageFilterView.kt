/*
 * Declares an empty final class with only the implicit no-argument constructor.
 */
package o

class ImageFilterView
