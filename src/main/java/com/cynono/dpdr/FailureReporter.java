/*
 * Turns every unsuccessful Result from the injected ResultDispatcher into an analytics event
 * carrying the result's detail, status name and formatted error. registerCallbacks adds one
 * listener that stays for the component's life, and resultSource must be injected before it runs.
 */
package com.cynono.dpdr;

import java.util.HashMap;
import java.util.Map;

public class FailureReporter extends BaseComponent {
    @Inject
    private ResultDispatcher resultSource;

    private Analytics analytics = Tracker.getInstance();

    @Override
    protected void registerCallbacks() {
        this.resultSource.addResultListener(new Callback<Result>() {
            @Override
            public void onResult(Object sender, Result value) {
                // Any status other than Success, such as Fail or Canceled, is tracked.
                if(value.getStatus() != ResultStatus.Success) {
                    Map<String, String> properties = new HashMap<>();
                    properties.put(decodeString(17, seed - 2, table[13]).intern(), value.getDetail().toString());
                    properties.put(decodeString(0, 0, 11).intern(), value.getStatus().name());
                    properties.put(decodeString(table[1], 0, seed).intern(), ErrorFormatter.format(value.getError()));
                    // Each qualifying result builds a new map, so events share no state.
                    FailureReporter.this.analytics.track(decodeString(table[13] + 1, table[6], 0).intern(), properties);
                }

            }

            //static information
            private static final byte[] table = {
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                    0, 0, 0, 0, 0
            };
            private static int seed = 7;

            // Each byte is the previous one minus the next table entry plus a fixed step.
            private static String decodeString(int key, int offset, int size) {
                // Length is 17 - size and the first byte 115 - offset * 2; entries are read from
                // 30 - key upward. new String(bytes, 0) turns each byte into a char with high byte
                // zero. Example: decodeString(0, 0, 11) gives 6 bytes from entries 30 through 34.
                int index = 30 - key;
                int value = 115 - offset * 2;
                byte[] values = table;
                int length = 17 - size;
                byte[] bytes = new byte[length];
                int pos;
                if (values == null) {
                    index++;
                    value = length + -value + 10;
                    pos = 0;
                } else {
                    pos = 0;
                }
                while (true) {
                    int next = pos + 1;
                    bytes[pos] = (byte) value;
                    if (next == length) {
                        return new String(bytes, 0);
                    }
                    byte step = values[index];
                    index++;
                    value = value + -step + 10;
                    pos = next;
                }
            }
        });

    }
}
