/*
 * Holds one process-wide ConfigManager whose configValue any caller can overwrite.
 * Companion.getInstance returns that same shared object.
 */
package com.app.gamebox;

public final class ConfigManager {
    public static final Companion Companion = new Companion();
    public static final ConfigManager instance = new ConfigManager();
    public String configValue;

    public final void setConfigValue(String value) {
        configValue = value;
    }

    public static final class Companion {
        public final ConfigManager getInstance() {
            return ConfigManager.instance;
        }
    }
}
