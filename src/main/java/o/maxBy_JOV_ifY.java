/*
 * Extends getSTAR with a single setIconSize method taking a WorkoutStoryAsset.
 */
package o;

public interface maxBy_JOV_ifY extends getSTAR
{
    void setIconSize(final WorkoutStoryAsset p0);
}
