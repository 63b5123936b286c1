// Stand-in for the Baidu ad SDK, an ad service that cannot be had: a requested ad size.
package com.baidu.mobad.feeds;

public class e {
    private final int width;
    private final int height;

    public e(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int a() {
        return width;
    }

    public int b() {
        return height;
    }
}
