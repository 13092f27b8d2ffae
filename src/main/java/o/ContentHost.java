/*
 * Contract for a host reporting enabled and visible state, refreshable, and accepting composable
 * content.
 */
package o;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface ContentHost
{
    boolean isEnabled();
    
    boolean isVisible();
    
    void refresh();
    
    void setContent(final Function2<? super Composer, ? super Integer, Unit> content);
}
