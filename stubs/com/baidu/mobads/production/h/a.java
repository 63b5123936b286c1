// Stand-in for the Baidu ad SDK, an ad service that cannot be had: a slot's request info.
package com.baidu.mobads.production.h;

import android.content.Context;

import com.baidu.mobads.interfaces.IXAdConstants4PDK;
import com.baidu.mobads.production.c.c;
import com.baidu.mobads.vo.d;

public class a extends d {
    public a(Context context, Context activity, IXAdConstants4PDK.SlotType slotType, c slot) {
    }
}
