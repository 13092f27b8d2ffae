package com.raltabex.facebook;

public final class R {

    public static final class string {
        public static int app_id_for_facebook = 2131951778;

        private string() {
        }
    }

    private R() {
    }
}
