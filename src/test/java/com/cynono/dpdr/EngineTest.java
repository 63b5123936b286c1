/*
 * Tests the engine built from the tests' service list: life-cycle order with a failing Probe,
 * dispatch outcomes and what FailureReporter tracks. The command listener blocks on hold, so on
 * the single TaskRunner thread the first dispatched job stays in progress and later ones wait
 * behind it until the test releases them. After each test the hold is released, the runner drained
 * and the engine stopped, so no blocked job outlives its test. Probe's state is static, so it is
 * reset before each test.
 */
package com.cynono.dpdr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class EngineTest {
    /**
     * JUnit creates a new instance per test, so each test gets a fresh engine and fresh latches.
     */
    private final DefaultEngine engine = new DefaultEngine();
    /**
     * Copy-on-write because the listeners add from the runner thread while the test thread reads.
     */
    private final List<ResultStatus> results = new CopyOnWriteArrayList<>();
    /**
     * A single count: the first command to reach the listener releases await, and later ones pass
     * it with no effect.
     */
    private final CountDownLatch running = new CountDownLatch(1);
    /**
     * Until released, every command listener blocks, holding its job on the runner thread.
     */
    private final CountDownLatch hold = new CountDownLatch(1);

    @Before
    public void reset() {
        // Probe's list and flag are static and would otherwise carry over from the previous test.
        Probe.calls.clear();
        Probe.failing = false;
    }

    @After
    public void stop() throws InterruptedException {
        // Release first: a job still blocked on hold would keep drain's latch job from ever
        // running.
        hold.countDown();
        drain();
        // Stopping after the drain leaves no job of this test running when the engine stops.
        engine.stop();
    }

    // Waits until the task runner has run every job submitted so far.
    private static void drain() throws InterruptedException {
        // The runner has one thread and a first-in, first-out queue, so this latch job runs only
        // after every job ahead of it; the ten-second limit turns a stuck job into a failed
        // assertion instead of a hang.
        CountDownLatch done = new CountDownLatch(1);
        TaskRunner.getInstance().submit(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    // Starts the engine and hands back its dispatcher, whose jobs, once running, wait for hold and
    // cancel 2.
    private BaseDispatcher startDispatcher() {
        engine.start();
        // The result listener keeps each status in the order reported.
        BaseDispatcher dispatcher = engine.getService(BaseDispatcher.class);
        ((ResultDispatcher) dispatcher).addResultListener((sender, result) -> results.add(result.getStatus()));
        dispatcher.addCommandListener((sender, command) -> {
            // Tells the test that a job has reached the listener and is now blocked there.
            running.countDown();
            try {
                hold.await();
            } catch (InterruptedException e) {
                // Callback.onResult declares no checked exception, so the interrupt is wrapped.
                throw new IllegalStateException(e);
            }
            // Only the Integer 2 is canceled, since equals on the boxed data compares type too: a
            // Long 2 would not match.
            command.setCanceled(command.getData().equals(2));
        });
        return dispatcher;
    }

    /**
     * Lists, in log order, every given ending that a message ends with, so the result shows the
     * order in which those messages were logged: endings ("x", "y") against logs "a y" then "b x"
     * give ["y", "x"].
     */
    private static List<String> logsEndingWith(String... endings) {
        List<String> found = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            for (String ending : endings) {
                if (item.msg.endsWith(ending)) {
                    found.add(ending);
                }
            }
        }
        return found;
    }

    @Test
    public void startStopAndRestartPassOverFailingServices() throws Exception {
        List<Object> started = new ArrayList<>();
        // Keeps the sender of every app event, which shows when and by whom start was announced.
        engine.addListener((sender, event) -> started.add(sender));
        // Probe now throws from initialize, start and dispose; attach does not go through note, so
        // it never fails.
        Probe.failing = true;
        BaseDispatcher dispatcher = startDispatcher();
        // One object answers both look-ups.
        assertSame(dispatcher, engine.getService(ResultDispatcher.class));
        // The tests' NumberHandler is the first Handler2 service.
        assertTrue(engine.getServices(Handler2.class).iterator().next() instanceof NumberHandler);
        // Though initialize failed, the engine still attaches and starts Probe.
        assertEquals(List.of("initialize", "attach", "start"), Probe.calls);
        // Expected order: the initialize failure first, then messages ending with the three class
        // names, then the start failure.
        assertEquals(List.of("initialize failed", TaskDispatcher.class.getName(), FailureReporter.class.getName(),
                Probe.class.getName(), "start failed"), logsEndingWith("initialize failed", "start failed",
                TaskDispatcher.class.getName(), FailureReporter.class.getName(), Probe.class.getName()));
        // The engine itself is the sender, announced once.
        assertEquals(List.of(engine), started);

        // Job for 1 is accepted and blocks in the listener.
        assertTrue(dispatcher.dispatch(1));
        // Waits until that job is in progress, so the job for 3 below is queued behind it rather
        // than started.
        running.await();
        assertTrue(dispatcher.dispatch(3));
        // Restart happens while the job for 1 is in progress and the job for 3 is still queued.
        engine.restart();
        hold.countDown();
        drain();
        // A single Success, for 1; the test expects the queued job for 3 to produce no result at
        // all, in line with dropping jobs that had not started.
        assertEquals(List.of(ResultStatus.Success), results);
        // Restart disposed Probe and then went through initialize, attach and start again.
        assertEquals(List.of("initialize", "attach", "start", "dispose", "initialize", "attach", "start"), Probe.calls);
        // Probe still fails, so its dispose failure is logged once; the single Tracker line is
        // checked next for the process report.
        assertTrue(logsEndingWith("dispose failed").size() == 1 && ShadowLog.getLogsForTag("Tracker").size() == 1);
        assertTrue(ShadowLog.getLogsForTag("Tracker").get(0).msg.contains("pid "));
        // Restart announced a second start, again with the engine as sender.
        assertEquals(List.of(engine, engine), started);
    }

    @Test
    public void dispatchRunsTheHandlerOnceAndReportsEachResult() throws Exception {
        BaseDispatcher dispatcher = startDispatcher();
        // Accepted, and held pending by the blocked listener.
        assertTrue(dispatcher.dispatch(1));
        // The test expects an equal item to be refused while the first is pending.
        assertFalse(dispatcher.dispatch(1));
        // No handler takes a String, so it is refused.
        assertFalse(dispatcher.dispatch("text"));
        assertTrue(dispatcher.dispatch(2));
        // Accepted here; the failure shows only later, when the handler runs.
        assertTrue(dispatcher.dispatch(-3));
        hold.countDown();
        drain();
        // Statuses in dispatch order: 1 Success, 2 Canceled by the listener, -3 Fail from
        // NumberHandler's exception.
        assertEquals(List.of(ResultStatus.Success, ResultStatus.Canceled, ResultStatus.Fail), results);
        // Only 1 logs "handled": 2 was canceled and never reached the handler's log, and -3 threw
        // before logging.
        assertEquals(1, ShadowLog.getLogsForTag("NumberHandler").size());
        // Once the earlier 1 is done, the same item is accepted again, so the refusal covers only
        // its pending time; the @After drain finishes it.
        assertTrue(dispatcher.dispatch(1));
    }

    @Test
    public void failureReporterTracksAllButSuccess() throws Exception {
        BaseDispatcher dispatcher = startDispatcher();
        dispatcher.dispatch(1);
        dispatcher.dispatch(2);
        dispatcher.dispatch(-3);
        hold.countDown();
        drain();
        // Writes the queued entries out under the tag Tracker.
        Tracker.getInstance().flush();
        List<ShadowLog.LogItem> tracked = ShadowLog.getLogsForTag("Tracker");
        // Success is not tracked, leaving the Canceled and Fail entries.
        assertEquals(2, tracked.size());
        // A canceled result has no error, so its entry holds no exception text.
        assertTrue(tracked.get(0).msg.contains("=Canceled") && !tracked.get(0).msg.contains("Exception"));
        // The Fail entry carries the stack trace text, including the handler's exception and
        // message.
        assertTrue(tracked.get(1).msg.contains("=Fail") && tracked.get(1).msg.contains("IllegalArgumentException: negative: -3"));
    }
}
