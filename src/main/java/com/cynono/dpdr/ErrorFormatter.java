/*
 * Renders a throwable just as printStackTrace writes it, cause chain included, into a string, e.g.
 * a first line "java.lang.IllegalArgumentException: negative: -3" followed by its frames.
 */
package com.cynono.dpdr;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ErrorFormatter {
    // The stack trace as text; empty when there is no error, as for a canceled result.
    public static String format(Throwable error) {
        if (error == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        error.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
