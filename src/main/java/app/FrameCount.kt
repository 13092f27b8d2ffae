/*
 * A closed set of six singleton cases, so a when over FrameCount can be exhaustive without an else
 * branch.
 */
package app

public sealed interface FrameCount {

    public object Start : FrameCount

    public object Stop : FrameCount

    public object Seek : FrameCount

    public object Reset : FrameCount

    public object Pause : FrameCount

    public object Resume : FrameCount
}
