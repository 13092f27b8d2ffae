/*
 * Static helpers that forward Activity calls to the platform, each wrapped in a small nested class
 * per API level, and pick a branch by Build.VERSION.SDK_INT where behaviour differs. Permission
 * requests go through a gate before reaching the platform: an optional static delegate can take
 * the request over, null or empty names are rejected, and below API 33 any POST_NOTIFICATIONS
 * entry is removed. Shared element callbacks are adapted through SharedElementCallbackDelegate,
 * which forwards each platform callback to a SharedElementListener.
 */
package o;

import android.Manifest;
import android.app.Activity;
import android.app.SharedElementCallback;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ActivityCompat extends ContextCompat {
   /**
    * Checked first by requestPermissions: a non-null delegate that returns true takes over the
    * request, and no validation, filtering or platform call happens.
    */
   private static PermissionCompatDelegate pendingPermissionDelegate;

   protected ActivityCompat() {
   }

   public static void startActivityForResult(Activity activity, Intent intent, int code, Bundle options) {
      ActivityCompat.Api16Impl.startActivityForResult(activity, intent, code, options);
   }

   public static void startIntentSenderForResult(Activity activity, IntentSender intent, int requestCode, Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException {
      ActivityCompat.Api16Impl.startIntentSenderForResult(activity, intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
   }

   public static void finishAffinity(Activity activity) {
      ActivityCompat.Api16Impl.finishAffinity(activity);
   }

   public static void finishAfterTransition(Activity activity) {
      ActivityCompat.Api21Impl.finishAfterTransition(activity);
   }

   public static void setEnterSharedElementCallback(Activity activity, SharedElementListener callback) {
      // A null listener is passed on as null, which clears the platform callback; a non-null one
      // is wrapped so the platform sees a SharedElementCallback.
      ActivityCompat.Api21Impl.setEnterSharedElementCallback(activity, callback != null ? new ActivityCompat.SharedElementCallbackDelegate(callback) : null);
   }

   public static void setExitSharedElementCallback(Activity activity, SharedElementListener callback) {
      ActivityCompat.Api21Impl.setExitSharedElementCallback(activity, callback != null ? new ActivityCompat.SharedElementCallbackDelegate(callback) : null);
   }

   public static void postponeEnterTransition(Activity activity) {
      ActivityCompat.Api21Impl.postponeEnterTransition(activity);
   }

   public static void startPostponedEnterTransition(Activity activity) {
      ActivityCompat.Api21Impl.startPostponedEnterTransition(activity);
   }

   public static void requestPermissions(final Activity activity, final String[] permissions, final int requestCode) {
      if (ActivityCompat.pendingPermissionDelegate != null && ActivityCompat.pendingPermissionDelegate.onRequestPermissionsResult(activity, permissions, requestCode)) {
         return;
      }

      // Holds positions, not names, so duplicates of POST_NOTIFICATIONS are each counted and
      // removed.
      final Set<Integer> filteredIndices = new HashSet<Integer>();
      for (int i = 0; i < permissions.length; i++) {
         // Any null or empty entry fails the whole call before anything is requested, even if
         // earlier entries were valid; the message prints the full array.
         if (TextUtils.isEmpty(permissions[i])) {
            String arr = Arrays.toString(permissions);
            throw new java.lang.IllegalArgumentException("Permission request for permissions " + arr + " must not contain null or empty values");
         }

         // Below API 33 POST_NOTIFICATIONS is dropped. For example, {CAMERA, POST_NOTIFICATIONS}
         // on API 30 gives numFiltered 1 and a new array of length 1 holding CAMERA.
         if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (TextUtils.equals(permissions[i], Manifest.permission.POST_NOTIFICATIONS)) {
               filteredIndices.add(i);
            }
         }
      }

      final int numFiltered = filteredIndices.size();
      final String[] permissionsToRequest;
      if (numFiltered > 0) {
         permissionsToRequest = new String[permissions.length - numFiltered];
      } else {
         // With nothing filtered the caller's own array is handed to the platform, not a copy.
         permissionsToRequest = permissions;
      }

      if (numFiltered > 0) {
         // When every entry was filtered the method returns without calling the validator or the
         // platform, so nothing is requested for this code.
         if (numFiltered == permissions.length) {
            return;
         }

         // j tracks the next free slot in the shorter array, so kept entries stay in their
         // original order.
         for (int i = 0, j = 0; i < permissions.length; i++) {
            if (!filteredIndices.contains(i)) {
               permissionsToRequest[j] = permissions[i];
               j++;
            }
         }
      }

      // The validator runs after filtering and just before the platform call, so it sees only
      // requests that will really be made.
      if (activity instanceof RequestPermissionsRequestCodeValidator) {
         ((RequestPermissionsRequestCodeValidator) activity).validateRequestPermissionsRequestCode(requestCode);
      }

      ActivityCompat.Api23Impl.requestPermissions(activity, permissionsToRequest, requestCode);
   }

   public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
      // Below API 33 POST_NOTIFICATIONS always gets false here, matching its removal in
      // requestPermissions.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
            && TextUtils.equals(Manifest.permission.POST_NOTIFICATIONS, permission)) {
         return false;
      } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
         return Api32Impl.shouldShowRequestPermissionRationale(activity, permission);
      } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.S) {
         return ActivityCompat.Api31Impl.shouldShowRequestPermissionRationaleApi31(activity, permission);
      } else {
         return ActivityCompat.Api23Impl.shouldShowRequestPermissionRationale(activity, permission);
      }
   }

   /**
    * From API 28 the Activity is recreated at once; on older versions the work is posted to the
    * main looper so it runs after the current message.
    */
   public static void recreateActivity(final Activity activity) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
         activity.recreate();
      } else {
         new Handler(activity.getMainLooper()).post(() -> {
            // Skipped if the Activity is already finishing; DisplayCompatModeCompat.tryRecreate
            // gets the first try, and recreate is called only when that returns false.
            if (!activity.isFinishing() && !DisplayCompatModeCompat.tryRecreate(activity)) {
               activity.recreate();
            }
         });
      }
   }

   /**
    * An Activity implementing this has its request code checked by requestPermissions before the
    * platform call.
    */
   public interface RequestPermissionsRequestCodeValidator {
      void validateRequestPermissionsRequestCode(int requestCode);
   }

   /**
    * Returning true tells requestPermissions the request was handled and it must stop.
    */
   public interface PermissionCompatDelegate {
      boolean onRequestPermissionsResult(Activity activity, String[] permissions, int requestCode);
   }

   static class Api16Impl {
      static void startActivityForResult(Activity activity, Intent intent, int code, Bundle options) {
         activity.startActivityForResult(intent, code, options);
      }

      static void startIntentSenderForResult(Activity activity, IntentSender intent, int requestCode, Intent fillInIntent,
                                             int flagsMask, int flagsValues, int extraFlags, Bundle options) throws IntentSender.SendIntentException {
         activity.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options);
      }

      static void finishAffinity(Activity activity) {
         activity.finishAffinity();
      }
   }

   static class Api21Impl {
      static void finishAfterTransition(Activity activity) {
         activity.finishAfterTransition();
      }

      static void setEnterSharedElementCallback(Activity activity, SharedElementCallback callback) {
         activity.setEnterSharedElementCallback(callback);
      }

      static void setExitSharedElementCallback(Activity activity, SharedElementCallback callback) {
         activity.setExitSharedElementCallback(callback);
      }

      static void postponeEnterTransition(Activity activity) {
         activity.postponeEnterTransition();
      }

      static void startPostponedEnterTransition(Activity activity) {
         activity.startPostponedEnterTransition();
      }
   }

   static class Api23Impl {
      static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
         activity.requestPermissions(permissions, requestCode);
      }

      static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
         return activity.shouldShowRequestPermissionRationale(permission);
      }

      /**
       * Takes Object and casts, so the platform listener type is named only inside this method.
       */
      static void invokeOnSharedElementsReady(Object listener) {
         ((SharedElementCallback.OnSharedElementsReadyListener) listener).onSharedElementsReady();
      }
   }

   static class Api32Impl {
      static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
         return activity.shouldShowRequestPermissionRationale(permission);
      }
   }

   static class Api31Impl {
      /**
       * Reports whether the Activity was launched from a bubble, straight from the platform
       * method.
       */
      static boolean isLaunchedFromBubble(Activity activity) {
         return activity.isLaunchedFromBubble();
      }

      static boolean shouldShowRequestPermissionRationaleApi31(Activity activity, String permission) {
         try {
            PackageManager packageManager = activity.getApplication().getPackageManager();
            // The method is looked up on each call and its result is cast to Boolean.
            return (Boolean) PackageManager.class.getMethod("shouldShowRequestPermissionRationale", String.class).invoke(packageManager, permission);
         } catch (NoSuchMethodException | InvocationTargetException | java.lang.IllegalAccessException ex) {
            return activity.shouldShowRequestPermissionRationale(permission);
         }
      }
   }

   /**
    * Adapter from the platform SharedElementCallback to SharedElementListener; each override
    * passes its arguments unchanged to the matching listener method and returns its result.
    */
   static class SharedElementCallbackDelegate extends SharedElementCallback  {
      private final SharedElementListener delegate;

      SharedElementCallbackDelegate(SharedElementListener delegate) {
         this.delegate = delegate;
      }

      @Override
      public void onSharedElementStart(java.util.List<String> sharedElementNames,
                                       java.util.List<View> sharedElements,
                                       java.util.List<View> sharedElementSnapshots) {
         delegate.onStart(sharedElementNames, sharedElements, sharedElementSnapshots);
      }

      @Override
      public void onSharedElementEnd(java.util.List<String> sharedElementNames,
                                     java.util.List<View> sharedElements,
                                     java.util.List<View> sharedElementSnapshots) {
         delegate.onEnd(sharedElementNames, sharedElements, sharedElementSnapshots);
      }

      @Override
      public void onRejectSharedElements(java.util.List<View> rejectedSharedElements) {
         delegate.onReject(rejectedSharedElements);
      }

      @Override
      public void onMapSharedElements(java.util.List<String> names, Map<String, View> sharedElements) {
         delegate.onMap(names, sharedElements);
      }

      @Override
      public Parcelable onCaptureSharedElementSnapshot(View sharedElement, Matrix viewToGlobalMatrix,
                                                       RectF screenBounds) {
         return delegate.onCapture(sharedElement, viewToGlobalMatrix, screenBounds);
      }

      @Override
      public View onCreateSnapshotView(Context context, Parcelable snapshot) {
         return delegate.onCreateSnapshot(context, snapshot);
      }

      @Override
      public void onSharedElementsArrived(java.util.List<String> sharedElementNames,
                                          java.util.List<View> sharedElements,
                                          final SharedElementCallback.OnSharedElementsReadyListener listener) {
         // The platform ready listener is wrapped in a lambda, so the delegate signals readiness
         // by running it, which calls onSharedElementsReady.
         delegate.onArrived(sharedElementNames, sharedElements,
               () -> ActivityCompat.Api23Impl.invokeOnSharedElementsReady(listener));
      }
   }
}
