/*
 * Runs each dispatched data object on TaskRunner through the first Handler2 engine service that
 * accepts it, one job per data at a time. dispatch rejects data already pending or with no
 * handler; otherwise it marks the data pending and submits a Job. The job lets command listeners
 * cancel, runs the handler, reports a Result to result listeners and clears the pending mark.
 * pending is touched by dispatch callers and running jobs, so it is a synchronized set.
 */
package com.cynono.dpdr;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class TaskDispatcher extends BaseDispatcher implements ResultDispatcher {
    /**
     * Each gets a Command wrapping the data before the handler runs and may cancel it.
     */
    private CallbackList<Command> commandListeners;
    /**
     * Each gets the Result of every job, whether success, cancel or failure.
     */
    private CallbackList<Result> resultListeners;
    /**
     * Data submitted and not yet finished; membership uses the data's equals and hashCode, so
     * equal objects count as duplicates.
     */
    private Set<Object> pending;

    public TaskDispatcher() {
        this.commandListeners = new CallbackList<>();
        this.resultListeners = new CallbackList<>();
        this.pending = Collections.synchronizedSet(new HashSet<>());
    }

    @Override
    public void addCommandListener(Callback<Command> listener) {
        this.commandListeners.add(listener);
    }

    @Override
    public void removeCommandListener(Callback<Command> listener) {
        this.commandListeners.remove(listener);
    }

    @Override
    public boolean dispatch(Object data) {
        // Example: dispatching the same object twice before its job finishes returns true, then
        // false.
        if(this.pending.contains(data)) {
            Log.info(decodeString(21530, 0, 3), decodeString(1410, seed & 13, (seed & 13) - 4) + data.toString());
            return false;
        } else {
            // Looked up at dispatch time, not when the job runs.
            final Handler2<Object> handler = this.findHandler(data);
            if(handler == null) {
                Log.error(decodeString(21515, 1, 3), decodeString(1648, 3, 3) + data.toString());
                return false;
            } else {
                Job job = new Job() {
                    @Override
                    public void run() {
                        int key = table[3] + 1;
                        Log.info(decodeString(key, key - 5, key - 5 | 6), decodeString(table[3] - 1, 25077, 15) + data.toString());
                        long start = System.currentTimeMillis();
                        // runHandler catches every Throwable, so the removal below also runs when
                        // the handler fails.
                        TaskDispatcher.this.runHandler(data, handler);
                        TaskDispatcher.this.pending.remove(data);
                        // Covers only runHandler, not time spent waiting in TaskRunner; 2500 ms is
                        // logged as 2.5.
                        long elapsed = System.currentTimeMillis() - start;
                        int tagKey = table[3] + 1;
                        Log.info(decodeString(tagKey, tagKey - 5, 6 | (tagKey - 5)), decodeString(tagKey, tagKey | 0x61f0, 0) + data.toString() + decodeString(1, 32677, 13) + elapsed / 1000.0F + decodeString(0, 1, 12));
                    }

                    private static final short[] table = {
                            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
                    };
                    private static int seed = 170;

                    // Each character is the previous one plus the next table entry and a fixed step.
                    private static String decodeString(int size, int key, int offset) {
                        // Length is size + 2 and the first char key + 114; entries are read from
                        // offset + 4 upward. Example: decodeString(1, 32677, 13) gives 3 chars
                        // from entries 17 and 18.
                        int value = key + 114;
                        int length = size + 2;
                        short[] values = table;
                        int start = offset + 4;
                        char[] chars = new char[length];
                        int pos = -1;
                        int last = length - 1;
                        int index;
                        if (values == null) {
                            index = start;
                            index++;
                            value = start + last - 8171;
                        } else {
                            index = start;
                        }
                        while (true) {
                            pos++;
                            chars[pos] = (char) value;
                            if (pos == last) {
                                return new String(chars).intern();
                            }
                            short step = values[index];
                            index++;
                            value = value + step - 8171;
                        }
                    }
                };
                // Added only once a handler is found and before submit, so a duplicate arriving
                // while the job waits is rejected.
                this.pending.add(data);
                TaskRunner.getInstance().submit(job);
                return true;
            }
        }
    }

    @Override
    public void addResultListener(Callback<Result> listener) {
        this.resultListeners.add(listener);
    }

    @Override
    public void removeResultListener(Callback<Result> listener) {
        this.resultListeners.remove(listener);
    }

    private void runHandler(Object data, Handler2<Object> handler) {
        // Replaced by a fresh Result on failure, so a failed result carries only its status and
        // error.
        Result result = new Result();

        try {
            Command command = new Command();
            command.setData(data);
            this.commandListeners.dispatch(this, command);
            // Any listener's cancel skips the handler and yields Canceled, not Fail.
            if(!command.isCanceled()) {
                handler.handle(data);
                result.setStatus(ResultStatus.Success);
            } else {
                result.setStatus(ResultStatus.Canceled);
            }
        } catch (Throwable e) {
            result = new Result();
            result.setStatus(ResultStatus.Fail);
            result.setError(e);
            Log.error(decodeString(21515, 1, 3), decodeString(0, 2, 3) + data.toString() + decodeString(21597, seed & 11, (seed & 11) + 3) + ErrorFormatter.format(e));
        }

        // Sent for every outcome, after the try, with this dispatcher as sender.
        this.resultListeners.dispatch(this, result);
    }

    private Handler2<Object> findHandler(Object data) {
        // Returns the first handler, in the set's iteration order, whose canHandle accepts the
        // data, or null when none does.
        Iterator<Handler2> iterator = this.getEngine().getServices(Handler2.class).iterator();

        Handler2 handler;
        do {
            if(!iterator.hasNext()) {
                return null;
            }

            handler = iterator.next();
        } while(!handler.canHandle(data));

        return handler;
    }

    //static information
    private static final short[] stringTable = {
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0
    };
    private static int seed = 214;

    // Each character is the previous one minus the next table entry plus a fixed step.
    private static String decodeString(int key, int offset, int size) {
        // Length is 16 - size * 3 and the first char 21629 - key; entries are read from offset * 6
        // + 4 upward. Example: decodeString(21530, 0, 3) gives 7 chars from entries 4 through 9.
        int value = 21629 - key;
        short[] values = stringTable;
        int index = offset * 6 + 4;
        int length = 16 - size * 3;
        char[] chars = new char[length];
        int pos = 0;
        if (values == null) {
            int nextIndex = index;
            nextIndex++;
            value = length + -index + 1775;
            index = nextIndex;
        }
        while (true) {
            int next = pos + 1;
            chars[pos] = (char) value;
            if (next == length) {
                return new String(chars).intern();
            }
            short step = values[index];
            pos = next;
            index++;
            value = value + -step + 1775;
        }
    }
}
