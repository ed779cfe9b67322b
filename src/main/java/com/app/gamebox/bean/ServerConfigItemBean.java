/*
 * One config row; cVal holds the row's value as a string.
 */
package com.app.gamebox.bean;

public final class ServerConfigItemBean {
    public String cVal;

    public final String getCVal() {
        return cVal;
    }
}
