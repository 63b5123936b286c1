/*
 * Memory used is total minus free heap, divided into whole KB with truncation: 5,243,000 bytes
 * gives 5120 KB; the thread count is Thread.activeCount's estimate for the current group.
 */
package com.cynono.dpdr;

// A one-line report of the running process.
public class ReportBuilder {
    public String build() {
        Runtime runtime = Runtime.getRuntime();
        return "pid " + android.os.Process.myPid() + ", threads " + Thread.activeCount()
                + ", memory used " + (runtime.totalMemory() - runtime.freeMemory()) / 1024 + " KB";
    }
}
