/*
 * Immutable result pairing a Status with data on success or a message on error; observers check
 * the status before reading either field.
 */
package com.app.gamebox.bean;

public final class Resource<T> {
    public final Status status;
    public final T data;
    public final String message;

    public Resource(Status status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public final Status getStatus() {
        return status;
    }

    public final T getData() {
        return data;
    }
}
