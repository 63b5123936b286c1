/*
 * Runs a whole engine once: start it, look up the dispatcher service, dispatch four items and
 * print whether each was accepted, then stop. Before stopping it submits a latch job to the task
 * runner and waits for it; the runner works through one queue on one thread, so every job queued
 * earlier has finished by then.
 */
package com.cynono.dpdr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.CountDownLatch;

// Example: an engine whose service list adds the user's NumberHandler; a few items are
// dispatched (-3 fails in the handler, no handler takes "text"), and on stop the tracked failure
// shows under the tag Tracker.
@RunWith(RobolectricTestRunner.class)
public class EngineExample {
    @Test
    public void run() throws InterruptedException {
        // Sends the captured log, including the Tracker lines written at stop, to standard out.
        ShadowLog.stream = System.out;
        DefaultEngine engine = new DefaultEngine();
        engine.start();
        BaseDispatcher dispatcher = engine.getService(BaseDispatcher.class);
        for (Object item : new Object[] {1, 2, -3, "text"}) {
            System.out.println("dispatch " + item + ": " + dispatcher.dispatch(item));
        }
        CountDownLatch done = new CountDownLatch(1);
        // The latch job queues behind every job submitted before it.
        TaskRunner.getInstance().submit(done::countDown);
        done.await();
        engine.stop();
    }
}
