/*
 * toString returns an interned string built by decodeString, with byteTable[9] as its size, key
 * and offset.
 */
package com.cynono.dpdr;

public class LabelHolder {
    @Override
    public String toString() {
        byte b = byteTable[9];
        return decodeString(b, b, b).intern();
    }

    //static information
    private static final byte[] byteTable = {
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };
    private static int seed = 17;

    // Each byte is the previous one minus the next table entry plus a fixed step.
    private static String decodeString(int size, int key, int offset) {
        // Length is size * 2 + 7 and the first byte 67 - key * 3; entries are read from 4 - offset
        // * 2 upward, since index grows before each read.
        int value = 67 - key * 3;
        int length = size * 2 + 7;
        byte[] values = byteTable;
        int index = 3 - offset * 2;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int pos;
        if (values == null) {
            value = index + -value + 17;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            if (pos == last) {
                return new String(bytes, 0);
            }
            pos++;
            index++;
            value = value + -values[index] + 17;
        }
    }
}
