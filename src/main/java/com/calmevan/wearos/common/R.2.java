/*
 * Groups one static int string identifier inside non-instantiable nested classes.
 */
package com.calmevan.wearos.common;

public final class R {
    private R() {}

    public static final class string {
        public static int strive_score = 2131954321;

        private string() {}
    }
}
