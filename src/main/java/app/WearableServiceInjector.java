/*
 * Member injector that assigns a ConversionHelper and an ActivityLauncher to fields of a
 * CallistoWearableListenerService. The ActivityLauncher is stored in the field named
 * userRepository.
 */
package app;

import o.ActivityLauncher;
import o.ConversionHelper;

import com.calmevan.wearos.service.CallistoWearableListenerService;

public final class WearableServiceInjector implements MemberInjector<CallistoWearableListenerService> {
    public static void injectConversionHelper(CallistoWearableListenerService instance, ConversionHelper conversionHelper) {
        instance.conversionHelper = conversionHelper;
    }

    public static void injectUserRepository(CallistoWearableListenerService instance, ActivityLauncher userSession) {
        instance.userRepository = userSession;
    }
}
