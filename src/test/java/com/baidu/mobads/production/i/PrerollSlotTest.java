/*
 * Checks the line a slot logs under the tag BaiduAd on each request: its placement and its size.
 * The second request follows a zero width and then a negative height, and the test expects the
 * same line as the first, with 640x360.
 */
package com.baidu.mobads.production.i;

import static org.junit.Assert.assertEquals;

import com.baidu.mobad.feeds.e;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PrerollSlotTest {
    @Test
    public void requestCarriesPlacementAndOnlyAPositiveSize() {
        a slot = new a(RuntimeEnvironment.getApplication(), "preroll-placement");
        slot.a(new e(640, 360));
        slot.request();
        // Zero width, then a negative height below; the test expects neither to change the next
        // logged request.
        slot.a(new e(0, 720));
        slot.a(new e(1280, -1));
        slot.request();
        String sent = "request SLOT_TYPE_PREROLL for slot preroll-placement: placement preroll-placement, ad size 0, 640x360";
        // Both requests must log the identical text, so the size stays 640x360.
        assertEquals(sent, ShadowLog.getLogsForTag("BaiduAd").get(0).msg);
        assertEquals(sent, ShadowLog.getLogsForTag("BaiduAd").get(1).msg);
    }
}
