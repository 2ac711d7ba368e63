/*
 * Serves one shared instance as an uncaught-exception handler: it renders the throwable's stack
 * trace to text, logs it under the "System" tag through the display utility, then runs the common
 * crash routine.
 */
package com.pelnetec.crashlogs;

import com.pelnetec.common.CommonMethods;
import com.pelnetec.lobby.uiutils.DisplayUtils;

import java.io.PrintWriter;
import java.io.StringWriter;

public class AppUtils implements Thread.UncaughtExceptionHandler {

    public static AppUtils getInstance(){
        // The null check is repeated inside the lock so threads racing past the first check still
        // create only one instance, and the volatile field makes the finished instance visible to
        // other threads.
        if(instance == null){
            synchronized (AppUtils.class) {
                AppUtils inst = instance;
                instance = inst == null ? new AppUtils() : inst;
            }
        }
        return instance;
    }

    private static volatile AppUtils instance = null;

    public void logDebug(String TAG,String log){
    }
    public void logInfo(String TAG,String log){
    }

    public void logError(String TAG,String log, Exception e){
    }
       public void logSystem(String log){
        DisplayUtils.getInstance().log("System",log);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        StringWriter sw = new StringWriter();
        e.printStackTrace(new PrintWriter(sw));
        logSystem("Uncaught exception in thread " + (t != null ? t.getName() : "unknown") + ": " + sw);
        CommonMethods.handleCrash();

    }
}
