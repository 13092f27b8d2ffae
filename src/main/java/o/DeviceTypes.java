/*
 * Picks the localized Wi-Fi warning text for the kind of device the app runs on. Each device test
 * caches its answer in a static Boolean the first time it runs, so every later call in the process
 * reuses that answer whatever Context it is given. isPhone is built from the large-screen, watch,
 * automotive and TV tests, so the first phone check fills those caches as a side effect.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;

final class DeviceTypes {
  private static Boolean largeScreenCache;
  private static Boolean tvCache;
  private static Boolean tabletCache;
  private static Boolean foldableCache;
  private static Boolean automotiveCache;
  private static Boolean watchCache;
  private static Boolean phoneCache;

  static String getWarningDescription(Context context) {
    int descriptionRes;
    // Order matters: phones and foldables are checked first, so a foldable that also has a large
    // screen still gets the phone text. Tablets and large screens come before TV, watch and car.
    if (isPhone(context) || isFoldable(context)) {
      descriptionRes = MediaRouterR.string.mr_chooser_wifi_warning_description_phone;
    } else if (isLargeScreen(context) || isTablet(context)) {
      descriptionRes = MediaRouterR.string.mr_chooser_wifi_warning_description_tablet;
    } else if (isTv(context)) {
      descriptionRes = MediaRouterR.string.mr_chooser_wifi_warning_description_tv;
    } else if (isWatch(context)) {
      descriptionRes = MediaRouterR.string.mr_chooser_wifi_warning_description_watch;
    } else if (isAutomotive(context)) {
      descriptionRes = MediaRouterR.string.mr_chooser_wifi_warning_description_car;
    } else {
      descriptionRes = MediaRouterR.string.mr_chooser_wifi_warning_description_unknown;
    }

    return context.getString(descriptionRes);
  }

  // -- Helper methods -------------------------------------------------------------------------

  /*
   * Device is considered a phone if it is not a large screen, watch, automotive or TV device.
   */
  private static boolean isPhone(Context context) {
    if (phoneCache == null) {
      phoneCache =
          !isLargeScreen(context)
              && !isWatch(context)
              && !isAutomotive(context)
              && !isTv(context);
    }

    return phoneCache;
  }

  private static boolean isLargeScreen(Context context) {
    return isLargeScreenResources(context.getResources());
  }

  private static boolean isLargeScreenResources(Resources resources) {
    // Null resources give false without filling the cache, so a later call that has resources can
    // still decide.
    if (resources == null) {
      return false;
    }

    if (largeScreenCache == null) {
      // Size classes above LARGE count directly. A LARGE or smaller layout still counts when the
      // tablet test passes, for example a LARGE layout with smallestScreenWidthDp 600.
      largeScreenCache =
          ((resources.getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                  > Configuration.SCREENLAYOUT_SIZE_LARGE)
              || isTabletResources(resources);
    }

    return largeScreenCache;
  }

  private static boolean isFoldable(Context context) {
    if (foldableCache == null) {
      // A hinge angle sensor marks the device as foldable.
      SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
      // The hinge angle sensor type exists only from API level 30 (R), so older devices are never
      // foldable. A missing SensorManager also gives false.
      foldableCache =
          Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
              && sensorManager != null
              && sensorManager.getDefaultSensor(Sensor.TYPE_HINGE_ANGLE) != null;
    }

    return foldableCache;
  }

  private static boolean isTablet(Context context) {
    return isTabletResources(context.getResources());
  }

  private static boolean isTabletResources(Resources resources) {
    if (resources == null) {
      return false;
    }

    if (tabletCache == null) {
      Configuration config = resources.getConfiguration();
      // Tablet means a layout no bigger than LARGE whose smallest width is at least 600dp: 599dp
      // gives false and 600dp gives true.
      tabletCache =
          (config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                  <= Configuration.SCREENLAYOUT_SIZE_LARGE
              && config.smallestScreenWidthDp >= 600;
    }

    return tabletCache;
  }

  private static boolean isWatch(Context context) {
    return hasWatchFeature(context.getPackageManager());
  }

  private static boolean hasWatchFeature(PackageManager packageManager) {
    if (watchCache == null) {
      // Unlike the resource tests there is no null check here, so the PackageManager must be
      // non-null.
      watchCache = packageManager.hasSystemFeature(PackageManager.FEATURE_WATCH);
    }

    return watchCache;
  }

  private static boolean isAutomotive(Context context) {
    return hasAutomotiveFeature(context.getPackageManager());
  }

  private static boolean hasAutomotiveFeature(PackageManager packageManager) {
    if (automotiveCache == null) {
      // Below API level 26 (O) the feature is never queried, so the result there is always false.
      automotiveCache =
          Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
              && packageManager.hasSystemFeature(PackageManager.FEATURE_AUTOMOTIVE);
    }

    return automotiveCache;
  }

  private static boolean isTv(Context context) {
    return hasTvFeature(context.getPackageManager());
  }

  private static boolean hasTvFeature(PackageManager packageManager) {
    if (tvCache == null) {
      // Any one of three TV feature flags is enough; the checks stop at the first match.
      tvCache =
          packageManager.hasSystemFeature("com.google.android.tv")
              || packageManager.hasSystemFeature(PackageManager.FEATURE_TELEVISION)
              || packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK);
    }

    return tvCache;
  }

}
