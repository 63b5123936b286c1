// Stand-in for the Baidu ad SDK, an ad service that cannot be had: what a request carries.
package com.baidu.mobads.interfaces;

public interface IXAdRequestInfo {
}
