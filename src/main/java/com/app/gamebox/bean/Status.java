/*
 * Outcome of a config load; ERROR is used when fetching or parsing throws.
 */
package com.app.gamebox.bean;

public enum Status {
    SUCCESS,
    ERROR
}
