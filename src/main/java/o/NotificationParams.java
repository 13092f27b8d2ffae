/*
 * Wraps a copy of a push message's data Bundle and reads typed notification fields from it. Every
 * reader goes through getValue, which falls back from a "gcm.n." key to its "gcm.notification."
 * twin when only the twin is present. The typed readers parse that string and return null on
 * missing or malformed input, logging a warning only for malformed input. The range-checked
 * getters build on getInteger, and the vibrate and light readers build on getJsonArray. Localized
 * text comes from the literal value first; otherwise it comes from a string resource named by the
 * "_loc_key" field and formatted with "_loc_args".
 */
package o;

import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.MissingFormatArgumentException;

import org.json.JSONArray;
import org.json.JSONException;

public class NotificationParams {
  /**
   * This is the XOR mask applied to every byte in decode. It is static, so all instances share it.
   */
  private static byte xorKey = 68;
  private final Bundle data;

  // Decodes a Base64 string whose bytes are reversed and XOR-ed with the key.
  private void decode(final String str, final Object[] obj) {
    // The result comes back through obj[0], so the caller must pass an array of length one or
    // more. The loop reads the Base64 output from its end, so for three input bytes array[0] comes
    // from decode[2], array[1] from decode[1] and array[2] from decode[0], each XOR-ed with the
    // mask.
    final byte[] decode = Base64.decode(str, 0);
    final byte[] array = new byte[decode.length];
    for (int i = 0; i < decode.length; ++i) {
      array[i] = (byte)(decode[decode.length - i - 1] ^ NotificationParams.xorKey);
    }
    obj[0] = new String(array, StandardCharsets.UTF_8);
  }

  public NotificationParams(final Bundle bundle) {
    // Rejecting null here lets every getter below use data without checks.
    if (bundle == null) {
      throw new NullPointerException("data");
    }
    // Copying means that keys the caller adds to or removes from its own Bundle later do not
    // change what is read here.
    this.data = new Bundle(bundle);
  }

  Integer getNotificationCount() {
    final Integer integer = this.getInteger("gcm.n.notification_count");
    if (integer == null) {
      return null;
    }
    // Negative counts are rejected, but zero is accepted.
    if (integer < 0) {
      Log.w("FirebaseMessaging", "notificationCount is invalid: " + integer + ". Skipping setting notificationCount.");
      return null;
    }
    return integer;
  }

  Integer getNotificationPriority() {
    final Integer integer = this.getInteger("gcm.n.notification_priority");
    if (integer == null) {
      return null;
    }
    // Only -2 through 2 are accepted, which is the span of Android notification priorities from
    // PRIORITY_MIN to PRIORITY_MAX. For example, 3 is logged and gives null.
    if (integer < -2 || integer > 2) {
      Log.w("FirebaseMessaging", "notificationPriority is invalid " + integer + ". Skipping setting notificationPriority.");
      return null;
    }
    return integer;
  }

  Integer getVisibility() {
    final Integer integer = this.getInteger("gcm.n.visibility");
    if (integer == null) {
      return null;
    }
    // Only -1 through 1 are accepted, matching Notification.VISIBILITY_SECRET, PRIVATE and PUBLIC.
    if (integer < -1 || integer > 1) {
      Log.w("NotificationParams", "visibility is invalid: " + integer + ". Skipping setting visibility.");
      return null;
    }
    return integer;
  }

  public String getValue(final String s) {
    return this.data.getString(this.resolveKey(s));
  }

  private String resolveKey(final String str) {
    // An exact key match wins, and keys outside the "gcm.n." namespace are never rewritten. For
    // example, if only "gcm.notification.title" is present, "gcm.n.title" resolves to it. If
    // neither key is present, the original key is returned and the lookup yields null.
    if (this.data.containsKey(str) || !str.startsWith("gcm.n.")) {
      return str;
    }
    final String notificationKey = toNotificationKey(str);
    if (this.data.containsKey(notificationKey)) {
      return notificationKey;
    }
    return str;
  }

  public boolean getBoolean(final String s) {
    final String value = this.getValue(s);
    // Only the exact text "1" is special-cased to true. Null, "0" and other text give false
    // through Boolean.parseBoolean, which accepts "true" in any letter case.
    if (!"1".equals(value)) {
      return Boolean.parseBoolean(value);
    }
    return true;
  }

  public Integer getInteger(final String str) {
    final String value = this.getValue(str);
    // A missing or empty value gives null without a warning; only text that fails to parse is
    // logged.
    if (TextUtils.isEmpty(value)) {
      return null;
    }
    try {
      return Integer.parseInt(value);
    }
    catch (NumberFormatException ex) {
      Log.w("NotificationParams", "Couldn't parse value of " + stripPrefix(str) + "(" + value + ") into an int");
      return null;
    }
  }

  public Long getLong(final String str) {
    final String value = this.getValue(str);
    if (TextUtils.isEmpty(value)) {
      return null;
    }
    try {
      return Long.parseLong(value);
    }
    catch (NumberFormatException ex) {
      Log.w("NotificationParams", "Couldn't parse value of " + stripPrefix(str) + "(" + value + ") into a long");
      return null;
    }
  }

  public String getLocKey(final String str) {
    return this.getValue(str + "_loc_key");
  }

  public Object[] getLocArgs(final String str) {
    // The JSON array stored under key + "_loc_args" is turned into strings with optString, so a
    // number such as 5 becomes "5". A missing or malformed array gives null.
    final JSONArray jsonArray = this.getJsonArray(str + "_loc_args");
    if (jsonArray == null) {
      return null;
    }
    final String[] array = new String[jsonArray.length()];
    for (int i = 0; i < array.length; ++i) {
      array[i] = jsonArray.optString(i);
    }
    return array;
  }

  public JSONArray getJsonArray(final String str) {
    final String value = this.getValue(str);
    if (TextUtils.isEmpty(value)) {
      return null;
    }
    try {
      return new JSONArray(value);
    }
    catch (JSONException ex) {
      Log.w("NotificationParams", "Malformed JSON for key " + stripPrefix(str) + ": " + value + ", falling back to default");
      return null;
    }
  }

  /**
   * This is used only in log messages, to show the field name without the "gcm.n." prefix.
   */
  private static String stripPrefix(final String s) {
    if (s.startsWith("gcm.n.")) {
      return s.substring("gcm.n.".length());
    }
    return s;
  }

  public Uri getLink() {
    // The Android-specific link takes precedence, and the generic link is read only when that one
    // is missing or empty.
    String s = this.getValue("gcm.n.link_android");
    if (TextUtils.isEmpty(s)) {
      s = this.getValue("gcm.n.link");
    }
    if (!TextUtils.isEmpty(s)) {
      return Uri.parse(s);
    }
    return null;
  }

  public String getSound() {
    // "gcm.n.sound2" takes precedence, and "gcm.n.sound" is used only when it is missing or empty.
    final String value = this.getValue("gcm.n.sound2");
    if (TextUtils.isEmpty(value)) {
      return this.getValue("gcm.n.sound");
    }
    return value;
  }

  public long[] getVibrateTimings() {
    final JSONArray jsonArray = this.getJsonArray("gcm.n.vibrate_timings");
    if (jsonArray == null) {
      return null;
    }
    try {
      // At least two timings are required. An array with zero or one element is treated like
      // malformed input and falls through to the warning below. optLong gives 0 for elements that
      // are not numbers.
      if (jsonArray.length() <= 1) {
        throw new JSONException("vibrateTimings have invalid length");
      }
      final int length = jsonArray.length();
      final long[] array = new long[length];
      for (int i = 0; i < length; ++i) {
        array[i] = jsonArray.optLong(i);
      }
      return array;
    }
    catch (NumberFormatException ex) {}
    catch (JSONException ex2) {}
    // Only the catch blocks reach this point, because the success path returns inside try.
    Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + jsonArray + ". Skipping setting vibrateTimings.");
    return null;
  }

  int[] getLightSettings() {
    final JSONArray jsonArray = this.getJsonArray("gcm.n.light_settings");
    if (jsonArray == null) {
      return null;
    }
    int[] array = null;
    try {
      // Exactly three elements are required. Index 0 is parsed as a color string, and indexes 1
      // and 2 are read with optInt, which gives 0 for entries that are not numbers.
      if (jsonArray.length() != 3) {
        throw new JSONException("lightSettings don't have all three fields");
      }
      array = new int[3];
      array[0] = parseColor(jsonArray.optString(0));
      array[1] = jsonArray.optInt(1);
      array[2] = jsonArray.optInt(2);
      return array;
    }
    catch (JSONException ex) {
      Log.w("NotificationParams", "LightSettings is invalid: " + jsonArray + ". Skipping setting LightSettings");
    }
    catch (java.lang.IllegalArgumentException ex2) {
      Log.w("NotificationParams", "LightSettings is invalid: " + jsonArray + ". " + ex2.getMessage() + ". Skipping setting LightSettings");
    }
    return null;
  }

  public Bundle withoutSystemKeys() {
    // The loop walks the original's key set while removing keys from the copy, so it never changes
    // the set it is iterating.
    final Bundle bundle = new Bundle(this.data);
    for (final String s : this.data.keySet()) {
      if (isSystemKey(s)) {
        bundle.remove(s);
      }
    }
    return bundle;
  }

  public Bundle analyticsBundle() {
    // Only keys starting with "google.c.a." and the key "from" are kept, using the same
    // copy-then-remove pattern as withoutSystemKeys.
    final Bundle bundle = new Bundle(this.data);
    for (final String s : this.data.keySet()) {
      if (!isAnalyticsKey(s)) {
        bundle.remove(s);
      }
    }
    return bundle;
  }

  public String resolveLocalized(final Resources resources, final String str, final String s) {
    final String locKey = this.getLocKey(s);
    if (TextUtils.isEmpty(locKey)) {
      return null;
    }
    // str is passed as the package name. getIdentifier returns 0 when no string resource with that
    // name exists.
    final int identifier = resources.getIdentifier(locKey, "string", str);
    if (identifier == 0) {
      Log.w("NotificationParams", stripPrefix(s + "_loc_key") + " resource not found: " + s + " Default value will be used.");
      return null;
    }
    final Object[] locArgs = this.getLocArgs(s);
    if (locArgs == null) {
      String string = resources.getString(identifier);
      // Resource strings prefixed with "(%)" are stored encoded.
      if (string.startsWith("(%)")) {
        // The three-character prefix is dropped before decoding.
        final String s3 = string.substring(3);
        final Object[] array = new Object[1];
        this.decode(s3, array);
        // decode delivers its result in array[0].
        string = ((String)array[0]).intern();
      }
      return string;
    }
    try {
      // The string arguments from getLocArgs are applied as format arguments. If the resource has
      // more format specifiers than there are arguments, MissingFormatArgumentException is thrown,
      // and that case gives null.
      return resources.getString(identifier, locArgs);
    }
    catch (MissingFormatArgumentException ex) {
      Log.w("NotificationParams", "Missing format argument for " + stripPrefix(s) + ": " + Arrays.toString(locArgs) + " Default value will be used.", ex);
      return null;
    }
  }

  public String getLocalized(final Resources resources, final String s, final String s2) {
    // The literal value under s2 takes precedence. The resource lookup runs only when that value
    // is missing or empty, with s as the package name.
    final String value = this.getValue(s2);
    if (!TextUtils.isEmpty(value)) {
      return value;
    }
    return this.resolveLocalized(resources, s, s2);
  }

  public String getChannelId() {
    return this.getValue("gcm.n.android_channel_id");
  }

  private static boolean isAnalyticsKey(final String s) {
    return s.startsWith("google.c.a.") || s.equals("from");
  }

  private static boolean isSystemKey(final String s) {
    // "google.c.a." keys also match "google.c.", so withoutSystemKeys drops every analytics key
    // except "from".
    return s.startsWith("google.c.") || s.startsWith("gcm.n.") || s.startsWith("gcm.notification.");
  }

  private static int parseColor(final String str) {
    final int color = Color.parseColor(str);
    // Rejects the color int -16777216, which is 0xFF000000, by throwing IllegalArgumentException;
    // getLightSettings catches it and logs it.
    if (color == -16777216) {
      throw new java.lang.IllegalArgumentException("Transparent color is invalid");
    }
    return color;
  }

  public static boolean isNotification(final Bundle bundle) {
    // This reads the given Bundle directly and checks both spellings of the key, because a static
    // method has no resolveKey. Only the exact string "1" counts.
    return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString(toNotificationKey("gcm.n.e")));
  }

  private static String toNotificationKey(final String s) {
    if (!s.startsWith("gcm.n.")) {
      return s;
    }
    // String.replace rewrites every occurrence of the prefix text, not only the leading one.
    return s.replace("gcm.n.", "gcm.notification.");
  }
}
