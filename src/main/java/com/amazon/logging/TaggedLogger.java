/*
 * Writes Android log lines under one fixed tag, each message prefixed with this instance's prefix
 * and ": ". The level switches and testMode are static, so changing them affects every instance;
 * testMode starts false and can only be turned on here.
 */
package com.amazon.logging;

import android.util.Log;

public class TaggedLogger {
   private static final String TAG = "Kiwi";
   private String prefix;
   public static boolean errorEnabled = true;
   public static boolean debugEnabled = true;
   private static boolean testMode;

   public TaggedLogger(String prefix) {
      this.prefix = prefix;
   }

   public static boolean isTestMode() {
      return testMode;
   }

   public static void enableTestMode() {
      testMode = true;
   }

   public void debug(String message) {
      if(debugEnabled) {
         Log.d("Kiwi", this.withPrefix(message));
      }

   }

   private String withPrefix(String message) {
      // For example, prefix "Auth" and message "denied" give "Auth: denied".
      return this.prefix + ": " + message;
   }

   public void debug(String message, Throwable throwable) {
      if(debugEnabled) {
         Log.d("Kiwi", this.withPrefix(message), throwable);
      }

   }

   public void error(String message) {
      if(errorEnabled) {
         Log.e("Kiwi", this.withPrefix(message));
      }

   }

   public void error(String message, Throwable throwable) {
      if(errorEnabled) {
         Log.e("Kiwi", this.withPrefix(message), throwable);
      }

   }

   public void testError(String message) {
      if(testMode) {
         // Gated only by testMode, not errorEnabled; the output reads like "TEST-Auth: denied".
         Log.e("Kiwi", "TEST-" + this.withPrefix(message));
      }

   }
}
