/*
 * A message type that registers one shared default instance when the class loads; dynamicMethod
 * answers numbered requests for initialization status, schema info, a new instance, a builder or
 * the default.
 */
package o;

public final class BookmarkClicked extends LiteMessage {
    static final BookmarkClicked DEFAULT_INSTANCE;
    private int bitFieldA;
    private int bitFieldB;
    private int bitFieldC;
    private boolean flagA;
    private boolean flagB;
    private int sizeA;
    private int sizeB;
    static {
        final BookmarkClicked defaultInstance = new BookmarkClicked();
        LiteMessage.registerDefaultInstance(BookmarkClicked.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private BookmarkClicked() {
    }

    @Override
    protected final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // The request code is shifted down by one, so code 1 reaches case 0, code 3 reaches case
        // 2, and code 6 reaches case 5 in the inner switch; unmatched codes such as 2 return null.
        final int n2 = n - 1;
        switch (n2) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                return newMessageInfo(BookmarkClicked.DEFAULT_INSTANCE, "", new Object[] { "", "", "", ActivateNotification.verifier(), "", "", "", KotshiUpdatePaceLevelPutBodyJsonAdapter.verifier(), "" });
            }
            case 3: {
                return new BookmarkClicked();
            }
            // Leaves the switch so the final return creates a builder.
            case 4: {
                break;
            }
            default: {
                switch (n2) {
                    default: {
                        return null;
                    }
                    case 5: {
                        return BookmarkClicked.DEFAULT_INSTANCE;
                    }
                }
            }
        }
        return new BookmarkClickedBuilder(null);
    }
}
