/*
 * Declares an eleven-method Binder callback contract and both ends of its transport. Stub runs on
 * the receiving side and maps transaction codes 1 to 11 onto the abstract callbacks. Proxy runs on
 * the calling side and turns each callback into a transact with the matching code. Neither end
 * reads DESCRIPTOR for the interface token: Stub.decrypt builds it from a fixed int array,
 * Proxy.decryptString builds it from the byte table and key fields, and both resolve helper
 * methods by reflection and cache them in ReflectionCache.methods. ParcelUtils carries the one
 * object argument as a presence flag followed by its body, and static counter fields in each class
 * are updated as calls run, without synchronization.
 */
package app;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Binder callback interface. The interface descriptor used on the wire is decrypted at runtime.
 */
public interface AppleWatchCallback extends IInterface {
  /**
   * Declared by the interface, but the Stub and Proxy paths below pass their own decoded strings
   * to attachInterface, queryLocalInterface, enforceInterface and writeInterfaceToken instead of
   * reading this field.
   */
  String DESCRIPTOR = "com.calmevan.bradera.IAppleWatchCallback";

  void onSeventhEvent() throws RemoteException;

  void onSixthEvent() throws RemoteException;

  void onFourthEvent() throws RemoteException;

  void onThirdEvent() throws RemoteException;

  void onSecondEvent() throws RemoteException;

  /**
   * The int travels as one Parcel int placed right after the interface token, and Stub case 10
   * reads it back with readInt in that same position.
   */
  void onTenthEvent(int value) throws RemoteException;

  void onNinthEvent() throws RemoteException;

  void onEleventhEvent() throws RemoteException;

  void onFirstEvent() throws RemoteException;

  void onFifthEvent() throws RemoteException;

  /**
   * The argument may be null. The Proxy writes a presence flag through ParcelUtils.writeToParcel
   * before the body, and the receiving side reads a zero flag back as null.
   */
  void onEighthEvent(CrashHandler$Companion data) throws RemoteException;

  /**
   * Marshals a nullable Parcelable as an int flag followed, when the value is non-null, by the
   * object's own fields. Writer and reader must agree on this layout because the flag is the only
   * thing telling the reader whether a body follows.
   */
  class ParcelUtils {
    // Counters for opaque branch predicates.
    private static int stateA;
    private static int stateB = 1;

    /**
     * Reads a single object from the {@link Parcel}.
     *
     * @param parcel  the {@link Parcel}
     * @param creator the {@link Parcelable.Creator}
     * @param <T>     the type of the object
     *
     * @return object, or null
     */
    private static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
      // Which read path runs depends on the parity of stateA + 23. The path that reads a presence
      // flag is the one that matches the layout writeParcelable produces.
      try {
        int counterBase;
        Exception pending;
        try {
          counterBase = stateA;
        } catch (Exception e) {
          pending = e;
          throw pending;
        }
        // With stateA at its initial 0, counter is 23, stateB becomes 23 and the parity is odd, so
        // oddBranch is 1 and the flag-reading path below is taken.
        int counter = counterBase + 23;
        int nextState = counter % 128;
        try {
          stateB = nextState;
        } catch (Exception e) {
          pending = e;
          throw pending;
        }
        int parity = counter % 2;
        int absent = 0;
        int oddBranch = parity == 0 ? 0 : 1;
        present: {
          int marker;
          even: {
            int hasValue;
            try {
              if (oddBranch != 1) {
                marker = parcel.readInt();
                break even;
              }
              // Any nonzero flag counts as present, not only the 1 that writeParcelable writes.
              // The flag has been consumed either way, so the parcel now points at the body or at
              // whatever follows it.
              hasValue = parcel.readInt() != 0 ? 1 : absent;
            } catch (Exception e) {
              throw e;
            }
            // A zero flag skips the creator entirely and falls through to return null. No further
            // bytes are read, which matches the writer putting nothing after a 0.
            if (hasValue != 1) {
              break present;
            }
            // The creator reads the object's fields from the current parcel position, so any later
            // reads by the caller start after the body.
            return creator.createFromParcel(parcel);
          }
          try {
            int crash = 99 / 0;
          } catch (Throwable e) {
            throw e;
          }
          if (marker != 0) {
            return creator.createFromParcel(parcel);
          }
        }
        int tail = stateB + 51;
        stateA = tail % 128;
        if (tail % 2 != 0) {
          try {
            ((Object) null).hashCode();
            return null;
          } catch (Throwable e) {
            throw e;
          }
        }
        return null;
      } catch (Throwable thrown) {
        // Any Throwable, checked or not, leaves through rethrowUnchecked with its original type.
        // Callers therefore see the real exception even though this method declares none.
        throw rethrowUnchecked(thrown);
      }
    }

    /**
     * Utility to write a {@link Parcelable} to a {@link Parcel}.
     *
     * @param parcel      the {@link Parcel}
     * @param parcelable  the {@link Parcelable}
     * @param flags       the parcel write flags
     * @param <T>         the {@link Parcelable} type
     */
    private static <T extends Parcelable> void writeParcelable(Parcel parcel, T parcelable, int flags) {
      try {
        int counter = stateA + 121;
        stateB = counter % 128;
        int parity = counter % 2;
        // A null value writes only the flag 0 and no body, which is the layout the reader's
        // zero-flag path expects.
        if ((parcelable != null ? 0 : 1) != 0) {
          parcel.writeInt(0);
          return;
        }
      } catch (Exception e) {
        throw e;
      }
      int counter = stateA + 25;
      stateB = counter % 128;
      if ((counter % 2 == 0 ? 1 : 0) != 1) {
        // Both arms write the same flag 1, so the parity of stateA + 25 has no effect on the bytes
        // that reach the parcel.
        parcel.writeInt(1);
      } else {
        parcel.writeInt(1);
      }
      // The body comes after the flag so the reader can test the flag before handing the parcel to
      // the creator. flags is passed through unchanged; onEighthEvent passes 0.
      parcelable.writeToParcel(parcel, flags);
    }

    /**
     * Entry point used by Stub.onTransact for code 8. It delegates to readParcelable and hands
     * back that object or null as a plain Object, so the caller must cast it to the creator's
     * type.
     */
    static Object readFromParcel(Parcel parcel, Parcelable.Creator creator) {
      int counterBase;
      try {
        counterBase = stateB;
      } catch (Exception e) {
        throw e;
      }
      int counter = counterBase + 85;
      int nextState = counter % 128;
      try {
        stateA = nextState;
      } catch (Exception e) {
        throw e;
      }
      int branch = counter % 2 != 0 ? 39 : 12;
      Object value = readParcelable(parcel, creator);
      if (branch != 12) {
        try {
          ((Object) null).hashCode();
        } catch (Throwable e) {
          throw e;
        }
      }
      int tail = stateB + 17;
      stateA = tail % 128;
      if ((tail % 2 != 0 ? 43 : 16) != 16) {
        try {
          ((Object) null).hashCode();
          return value;
        } catch (Throwable e) {
          throw e;
        }
      }
      return value;
    }

    /**
     * Entry point used by Proxy.onEighthEvent. It must run after writeInterfaceToken so that the
     * flag and body follow the token in the order the Stub reads them.
     */
    static void writeToParcel(Parcel parcel, Parcelable parcelable, int flags) {
      int counter = stateA + 121;
      stateB = counter % 128;
      int even = counter % 2 == 0 ? 1 : 0;
      writeParcelable(parcel, parcelable, flags);
      if (even == 1) {
        try {
          int crash = ((Object[]) null).length;
        } catch (Throwable e) {
          throw e;
        }
      }
      int tail = stateA + 71;
      stateB = tail % 128;
      int parity = tail % 2;
    }

    /**
     * The generic T is inferred as RuntimeException at each call site, so the compiler accepts
     * rethrowing checked exceptions without a throws clause. At run time the cast is erased, and
     * the original Throwable is thrown with its own type; the call never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  /**
   * Receiving side of the contract. A subclass implements the eleven callbacks, and incoming
   * transactions are unpacked here and dispatched to them on the Binder thread that delivers the
   * call.
   */
  abstract class Stub extends Binder implements AppleWatchCallback {
    // Counters for opaque branch predicates.
    private static int cipherCounterA;
    private static int cipherCounterB = 1;
    private static int stateA;
    private static int stateB = 1;
    // Round keys for the descriptor cipher.
    private static int[] keySchedule = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    public Stub() {
      // Twenty-two encoded ints decode to 44 chars. Color.red(0) is 0, so length is 41 and only
      // the first 41 chars become the descriptor string.
      int[] encoded = {316664120, -1215776167, 2065315282, -1131287503, 915649820, 1423623623, -2037527542, 1554726032,
          -892161125, 72818523, -209728890, 306548578, -1768669534, -1255251225, 1189630557, -453938641,
          158057777, -945791960, -1544187033, -1389963429, -283331154, 1972006576};
      int length = Color.red(0) + 41;
      Object[] out = new Object[1];
      decrypt(encoded, length, out);
      // attachInterface registers this object under the decoded descriptor, so a
      // queryLocalInterface call in asInterface with an equal string finds it in the same process.
      // intern makes repeated decodes share one String instance.
      attachInterface(this, ((String) out[0]).intern());
    }

    /**
     * Converts a raw IBinder into the callback type. It returns the local Stub when one is
     * registered in this process, and otherwise wraps the binder in a Proxy.
     */
    public static AppleWatchCallback asInterface(IBinder binder) {
      // A null binder yields null with no decoding, so callers must handle a null result.
      if ((binder == null ? 0 : 1) != 1) {
        int counter = stateB + 71;
        stateA = counter % 128;
        int parity = counter % 2;
        return null;
      }
      int[] encoded = {316664120, -1215776167, 2065315282, -1131287503, 915649820, 1423623623, -2037527542, 1554726032,
          -892161125, 72818523, -209728890, 306548578, -1768669534, -1255251225, 1189630557, -453938641,
          158057777, -945791960, -1544187033, -1389963429, -283331154, 1972006576};
      int length = View.getDefaultSize(0, 0) + 41;
      Object[] out = new Object[1];
      decrypt(encoded, length, out);
      // queryLocalInterface returns non-null only when the binder is a local object that
      // registered this descriptor through attachInterface.
      IInterface local = binder.queryLocalInterface(((String) out[0]).intern());
      if (local != null) {
        int counter = stateA + 39;
        stateB = counter % 128;
        if ((counter % 2 == 0 ? 66 : 24) != 24) {
          boolean isCallback = local instanceof AppleWatchCallback;
          try {
            int crash = ((Object[]) null).length;
          } catch (Throwable e) {
            throw e;
          }
          if (isCallback) {
            return (AppleWatchCallback) local;
          }
        } else if (local instanceof AppleWatchCallback) {
          return (AppleWatchCallback) local;
        }
      }
      // For a remote binder, each callback made on the returned object becomes a transact that
      // this file's onTransact handles on the other side.
      return new AppleWatchCallback.Stub.Proxy(binder);
    }

    /**
     * Receives every transaction sent to this binder. Call codes first have their token checked,
     * then codes 1 to 11 go to the callbacks; the interface-query code instead replies with the
     * descriptor string.
     */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Codes between FIRST_CALL_TRANSACTION and LAST_CALL_TRANSACTION carry the interface token.
      if (code >= 1 && code <= 16777215) {
        int counter = stateB + 51;
        stateA = counter % 128;
        int parity = counter % 2;
        int[] encoded = {316664120, -1215776167, 2065315282, -1131287503, 915649820, 1423623623, -2037527542,
            1554726032, -892161125, 72818523, -209728890, 306548578, -1768669534, -1255251225, 1189630557,
            -453938641, 158057777, -945791960, -1544187033, -1389963429, -283331154, 1972006576};
        // ViewConfiguration.getFadingEdgeLength() is a small pixel count, so shifting it right by
        // 16 gives 0 and length is 41, as in the constructor.
        int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 41;
        Object[] out = new Object[1];
        decrypt(encoded, length, out);
        // enforceInterface consumes the token the Proxy wrote first and throws SecurityException
        // when it differs from the decoded descriptor. Argument reads below therefore start right
        // after the token.
        data.enforceInterface(((String) out[0]).intern());
      }
      // 1598968902 is INTERFACE_TRANSACTION.
      if ((code != 1598968902 ? 1 : 0) != 0) {
        // Codes line up one-to-one with the Proxy's transact codes. Each handler runs its callback
        // and then writes the success header that Proxy's readException consumes; if a callback
        // throws, writeNoException is skipped and the exception leaves onTransact.
        switch (code) {
          case 1:
            onFirstEvent();
            reply.writeNoException();
            break;
          case 2:
            onSecondEvent();
            reply.writeNoException();
            break;
          case 3:
            onThirdEvent();
            reply.writeNoException();
            break;
          case 4:
            onFourthEvent();
            reply.writeNoException();
            break;
          case 5:
            onFifthEvent();
            reply.writeNoException();
            break;
          case 6:
            onSixthEvent();
            reply.writeNoException();
            break;
          case 7:
            onSeventhEvent();
            reply.writeNoException();
            break;
          case 8:
            // readFromParcel returns Object, hence the cast. The value is null when the Proxy sent
            // null, so implementations of onEighthEvent must accept null.
            onEighthEvent((CrashHandler$Companion) ParcelUtils.readFromParcel(data,
                CrashHandler$Companion.CREATOR));
            reply.writeNoException();
            break;
          case 9:
            {
              onNinthEvent();
              reply.writeNoException();
              int counter = stateA + 27;
              stateB = counter % 128;
              int parity = counter % 2;
              break;
            }
          case 10:
            // Reads the single int that onTenthEvent on the Proxy wrote right after the token.
            onTenthEvent(data.readInt());
            reply.writeNoException();
            break;
          case 11:
            onEleventhEvent();
            reply.writeNoException();
            break;
          default:
            // Codes the switch does not know, including ones that already passed enforceInterface,
            // go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
        // Returning true reports the code as handled, so the reply parcel with its no-exception
        // header goes back to the caller.
        return true;
      }
      // This path is reached only for code 1598968902, which lies outside the call range, so no
      // token was enforced. The reply carries the decoded descriptor string and nothing else.
      int[] encoded = {316664120, -1215776167, 2065315282, -1131287503, 915649820, 1423623623, -2037527542, 1554726032,
          -892161125, 72818523, -209728890, 306548578, -1768669534, -1255251225, 1189630557, -453938641,
          158057777, -945791960, -1544187033, -1389963429, -283331154, 1972006576};
      int length = TextUtils.indexOf("", "", 0, 0) + 41;
      Object[] out = new Object[1];
      decrypt(encoded, length, out);
      reply.writeString(((String) out[0]).intern());
      return true;
    }

    /**
     * Decrypts a string with a 16-round Feistel network whose round function is loaded reflectively.
     */
    private static void decrypt(int[] data, int outputLength, Object[] result) {
      try {
        // The state object carries the block index and the left and right halves. It is passed by
        // reference to the reflective round and block helpers, so they can read and change it.
        AccessTokenManager$$ExternalSyntheticLambda3 state = new AccessTokenManager$$ExternalSyntheticLambda3();
        char[] block = new char[4];
        // Each input int yields two 16-bit chars, so 22 ints give a 44-char buffer.
        char[] chars = new char[data.length * 2];
        int[] keys = keySchedule;
        // The decoded array built by this first pass over keySchedule supplies only keyCount
        // below. The round keys themselves come from the second pass further down.
        if (keys != null) {
          int counter = cipherCounterA + 121;
          cipherCounterB = counter % 128;
          int parity = counter % 2;
          int keyCount = keys.length;
          int[] decodedKeys = new int[keyCount];
          int index = 0;
          while (index < keyCount) {
            int loopCounter = cipherCounterB + 109;
            cipherCounterA = loopCounter % 128;
            if ((loopCounter % 2 != 0 ? 79 : 73) != 79) {
              int key = keys[index];
              int decoded;
              try {
                Object[] args = {key};
                // Method objects are cached in ReflectionCache.methods under a fixed int id. The
                // first lookup resolves a helper class through ReflectionCache.loadClass, using
                // arguments computed from platform calls, and finds its static h(int); later calls
                // reuse the cached Method and skip the class lookup.
                Object method = ReflectionCache.methods.get(145663476);
                if (method == null) {
                  long uptimeMillis = android.os.SystemClock.uptimeMillis();
                  double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  method = ((Class) ReflectionCache.loadClass((uptimeMillis < 0L ? -1
                      : uptimeMillis == 0L ? 0 : 1) + 15,
                      (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                      : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                      ViewConfiguration.getScrollDefaultDelay() >> 16)).getMethod("h", int.class);
                  ReflectionCache.methods.put(145663476, method);
                }
                // Passing null as the target works only because h is static. The boxed Integer
                // result is unboxed into decoded.
                decoded = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                // Method.invoke wraps anything the helper throws in InvocationTargetException.
                // Rethrowing the cause surfaces the helper's own exception, while reflection
                // failures that have no cause are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              decodedKeys[index] = decoded;
              index++;
              continue;
            }
            int key = keys[index];
            int decoded;
            try {
              Object[] args = {key};
              Object method = ReflectionCache.methods.get(145663476);
              if (method == null) {
                float maxVolume = AudioTrack.getMaxVolume();
                float minVolume = AudioTrack.getMinVolume();
                float minVolumeAgain = AudioTrack.getMinVolume();
                method = ((Class) ReflectionCache.loadClass(17
                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                    minVolumeAgain > 0.0F ? 1 : minVolumeAgain == 0.0F ? 0 : -1)).getMethod("h", int.class);
                ReflectionCache.methods.put(145663476, method);
              }
              decoded = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            decodedKeys[index] = decoded;
            index *= 1;
          }
          keys = decodedKeys;
        }
        // The rounds below index roundKeys from 0 to 17, so the key schedule needs at least 18
        // entries. keySchedule has exactly 18.
        int keyCount = keys.length;
        int[] roundKeys = new int[keyCount];
        int[] sourceKeys = keySchedule;
        // Second decode pass over the same keySchedule. Its output is what actually fills
        // roundKeys.
        if ((sourceKeys != null ? 86 : 92) != 92) {
          int counter = cipherCounterA + 39;
          cipherCounterB = counter % 128;
          int parity = counter % 2;
          int sourceCount = sourceKeys.length;
          int[] decodedKeys = new int[sourceCount];
          int index = 0;
          while ((index < sourceCount ? 62 : 18) != 18) {
            int key = sourceKeys[index];
            int decoded;
            try {
              Object[] args = {key};
              Object method = ReflectionCache.methods.get(145663476);
              if (method == null) {
                int classIndex = 16 - ExpandableListView.getPackedPositionType(0L);
                char classChar = (char) View.resolveSizeAndState(0, 0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                method = ((Class) ReflectionCache.loadClass(classIndex, classChar,
                    1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                    .getMethod("h", int.class);
                ReflectionCache.methods.put(145663476, method);
              }
              // Same cached h lookup as the first pass. The cache id is shared, so whichever pass
              // resolves the method first fills the cache for the other.
              decoded = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              try {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              } catch (Exception inner) {
                throw inner;
              }
            }
            decodedKeys[index] = decoded;
            index++;
            int loopCounter = cipherCounterA + 65;
            cipherCounterB = loopCounter % 128;
            int loopParity = loopCounter % 2;
          }
          sourceKeys = decodedKeys;
        }
        // Both passes read keySchedule, so keyCount matches the length of sourceKeys and the copy
        // stays within bounds.
        System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
        state.index = 0;
        // Each block consumes data[state.index] and data[state.index + 1], so data must have an
        // even length; 22 does. This method's own statements never change state.index; only the
        // reflective calls receive the state object.
        while (state.index < data.length) {
          // Splits each int into high and low chars. For 0x12345678, block[0] is 0x1234 and
          // block[1] is 0x5678; a negative int works the same way because the char cast keeps only
          // 16 bits.
          block[0] = (char) (data[state.index] >> 16);
          block[1] = (char) data[state.index];
          block[2] = (char) (data[state.index + 1] >> 16);
          block[3] = (char) data[state.index + 1];
          // Rebuilds the original int from its two chars: 0x1234 << 16 plus 0x5678 gives
          // 0x12345678 again.
          state.left = (block[0] << 16) + block[1];
          state.right = (block[2] << 16) + block[3];
          // prepareKeys works on roundKeys in place, before the rounds and again after the output
          // chars are taken. The sixteen rounds read the array as the first call leaves it.
          AccessTokenManager$$ExternalSyntheticLambda3.prepareKeys(roundKeys);
          int round = 0;
          // Sixteen rounds use roundKeys[0] to roundKeys[15]; entries 16 and 17 are applied once
          // after the loop.
          while (round < 16) {
            int roundCounter = cipherCounterA + 97;
            cipherCounterB = roundCounter % 128;
            if ((roundCounter % 2 == 0 ? 41 : 23) != 23) {
              state.left &= roundKeys[round];
              int mixed = AccessTokenManager$$ExternalSyntheticLambda3.roundValue(state.left);
              int next;
              try {
                Object[] args = new Object[4];
                args[3] = state;
                args[2] = state;
                args[1] = mixed;
                args[0] = state;
                // k is cached under its own id. It receives the state object in slots 0, 2 and 3
                // and the mixed value in slot 1, and its Integer result becomes the new right
                // half.
                Object method = ReflectionCache.methods.get(1323705985);
                if (method == null) {
                  method = ((Class) ReflectionCache.loadClass(16
                      - (ViewConfiguration.getEdgeSlop() >> 16),
                      (char) (ViewConfiguration.getWindowTouchSlop() >> 8), Color.green(0)))
                      .getMethod("k", Object.class, int.class, Object.class, Object.class);
                  ReflectionCache.methods.put(1323705985, method);
                }
                next = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              state.left = state.right;
              state.right = next;
              round += 111;
              continue;
            }
            // The round key is XORed into the left half, and roundValue derives the mixed value
            // from the result before the k call combines it with the state.
            state.left ^= roundKeys[round];
            int mixed = AccessTokenManager$$ExternalSyntheticLambda3.roundValue(state.left);
            int next;
            try {
              Object[] args = new Object[4];
              args[3] = state;
              args[2] = state;
              args[1] = mixed;
              args[0] = state;
              Object method = ReflectionCache.methods.get(1323705985);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass(16 - Color.green(0),
                    (char) (android.os.Process.myPid() >> 22),
                    ViewConfiguration.getMinimumFlingVelocity() >> 16))
                    .getMethod("k", Object.class, int.class, Object.class, Object.class);
                ReflectionCache.methods.put(1323705985, method);
              }
              next = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            // The old right half moves to the left and the helper's result becomes the new right
            // half, which is the Feistel shift that lets each round be undone with the same key.
            state.left = state.right;
            state.right = next;
            round++;
          }
          // The swap cancels the exchange made in the sixteenth round. Then roundKeys[16] and
          // roundKeys[17] are XORed into the halves once, outside the loop.
          int swap = state.left;
          state.left = state.right;
          state.right = swap;
          state.right ^= roundKeys[16];
          state.left ^= roundKeys[17];
          int leftHalf = state.left;
          int rightHalf = state.right;
          // Each half is split back into a high char and a low char, in the same order as the
          // input was split.
          block[0] = (char) (state.left >>> 16);
          block[1] = (char) state.left;
          block[2] = (char) (state.right >>> 16);
          block[3] = (char) state.right;
          AccessTokenManager$$ExternalSyntheticLambda3.prepareKeys(roundKeys);
          // Output goes to positions index*2 through index*2+3, so two input ints map to four
          // chars at twice the input offset.
          chars[state.index * 2] = block[0];
          chars[state.index * 2 + 1] = block[1];
          chars[state.index * 2 + 2] = block[2];
          chars[state.index * 2 + 3] = block[3];
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            // m is cached under its own id and receives the state object in both argument slots.
            // Its return value is discarded.
            Object method = ReflectionCache.methods.get(686137974);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 16,
                  (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                  ViewConfiguration.getPressedStateDuration() >> 16))
                  .getMethod("m", Object.class, Object.class);
              ReflectionCache.methods.put(686137974, method);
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
        // Only the first outputLength chars are kept. A value larger than the buffer, which is 44
        // here, makes this constructor throw StringIndexOutOfBoundsException.
        String decrypted = new String(chars, 0, outputLength);
        int tail = cipherCounterB + 107;
        cipherCounterA = tail % 128;
        if (tail % 2 != 0) {
          try {
            int crash = ((Object[]) null).length;
            result[0] = decrypted;
            return;
          } catch (Throwable e) {
            throw e;
          }
        }
        // The method is void, so the decoded string goes back to the caller through the one-slot
        // array.
        result[0] = decrypted;
      } catch (Throwable thrown) {
        // Exceptions from the reflective helpers, including unwrapped causes, leave the method
        // unchanged through rethrowUnchecked.
        throw rethrowUnchecked(thrown);
      }
    }

    /**
     * The Stub is itself the Binder, so it hands out itself.
     */
    @Override
    public IBinder asBinder() {
      int counter = stateB + 103;
      stateA = counter % 128;
      int parity = counter % 2;
      int next = stateA + 45;
      stateB = next % 128;
      int nextParity = next % 2;
      return this;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
    }

    /**
     * Calling side for a binder in another process. Each method writes the decoded interface token
     * and any argument, makes a synchronous transact with the code Stub.onTransact expects, and
     * rethrows any exception the remote side reported.
     */
    static class Proxy implements AppleWatchCallback {
      // Counters for opaque branch predicates.
      private static int cipherCounterA;
      private static int cipherCounterB = 1;
      private static int stateA;
      private static int stateB = 1;
      private static short[] encodedShorts;
      /**
       * Encoded table read by decryptString. It is decoded through the reflective a helper on the
       * table path and is read backwards, one entry per char, when building a string.
       */
      private static byte[] encodedBytes = {121, 103, 96, 107, 97, 124, 67, 12, 122, 16, 116, 127, 23, 110, 109, 97, 80,
          105, 76, 47, 124, 99, 99, 21, 119, -82, 33, 96, 108, 122, 100, 120, 106, 124, 104, 96, -90, 38, 99,
          125, -86};
      /**
       * keyA is passed to c with encodedLength and also serves as a bias when the length comes
       * from the table. keyB goes to the e helper, and keyC shifts the index and start position
       * used in decryptString.
       */
      private static int keyA = 1008498385;
      private static int keyB = 984758418;
      private static int keyC = -968876394;

      /**
       * Remote binder.
       */
      private IBinder remote;

      /**
       * Created by asInterface only when no local implementation is registered. It keeps the
       * binder for every later transact.
       */
      Proxy(IBinder remote) {
        this.remote = remote;
      }

      /**
       * @return the remote Binder this class is proxying for
       */
      @Override
      public IBinder asBinder() {
        int counter = stateB + 53;
        stateA = counter % 128;
        IBinder binder;
        if ((counter % 2 != 0 ? 79 : 60) != 60) {
          binder = this.remote;
          try {
            int crash = ((Object[]) null).length;
          } catch (Throwable e) {
            throw e;
          }
        } else {
          binder = this.remote;
        }
        int next = stateB + 47;
        stateA = next % 128;
        if ((next % 2 != 0 ? 0 : 1) != 1) {
          try {
            ((Object) null).hashCode();
            return binder;
          } catch (Throwable e) {
            throw e;
          }
        }
        return binder;
      }

      @Override
      public void onFirstEvent() throws RemoteException {
        int counter = stateB + 115;
        stateA = counter % 128;
        int parity = counter % 2;
        // Both parcels come from the pool with obtain and are handed back with recycle in finally,
        // so they are returned even when decoding, transact or readException throws.
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          // ViewConfiguration.getJumpTapTimeout() is a millisecond count far below 65536, so
          // shifting it right by 16 gives 0 and seed is -112086485.
          int seed = -112086485 - (ViewConfiguration.getJumpTapTimeout() >> 16);
          long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
          short addend = (short) (54 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
          int offset = 94607300 - View.MeasureSpec.getMode(0);
          int encodedLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 82;
          long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
          byte mask = (byte) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
          Object[] out = new Object[1];
          // decryptString places the token in out[0]. It must be written before any argument
          // because the Stub calls enforceInterface before reading anything else.
          decryptString(seed, addend, offset, encodedLength, mask, out);
          data.writeInterfaceToken(((String) out[0]).intern());
          // Flags 0 makes this a two-way call: it blocks until the Stub has run onFirstEvent and
          // written its reply.
          this.remote.transact(1, data, reply, 0);
          // readException consumes the header written by writeNoException, or rethrows an
          // exception the remote side recorded in the reply.
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
        int tail = stateB + 89;
        stateA = tail % 128;
        int tailParity = tail % 2;
      }

      @Override
      public void onSecondEvent() throws RemoteException {
        int counter = stateB + 105;
        stateA = counter % 128;
        int parity = counter % 2;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
          // While elapsedRealtime is positive, the sign expression is 1 and seed is -112086484 - 1
          // = -112086485.
          int seed = -112086484 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
          short addend = (short) (Drawable.resolveOpacity(0, 0) + 53);
          int offset = 94607300 - Color.green(0);
          int encodedLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 82;
          byte mask = (byte) TextUtils.getOffsetAfter("", 0);
          Object[] out = new Object[1];
          decryptString(seed, addend, offset, encodedLength, mask, out);
          data.writeInterfaceToken(((String) out[0]).intern());
          this.remote.transact(2, data, reply, 0);
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
        int tail = stateA + 27;
        stateB = tail % 128;
        if ((tail % 2 == 0 ? 20 : 40) != 40) {
          try {
            ((Object) null).hashCode();
            return;
          } catch (Throwable e) {
            throw e;
          }
        }
      }

      @Override
      public void onThirdEvent() throws RemoteException {
        int counter = stateB + 9;
        stateA = counter % 128;
        int parity = counter % 2;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so seed is -1 -
          // 112086484 = -112086485.
          int seed = TextUtils.lastIndexOf("", '0') - 112086484;
          float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
          short addend = (short) (53 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
          int offset = 94607300 - (ViewConfiguration.getTouchSlop() >> 8);
          int encodedLength = -83 - android.graphics.ImageFormat.getBitsPerPixel(0);
          // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so adding 16777216 gives a mask
          // of 0.
          byte mask = (byte) (Color.rgb(0, 0, 0) + 16777216);
          Object[] out = new Object[1];
          decryptString(seed, addend, offset, encodedLength, mask, out);
          data.writeInterfaceToken(((String) out[0]).intern());
          // Code 3 must match case 3 in Stub.onTransact, which dispatches to onThirdEvent.
          this.remote.transact(3, data, reply, 0);
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
        int tail = stateB + 31;
        stateA = tail % 128;
        int tailParity = tail % 2;
      }

      @Override
      public void onFourthEvent() throws RemoteException {
        int counter = stateB + 47;
        stateA = counter % 128;
        int parity = counter % 2;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          int seed = (ViewConfiguration.getFadingEdgeLength() >> 16) - 112086485;
          float minVolume = AudioTrack.getMinVolume();
          short addend = (short) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 53);
          int offset = (ViewConfiguration.getPressedStateDuration() >> 16) + 94607300;
          int encodedLength = -83 - android.graphics.ImageFormat.getBitsPerPixel(0);
          byte mask = (byte) (ViewConfiguration.getJumpTapTimeout() >> 16);
          Object[] out = new Object[1];
          decryptString(seed, addend, offset, encodedLength, mask, out);
          data.writeInterfaceToken(((String) out[0]).intern());
          this.remote.transact(4, data, reply, 0);
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
        int tail = stateB + 47;
        stateA = tail % 128;
        int tailParity = tail % 2;
      }

      @Override
      public void onFifthEvent() throws RemoteException {
        int counter = stateA + 1;
        stateB = counter % 128;
        int parity = counter % 2;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          long uptimeMillis = android.os.SystemClock.uptimeMillis();
          // While uptimeMillis is positive, the sign is 1 and seed is 1 - 112086486 = -112086485.
          int seed = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 112086486;
          short addend = (short) (53 - (ViewConfiguration.getEdgeSlop() >> 16));
          int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 94607300;
          long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
          // While elapsedRealtime is positive, encodedLength is 1 - 83 = -82.
          int encodedLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 83;
          byte mask = (byte) View.resolveSizeAndState(0, 0, 0);
          Object[] out = new Object[1];
          decryptString(seed, addend, offset, encodedLength, mask, out);
          data.writeInterfaceToken(((String) out[0]).intern());
          this.remote.transact(5, data, reply, 0);
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
        int tail = stateB + 103;
        stateA = tail % 128;
        if ((tail % 2 != 0 ? 57 : 61) != 57) {
          return;
        }
        try {
          int crash = 44 / 0;
          return;
        } catch (Throwable e) {
          throw e;
        }
      }

      @Override
      public void onSixthEvent() throws RemoteException {
        int counter = stateB + 89;
        stateA = counter % 128;
        int parity = counter % 2;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          int seed = -112086485 - Drawable.resolveOpacity(0, 0);
          short addend = (short) (53 - Drawable.resolveOpacity(0, 0));
          float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
          int offset = 94607300 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
          int encodedLength = ExpandableListView.getPackedPositionChild(0L) - 81;
          byte mask = (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
          Object[] out = new Object[1];
          decryptString(seed, addend, offset, encodedLength, mask, out);
          data.writeInterfaceToken(((String) out[0]).intern());
          this.remote.transact(6, data, reply, 0);
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
        int tail = stateB + 5;
        stateA = tail % 128;
        int tailParity = tail % 2;
      }

      @Override
      public void onSeventhEvent() throws RemoteException {
        int counter = stateA + 73;
        stateB = counter % 128;
        int parity = counter % 2;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          int seed = TextUtils.lastIndexOf("", '0', 0) - 112086484;
          short addend = (short) (View.MeasureSpec.getSize(0) + 53);
          int offset = ExpandableListView.getPackedPositionChild(0L) + 94607301;
          int encodedLength = -82 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
          float complexToFloat = TypedValue.complexToFloat(0);
          byte mask = (byte) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
          Object[] out = new Object[1];
          decryptString(seed, addend, offset, encodedLength, mask, out);
          data.writeInterfaceToken(((String) out[0]).intern());
          this.remote.transact(7, data, reply, 0);
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
        int tail = stateA + 107;
        stateB = tail % 128;
        int tailParity = tail % 2;
      }

      @Override
      public void onEighthEvent(CrashHandler$Companion value) throws RemoteException {
        int counter = stateA + 97;
        stateB = counter % 128;
        int parity = counter % 2;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          // The key repeat timeout is small, so shifting it right by 16 gives 0 and seed is
          // -112086485.
          int seed = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 112086485;
          short addend = (short) (53 - (android.os.Process.myTid() >> 22));
          int offset = 94607300 - (ViewConfiguration.getTapTimeout() >> 16);
          float scrollFriction = ViewConfiguration.getScrollFriction();
          int encodedLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 83;
          byte mask = (byte) Color.alpha(0);
          Object[] out = new Object[1];
          decryptString(seed, addend, offset, encodedLength, mask, out);
          data.writeInterfaceToken(((String) out[0]).intern());
          // The object goes after the token and before transact, as a presence flag plus body. A
          // null value sends only the flag 0.
          ParcelUtils.writeToParcel(data, value, 0);
          this.remote.transact(8, data, reply, 0);
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
        int tail = stateA + 7;
        stateB = tail % 128;
        int tailParity = tail % 2;
      }

      @Override
      public void onNinthEvent() throws RemoteException {
        int counter = stateB + 35;
        stateA = counter % 128;
        int parity = counter % 2;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          int seed = -112086485 - View.combineMeasuredStates(0, 0);
          short addend = (short) (53 - (android.os.Process.myPid() >> 22));
          float length = PointF.length(0.0F, 0.0F);
          int offset = 94607300 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
          int encodedLength = -82 - (ViewConfiguration.getFadingEdgeLength() >> 16);
          float minVolume = AudioTrack.getMinVolume();
          byte mask = (byte) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
          Object[] out = new Object[1];
          decryptString(seed, addend, offset, encodedLength, mask, out);
          data.writeInterfaceToken(((String) out[0]).intern());
          this.remote.transact(9, data, reply, 0);
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
        int tail = stateA + 53;
        stateB = tail % 128;
        int tailParity = tail % 2;
      }

      @Override
      public void onTenthEvent(int value) throws RemoteException {
        int counter = stateA + 23;
        stateB = counter % 128;
        int parity = counter % 2;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
          // While elapsedRealtimeNanos is positive, seed is 1 - 112086486 = -112086485.
          int seed = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 112086486;
          short addend = (short) (TextUtils.indexOf("", '0', 0, 0) + 54);
          int offset = 94607300 - Color.red(0);
          // Color.rgb(0, 0, 0) is -16777216, so encodedLength is -16777216 + 16777134 = -82.
          int encodedLength = Color.rgb(0, 0, 0) + 16777134;
          byte mask = (byte) (ViewConfiguration.getJumpTapTimeout() >> 16);
          Object[] out = new Object[1];
          decryptString(seed, addend, offset, encodedLength, mask, out);
          data.writeInterfaceToken(((String) out[0]).intern());
          // The int is the only argument and follows the token directly, which is where case 10 in
          // the Stub reads it.
          data.writeInt(value);
          this.remote.transact(10, data, reply, 0);
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
        int tail = stateA + 65;
        stateB = tail % 128;
        int tailParity = tail % 2;
      }

      @Override
      public void onEleventhEvent() throws RemoteException {
        int counter = stateA + 97;
        stateB = counter % 128;
        int parity = counter % 2;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        int branchValue;
        try {
          int seed = -112086485 - (ViewConfiguration.getLongPressTimeout() >> 16);
          short addend = (short) (TextUtils.indexOf("", '0', 0, 0) + 54);
          int myTid = android.os.Process.myTid();
          branchValue = 22;
          int encodedLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 82;
          byte mask = (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16);
          Object[] out = new Object[1];
          // Thread ids are far below 2 to the 22nd power, so myTid >> 22 is 0 and offset is
          // 94607300.
          decryptString(seed, addend, 94607300 - (myTid >> 22), encodedLength, mask, out);
          data.writeInterfaceToken(((String) out[0]).intern());
          // Code 11 matches case 11 in Stub.onTransact, which dispatches to onEleventhEvent.
          this.remote.transact(11, data, reply, 0);
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
        int tail = stateA + 43;
        stateB = tail % 128;
        if ((tail % 2 != 0 ? 86 : branchValue) != 86) {
          try {
            int crash = 92 / 0;
            return;
          } catch (Throwable e) {
            throw e;
          }
        }
      }

      /**
       * Decodes a string from the encoded byte or short table, loading helper methods reflectively.
       */
      private static void decryptString(int seed, short addend, int offset, int encodedLength, byte xorMask,
          Object[] result) {
        try {
          // The cursor carries position, current char, previous char and count between this method
          // and the reflective e helper.
          AccessTokenManager$Companion cursor = new AccessTokenManager$Companion();
          StringBuilder builder = new StringBuilder();
          // The c helper maps encodedLength and keyA to the string length. A result of -1 switches
          // to the table-based length below.
          int lengthKey = keyA;
          int length;
          try {
            Object[] args = new Object[2];
            args[1] = lengthKey;
            args[0] = encodedLength;
            Object method = ReflectionCache.methods.get(1399666796);
            if (method == null) {
              long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
              method = ((Class) ReflectionCache.loadClass((currentThreadTimeMillis < -1L ? -1
                  : currentThreadTimeMillis == -1L ? 0 : 1) + 15,
                  (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), Color.red(0)))
                  .getMethod("c", int.class, int.class);
              ReflectionCache.methods.put(1399666796, method);
            }
            length = (Integer) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          int lengthMissing;
          // lengthMissing records that the table path was used. It also adds 1 to the start
          // position further down.
          if (length == -1) {
            lengthMissing = 1;
          } else {
            lengthMissing = 0;
          }
          Exception pending;
          if (lengthMissing != 0) {
            int counter = cipherCounterB + 121;
            cipherCounterA = counter % 128;
            byte[] table;
            decode: {
              if (counter % 2 != 0) {
                try {
                  table = encodedBytes;
                } catch (Exception e) {
                  pending = e;
                  throw pending;
                }
                try {
                  ((Object) null).hashCode();
                } catch (Throwable e) {
                  throw e;
                }
                if (table == null) {
                  break decode;
                }
              } else {
                table = encodedBytes;
                if ((table != null ? 0 : 1) == 1) {
                  break decode;
                }
              }
              // Every entry of encodedBytes goes through the reflective a helper into a fresh
              // array. The result only decides below whether table is null.
              int count = table.length;
              byte[] decodedBytes = new byte[count];
              int position = 0;
              while (true) {
                if (position < count) {
                  byte raw = table[position];
                  byte plain;
                  try {
                    Object[] args = {(int) raw};
                    Object method = ReflectionCache.methods.get(145454939);
                    if (method == null) {
                      method = ((Class) ReflectionCache.loadClass(16
                          - (KeyEvent.getMaxKeyCode() >> 16),
                          (char) (android.graphics.ImageFormat.getBitsPerPixel(0) + 1),
                          ViewConfiguration.getKeyRepeatTimeout() >> 16))
                          .getMethod("a", int.class);
                      ReflectionCache.methods.put(145454939, method);
                    }
                    plain = (Byte) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                      throw cause;
                    }
                    throw e;
                  }
                  decodedBytes[position] = plain;
                  position++;
                  continue;
                }
                table = decodedBytes;
                break;
              }
            }
            // A null table reads the length from encodedShorts. Otherwise c maps offset and keyC
            // to an index into the raw encodedBytes.
            if ((table != null ? 31 : 88) != 31) {
              length = (short) ((short) (int) (encodedShorts[offset
                  + (int) (keyC ^ 0xfb92dbf33c1c76aaL)] ^ 0xfb92dbf33c1c76aaL)
                  + (int) (keyA ^ 0xfb92dbf33c1c76aaL));
            } else {
              int branchCounter = cipherCounterA + 91;
              cipherCounterB = branchCounter % 128;
              int branchParity = branchCounter % 2;
              byte[] bytes = encodedBytes;
              int offsetKey = keyC;
              int index;
              try {
                Object[] args = new Object[2];
                args[1] = offsetKey;
                args[0] = offset;
                Object method = ReflectionCache.methods.get(1399666796);
                if (method == null) {
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  int classIndex = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 15;
                  char classChar = (char) View.combineMeasuredStates(0, 0);
                  long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                  method = ((Class) ReflectionCache.loadClass(classIndex, classChar,
                      1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                      .getMethod("c", int.class, int.class);
                  ReflectionCache.methods.put(1399666796, method);
                }
                index = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              // The length is narrowed to a byte, so it falls between -128 and 127. A value of 0
              // or less skips decoding and yields an empty string.
              length = (byte) ((byte) (int) (bytes[index] ^ 0xfb92dbf33c1c76aaL)
                  + (int) (keyA ^ 0xfb92dbf33c1c76aaL));
            }
          }
          if (length > 0) {
            // Decoding starts at this position and walks downward through the table, one entry per
            // char.
            int start = offset + length - 2 + (int) (keyC ^ 0xfb92dbf33c1c76aaL);
            int extra;
            if ((lengthMissing != 0 ? 1 : 0) != 0) {
              int counterBase;
              try {
                counterBase = cipherCounterB;
              } catch (Exception e) {
                pending = e;
                throw pending;
              }
              int counter = counterBase + 41;
              int nextState = counter % 128;
              try {
                cipherCounterA = nextState;
                int parity = counter % 2;
                extra = 1;
              } catch (Exception e) {
                pending = e;
                throw pending;
              }
            } else {
              extra = 0;
            }
            cursor.position = start + extra;
            int charKey = keyB;
            Object appended;
            try {
              Object[] args = new Object[4];
              args[3] = builder;
              args[2] = charKey;
              args[1] = seed;
              args[0] = cursor;
              // The e helper is cached under its own id and receives the cursor, seed, keyB and
              // builder. cursor.current is appended to the object it returns as the first char, so
              // the loop below starts counting at 1.
              Object method = ReflectionCache.methods.get(-118057522);
              if (method == null) {
                int classIndex = 16 - TextUtils.indexOf("", "", 0);
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                method = ((Class) ReflectionCache.loadClass(classIndex,
                    (char) ((currentThreadTimeMillis < -1L ? -1
                    : currentThreadTimeMillis == -1L ? 0 : 1) - 1), Color.alpha(0)))
                    .getMethod("e", Object.class, int.class, int.class, Object.class);
                ReflectionCache.methods.put(-118057522, method);
              }
              appended = ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            ((StringBuilder) appended).append(cursor.current);
            cursor.previous = cursor.current;
            // This XORed copy only decides useBytes. The loop below reads encodedBytes directly
            // and applies the XOR itself.
            byte[] decoded = encodedBytes;
            if (decoded != null) {
              int count = decoded.length;
              byte[] copy = new byte[count];
              for (int j = 0; j < count; j++) {
                copy[j] = (byte) (int) (decoded[j] ^ 0xfb92dbf33c1c76aaL);
              }
              decoded = copy;
            }
            int useBytes;
            if (decoded != null) {
              int counter = cipherCounterA + 67;
              cipherCounterB = counter % 128;
              int parity = counter % 2;
              useBytes = 1;
            } else {
              useBytes = 0;
            }
            try {
              cursor.count = 1;
            } catch (Exception e) {
              pending = e;
              throw pending;
            }
            // Appends length - 1 more chars, so the string ends up length chars long.
            // cursor.position goes down by one entry each pass.
            while ((cursor.count < length ? 30 : 64) == 30) {
              if ((useBytes != 0 ? 0 : 1) != 1) {
                byte value = (byte) (int) (encodedBytes[cursor.position--] ^ 0xfb92dbf33c1c76aaL);
                // Each char is the previous char plus the adjusted entry, truncated to 16 bits.
                // For example, previous 100, entry -50, addend 53 and mask 0 give 100 + 3 = 103.
                cursor.current = (char) (cursor.previous + ((byte) (value + addend) ^ xorMask));
              } else {
                short value = (short) (int) (encodedShorts[cursor.position--] ^ 0xfb92dbf33c1c76aaL);
                cursor.current = (char) (cursor.previous + ((short) (value + addend) ^ xorMask));
              }
              builder.append(cursor.current);
              cursor.previous = cursor.current;
              cursor.count++;
            }
          }
          String decrypted;
          try {
            decrypted = builder.toString();
          } catch (Exception e) {
            throw e;
          }
          int tail = cipherCounterB + 87;
          cipherCounterA = tail % 128;
          if (tail % 2 != 0) {
            try {
              ((Object) null).hashCode();
              result[0] = decrypted;
              return;
            } catch (Throwable e) {
              throw e;
            }
          }
          // The method is void, so the built string goes back to the caller through the one-slot
          // array, where each Proxy call interns it.
          result[0] = decrypted;
        } catch (Throwable thrown) {
          throw rethrowUnchecked(thrown);
        }
      }

      private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
      }
    }
  }
}
