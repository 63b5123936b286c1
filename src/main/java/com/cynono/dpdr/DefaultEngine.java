/*
 * Runs an application lifecycle over a ServiceRegistry. start builds a new registry, then
 * initializes every Module, attaches and starts every Plugin, then every Feature, then every
 * Worker, and finally notifies AppEvent listeners. stop tracks and flushes a report event,
 * disposes every Disposable and drops the registry. restart chains stop, a TaskRunner clear and
 * start. Service lookups delegate to the registry, so they need a started engine; user and session
 * ids are plain held values.
 */
package com.cynono.dpdr;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class DefaultEngine implements Engine {
    /**
     * Makes start and stop idempotent: a second start, or a stop before any start, returns at
     * once.
     */
    private boolean started;
    /**
     * Notified once at the end of each start, with this engine as sender.
     */
    private CallbackList<AppEvent> listeners;
    /**
     * Created fresh on every start and set to null by stop, so services from one run are not kept
     * for the next.
     */
    private ServiceRegistry registry;
    private String userId;
    private String sessionId;

    public DefaultEngine() {
        this.started = false;
        this.listeners = new CallbackList<>();
    }

    @Override
    public void start() {
        if(this.started) {
            return;
        }
        this.started = true;
        Log.info(decodeString(38030, 5, 6), decodeString(17123, 89, 5));
        // Must exist before the getServices calls below, which read it.
        this.registry = new ServiceRegistry();
        Log.info(decodeString(38030, 5, 6), decodeString(17210, 42, 8));
        // Modules are only initialized, never attached or started, and all of them run before any
        // plugin is attached.
        Iterator<Module> moduleIterator = this.getServices(Module.class).iterator();

        Module module;
        while(moduleIterator.hasNext()) {
            module = moduleIterator.next();

            // Caught per module and logged with the class name and exception message, so one
            // failing module does not stop the rest.
            try {
                module.initialize();
            } catch (Exception e) {
                Log.info(decodeString(38030, 5, 6), decodeString(17123, 59, 5) + module.getClass().getName() + decodeString(38112, 20, stringTable[2] - 1) + e.getMessage());
            }
        }

        Log.info(decodeString(38030, 5, 6), decodeString(17210, 64, seed & 46));
        Iterator<Plugin> pluginIterator = this.getServices(Plugin.class).iterator();

        Plugin plugin;
        while(pluginIterator.hasNext()) {
            plugin = pluginIterator.next();
            // attach runs outside the try, so an exception from attach ends start partway, with
            // started already true.
            plugin.attach(this);

            try {
                Log.info(decodeString(38030, 5, 6), decodeString(17210, 72, 5) + plugin.getClass().getName());
                plugin.start();
            } catch (Exception e) {
                Log.info(decodeString(38030, 5, 6), decodeString(17123, 59, 5) + plugin.getClass().getName() + decodeString(38112, 20, stringTable[2] - 1) + e.getMessage());
            }
        }

        // Features start only after every plugin, and workers after every feature, with the same
        // attach-then-start, log-and-continue pattern.
        Log.info(decodeString(38030, 5, 6), decodeString(17210, 36, 6));
        Iterator<Feature> featureIterator = this.getServices(Feature.class).iterator();

        Feature feature;
        while(featureIterator.hasNext()) {
            feature = featureIterator.next();
            feature.attach(this);

            try {
                Log.info(decodeString(38030, 5, 6), decodeString(17210, 72, 5) + feature.getClass().getName());
                feature.start();
            } catch (Exception e) {
                Log.info(decodeString(38030, 5, 6), decodeString(17123, 59, 5) + feature.getClass().getName() + decodeString(38112, 20, stringTable[2] - 1) + e.getMessage());
            }
        }

        Log.info(decodeString(38030, 5, 6), decodeString(17210, 20, 6));
        Iterator<Worker> workerIterator = this.getServices(Worker.class).iterator();

        Worker worker;
        while(workerIterator.hasNext()) {
            worker = workerIterator.next();
            worker.attach(this);

            try {
                Log.info(decodeString(38030, 5, 6), decodeString(17210, 72, 5) + worker.getClass().getName());
                worker.start();
            } catch (Exception e) {
                Log.info(decodeString(38030, 5, 6), decodeString(17123, 59, 5) + worker.getClass().getName() + decodeString(38112, 20, stringTable[2] - 1) + e.getMessage());
            }
        }

        // The event argument is null, so listeners get only the sender.
        this.listeners.dispatch(this, null);
    }

    @Override
    public void stop() {
        if(!this.started) {
            return;
        }
        // Cleared first, so a nested stop call made during disposal returns early.
        this.started = false;
        Map<String, String> stoppedEvent = new HashMap<>();
        // The same decodeString result is both the property key here and the event name below; the
        // value is a new ReportBuilder's output.
        stoppedEvent.put(decodeString(38044, 33, stringTable[1]), (new ReportBuilder()).build());
        Tracker.getInstance().track(decodeString(38044, 33, stringTable[1]), stoppedEvent);
        // Flush is called before disposal begins, while every service is still live.
        Tracker.getInstance().flush();
        Log.info(decodeString(38030, 5, 6), decodeString(17210, 26, stringTable[1]));
        Iterator<Disposable> iterator = this.getServices(Disposable.class).iterator();

        while(iterator.hasNext()) {
            Disposable disposable = iterator.next();

            try {
                Log.info(decodeString(38030, 5, 6), decodeString(10500 | seed, 77, stringTable[1]) + disposable.getClass().getName());
                disposable.dispose();
            } catch (Exception e) {
                int key = stringTable[2] - 1;
                int offset = key | 0x1d;
                Log.info(decodeString(38030, 5, 6), decodeString(key, offset, offset & 6) + disposable.getClass().getName() + decodeString(38112, 20, stringTable[2] - 1) + e.getMessage());
            }
        }

        // Dropped only after all disposals, since getServices above still needs it; lookups need a
        // new start afterwards.
        this.registry = null;
    }

    @Override
    public <T> T getService(Class<T> tClass) {
        return this.registry.getService(tClass);
    }

    @Override
    public <T> Set<T> getServices(Class<T> tClass) {
        return this.registry.getServices(tClass);
    }

    @Override
    public void restart() {
        // stop returns early when not started, so restart also acts as a plain start, after
        // TaskRunner.clear().
        Log.info(decodeString(38030, 5, 6), decodeString(38059, 82, 7));
        this.stop();
        // Runs after every Disposable is disposed and before any new service starts.
        TaskRunner.getInstance().clear();
        this.start();
        Log.info(decodeString(38030, 5, 6), decodeString(38059, -stringTable[2], -stringTable[2] & 6));
    }

    @Override
    public void addListener(Callback<AppEvent> listener) {
        this.listeners.add(listener);
    }

    @Override
    public void removeListener(Callback<AppEvent> listener) {
        this.listeners.remove(listener);
    }

    @Override
    public String getUserId() {
        return this.userId;
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String getSessionId() {
        return this.sessionId;
    }

    @Override
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Takes the resource URL that BuildInfo's class loader finds, keeps the piece after the last
     * match of one separator, and returns the text before the first match of a second separator.
     */
    private String resolveAppName() {
        Log.info(decodeString(38029, 80, stringTable[1] - 1), decodeString(37892 | seed, 50, seed & 47) + BuildInfo.class.getClassLoader().getResource(decodeString(38030, 11, 9)));
        String url = BuildInfo.class.getClassLoader().getResource(decodeString(38030, 11, 9)).toString();
        String[] parts = url.split(decodeString(38086, 89, stringTable[2] - 1));
        String baseName = parts[parts.length - 1];
        int key = 37958 | seed;
        return baseName.split(decodeString(key, key & 58, stringTable[2] - 1))[0];
    }

    //static information
    private static final short[] stringTable = {
            0, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };
    /**
     * seed and stringTable[2] feed several call arguments, so changing either changes the strings
     * passed to Log and Tracker.
     */
    private static int seed = 153;

    // Each character is the previous one plus the next table entry and a fixed step.
    private static String decodeString(int key, int offset, int lastIndex) {
        // Builds lastIndex + 1 chars, the first being 38144 - key; later steps read entries from
        // offset + 5 upward. Example: decodeString(38030, 5, 6) gives 7 chars and reads entries 10
        // through 15. The result is interned.
        short[] table = stringTable;
        int value = 38144 - key;
        int length = lastIndex + 1;
        int index = offset + 4;
        char[] chars = new char[length];
        int pos = 0;
        if (table == null) {
            value = value + length + 4124;
        }
        while (true) {
            index++;
            int next = pos + 1;
            chars[pos] = (char) value;
            if (next == length) {
                // Returns once the last slot is filled, so the table is read length - 1 times.
                return new String(chars).intern();
            }
            short step = table[index];
            pos = next;
            value = value + step + 4124;
        }
    }
}
