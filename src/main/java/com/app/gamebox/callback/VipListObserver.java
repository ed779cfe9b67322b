/*
 * Passes the VIP level rows to the activity's chart, or shows the error message as a toast when
 * the load failed.
 */
package com.app.gamebox.callback;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.app.gamebox.bean.Resource;
import com.app.gamebox.bean.ServerConfigBean;
import com.app.gamebox.bean.Status;
import com.app.gamebox.ui.VipExplainActivity;

public final class VipListObserver<T> implements Observer<Resource<ServerConfigBean>> {
    public final VipExplainActivity activity;

    public VipListObserver(VipExplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<ServerConfigBean> resource) {
        if (resource.getStatus() == Status.ERROR) {
            Toast.makeText(VipExplainActivity.getAppContext(activity), resource.message, Toast.LENGTH_SHORT).show();
        } else {
            // Unlike the explanation observer, this also passes an empty list on, and the chart
            // then redraws with no bars.
            VipExplainActivity.getVipChart(activity).setLevels(resource.getData().getList());
        }
    }
}
