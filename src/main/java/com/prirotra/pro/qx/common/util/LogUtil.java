/*
 * Gates all output behind one static flag that starts false, so nothing is written until
 * setLog(true) is called. Overloads without a tag use the fixed TAG; the others pass the caller's
 * tag, message and optional Throwable to android.util.Log at debug, error or info level. systemout
 * writes to standard output instead and follows the same flag.
 */
package com.prirotra.pro.qx.common.util;

import android.util.Log;

public class LogUtil {
    private static boolean isLog = false;
    private static final String TAG = "com.braterio.pro.qx";
    
    public static void d(String string){
        if (isLog) {
            Log.d(TAG,string);
        }
    }

    public static void d(String tag, String msg) {
        if (isLog) {
            Log.d(tag,msg);
        }
    }
    public static void d(String tag, String msg, Throwable tr) {
        if (isLog) {
            Log.d(tag,msg, tr);
        }
    }
    
    public static void e(String string){
        if (isLog) {
            Log.e(TAG,string);
        }
    }
    
    public static void e(String tag, String msg) {
        if (isLog) {
            Log.e(tag,msg);
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (isLog) {
            Log.e(tag,msg, tr);
        }
    }

    public static void e(String string,Throwable throwable){
        if (isLog) {
            Log.e(TAG,string, throwable);
        }
    }
    /**
     * Passes an empty message, so only the throwable and its stack trace appear in the log entry.
     */
    public static void e(Throwable throwable){
        if (isLog) {
            Log.e(TAG,"", throwable);
        }
    }
    public static boolean getIsLog(){
    	return isLog;
    }
    public static void i(String string){
        if (isLog) {
            Log.i(TAG,string);
        }
    }

    public static void i(String tag, String msg) {
        if (isLog) {
            Log.i(tag,msg);
        }
    }
    
    public static void i(String tag, String msg, Throwable tr) {
        if (isLog) {
            Log.i(tag,msg, tr);
        }
    }
    /**
     * Switches every later call in the process, including HttpHelper's request and response
     * printing.
     */
    public static void setLog(boolean isLog) {
        LogUtil.isLog = isLog;
    }
    //输出到控制台
    public static void systemout(String string){
      if (isLog) {
    	  System.out.println(string);
      }
    }

}
