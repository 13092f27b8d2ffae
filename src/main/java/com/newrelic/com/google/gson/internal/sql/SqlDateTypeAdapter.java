package com.newrelic.com.google.gson.internal.sql;

import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.newrelic.com.google.gson.Gson;
import com.newrelic.com.google.gson.JsonSyntaxException;
import com.newrelic.com.google.gson.TypeAdapter;
import com.newrelic.com.google.gson.TypeAdapterFactory;
import com.newrelic.com.google.gson.reflect.TypeToken;
import com.newrelic.com.google.gson.stream.JsonReader;
import com.newrelic.com.google.gson.stream.JsonToken;
import com.newrelic.com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Method;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import o.DecodeCursor;
import o.ReflectionCache;

final class SqlDateTypeAdapter extends TypeAdapter {
  private static int opCounterA;
  private static int opCounterB = 1;
  private static char[] charTable;
  private static int flagState;
  static final TypeAdapterFactory FACTORY;
  private static int stateB;
  private final DateFormat format;

  static {
    stateB = 1;
    initCharTable();
    FACTORY = new TypeAdapterFactory() {
      @SuppressWarnings("unchecked")
      @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        return typeToken.getRawType() == Date.class ? (TypeAdapter<T>) new SqlDateTypeAdapter() : null;
      }
    };
    int counter = flagState + 89;
    stateB = counter % 128;
    if (counter % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  @Override public Object read(JsonReader in) throws IOException {
    int i = 2 % 2;
    int counter = flagState + 33;
    stateB = counter % 128;
    int parity = counter % 2;
    Date date = readDate(in);
    if (parity == 0) {
      int crash = 0 / 0;
    }
    return date;
  }

  @Override public void write(JsonWriter out, Object value) throws IOException {
    int i = 2 % 2;
    int counter = stateB + 83;
    flagState = counter % 128;
    int parity = counter % 2;
    write(out, (Date) value);
    int nextCounter = flagState + 37;
    stateB = nextCounter % 128;
    int nextParity = nextCounter % 2;
  }

  private SqlDateTypeAdapter() {
    byte[] flags = {1, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0};
    int[] params = {0, 11, 166, 0};
    Object[] result = new Object[1];
    decodeString(flags, false, params, result);
    String pattern = ((String) result[0]).intern();
    format = new SimpleDateFormat(pattern);
  }

  public Date readDate(JsonReader in) throws IOException {
    synchronized (this) {
      if (in.peek() != JsonToken.NULL) {
        try {
          long time = format.parse(in.nextString()).getTime();
          return new Date(time);
        } catch (ParseException e) {
          throw new JsonSyntaxException(e);
        }
      }
      in.nextNull();
    }
    return null;
  }

  public void write(JsonWriter out, Date value) throws IOException {
    synchronized (this) {
      out.value(value == null ? null : format.format(value));
    }
  }

  // Decodes an obfuscated string from the shared char table into out[0].
  private static void decodeString(byte[] flags, boolean reverse, int[] params, Object[] out) {
    try {
      int i = 2 % 2;
      DecodeCursor cursor = new DecodeCursor();
      int start = params[0];
      int length = params[1];
      int delta = params[2];
      int rotation = params[3];
      char[] table = charTable;
      Throwable failure;
      decode: {
        if (table != null) {
          int counter = opCounterB + 99;
          opCounterA = counter % 128;
          int tableLength;
          char[] mapped;
          if (counter % 2 != 0) {
            tableLength = table.length;
            mapped = new char[tableLength];
          } else {
            tableLength = table.length;
            mapped = new char[tableLength];
          }
          for (int j = 0; j < tableLength; j++) {
            char c = table[j];
            char charValue;
            try {
              Object[] args = {(int) c};
              Object method = ReflectionCache.methodCache.get(1950906218);
              if (method == null) {
                int repeatTimeout = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                long elapsed = SystemClock.elapsedRealtimeNanos();
                method = ((Class) ReflectionCache.resolveClass(repeatTimeout,
                    17 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1),
                    (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 58394)))
                    .getMethod("r", int.class);
                ReflectionCache.methodCache.put(1950906218, method);
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decode;
            }
            mapped[j] = charValue;
          }
          table = mapped;
        }
        char[] chars = new char[length];
        System.arraycopy(table, start, chars, 0, length);
        if (flags != null) {
          int counter = opCounterA + 21;
          opCounterB = counter % 128;
          char[] decoded;
          char previous;
          if (counter % 2 == 0) {
            decoded = new char[length];
            cursor.index = 1;
            previous = '\u0001';
          } else {
            decoded = new char[length];
            cursor.index = 0;
            previous = '\0';
          }
          while (cursor.index < length) {
            if (flags[cursor.index] == 1) {
              int branchCounter = opCounterA + 39;
              opCounterB = branchCounter % 128;
              int parity = branchCounter % 2;
              int position = cursor.index;
              char current = chars[cursor.index];
              char charValue;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = ReflectionCache.methodCache.get(-939239366);
                if (method == null) {
                  float pointLength = PointF.length(0.0F, 0.0F);
                  method = ((Class) ReflectionCache.resolveClass(pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
                      16 - KeyEvent.normalizeMetaState(0),
                      (char) (MotionEvent.axisFromString("") + 58395)))
                      .getMethod("q", int.class, int.class);
                  ReflectionCache.methodCache.put(-939239366, method);
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decode;
              }
              decoded[position] = charValue;
            } else {
              int position = cursor.index;
              char current = chars[cursor.index];
              char charValue;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                Object method = ReflectionCache.methodCache.get(1723271677);
                if (method == null) {
                  int edgeSlop = ViewConfiguration.getEdgeSlop() >> 16;
                  double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  method = ((Class) ReflectionCache.resolveClass(edgeSlop,
                      16 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                      (char) (58394 - View.MeasureSpec.getSize(0))))
                      .getMethod("t", int.class, int.class);
                  ReflectionCache.methodCache.put(1723271677, method);
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decode;
              }
              decoded[position] = charValue;
            }
            previous = decoded[cursor.index];
            try {
              Object[] args = {cursor, cursor};
              Object method = ReflectionCache.methodCache.get(-1367509575);
              if (method == null) {
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                method = ((Class) ReflectionCache.resolveClass(packedPosition < 0L ? -1
                    : packedPosition == 0L ? 0 : 1,
                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 16,
                    (char) (58394 - View.combineMeasuredStates(0, 0))))
                    .getMethod("p", Object.class, Object.class);
                ReflectionCache.methodCache.put(-1367509575, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decode;
            }
          }
          chars = decoded;
        }
        int reverseIndex;
        if (rotation > 0) {
          char[] copy = new char[length];
          reverseIndex = 0;
          System.arraycopy(chars, 0, copy, 0, length);
          int split = length - rotation;
          System.arraycopy(copy, 0, chars, split, rotation);
          System.arraycopy(copy, rotation, chars, 0, split);
        } else {
          reverseIndex = 0;
        }
        if (reverse) {
          char[] reversed = new char[length];
          while (true) {
            cursor.index = reverseIndex;
            if (cursor.index >= length) {
              break;
            }
            reversed[cursor.index] = chars[length - cursor.index - 1];
            reverseIndex = cursor.index + 1;
          }
          chars = reversed;
        }
        if (delta > 0) {
          int shiftIndex = 0;
          while (true) {
            cursor.index = shiftIndex;
            if (cursor.index >= length) {
              break;
            }
            chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
            shiftIndex = cursor.index + 1;
          }
        }
        out[0] = new String(chars);
        return;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  static void initCharTable() {
    charTable = new char[]{'\u09f9', '\u0973', '\u0973', '\u095c', '\u0968', '\u096e', '\u094c', '\u0972',
        '\u089f', '\u089f', '\u089f'};
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
