/*
 * Supplies ProfilePicFileHandler objects, which need no dependencies; get and newInstance build a
 * fresh handler on each call.
 */
package com.raltabex.facebook.utils;

import o.Factory;

public final class ProfilePicFileHandler_Factory implements Factory<ProfilePicFileHandler> {

    @Override
    public ProfilePicFileHandler get() {
        return newInstance();
    }

    public static ProfilePicFileHandler_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ProfilePicFileHandler newInstance() {
        return new ProfilePicFileHandler();
    }

    /**
     * Nested holder class, so the shared factory that create returns is built only when create
     * first touches INSTANCE.
     */
    static final class InstanceHolder {
        private static final ProfilePicFileHandler_Factory INSTANCE
                        = new ProfilePicFileHandler_Factory();

        private InstanceHolder() {}
    }
}
