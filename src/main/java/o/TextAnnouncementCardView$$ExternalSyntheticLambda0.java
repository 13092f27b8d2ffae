/*
 * Registers one shared instance with isEnableLog when the class loads, then answers that base
 * class's numbered requests through one dispatch method. Depending on the id, it returns a flag
 * byte, a descriptor array, a new instance, a new
 * lambda$onSetCard$0$com_appboy_ui_widget_TextAnnouncementCardView built with null, or the shared
 * instance.
 */
package o;

public final class TextAnnouncementCardView$$ExternalSyntheticLambda0 extends isEnableLog<TextAnnouncementCardView$$ExternalSyntheticLambda0, lambda$onSetCard$0$com_appboy_ui_widget_TextAnnouncementCardView> {
    static final TextAnnouncementCardView$$ExternalSyntheticLambda0 instance;
    private int stateIndex;
    private int flagG;
    private int flagH;

    static {
        instance = new TextAnnouncementCardView$$ExternalSyntheticLambda0();
        // Registration runs after instance is assigned, so the registry receives the constructed
        // object; swapping the two statements would register null.
        isEnableLog.values(TextAnnouncementCardView$$ExternalSyntheticLambda0.class, TextAnnouncementCardView$$ExternalSyntheticLambda0.instance);
    }

    private TextAnnouncementCardView$$ExternalSyntheticLambda0() {
    }

    @Override
    protected final Object values(int methodId, Object firstArg, Object secondArg) {
        // The id is shifted down by one, so ids 1, 3, 4, 5 and 6 reach the cases; id 2 and every
        // other id fall through to null.
        switch(methodId - 1) {
            case 0: {
                return Byte.valueOf(((byte)1));
            }
            case 2: {
                Object[] objects = new Object[4];
                objects[3] = "";
                objects[2] = isPushStory.cancel();
                objects[1] = "";
                objects[0] = "";
                return cancel(TextAnnouncementCardView$$ExternalSyntheticLambda0.instance, "", objects);
            }
            case 3: {
                return new TextAnnouncementCardView$$ExternalSyntheticLambda0();
            }
            case 4: {
                return new lambda$onSetCard$0$com_appboy_ui_widget_TextAnnouncementCardView(null);
            }
            case 5: {
                return TextAnnouncementCardView$$ExternalSyntheticLambda0.instance;
            }
        }

        return null;
    }
}
