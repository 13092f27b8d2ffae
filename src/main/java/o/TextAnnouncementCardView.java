/*
 * Follows the same register-and-dispatch pattern as
 * TextAnnouncementCardView$$ExternalSyntheticLambda0. Here each instance also holds a listener
 * field, set in its constructor, and the descriptor array carries
 * BaseCardView$setCardViewedIndicator$1.class in its middle slot.
 */
package o;

public final class TextAnnouncementCardView extends isEnableLog<TextAnnouncementCardView, TextAnnouncementCardViewBuilder> {
    private onNewToken<BaseCardView$setCardViewedIndicator$1> cardListener;
    private boolean flagG;
    private boolean flagH;
    /**
     * Initialized inline before the static block below runs, so that block registers a constructed
     * object, not null.
     */
    static final TextAnnouncementCardView instance = new TextAnnouncementCardView();
    private int stateIndex;

    static {
        isEnableLog.values(TextAnnouncementCardView.class, instance);
    }

    private TextAnnouncementCardView() {
        this.cardListener = INotificationSideChannel$Stub$Proxy();
    }

    @Override
    protected final Object values(int methodId, Object firstArg, Object secondArg) {
        // Ids map as in the sibling class: 1 gives byte 1, 3 the descriptor, 4 a new instance, 5 a
        // new TextAnnouncementCardViewBuilder, 6 the shared instance, and anything else null.
        switch(methodId - 1) {
            case 0: {
                return Byte.valueOf(((byte)1));
            }
            case 2: {
                Object[] objects = new Object[5];
                objects[0] = "";
                objects[1] = "";
                objects[2] = BaseCardView$setCardViewedIndicator$1.class;
                objects[3] = "";
                objects[4] = "";
                return cancel(instance, "", objects);
            }
            case 3: {
                return new TextAnnouncementCardView();
            }
            case 4: {
                return new TextAnnouncementCardViewBuilder(null);
            }
            case 5: {
                return TextAnnouncementCardView.instance;
            }
        }

        return null;
    }
}
