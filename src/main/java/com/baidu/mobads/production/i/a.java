/*
 * Sets up a preroll video ad slot bound to one ad ID. The constructor builds a single request-info
 * object that every later call shares. The size setter edits it, getAdRequestInfo and r return it,
 * and request hands it to the superclass, so size changes made before request are part of what is
 * passed on.
 */
package com.baidu.mobads.production.i;

import android.content.Context;

import com.baidu.mobad.feeds.e;
import com.baidu.mobads.AdSize;
import com.baidu.mobads.interfaces.IXAdConstants4PDK;
import com.baidu.mobads.interfaces.IXAdRequestInfo;
import com.baidu.mobads.production.c.c;
import com.baidu.mobads.vo.d;

/**
 * <p/>
 * 百度贴片视频广告，一个对象对应一个广告位
 */
public class a extends c {

	private com.baidu.mobads.production.h.a requestInfo;

	/**
	 * 获取广告请求参数
	 *
	 * @return 广告请求参数
	 */
	@Override
	public IXAdRequestInfo getAdRequestInfo() {
		return r();
	}

	@Override
	public void a(e params) {
		int width = params.a();
		int height = params.b();
		// Both dimensions must be positive or neither is applied; for example, 640x0 leaves the
		// earlier width and height unchanged.
		if (width > 0 && height > 0) {
			requestInfo.d(width);
			requestInfo.e(height);
		}
	}

	public a(Context context, String baiduAdId) {
		super(context);
		setId(baiduAdId);
		setActivity(context);
		setAdSlotBase(null);
		o = IXAdConstants4PDK.SlotType.SLOT_TYPE_PREROLL;
		requestInfo = new com.baidu.mobads.production.h.a(this.getApplicationContext(),
				this.getActivity(), IXAdConstants4PDK.SlotType.SLOT_TYPE_PREROLL, this);
		requestInfo.f(AdSize.PrerollVideoNative.a());
		requestInfo.d(baiduAdId);
	}

	@Override
	public d r() {
		return requestInfo;
	}

	/**
	 * 请求广告
	 */
	@Override
	public void request() {
		super.a(requestInfo);
	}
}
