/*
 * Turns values from a chooseDropTarget token reader into colors, scaled points and floats.
 * parseList loops while the next token is BEGIN_ARRAY and calls parsePoint on each entry.
 * parsePoint picks a helper from the next token: NUMBER, BEGIN_ARRAY or BEGIN_OBJECT. Every
 * point's coordinates are multiplied by the factor f.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class PointParser {
    private static final chooseDropTarget.cancelAll NAMES = chooseDropTarget.cancelAll.cancelAll("x", "y");

    static int parseColor(chooseDropTarget reader) throws IOException {
        reader.cancelAll();
        // Channels are read as fractions and scaled to 0..255, and the cast truncates: 0.5 gives
        // 127.5, stored as 127. Alpha is fixed at 255 whatever follows the three channels.
        int red = (int) (reader.asBinder() * 255.0d);
        int green = (int) (reader.asBinder() * 255.0d);
        int blue = (int) (reader.asBinder() * 255.0d);
        while (reader.INotificationSideChannel$Default()) {
            reader.onTransact();
        }
        reader.values();
        return Color.argb(255, red, green, blue);
    }

    static List<PointF> parseList(chooseDropTarget reader, float f) throws IOException {
        List<PointF> arrayList = new ArrayList<>();
        reader.cancelAll();
        // The loop runs only while the next token is BEGIN_ARRAY, so any other token ends it. If
        // that token comes first, the returned list is empty.
        while (reader.INotificationSideChannel$Stub$Proxy() == chooseDropTarget.cancel.BEGIN_ARRAY) {
            reader.cancelAll();
            arrayList.add(parsePoint(reader, f));
            reader.values();
        }
        reader.values();
        return arrayList;
    }

    static PointF parsePoint(chooseDropTarget reader, float f) throws IOException {
        switch (reader.INotificationSideChannel$Stub$Proxy()) {
            case NUMBER:
                return parseNumberPoint(reader, f);
            case BEGIN_ARRAY:
                return parseArrayPoint(reader, f);
            case BEGIN_OBJECT:
                return parseObjectPoint(reader, f);
            default:
                // Any other token kind is rejected with IllegalArgumentException naming that
                // token.
                throw new IllegalArgumentException("Unknown point starts with " + reader.INotificationSideChannel$Stub$Proxy());
        }
    }

    private static PointF parseNumberPoint(chooseDropTarget reader, float f) throws IOException {
        float x = (float) reader.asBinder();
        float y = (float) reader.asBinder();
        while (reader.INotificationSideChannel$Default()) {
            reader.onTransact();
        }
        // Both coordinates are scaled, so (2, 3) with f = 1.5 becomes (3.0, 4.5).
        return new PointF(x * f, y * f);
    }

    private static PointF parseArrayPoint(chooseDropTarget reader, float f) throws IOException {
        reader.cancelAll();
        float x = (float) reader.asBinder();
        float y = (float) reader.asBinder();
        while (reader.INotificationSideChannel$Stub$Proxy() != chooseDropTarget.cancel.END_ARRAY) {
            reader.onTransact();
        }
        reader.values();
        return new PointF(x * f, y * f);
    }

    private static PointF parseObjectPoint(chooseDropTarget reader, float f) throws IOException {
        float f2 = 0.0f;
        float f3 = 0.0f;
        reader.cancel();
        while (reader.INotificationSideChannel$Default()) {
            // NAMES lists "x" then "y", so index 0 sets the x value and index 1 the y value. Other
            // indices run the two skip calls and leave both unchanged. A missing key keeps its
            // coordinate at 0 before scaling.
            int index = reader.cancel(NAMES);
            if (index != 0) {
                if (index != 1) {
                    reader.INotificationSideChannel$_Parcel();
                    reader.onTransact();
                } else {
                    f3 = parseFloat(reader);
                }
            } else {
                f2 = parseFloat(reader);
            }
        }
        reader.valueOf();
        return new PointF(f2 * f, f3 * f);
    }

    static float parseFloat(chooseDropTarget reader) throws IOException {
        chooseDropTarget.cancel token = reader.INotificationSideChannel$Stub$Proxy();
        // A float may come bare or inside an array. From an array only the first element is
        // returned, so [0.8, 0.1] yields 0.8.
        switch (token) {
            case NUMBER:
                return (float) reader.asBinder();
            case BEGIN_ARRAY:
                reader.cancelAll();
                float value = (float) reader.asBinder();
                while (reader.INotificationSideChannel$Default()) {
                    reader.onTransact();
                }
                reader.values();
                return value;
            default:
                throw new IllegalArgumentException("Unknown value for token of type " + token);
        }
    }
}
