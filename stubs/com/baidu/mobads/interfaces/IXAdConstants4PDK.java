// Stand-in for the Baidu ad SDK, an ad service that cannot be had: its slot types.
package com.baidu.mobads.interfaces;

public interface IXAdConstants4PDK {
    enum SlotType {
        SLOT_TYPE_PREROLL
    }
}
