package app;

/**
 * load receives the caption appearance to apply. unload takes no argument.
 */
public interface CaptionLoader {
    void load(CaptionAppearance captionStyleDetails);

    void unload();
}
