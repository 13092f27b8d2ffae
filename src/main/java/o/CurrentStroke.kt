/*
 * Injectable StrokeColor subclass that adds no members of its own.
 */
package o

class CurrentStroke @Injectable constructor() : StrokeColor()
