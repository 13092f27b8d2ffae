/*
 * Static member injector that writes an avatar into a PersonalizedFilterRow's delegate field.
 */
package o;

import com.calmevan.featured.digital.view.PersonalizedFilterRow;

public final class IslamicChronology implements isVirtual<PersonalizedFilterRow> {
    public static void setDelegate(PersonalizedFilterRow instance, avatar delegate) {
        instance.delegate = delegate;
    }
}
