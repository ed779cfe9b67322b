/*
 * Holds the parsed config rows in server order; the list starts empty and the loader fills it in
 * place.
 */
package com.app.gamebox.bean;

import java.util.ArrayList;
import java.util.List;

public final class ServerConfigBean {
    public final List<ServerConfigItemBean> list = new ArrayList<>();

    public final List<ServerConfigItemBean> getList() {
        return list;
    }
}
