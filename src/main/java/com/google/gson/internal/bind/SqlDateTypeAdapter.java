/*
 * Converts java.sql.Date values to and from JSON strings with a SimpleDateFormat whose pattern is
 * built once per adapter by the private routine a, which reads the static character table
 * TargetApi. The static initializer fills that table through cancel before publishing FACTORY, and
 * FACTORY creates a fresh adapter for each matching request. The public read and write overrides
 * hand off to typed overloads that lock on the adapter while they use its shared format. Several
 * static int fields are stepped modulo 128 on each call, with no locking around them.
 */
package com.google.gson.internal.bind;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Method;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import o.POJOPropertyBuilder$MemberIterator;
import o.DecodeCursor;

public final class SqlDateTypeAdapter extends TypeAdapter {
   private static int $10;
   private static int $11 = 1;
   private static int SuppressLint;
   /**
    * Source characters for a. They stay null until cancel runs, and a copies and maps them on
    * every call rather than changing them in place.
    */
   private static char[] TargetApi;
   public static final TypeAdapterFactory FACTORY;
   private static int INotificationSideChannel;
   /**
    * SimpleDateFormat keeps mutable parse state, so every use below is wrapped in
    * synchronized(this).
    */
   private final DateFormat format;

   static {
      // cancel must run before any adapter is constructed, because the constructor calls a, and a
      // copies from TargetApi; with the table still null that copy would fail.
      INotificationSideChannel = 1;
      cancel();
      FACTORY = new TypeAdapterFactory() {
         @SuppressWarnings("unchecked")
         @Override
         public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            // The raw type is compared by identity, so subclasses of java.sql.Date do not match,
            // and returning null lets Gson ask its other factories.
            return typeToken.getRawType() == Date.class ? (TypeAdapter<T>) new SqlDateTypeAdapter() : null;
         }
      };
      int next = SuppressLint + 97;
      INotificationSideChannel = next % 128;
      if (next % 2 == 0) {
         ((Object) null).hashCode();
      }
   }

   public SqlDateTypeAdapter() {
      // Per a's parameter order, this requests the whole 11-character table (offset 0, length 11)
      // with no shift and a rotation of 8.
      int[] params = {0, 11, 0, 8};
      // One flag per character of the slice. Only index 4 is set, which sends that character
      // through the alternate transform in a.
      byte[] flags = {0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0};
      Object[] result = new Object[1];
      a(false, params, flags, result);
      // a leaves its string in result[0]. intern returns the canonical instance of that pattern.
      String pattern = ((String) result[0]).intern();
      // This SimpleDateFormat constructor uses the default locale, so month or day names in the
      // pattern follow the JVM's locale.
      format = new SimpleDateFormat(pattern);
   }

   @Override
   public Object read(JsonReader in) throws IOException {
      int next = INotificationSideChannel + 1;
      SuppressLint = next % 128;
      // read_3 does the real work. This override only widens the result to Object for the raw
      // TypeAdapter signature.
      Date date = read_3(in);
      next = SuppressLint + 99;
      INotificationSideChannel = next % 128;
      return date;
   }

   @Override
   public void write(JsonWriter out, Object value) throws IOException {
      int next = INotificationSideChannel + 119;
      SuppressLint = next % 128;
      // The cast throws ClassCastException if Gson passes anything that is not a java.sql.Date,
      // before any output is written.
      write(out, (Date) value);
      next = INotificationSideChannel + 91;
      SuppressLint = next % 128;
   }

   /**
    * A JSON null is consumed and returned as null. Any other token is read as a string and parsed
    * into milliseconds, and a ParseException becomes a JsonSyntaxException, so callers see Gson's
    * usual syntax failure.
    */
   public Date read_3(JsonReader in) throws IOException {
      synchronized (this) {
         if (in.peek() != JsonToken.NULL) {
            try {
               // DateFormat.parse(String) must match from the start of the text but may ignore
               // trailing characters. Only the epoch milliseconds carry over into the new
               // java.sql.Date.
               long time = format.parse(in.nextString()).getTime();
               return new Date(time);
            } catch (ParseException e) {
               throw new JsonSyntaxException(e);
            }
         }
         // The null token has to be consumed, otherwise the reader would stay on it and the next
         // read would see it again.
         in.nextNull();
      }
      return null;
   }

   public void write(JsonWriter out, Date value) throws IOException {
      synchronized (this) {
         // A null value goes to JsonWriter as a null string, which writes JSON null. Otherwise the
         // date is formatted under the same lock that read_3 takes.
         out.value(value == null ? null : format.format(value));
      }
   }

   /**
    * Decodes a slice of TargetApi into a string and stores it in out[0].
    * params holds offset, length, shift and rotation; flags selects the transform per character.
    */
   private static void a(boolean reverse, int[] params, byte[] flags, Object[] out) {
      // Steps run in a fixed order: map the table, copy the slice, transform each character using
      // the one decoded before it, rotate, optionally reverse, then shift. Changing the order
      // changes the resulting string.
      try {
         DecodeCursor cursor = new DecodeCursor();
         int offset = params[0];
         int length = params[1];
         int shift = params[2];
         int rotation = params[3];
         char[] source = TargetApi;
         if (source != null) {
            int sourceLength = source.length;
            // Mapping goes into a new array, so TargetApi itself is untouched and each call
            // repeats this work.
            char[] mapped = new char[sourceLength];
            for (int i = 0; i < sourceLength; i++) {
               char original = source[i];
               char mappedChar;
               try {
                  Object[] args = {(int) original};
                  // Reflected methods are cached under an int key and looked up by name only on a
                  // miss, so later characters and calls reuse the same Method.
                  Object method = POJOPropertyBuilder$MemberIterator.RemoteActionCompatParcelizer.get(-941561010);
                  if (method == null) {
                     method = ((Class) POJOPropertyBuilder$MemberIterator.value(TextUtils.lastIndexOf("", '0', 0, 0)
                           + 33, Color.rgb(0, 0, 0) + 16777216,
                           (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                           .getMethod("t", int.class);
                     POJOPropertyBuilder$MemberIterator.RemoteActionCompatParcelizer.put(-941561010, method);
                  }
                  mappedChar = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable t) {
                  // invoke wraps failures in InvocationTargetException. Rethrowing the cause
                  // surfaces the exception the invoked method actually raised.
                  Throwable cause = t.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw t;
               }
               mapped[i] = mappedChar;
            }
            source = mapped;
         }
         char[] chars = new char[length];
         // offset plus length must fit inside the table, or arraycopy throws
         // IndexOutOfBoundsException.
         System.arraycopy(source, offset, chars, 0, length);
         if (flags != null) {
            int next = $10 + 65;
            $11 = next % 128;
            char[] decoded = new char[length];
            cursor.index = 0;
            // previous starts at '\0' and then holds the last decoded character, so each output
            // depends on every one before it.
            char previous = '\0';
            while (cursor.index < length) {
               // A flag of 1 selects method q for this character, and any other value selects
               // method p. Both methods receive the current and previous characters.
               if (flags[cursor.index] == 1) {
                  int position = cursor.index;
                  char current = chars[cursor.index];
                  char decodedChar;
                  try {
                     Object[] args = new Object[2];
                     args[1] = (int) previous;
                     args[0] = (int) current;
                     Object method = POJOPropertyBuilder$MemberIterator.RemoteActionCompatParcelizer.get(2018390868);
                     if (method == null) {
                        method = ((Class) POJOPropertyBuilder$MemberIterator.value(MotionEvent.axisFromString("")
                              + 33, ViewConfiguration.getJumpTapTimeout() >> 16,
                              (char) (ViewConfiguration.getScrollBarSize() >> 8)))
                              .getMethod("q", int.class, int.class);
                        POJOPropertyBuilder$MemberIterator.RemoteActionCompatParcelizer.put(2018390868, method);
                     }
                     decodedChar = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable t) {
                     Throwable cause = t.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw t;
                  }
                  decoded[position] = decodedChar;
               } else {
                  int position = cursor.index;
                  char current = chars[cursor.index];
                  char decodedChar;
                  try {
                     Object[] args = new Object[2];
                     args[1] = (int) previous;
                     args[0] = (int) current;
                     Object method = POJOPropertyBuilder$MemberIterator.RemoteActionCompatParcelizer.get(1130887187);
                     if (method == null) {
                        method = ((Class) POJOPropertyBuilder$MemberIterator.value(TextUtils.getOffsetAfter("", 0)
                              + 32, TextUtils.getOffsetBefore("", 0),
                              (char) View.resolveSizeAndState(0, 0, 0))).getMethod("p", int.class, int.class);
                        POJOPropertyBuilder$MemberIterator.RemoteActionCompatParcelizer.put(1130887187, method);
                     }
                     decodedChar = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable t) {
                     Throwable cause = t.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw t;
                  }
                  decoded[position] = decodedChar;
               }
               previous = decoded[cursor.index];
               // Advances the cursor
               try {
                  Object[] args = new Object[2];
                  args[1] = cursor;
                  args[0] = cursor;
                  Object method = POJOPropertyBuilder$MemberIterator.RemoteActionCompatParcelizer.get(64249941);
                  if (method == null) {
                     method = ((Class) POJOPropertyBuilder$MemberIterator.value((ViewConfiguration.getScrollBarSize()
                           >> 8) + 32, KeyEvent.normalizeMetaState(0), (char) KeyEvent.keyCodeFromString("")))
                           .getMethod("r", Object.class, Object.class);
                     POJOPropertyBuilder$MemberIterator.RemoteActionCompatParcelizer.put(64249941, method);
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable t) {
                  Throwable cause = t.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw t;
               }
            }
            chars = decoded;
         }
         // Rotates left by rotation places. With length 11 and rotation 8, split is 3: the first
         // eight characters move to positions 3 to 10, and the last three move to 0 to 2. A
         // rotation larger than length makes split negative and arraycopy throw.
         if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
         }
         // The constructor passes false, so it never reverses.
         if (reverse) {
            int next = $11 + 89;
            $10 = next % 128;
            char[] reversed = new char[length];
            cursor.index = 0;
            while (cursor.index < length) {
               reversed[cursor.index] = chars[length - cursor.index - 1];
               cursor.index++;
            }
            chars = reversed;
         }
         // The constructor passes a shift of 0, so this step does not run when building the date
         // pattern.
         if (shift > 0) {
            cursor.index = 0;
            while (cursor.index < length) {
               int next = $10 + 81;
               $11 = next % 128;
               int nextIndex;
               if (next % 2 != 0) {
                  chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                  nextIndex = cursor.index + 1;
               } else {
                  chars[cursor.index] = (char) (chars[cursor.index] - params[4]);
                  nextIndex = cursor.index / 1;
               }
               cursor.index = nextIndex;
            }
         }
         String result = new String(chars);
         int next = $10 + 41;
         $11 = next % 128;
         if (next % 2 == 0) {
            int ignored = ((Object[]) null).length;
            out[0] = result;
            return;
         }
         out[0] = result;
      } catch (Throwable t) {
         // Checked exceptions from the reflective calls leave a unchanged, even though a declares
         // none.
         throw rethrow$(t);
      }
   }

   /**
    * Each call installs a new array with the same contents. The static initializer calls it first.
    */
   static void cancel() {
      TargetApi = new char[]{'\ub770', '\ub722', '\ub728', '\ub746', '\ub72c', '\ub719', '\ub719', '\ub719', '\ub703',
            '\ub72d', '\ub72d'};
   }

   // Throws any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable is thrown as is. The
      // RuntimeException return type only lets callers write throw rethrow$(t).
      throw (T) thrown;
   }
}
