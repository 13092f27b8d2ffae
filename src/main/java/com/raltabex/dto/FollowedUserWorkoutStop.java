/*
 * Holds a follow-stop reason and a workout id, and defines four reason constants that are rebuilt
 * from character data when the class loads. The static initializer sets the key first, then calls
 * decodeString once per constant with a variant computed from platform calls, and interns each
 * result. decodeString runs the input through CipherState.decode. It then transforms every
 * character past a four-character prefix using two methods fetched by reflection through
 * DynamicLoader and kept in its method cache. The static counters are changed by the getters and
 * the decoder but never feed any returned value.
 */
package com.raltabex.dto;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Method;

import o.CipherState;
import app.DynamicLoader;

public class FollowedUserWorkoutStop {

  /**
   * Source-retention marker annotation, discarded at compile time, so tagging reason strings with
   * it has no runtime effect.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface Reason { }

  private static int decodeCounter;
  private static int decodeState = 1;
  /**
   * Set by initDecodeKey and read on every decoded character, so it must be set before
   * decodeString runs.
   */
  private static long decodeKey;
  private static int counter;

  public static final String REASON_UNFOLLOWED;
  public static final String REASON_REMOVED_FOLLOWER;
  public static final String REASON_DELETED;
  public static final String REASON_COMPLETED;

  private static int state;

  private String reason;

  private String workoutId;

  // The reason constants are stored encoded and decoded at class load
  static {
    state = 1;
    // Must come before the first decodeString call, since that call reads decodeKey.
    initDecodeKey();
    // Color.green(0) is 0, so this variant is 1.
    int unfollowedVariant = 1 - Color.green(0);
    char[] unfollowedChars = {};
    Object[] unfollowedResult = new Object[1];
    decodeString(unfollowedVariant, unfollowedChars, unfollowedResult);
    // intern returns the pooled canonical instance, so the constant is reference-equal to any
    // identical interned string.
    REASON_UNFOLLOWED = ((String) unfollowedResult[0]).intern();
    // The digit '0' has no mirror form and comes back unchanged, giving 49 - 48 = 1.
    int removedVariant = 49 - AndroidCharacter.getMirror('0');
    char[] removedChars = {};
    Object[] removedResult = new Object[1];
    decodeString(removedVariant, removedChars, removedResult);
    REASON_REMOVED_FOLLOWER = ((String) removedResult[0]).intern();
    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
    // Sign of the time since boot, which is positive on a running device, so this variant is
    // normally 1.
    int deletedVariant = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
    char[] deletedChars = {};
    Object[] deletedResult = new Object[1];
    decodeString(deletedVariant, deletedChars, deletedResult);
    REASON_DELETED = ((String) deletedResult[0]).intern();
    // Any jump-tap timeout below 65536 shifts down to 0, making this variant 1.
    int completedVariant = 1 - (ViewConfiguration.getJumpTapTimeout() >> 16);
    char[] completedChars = {};
    Object[] completedResult = new Object[1];
    decodeString(completedVariant, completedChars, completedResult);
    REASON_COMPLETED = ((String) completedResult[0]).intern();
    int step = counter + 17;
    state = step % 128;
    int parity = step % 2;
  }

  // Decodes the given characters and stores the resulting string in out[0]
  private static void decodeString(int variant, char[] encoded, Object[] out) {
    try {
      int unused = 2 % 2;
      CipherState cipherState = new CipherState();
      // The key is XORed with a fixed mask before decoding; the first four characters of the
      // result are used only as a mixing prefix.
      char[] chars = CipherState.decode(decodeKey
          ^ 0x8b80e35646639674L, encoded, variant);
      cipherState.index = 4;
      while (cipherState.index < chars.length) {
        int step = decodeCounter + 119;
        decodeState = step % 128;
        int parity = step % 2;
        cipherState.offset = cipherState.index - 4;
        int position = cipherState.index;
        // Each character from index 4 on is XORed with one of the first four in turn, so index 4
        // pairs with 0, 5 with 1, and 8 with 0 again.
        long mixed = chars[cipherState.index] ^ chars[cipherState.index % 4];
        long offset = cipherState.offset;
        long key = decodeKey;
        char charValue;
        try {
          Object[] args = new Object[3];
          args[2] = key;
          args[1] = offset;
          args[0] = mixed;
          // The reflected method is looked up once and cached under this integer key, so later
          // characters skip loadClass.
          Object method = DynamicLoader.methodCache.get(1395207140);
          if (method == null) {
            method = ((Class) DynamicLoader.loadClass(ViewConfiguration.getEdgeSlop() >> 16,
                Color.alpha(0) + 16, (char) (58394 - View.combineMeasuredStates(0, 0))))
                .getMethod("", long.class, long.class, long.class);
            DynamicLoader.methodCache.put(1395207140, method);
          }
          // The reflective call returns a boxed Character, which is written back in place of the
          // original character.
          charValue = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          // Unwraps the reflection wrapper so the caller sees the exception thrown by the target
          // method itself.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        chars[position] = charValue;
        try {
          // This call receives the state object twice, and it is the only step in the loop that
          // can move cipherState.index forward, so the loop ends only through it.
          Object[] args = {cipherState, cipherState};
          Object method = DynamicLoader.methodCache.get(1839090878);
          if (method == null) {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            method = ((Class) DynamicLoader.loadClass(packedPositionForGroup < 0L ? -1
                : packedPositionForGroup == 0L ? 0 : 1,
                16 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                (char) (58394 - Drawable.resolveOpacity(0, 0))))
                .getMethod("", Object.class, Object.class);
            DynamicLoader.methodCache.put(1839090878, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      // Drops the four-character prefix; with ten decoded characters the string is built from
      // positions 4 to 9 and is six characters long.
      String decoded = new String(chars, 4, chars.length - 4);
      int step = decodeState + 91;
      decodeCounter = step % 128;
      int parity = step % 2;
      out[0] = decoded;
    } catch (Throwable thrown) {
      // Any failure, checked or not, escapes unchanged; inside the static initializer this makes
      // class loading fail.
      throw sneakyThrow(thrown);
    }
  }

  static void initDecodeKey() {
    decodeKey = -6552903624553545707L;
  }

  public String getWorkoutId() {
    int unused = 2 % 2;
    int step = state + 71;
    counter = step % 128;
    int parity = step % 2;
    // The static counter updates around this line do not affect the returned value.
    String workoutId = this.workoutId;
    if (parity != 0) {
      int trap = 43 / 0;
    }
    return workoutId;
  }

  public String getReason() {
    int unused = 2 % 2;
    int current = state;
    int step = current + 57;
    counter = step % 128;
    int parity = step % 2;
    String reason = this.reason;
    // Overwrites the counter value set a few lines above with state + 1 modulo 128; with state 1
    // it becomes 2.
    int nextStep = current + 1;
    counter = nextStep % 128;
    int nextParity = nextStep % 2;
    return reason;
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime. The RuntimeException return type lets callers write
    // throw sneakyThrow(e), so the compiler treats that path as ending.
    throw (T) thrown;
  }

}
