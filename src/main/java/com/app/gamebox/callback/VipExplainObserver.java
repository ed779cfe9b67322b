/*
 * Handles the result of the explanation config load. On error it shows the message as a short
 * toast; otherwise it writes the first row's value into the explanation text view.
 */
package com.app.gamebox.callback;

import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.app.gamebox.R;
import com.app.gamebox.bean.Resource;
import com.app.gamebox.bean.ServerConfigBean;
import com.app.gamebox.bean.Status;
import com.app.gamebox.ui.VipExplainActivity;

public final class VipExplainObserver<T> implements Observer<Resource<ServerConfigBean>> {
    public final VipExplainActivity activity;

    public VipExplainObserver(VipExplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<ServerConfigBean> resource) {
        if (resource.getStatus() == Status.ERROR) {
            Toast.makeText(VipExplainActivity.getAppContext(activity), resource.message, Toast.LENGTH_SHORT).show();
        } else if (!resource.getData().getList().isEmpty()) {
            ((TextView) activity.findViewById(R.id.explainText)).setText(resource.getData().getList().get(0).getCVal());
        }
    }
}
