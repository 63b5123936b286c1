// Stand-in for the Baidu ad SDK, an ad service that cannot be had: the ad sizes it knows.
package com.baidu.mobads;

public enum AdSize {
    PrerollVideoNative;

    public int a() {
        return ordinal();
    }
}
