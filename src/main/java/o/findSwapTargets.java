/*
 * Reads one keyed object from a chooseDropTarget stream into a getSpanSizeLookup. The static
 * initializer builds the five accepted key names, decoding the last one at class load through
 * decodeString, and turns them into the option table valueOf. cancelAll loops while the target
 * reports more entries and dispatches on each key's index in that table. It reads a string, nested
 * state, measurements, a boolean flag, or an integer that sets the mode match, and it skips keys
 * it does not recognise. The other statics are counters advanced modulo 128.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.lang.reflect.Method;

class findSwapTargets {
   private static int INotificationSideChannel = 0;
   private static long cancel = 0L;
   private static int stateCounter = 1;
   private static int currentState = 1;
   private static int pendingState;
   private static final chooseDropTarget.cancelAll valueOf;

   static {
      // This must run first, because decodeString derives its key from cancel, and cancel must be
      // set before the fifth name is decoded.
      INotificationSideChannel();
      String[] names = new String[5];
      names[0] = "nm";
      names[1] = "p";
      names[2] = "s";
      names[3] = "hd";
      char[] encoded = {'\u902d', '\u8422', '\u9049', '\uba53', '\u33c4'};
      // Color.argb(0, 0, 0, 0) is 0, so the offset passed to the decoder is 0.
      int offset = Color.argb(0, 0, 0, 0);
      Object[] result = new Object[1];
      decodeString(encoded, offset, result);
      names[4] = ((String) result[0]).intern();
      // Order matters here: target.cancel returns a position in this array, so indexes 0 to 4
      // select the matching branches in cancelAll.
      valueOf = chooseDropTarget.cancelAll.cancelAll(names);
      int next = INotificationSideChannel + 3;
      stateCounter = next % 128;
      int parity = next % 2;
   }

   static void INotificationSideChannel() {
      cancel = -3121802683876624543L;
   }

   static getSpanSizeLookup cancelAll(chooseDropTarget target, fill context, int mode) throws IOException {
      boolean matchesMode;
      // matchesMode starts true only when the caller passes mode 3. Key 4 in the stream can later
      // set it either way.
      if (mode == 3) {
         int step = stateCounter + 71;
         INotificationSideChannel = step % 128;
         int stepParity = step % 2;
         matchesMode = true;
      } else {
         matchesMode = false;
      }

      int next = INotificationSideChannel + 65;
      stateCounter = next % 128;
      int parity = next % 2;
      boolean flag = false;
      String name = null;
      collectPrefetchPositionsForLayoutState<PointF, PointF> state = null;
      updateMeasurements measurements = null;

      // Entries are consumed until the target reports none left. A repeated key overwrites the
      // earlier value, and a key that never appears leaves its field null or false.
      while (target.INotificationSideChannel$Default()) {
         int option = target.cancel(valueOf);
         if (option == 0) {
            name = target._access$000();
         } else if (option == 1) {
            state = setSpanIndexCacheEnabled.valueOf(target, context);
         } else {
            int step = INotificationSideChannel + 51;
            stateCounter = step % 128;
            int stepParity = step % 2;
            if (option == 2) {
               measurements = setSpanGroupIndexCacheEnabled.cancelAll(target, context);
            } else if (option == 3) {
               flag = target.INotificationSideChannel$Stub();
            } else {
               step = INotificationSideChannel + 97;
               stateCounter = step % 128;
               // Key 4 carries an integer, and matchesMode becomes true only when that integer is
               // 3.
               if (option != 4) {
                  // Unknown key: skip it.
                  target.INotificationSideChannel$_Parcel();
                  target.onTransact();
               } else if (target.asInterface() == 3) {
                  step = stateCounter + 125;
                  INotificationSideChannel = step % 128;
                  stepParity = step % 2;
                  matchesMode = true;
               } else {
                  matchesMode = false;
               }
            }
         }
      }

      // Missing keys give a null name, state or measurements and a false flag, which are passed on
      // unchanged.
      return new getSpanSizeLookup(name, state, measurements, matchesMode, flag);
   }

   // Decodes the encoded characters through helpers looked up by reflection and stores the text in result[0].
   private static void decodeString(char[] encoded, int offset, Object[] result) {
      try {
         access$createExtendAccessTokenRequest progress = new access$createExtendAccessTokenRequest();
         // The key is the static cancel XORed with a constant, so INotificationSideChannel() must
         // have set cancel before this runs.
         char[] chars = access$createExtendAccessTokenRequest.cancel(cancel ^ 0x7a96205aa8f165ddL, encoded, offset);
         // The first four characters act only as a mask: decoding starts at index 4, and they are
         // left out of the output.
         progress.valueOf = 4;

         while (progress.valueOf < chars.length) {
            int next = currentState + 125;
            pendingState = next % 128;
            int parity = next % 2;
            progress.values = progress.valueOf - 4;
            int index = progress.valueOf;
            // Each character from index 4 on is XORed with one of the first four, chosen by index
            // modulo 4. For example, index 6 pairs with index 2.
            long mixed = chars[progress.valueOf] ^ chars[progress.valueOf % 4];
            long position = progress.values;
            long seed = cancel;
            char decoded;
            try {
               Object[] args = new Object[3];
               args[2] = seed;
               args[1] = position;
               args[0] = mixed;
               // Methods found by reflection are cached in readTypedObject under an integer key,
               // so the class lookup and getMethod run only on a cache miss.
               Object method = getPropertyDefaultValue.readTypedObject.get(-1407704012);
               if (method == null) {
                  method = ((Class) getPropertyDefaultValue.valueOf(16 - Color.argb(0, 0, 0, 0),
                        (char) (AndroidCharacter.getMirror('0') - 48),
                        ViewConfiguration.getJumpTapTimeout() >> 16))
                        .getMethod("g", long.class, long.class, long.class);
                  getPropertyDefaultValue.readTypedObject.put(-1407704012, method);
               }
               decoded = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               // Method.invoke wraps a helper's exception in InvocationTargetException, so the
               // cause is rethrown to surface the original error.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }

            // The decoded character replaces the encoded one in place.
            chars[index] = decoded;

            try {
               Object[] args = new Object[2];
               args[1] = progress;
               args[0] = progress;
               Object method = getPropertyDefaultValue.readTypedObject.get(1350858095);
               if (method == null) {
                  method = ((Class) getPropertyDefaultValue.valueOf(Color.red(0) + 16,
                        (char) View.combineMeasuredStates(0, 0),
                        ViewConfiguration.getLongPressTimeout() >> 16))
                        .getMethod("f", Object.class, Object.class);
                  getPropertyDefaultValue.readTypedObject.put(1350858095, method);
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

         // The four leading characters are dropped, so an array of length n yields a string of n
         // minus 4 characters.
         String text = new String(chars, 4, chars.length - 4);
         int next = currentState + 113;
         pendingState = next % 128;
         int parity = next % 2;
         result[0] = text;
      } catch (Throwable thrown) {
         // Checked exceptions from reflection escape here undeclared, because sneakyThrow rethrows
         // them unchanged.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Returning RuntimeException lets callers write throw sneakyThrow(...), so the compiler
      // treats that branch as ending. The method itself never returns normally.
      throw (T) thrown;
   }
}
