package com.norlalix.neatify.utils

import android.content.Context

/**
 * Small string settings kept in SharedPreferences (the language choice), readable before the
 * DataStore is set up, for example in attachBaseContext.
 */
object SPUtils {
    private const val fileName = "neatify"

    fun getSharedData(context: Context, key: String, defaultValue: String): String {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, defaultValue) ?: defaultValue
    }

    fun put(context: Context, key: String, value: String) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }
}
