package app.core;

import android.util.Log;

/**
 * Writes to Android's log at the given level (4 is INFO); each {} in the message takes the next
 * argument.
 */
public class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void log(int level, String message, Object... args) {
        StringBuilder sb = new StringBuilder();
        int start = 0;
        int arg = 0;
        int index;
        while ((index = message.indexOf("{}", start)) >= 0 && arg < args.length) {
            sb.append(message, start, index).append(args[arg++]);
            start = index + 2;
        }
        sb.append(message.substring(start));
        Log.println(level, tag, sb.toString());
    }
}
