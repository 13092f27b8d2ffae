/*
 * Intent helpers that produce random ids, send explicit broadcasts and pick PendingIntent flag
 * bits by SDK level. sendExplicitBroadcast asks the PackageManager which receivers match an
 * intent. It then sends each receiver its own copy with the component set, logging every send. All
 * ids come from one lazily created Random that every call shares.
 */
package app

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog
import java.util.Random

public object IntentUtils {
  /**
   * Initialization is synchronized, so first use from several threads at once creates a single
   * Random instance.
   */
  private val randomLazy: Lazy<Random> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Random() }

  @JvmStatic
  public fun randomId(): Int {
    // nextInt gives 0 to 1073741822, so ids range from 100000 to 1073841822. That stays below
    // Int.MAX_VALUE, so the addition cannot overflow.
    return random().nextInt(1073741823) + 100000
  }

  @JvmStatic
  public fun sendExplicitBroadcast(context: Context, intent: Intent) {
    val receivers: List<ResolveInfo>
    // SDK 33 and later takes the ResolveInfoFlags overload, while older versions use the int
    // overload. Zero requests no extra flags in both cases.
    if (Build.VERSION.SDK_INT >= 33) {
      receivers = context.getPackageManager().queryBroadcastReceivers(intent, PackageManager.ResolveInfoFlags.of(0L))
    } else {
      receivers = context.getPackageManager().queryBroadcastReceivers(intent, 0)
    }

    // send a copy of the intent addressed to each matching receiver
    for (info: ResolveInfo in receivers) {
      // Each receiver gets a fresh copy, so setComponent never alters the caller's intent or a
      // copy that was already sent.
      val explicitIntent: Intent = Intent(intent)
      val activityInfo: ActivityInfo = info.activityInfo
      val applicationInfo: ApplicationInfo = activityInfo.applicationInfo
      // The target is the receiver's application package plus its class name.
      val componentName: ComponentName = ComponentName(applicationInfo.packageName, activityInfo.name)
      explicitIntent.setComponent(componentName)
      context.sendBroadcast(explicitIntent)
      this.brazelog(BrazeLogger.Priority.V, null) {
        "Sent intent with component " + componentName + " and explicit intent " + explicitIntent
      }
    }
  }

  // PendingIntent.FLAG_MUTABLE on Android 12 and later
  @JvmStatic
  public fun mutableFlag(): Int {
    val flag: Int
    if (Build.VERSION.SDK_INT >= 31) {
      flag = 33554432
    } else {
      // Below SDK 31 this returns 0, so OR-ing it into PendingIntent flags adds nothing.
      flag = 0
    }

    return flag
  }

  // PendingIntent.FLAG_IMMUTABLE
  @JvmStatic
  public fun immutableFlag(): Int {
    return 67108864
  }

  private fun random(): Random {
    return randomLazy.value
  }
}
