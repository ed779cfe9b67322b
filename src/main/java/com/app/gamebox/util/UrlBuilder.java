/*
 * Builds absolute URLs by appending a relative path straight after UrlConfig's base URL. The base
 * already ends in a slash, so paths are given without one.
 */
package com.app.gamebox.util;

import com.app.gamebox.UrlConfig;

public final class UrlBuilder {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final String build(String path) {
            return UrlConfig.INSTANCE.baseUrl + path;
        }
    }
}
