// Stand-in for the Baidu ad SDK, an ad service that cannot be had: a request's placement and size.
package com.baidu.mobads.vo;

import com.baidu.mobads.interfaces.IXAdRequestInfo;

public class d implements IXAdRequestInfo {
    private String placementId;
    private int adSize;
    private int width;
    private int height;

    public void d(String placementId) {
        this.placementId = placementId;
    }

    public void d(int width) {
        this.width = width;
    }

    public void e(int height) {
        this.height = height;
    }

    public void f(int adSize) {
        this.adSize = adSize;
    }

    @Override
    public String toString() {
        return "placement " + placementId + ", ad size " + adSize + ", " + width + "x" + height;
    }
}
