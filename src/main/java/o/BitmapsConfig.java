/*
 * Sets the delegate field of a ButtonStack to a given BitmapMemoryCache through the static bind
 * method, stepping this class's own counter and cursor fields before and after that assignment.
 */
package o;

import com.calmevan.classdetails.digital.buttonstack.ButtonStack;

/**
 * Injects the {@link ButtonStack#delegate} field of a {@link ButtonStack} with a
 * {@link BitmapMemoryCache}.
 */
public final class BitmapsConfig implements Injector<ButtonStack> {
    private static int counter;
     private static int cursor = 1;
    public static void bind(ButtonStack buttonStack,
            BitmapMemoryCache bitmapMemoryCache) {
       int sum = cursor + 65;
       counter = sum % 128;
       int parity = sum % 2;
        // A null buttonStack fails here with a NullPointerException, before the counters are
        // advanced a second time.
        buttonStack.delegate = bitmapMemoryCache;
       int next = counter + 15;
       cursor = next % 128;
       int flag = next % 2 == 0 ? 1 : 0;
       if (flag != 0) {
          try {
             Object[] objectArray = null;
             int n = objectArray.length;
          } catch (Throwable throwable) {
             throw throwable;
          }
       }
    }
}
