// Stand-in for the Baidu ad SDK, an ad service that cannot be had: the base of an ad slot. A
// request is logged with what it would carry instead of being sent to Baidu.
package com.baidu.mobads.production.c;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.baidu.mobad.feeds.e;
import com.baidu.mobads.interfaces.IXAdConstants4PDK;
import com.baidu.mobads.interfaces.IXAdRequestInfo;
import com.baidu.mobads.vo.d;

public abstract class c {
    protected IXAdConstants4PDK.SlotType o;
    private final Context context;
    private Context activity;
    private String id;

    public c(Context context) {
        this.context = context;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setActivity(Context activity) {
        this.activity = activity;
    }

    // Nothing is shown here, so the view that would hold the ad is not kept.
    public void setAdSlotBase(ViewGroup adSlotBase) {
    }

    public Context getApplicationContext() {
        return context.getApplicationContext();
    }

    public Context getActivity() {
        return activity;
    }

    public abstract IXAdRequestInfo getAdRequestInfo();

    public abstract void a(e params);

    public abstract d r();

    public abstract void request();

    protected void a(d requestInfo) {
        Log.i("BaiduAd", "request " + o + " for slot " + id + ": " + requestInfo);
    }
}
