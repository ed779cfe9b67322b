/*
 * Fetches one config key from the server on a new background thread, parses the JSON list array
 * into a ServerConfigBean, and posts a SUCCESS or ERROR Resource. postValue means observers
 * receive the result on the main thread.
 */
package com.app.gamebox.util;

import androidx.lifecycle.MutableLiveData;

import com.app.gamebox.bean.Resource;
import com.app.gamebox.bean.ServerConfigBean;
import com.app.gamebox.bean.ServerConfigItemBean;
import com.app.gamebox.bean.Status;

import java.net.URL;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ServerConfigLiveData extends MutableLiveData<Resource<ServerConfigBean>> {
    public final void load(String key) {
        new Thread(() -> {
            // For key vip_level this requests the base URL plus config?key=vip_level; the key is
            // appended without encoding.
            try (Scanner scanner = new Scanner(new URL(UrlBuilder.Companion.build("config?key=" + key)).openStream(), "UTF-8")) {
                // The \A delimiter makes next() return the whole body as one token. An empty body
                // throws, which ends as ERROR.
                JSONArray array = new JSONObject(scanner.useDelimiter("\\A").next()).getJSONArray("list");
                ServerConfigBean bean = new ServerConfigBean();
                for (int i = 0; i < array.length(); i++) {
                    ServerConfigItemBean item = new ServerConfigItemBean();
                    // Every element needs a string cVal. A missing one throws and aborts the whole
                    // load as ERROR, so no partial list is posted.
                    item.cVal = array.getJSONObject(i).getString("cVal");
                    bean.list.add(item);
                }
                postValue(new Resource<>(Status.SUCCESS, bean, null));
            } catch (Exception e) {
                postValue(new Resource<>(Status.ERROR, null, e.getMessage()));
            }
        }).start();
    }
}
