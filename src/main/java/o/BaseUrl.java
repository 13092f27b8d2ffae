/*
 * Defines a lite protocol-buffer message with a name, description, enabled flag, mode, ratio and
 * option list. The runtime reaches its generated behaviour through dynamicMethod, and bits in
 * bitField_ record whether the optional fields are present.
 */
package o;

import java.util.List;

public final class BaseUrl extends GeneratedMessageLite {
    static final BaseUrl DEFAULT_INSTANCE = new BaseUrl();
    private int bitField_;
    private String description_ = "";
    private boolean enabled_;
    private int mode_;
    private String name_ = "";
    private ProtobufList options_ = emptyProtobufList();
    private double ratio_;

    private BaseUrl() {
    }

    static {
        // Registering in the static initializer makes the shared default instance available to the
        // runtime as soon as the class loads.
        GeneratedMessageLite.registerDefaultInstance(BaseUrl.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The operation code is shifted down by one. Code 1 answers byte 1, 3 the schema, 4 a
        // fresh message, 5 a builder and 6 the default instance; any other code yields null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return newMessageInfo(DEFAULT_INSTANCE, "",
                    new Object[]{"", "", ModeVerifier.INSTANCE, "", BaseUrl.class, "", "", "", ""});
        } else if (i2 == 3) {
            return new BaseUrl();
        } else {
            if (i2 == 4) {
                return new BaseUrlBuilder(null);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
    }

    public final String getDescription() {
        return this.description_;
    }

    public final boolean hasDescription() {
        return (this.bitField_ & 8) != 0;
    }

    public final boolean getEnabled() {
        return this.enabled_;
    }

    public final int getMode() {
        int mode = ModeValues.forNumber(this.mode_);
        // A forNumber result of 0 is reported as 1, so callers never see 0 from this getter.
        return mode == 0 ? 1 : mode;
    }

    public final boolean hasEnabled() {
        return (this.bitField_ & 4) != 0;
    }

    public final boolean hasName() {
        return (this.bitField_ & 16) != 0;
    }

    public final String getName() {
        return this.name_;
    }

    public final List getOptionsList() {
        return this.options_;
    }

    public final double getRatio() {
        return this.ratio_;
    }
}
