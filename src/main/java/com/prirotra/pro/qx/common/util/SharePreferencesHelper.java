/*
 * Wraps the private SharedPreferences file "quxie" behind one lazily created instance, so callers
 * read and write settings by key without opening the file themselves. Each save or remove opens
 * its own editor and calls commit(), so every write is synchronous and stands alone. Getters take
 * an optional default as a varargs argument and otherwise fall back to false, 0, 0L or "".
 * clearData ties the file to login state: it empties the cookie store, resets the account keys and
 * copies the logged-out values into GlobalData.
 */
package com.prirotra.pro.qx.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.prirotra.pro.qx.common.data.GlobalData;
import com.prirotra.pro.qx.entity.PersistentCookieStore;

import java.util.Map;

/**
 * SharedPreferences 工具类
 */
public class SharePreferencesHelper {

    private final String FILE_NAME = "quxie";
    private static SharePreferencesHelper instance;

    private Context mContext;
    private SharedPreferences mSharedPreferences;

    private SharePreferencesHelper(Context context){
        mContext = context;
        mSharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 获取单例对象
     */
    public static SharePreferencesHelper getInstance(Context context){
        if(instance == null){
            // The second null check inside the lock stops two threads that both saw null from each
            // building an instance.
            synchronized(SharePreferencesHelper.class){
                if(instance == null){
                    // The application context is stored instead of the caller's, so the instance
                    // can outlive any Activity; a context passed on later calls is ignored once
                    // the instance exists.
                    instance = new SharePreferencesHelper(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * 清除默认配置文件中的所有数据
     */
    public void clear(Context context){
        // Opens the file by name through the passed context, not mSharedPreferences; both reach
        // the same "quxie" file of this app, and commit() empties it synchronously.
        SharedPreferences settings = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.clear().commit();
    }

    /**
     * 清除指定配置文件中的所有数据
     */
    public void clear(Context context,String table){
        SharedPreferences settings = context.getSharedPreferences(table, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.clear().commit();
    }

    /**
     * 清理用户信息
     */
    public void clearData(){
        // user_id becomes -1 and login becomes false both on disk and in GlobalData, so code that
        // checks either place sees the user as logged out.
        new PersistentCookieStore(mContext).clear();
        saveString("nick_name", "");
        saveString("passw", "");
        saveInteger("user_id", -1);
        saveBoolean("login", false);
        GlobalData.isLogin = false;
        GlobalData.userId = -1;
    }

    public boolean contains(String s) {
        return this.mSharedPreferences.contains(s);
    }

    public Map<String, ?> getAll() {
        return this.mSharedPreferences.getAll();
    }

    public Boolean getBoolean(String key, Boolean... booleans) {
        // Only the first varargs value is used as the default; with none, a missing key yields
        // false.
        if (booleans.length > 0) {
            return this.mSharedPreferences.getBoolean(key, booleans[0]);
        }
        return this.mSharedPreferences.getBoolean(key, false);
    }

    public float getFloat(String s, float... args) {
        if (args.length > 0) {
            return this.mSharedPreferences.getFloat(s, args[0]);
        }
        return this.mSharedPreferences.getFloat(s, 0.0F);
    }

    public Integer getInteger(String s, Integer... integers) {
        if (integers.length > 0) {
            return this.mSharedPreferences.getInt(s, integers[0]);
        }
        return this.mSharedPreferences.getInt(s, 0);
    }

    public long getLong(String s, Long... longs) {
        if (longs.length > 0){
            return this.mSharedPreferences.getLong(s, longs[0]);
        }
        return mSharedPreferences.getLong(s, 0L);
    }

    public String getString(String s, String... args) {
        if(args.length > 0){
            return this.mSharedPreferences.getString(s, args[0]);
        }
        return mSharedPreferences.getString(s, "");
    }

    public void remove(String key) {
        this.mSharedPreferences.edit().remove(key).commit();
    }

    public void saveBoolean(String key, Boolean aBoolean) {
        this.mSharedPreferences.edit().putBoolean(key, aBoolean).commit();
    }

    public void saveFloat(String key, float value) {
        this.mSharedPreferences.edit().putFloat(key, value).commit();
    }

    public void saveInteger(String key, Integer i) {
        this.mSharedPreferences.edit().putInt(key, i).commit();
    }

    public void saveLong(String key, Long l) {
        this.mSharedPreferences.edit().putLong(key, l).commit();
    }

    public void saveString(String key, String s) {
        this.mSharedPreferences.edit().putString(key, s).commit();
    }
}
