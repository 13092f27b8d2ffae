/*
 * Contract: load takes caption style details, and unload takes nothing.
 */
package app;

import com.raltabex.dto.preferences.CaptionStyleDetails;

public interface CaptionLoader {
    void load(CaptionStyleDetails captionStyleDetails);

    void unload();
}
