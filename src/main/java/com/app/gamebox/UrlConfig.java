/*
 * Supplies the server base URL and the store page's relative path, which callers join into request
 * URLs.
 */
package com.app.gamebox;

public final class UrlConfig {
    public static final UrlConfig INSTANCE = new UrlConfig();
    public String baseUrl = "http://127.0.0.1:8080/";

    public final String getStorePath() {
        return "h5/store";
    }
}
