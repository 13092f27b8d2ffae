/*
 * Injects a TextInputDelegate into a TextInput by writing its delegate field directly, replacing
 * any earlier value.
 */
package o;

import com.calmevan.ui.digital.textinput.TextInput;
import shared.TextInputDelegate;

public final class TextInputDelegateBinder implements isVirtual<TextInput>
{
   public static void bindDelegate(final TextInput instance, final TextInputDelegate delegate)
   {
      instance.delegate = delegate;
   }
}
