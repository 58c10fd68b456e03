/*
 * Thin gate over the Logger library and android.util.Log. Every method except all returns at once
 * when debugEnabled is false. The v, d, i and w methods also check logLevel against an explicit
 * list of levels, so a message passes when logLevel is its own level or more verbose. The e, s,
 * json and xml methods ignore logLevel. all bypasses both switches and writes to android.util.Log
 * at info level in chunks.
 */
package com.norlania.marketing.newcode.tool;

import android.util.Log;

import com.orhanobut.logger.Logger;

public class LogHelper {
    /**
     * Master switch, public and changeable at run time; false silences every method except all.
     */
    public static  boolean debugEnabled = true;
    /**
     * Threshold for v, d, i and w: Verbose lets all four through, while Error blocks all four.
     */
    public static LogLevel logLevel = LogLevel.Verbose;

    public static void all(String tag, String content) {
        // Each chunk is 2001 minus the tag length, so a 3-character tag with 5000 characters of
        // content gives pieces of 1998, 1998 and 1004.
        int depth = 2001 - tag.length();
        while (content.length() > depth) {
            Log.i(tag, content.substring(0, depth));
            content = content.substring(depth);
        }
        Log.i(tag, content);
    }

    /**
     * Writes to standard output instead of Logger, gated only by debugEnabled.
     */
    public static void s(String message) {
        if(!debugEnabled){
            return;
        }
        System.out.println(message);
    }
    public static void v(String tag, String msg) {
        if(!debugEnabled){
            return;
        }
        if (logLevel == LogLevel.Verbose) {
            Logger.t(tag).v(msg);
        }
    }
    public static void v(String msg) {
        if(!debugEnabled){
            return;
        }
        if (logLevel == LogLevel.Verbose) {
            Logger.v(msg);
        }
    }

    public static void d(String tag, String msg) {
        if(!debugEnabled){
            return;
        }
        if (logLevel == LogLevel.Verbose || logLevel == LogLevel.Debug) {
            Logger.t(tag).d(msg);
        }
    }
    public static void d(String msg) {
        if(!debugEnabled){
            return;
        }
        if (logLevel == LogLevel.Verbose || logLevel == LogLevel.Debug) {
            Logger.d(msg);
        }
    }

    public static void d(String tag, Object obj) {
        if(!debugEnabled){
            return;
        }
        if (logLevel == LogLevel.Verbose || logLevel == LogLevel.Debug) {
            Logger.t(tag).d(obj);
        }
    }

    public static void d(Object obj) {
        if(!debugEnabled){
            return;
        }
        if (logLevel == LogLevel.Verbose || logLevel == LogLevel.Debug) {
            Logger.d(obj);
        }
    }

    public static void i(String tag, String msg) {
        if(!debugEnabled){
            return;
        }
        if (logLevel == LogLevel.Verbose
                || logLevel == LogLevel.Debug
                || logLevel == LogLevel.Info) {
            Logger.t(tag).i(msg);
        }
    }


    public static void i(String msg) {
        if(!debugEnabled){
            return;
        }
        if (logLevel == LogLevel.Verbose
                || logLevel == LogLevel.Debug
                || logLevel == LogLevel.Info) {
            Logger.i(msg);
        }
    }


    public static void w(String tag, String msg) {
        if(!debugEnabled){
            return;
        }
        if (logLevel == LogLevel.Verbose
                || logLevel == LogLevel.Debug
                || logLevel == LogLevel.Info
                || logLevel == LogLevel.Warn) {
            Logger.t(tag).w(msg);
        }
    }

    public static void w(String msg) {
        if(!debugEnabled){
            return;
        }
        if (logLevel == LogLevel.Verbose
                || logLevel == LogLevel.Debug
                || logLevel == LogLevel.Info
                || logLevel == LogLevel.Warn) {
            Logger.w(msg);
        }
    }

    public static void e(String tag, String msg) {
        if(!debugEnabled){
            return;
        }
        Logger.t(tag).e(msg);
    }

    public static void e(String msg) {
        if(!debugEnabled){
            return;
        }
        Logger.e(msg);
    }

    public static void e(String tag, Throwable throwable, String msg) {
        if(!debugEnabled){
            return;
        }
        Logger.t(tag).e(throwable, msg);
    }

    /**
     * Goes to Logger.e at error level with the throwable, unlike the standard-output s above.
     */
    public static void s(Throwable throwable, String msg) {
        if(!debugEnabled){
            return;
        }
        Logger.e(throwable, msg);
    }

    public static void json(String tag, String msg) {
        if(!debugEnabled){
            return;
        }
        Logger.t(tag).json(msg);
    }
    public static void json(String msg) {
        if(!debugEnabled){
            return;
        }
        Logger.json(msg);
    }

    public static void xml(String msg) {
        if(!debugEnabled){
            return;
        }
        Logger.xml(msg);
    }

    /**
     * Ordered from least to most verbose; the checks above name levels one by one rather than
     * comparing ordinals.
     */
    public enum LogLevel {

        Error, Warn, Info, Debug, Verbose
    }
}
