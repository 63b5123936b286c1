/*
 * Runs under Robolectric with the log sent to standard out, so the request line can be read while
 * the test runs.
 */
package com.baidu.mobads.production.i;

import com.baidu.mobad.feeds.e;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

// Example: a preroll slot for one placement, sized and requested; the Baidu stand-in prints what
// the request carries.
@RunWith(RobolectricTestRunner.class)
public class PrerollSlotExample {
    @Test
    public void run() {
        // Without this stream, ShadowLog keeps entries in memory only and nothing would print.
        ShadowLog.stream = System.out;
        a slot = new a(RuntimeEnvironment.getApplication(), "preroll-placement");
        // 640 by 360, the same size that PrerollSlotTest expects to see in the logged request.
        slot.a(new e(640, 360));
        slot.request();
    }
}
