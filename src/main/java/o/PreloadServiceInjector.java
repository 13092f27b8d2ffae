/*
 * Injects dependencies into a PreloadDownloadServiceV2 through static setters, and each setter
 * writes one field on the given instance. Each setter also steps the static counters sIndex and
 * sNext by a fixed amount modulo 128, and most of them branch on the parity of that step. The
 * counters are static and shared, so calls on any service instance change the values the other
 * setters see.
 */
package o;

import com.calmevan.notifications.NotificationHelper;
import com.calmevan.preload.core.PreloadDownloadServiceV2;

public final class PreloadServiceInjector implements MembersInjector<PreloadDownloadServiceV2> {
    // Counters feeding the parity checks below.
    private static int sIndex = 1;
    private static int sNext = 0;

    public static void setManager(PreloadDownloadServiceV2 instance, DownloadManager2 manager) {
        try {
            // If sNext still holds its initial 0, i is 25 and sIndex becomes 25, and the odd
            // result reaches the plain assignment below.
            int i = sNext + 25;
            sIndex = i % 128;
            if (i % 2 == 0) {
                instance.manager = manager;
                Object[] objArr = null;
                int length = objArr.length;
                return;
            }
            instance.manager = manager;
        } catch (Exception e) {
            throw e;
        }
    }

    public static void setNotificationHelper(PreloadDownloadServiceV2 instance, NotificationHelper notificationHelper) {
        try {
            // If sNext still holds 0, i is 107 and sIndex becomes 107, and the odd result takes
            // the else branch that only assigns the helper.
            int i = sNext + 107;
            sIndex = i % 128;
            int i2 = i % 2;
            if (i2 == 0) {
                try {
                    instance.notificationHelper = notificationHelper;
                    Object obj = null;
                    obj.hashCode();
                } catch (Throwable th) {
                    throw th;
                }
            } else {
                instance.notificationHelper = notificationHelper;
            }
            int i3 = sNext + 63;
            sIndex = i3 % 128;
            int i4 = i3 % 2;
        } catch (Exception e) {
            throw e;
        }
    }

    public static void setPreloadInfoSerializer(PreloadDownloadServiceV2 instance, VersionUtil preloadInfoSerializer) {
        try {
            // Unlike the two setters above, this one reads sIndex and writes sNext. From the
            // initial sIndex of 1, i is 42 and even, so the plain assignment below runs.
            int i = sIndex + 41;
            sNext = i % 128;
            int i2 = i % 2;
            if (i2 != 0) {
                instance.preloadInfoSerializer = preloadInfoSerializer;
                int i3 = 58 / 0;
                return;
            }
            instance.preloadInfoSerializer = preloadInfoSerializer;
        } catch (Exception e) {
            throw e;
        }
    }

    public static void setPreloadStateOrchestrator(PreloadDownloadServiceV2 instance, AnnotationIntrospector preloadStateOrchestrator) {
        // Assigns without any branch, though the counters still advance in turn: first sIndex from
        // sNext, then sNext from sIndex.
        int i = sNext + 13;
        sIndex = i % 128;
        int i1 = i % 2;
        instance.preloadStateOrchestrator = preloadStateOrchestrator;
        int i2 = sIndex + 69;
        sNext = i2 % 128;
        int i3 = i2 % 2;
    }
}
