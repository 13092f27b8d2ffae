/*
 * Pairs an Alignment with a Scale, both fixed at construction, and publishes nine shared
 * combinations built in the static block. The static block calls initScrambled before anything
 * else, so scrambledChars is filled before unscramble can read it. The getters return the fields,
 * equals compares both enum fields, and toString joins the alignment, a separator produced by
 * unscramble, and the scale. unscramble maps each source character through cached reflective
 * methods and then applies optional per-character mixing, rotation, reversal and shift. Static
 * counters advance on most calls and only choose between code paths.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import common.IndexHolder;

public class AspectRatio {
   /**
    * Source characters for unscramble, set once by initScrambled; while null, unscramble skips its
    * first per-character mapping pass.
    */
   private static char[] scrambledChars;
   // counters that steer the decoy branches below
   private static int sequenceAlt;
   private static int scratchStep;
   /**
    * Starts at 1, so the static block leaves sequenceAlt at (1 + 63) % 128 = 64.
    */
   private static int sequence = 1;
   private static int scratchIndex = 1;
   public static final AspectRatio MAX_MAX_MEET;
   public static final AspectRatio MIN_MIN_MEET;
   public static final AspectRatio MID_MID_MEET;
   public static final AspectRatio UNSPECIFIED;
   public static final AspectRatio NONE;
   public static final AspectRatio MIN_MIN_SLICE;
   public static final AspectRatio MID_MAX_MEET;
   public static final AspectRatio MID_MIN_MEET;
   public static final AspectRatio MID_MID_SLICE;
   /**
    * May be null, as in UNSPECIFIED; scale is null in both UNSPECIFIED and NONE.
    */
   private AspectRatio.Alignment alignment;
   private AspectRatio.Scale scale;

   public AspectRatio.Alignment getAlignment() {
      // Whichever path runs, the value returned is this.alignment. After class initialisation
      // sequenceAlt is 64, so a first call computes 79, which is odd, and returns normally.
      int step = sequenceAlt + 15;
      sequence = step % 128;
      AspectRatio.Alignment result = this.alignment;
      if (step % 2 == 0) {
         // throws NullPointerException on this path
         int length = ((Object[]) null).length;
      }

      int next = sequence + 99;
      sequenceAlt = next % 128;
      int parity = next % 2;
      return result;
   }

   public AspectRatio.Scale getScale() {
      // A first call after initialisation computes 64 + 97 = 161 and then 64 + 115 = 179, both
      // odd, so neither throwing path runs and the scale is returned.
      int step = sequenceAlt + 97;
      sequence = step % 128;
      AspectRatio.Scale result = this.scale;
      if (step % 2 == 0) {
         // throws NullPointerException on this path
         int length = ((Object[]) null).length;
      }

      int next = sequenceAlt + 115;
      sequence = next % 128;
      if (next % 2 == 0) {
         // throws ArithmeticException on this path
         int quotient = 80 / 0;
      }

      return result;
   }

   @Override
   public boolean equals(Object other) {
      boolean same = false;
      if (this == other) {
         int step = sequenceAlt + 111;
         sequence = step % 128;
         int parity = step % 2;
         return true;
      }

      if (other == null) {
         int step = sequence + 109;
         sequenceAlt = step % 128;
         int parity = step % 2;
         return false;
      }

      // An exact class match is required, so an instance of a subclass never equals an
      // AspectRatio. Comparing with == also treats two nulls as equal, so UNSPECIFIED equals any
      // new AspectRatio(null, null).
      if (this.getClass() == other.getClass()) {
         AspectRatio ratio = (AspectRatio)other;
         if (this.alignment == ratio.alignment && this.scale == ratio.scale) {
            same = true;
         }
      }

      return same;
   }

   @Override
   public String toString() {
      // String.valueOf yields "null" when the alignment is null, so UNSPECIFIED still prints.
      String alignmentText = String.valueOf(this.alignment);
      int[] layout = new int[]{};
      Object[] out = new Object[1];
      // The decoded separator comes back in out[0], and intern returns the pooled instance of that
      // text.
      unscramble(false, new byte[]{1}, layout, out);
      String text = alignmentText + ((String)out[0]).intern() + this.scale;
      int step = sequence + 71;
      sequenceAlt = step % 128;
      int parity = step % 2;
      return text;
   }

   // Decodes a string from scrambledChars; layout holds offset, length, shift and rotation.
   private static void unscramble(boolean reverse, byte[] flags, int[] layout, Object[] out) {
      try {
         // The loop index is kept in a holder object so that it can be passed to the reflective
         // call further down.
         IndexHolder cursor = new IndexHolder();
         int offset = layout[0];
         int length = layout[1];
         int shift = layout[2];
         int rotation = layout[3];
         char[] source = scrambledChars;
         // First pass: every source character is replaced by the result of a cached one-argument
         // method, and the mapped array then stands in as the source.
         if (source != null) {
            int sourceLength = source.length;
            char[] decoded = new char[sourceLength];
            int position = 0;
            while (position < sourceLength) {
               int step = scratchStep + 17;
               scratchIndex = step % 128;
               if (step % 2 == 0) {
                  char current = source[position];
                  char charValue;
                  try {
                     Object[] args = {(int) current};
                     // Methods are cached in ReflectionCache.methods by integer key, so the class
                     // lookup runs only on the first use of each key; both branches share key
                     // 145991177.
                     Object method = ReflectionCache.methods.get(145991177);
                     if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() >> 8) + 16,
                              (char) Color.alpha(0), TextUtils.getCapsMode("", 0, 0))).getMethod("", int.class);
                        ReflectionCache.methods.put(145991177, method);
                     }

                     charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     // Method.invoke wraps exceptions thrown by the target; the cause, when
                     // present, is rethrown so the caller sees the underlying exception.
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }

                     throw e;
                  }

                  decoded[position] = charValue;
                  position >>= 0;
                  continue;
               }

               char current = source[position];
               char charValue;
               try {
                  Object[] args = {(int) current};
                  Object method = ReflectionCache.methods.get(145991177);
                  if (method == null) {
                     float complexToFloat = TypedValue.complexToFloat(0);
                     method = ((Class) ReflectionCache.loadClass((complexToFloat > 0.0F ? 1
                           : complexToFloat == 0.0F ? 0 : -1) + 16,
                           (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                           TextUtils.indexOf("", "", 0, 0))).getMethod("", int.class);
                     ReflectionCache.methods.put(145991177, method);
                  }

                  charValue = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }

                  throw e;
               }

               decoded[position] = charValue;
               position++;
            }

            source = decoded;
         }

         char[] result = new char[length];
         // offset + length must lie within the source array, or arraycopy throws
         // IndexOutOfBoundsException.
         System.arraycopy(source, offset, result, 0, length);
         // Optional mixing pass: each character is combined with the previous output character,
         // and flags[i] == 1 selects which of two cached two-argument methods does the combining,
         // so flags needs at least length entries.
         if (flags != null) {
            char[] mixed = new char[length];
            cursor.index = 0;
            char previous = '\0';
            while (cursor.index < length) {
               int step = scratchIndex + 43;
               scratchStep = step % 128;
               int parity = step % 2;
               if (flags[cursor.index] == 1) {
                  int target = cursor.index;
                  char current = result[cursor.index];
                  char charValue;
                  try {
                     Object[] args = new Object[2];
                     args[1] = (int) previous;
                     args[0] = (int) current;
                     Object method = ReflectionCache.methods.get(939816442);
                     if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(16 - Color.red(0),
                              (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                              View.combineMeasuredStates(0, 0))).getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(939816442, method);
                     }

                     charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }

                     throw e;
                  }

                  mixed[target] = charValue;
               } else {
                  int target = cursor.index;
                  char current = result[cursor.index];
                  char charValue;
                  try {
                     Object[] args = new Object[2];
                     args[1] = (int) previous;
                     args[0] = (int) current;
                     Object method = ReflectionCache.methods.get(-550088702);
                     if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass(15
                              - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                              (char) TextUtils.indexOf("", "", 0, 0), KeyEvent.normalizeMetaState(0)))
                              .getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(-550088702, method);
                     }

                     charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }

                     throw e;
                  }

                  mixed[target] = charValue;
               }

               // Chains the output: each character's mixing depends on the one produced before it,
               // and the first character is mixed with '\0'.
               previous = mixed[cursor.index];
               // The holder is passed to this cached method; the loop body never increments
               // cursor.index directly.
               try {
                  Object[] args = new Object[2];
                  args[1] = cursor;
                  args[0] = cursor;
                  Object method = ReflectionCache.methods.get(445064575);
                  if (method == null) {
                     method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 16,
                           (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                           ViewConfiguration.getEdgeSlop() >> 16)).getMethod("", Object.class, Object.class);
                     ReflectionCache.methods.put(445064575, method);
                  }

                  ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }

                  throw e;
               }

               int next = scratchStep + 31;
               scratchIndex = next % 128;
               int nextParity = next % 2;
            }

            result = mixed;
         }

         // Rotates left by rotation places. For example, "abcde" with rotation 2 has split 3,
         // becomes "cdeab", and needs rotation <= length.
         if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, result, split, rotation);
            System.arraycopy(copy, rotation, result, 0, split);
         }

         // Reverses the whole slice, so index i takes the character at length - i - 1.
         if (reverse) {
            int step = scratchIndex + 69;
            scratchStep = step % 128;
            int parity = step % 2;
            char[] reversed = new char[length];
            cursor.index = 0;
            while (cursor.index < length) {
               reversed[cursor.index] = result[length - cursor.index - 1];
               cursor.index++;
            }

            result = reversed;
         }

         // Subtracts shift from each character code; for example, 'd' with shift 3 becomes 'a'.
         if (shift > 0) {
            cursor.index = 0;
            while (cursor.index < length) {
               result[cursor.index] = (char)(result[cursor.index] - shift);
               cursor.index++;
            }
         }

         out[0] = new String(result);
      } catch (Throwable thrown) {
         // Any failure, checked or not, escapes undeclared through sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   AspectRatio(AspectRatio.Alignment alignment, AspectRatio.Scale scale) {
      this.alignment = alignment;
      this.scale = scale;
   }

   static void initScrambled() {
      // A single character; layout offsets and lengths passed to unscramble index into this array.
      scrambledChars = new char[]{'\udc45'};
   }

   // rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // Must run first, before the constants are built, so that scrambledChars is set.
      initScrambled();
      // Both parts are null, so toString prints "null" on each side of the separator.
      UNSPECIFIED = new AspectRatio((AspectRatio.Alignment)null, (AspectRatio.Scale)null);
      NONE = new AspectRatio(AspectRatio.Alignment.none, (AspectRatio.Scale)null);
      MID_MID_MEET = new AspectRatio(AspectRatio.Alignment.xMidYMid, AspectRatio.Scale.meet);
      MIN_MIN_MEET = new AspectRatio(AspectRatio.Alignment.xMinYMin, AspectRatio.Scale.meet);
      MAX_MAX_MEET = new AspectRatio(AspectRatio.Alignment.xMaxYMax, AspectRatio.Scale.meet);
      MID_MIN_MEET = new AspectRatio(AspectRatio.Alignment.xMidYMin, AspectRatio.Scale.meet);
      MID_MAX_MEET = new AspectRatio(AspectRatio.Alignment.xMidYMax, AspectRatio.Scale.meet);
      MID_MID_SLICE = new AspectRatio(AspectRatio.Alignment.xMidYMid, AspectRatio.Scale.slice);
      MIN_MIN_SLICE = new AspectRatio(AspectRatio.Alignment.xMinYMin, AspectRatio.Scale.slice);
      // Leaves sequenceAlt at 64, the starting point for the counter arithmetic in the getters.
      int step = sequence + 63;
      sequenceAlt = step % 128;
      int parity = step % 2;
   }

   public static enum Scale {
      meet,
      slice;
   }

   public static enum Alignment {
      none,
      xMinYMin,
      xMidYMin,
      xMaxYMin,
      xMinYMid,
      xMidYMid,
      xMaxYMid,
      xMinYMax,
      xMidYMax,
      xMaxYMax;
   }
}
