/*
 * Static helpers that each make exactly one framework call: building a content trigger for a
 * scheduled job, setting a bitmap decode colour space, or starting a foreground service with a
 * service type. None of them keeps state.
 */
package app.core;

import android.app.Notification;
import android.app.job.JobInfo;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.net.Uri;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ApiModelHelper {
  public static void noOp() {}

  public static JobInfo.TriggerContentUri newTriggerContentUri(Uri uri, int flags) {
    return new JobInfo.TriggerContentUri(uri, flags);
  }

  public static void setInPreferredColorSpace(
      BitmapFactory.Options options, ColorSpace colorSpace) {
      options.inPreferredColorSpace = colorSpace;
  }

  public static void startForeground(
      SystemForegroundService systemForegroundService,
      int id,
      Notification notification,
      int foregroundServiceType) {
    systemForegroundService.startForeground(id, notification, foregroundServiceType);
  }
}
