/*
 * One shared instance owns a single-thread executor with an unbounded queue, so submit returns at
 * once. The thread is a daemon, so pending jobs never keep the process alive.
 */
package com.cynono.dpdr;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// Runs jobs one at a time, in the order submitted, on one background thread.
public class TaskRunner {
    private static final TaskRunner instance = new TaskRunner();

    /**
     * Core and maximum size are both 1, so jobs never overlap; if a job throws, the executor
     * starts a new thread through this factory and later jobs still run.
     */
    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
                @Override
                public Thread newThread(Runnable runnable) {
                    Thread thread = new Thread(runnable, "TaskRunner");
                    thread.setDaemon(true);
                    return thread;
                }
            });

    public static TaskRunner getInstance() {
        return instance;
    }

    public void submit(Job job) {
        this.executor.execute(job);
    }

    // Drops the jobs that have not started yet.
    public void clear() {
        // A job already running goes on to its end; only queued ones are removed.
        this.executor.getQueue().clear();
    }
}
