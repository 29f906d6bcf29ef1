/*
 * Wraps the orhanobut Logger in static methods that pass their arguments through unchanged. The
 * static block runs on the first use of the class and registers an Android adapter whose pretty
 * format prints four call-stack lines for each message.
 */
package com.misavik.common.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

public class LogUtil {

    static {
        FormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .methodCount(4) // How many method lines to show
                .build();

        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy){
            // Checked on each log call, so this adapter prints only while APKUtil.isDebug returns
            // true, whatever the priority or tag.
            @Override public boolean isLoggable(int priority, String tag) {
                return APKUtil.isDebug();
            }
        });
    }

    public static void d(@NonNull Object object) {
        Logger.d(object);
    }

    /**
     * message is a format string filled from args, e.g. d("id=%d", 5) prints id=5.
     */
    public static void d(@NonNull String message, @Nullable Object... args) {
        Logger.d(message, args);
    }

    public static void e(@NonNull String message, @Nullable Object... args) {
        Logger.e(message, args);
    }

    public static void e(@Nullable Throwable throwable, @NonNull String message, @Nullable Object... args) {
        Logger.e(throwable, message, args);
    }

    public static void w(@NonNull String message, @Nullable Object... args) {
        Logger.w(message, args);
    }

    public static void v(@NonNull String message, @Nullable Object... args) {
        Logger.v(message, args);
    }

    public static void i(@NonNull String message, @Nullable Object... args) {
        Logger.i(message, args);
    }

    public static void wtf(@NonNull String message, @Nullable Object... args) {
        Logger.wtf(message, args);
    }

    /**
     * Logger formats the string as indented JSON before printing; xml does the same for XML.
     */
    public static void json(@Nullable String json) {
            Logger.json(json);
    }

    public static void xml(@Nullable String xml) {
        Logger.xml(xml);
    }
}
