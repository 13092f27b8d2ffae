/*
 * Static methods write dependencies straight into CallistoWearableListenerService's fields, one
 * method per field. Nothing is checked, and those fields must be visible to package o for these
 * assignments to compile.
 */
package o;

import com.calmevan.wearos.service.CallistoWearableListenerService;

public final class WearableServiceInjector
  implements FieldInjector<CallistoWearableListenerService>
{
  public static void injectConversionHelper(CallistoWearableListenerService service, ConversionHelper conversionHelper)
  {
    service.conversionHelper = conversionHelper;
  }
  
  public static void injectUserRepository(CallistoWearableListenerService service, UserRepository userRepository)
  {
    service.userRepository = userRepository;
  }
}
