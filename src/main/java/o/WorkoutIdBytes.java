/*
 * Returns the default WorkoutIdFormat held by ProfilePicFileHandler.
 */
package o;

public final class WorkoutIdBytes {
   private static final WorkoutIdCodec instance = new DefaultWorkoutIdCodec();

   public static WorkoutIdFormat get() {
      return ProfilePicFileHandler.defaultFormat;
   }
}
