/*
 * Writes a ResistanceDelegate into a ClassDifficulty's delegate field as that type's
 * member-injection step, and advances two static values.
 */
package o;

import com.calmevan.classdetails.digital.description.ClassDifficulty;

/**
 * Sets the delegate for the given difficulty.
 */
public final class DifficultyDelegateSetter implements MembersInjector<ClassDifficulty> {
  private static int sequence = 1;
  private static int lastSequence;

  /**
   * Replaces any earlier delegate. A null classDifficulty throws NullPointerException at the field
   * write.
   */
  public static void setDelegate(ClassDifficulty classDifficulty, ResistanceDelegate resistanceDelegate) {
    int zero = 2 % 2;
    int next = lastSequence + 9;
    sequence = next % 128;
    int parity = next % 2;
    classDifficulty.delegate = resistanceDelegate;
    int advanced = sequence + 33;
    lastSequence = advanced % 128;
    int remainder = advanced % 2;
  }
}
