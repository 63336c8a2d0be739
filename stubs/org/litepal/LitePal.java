package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;

// Stand-in for LitePal (not served): one SQLite table of (class name, JSON).
public class LitePal {
    public static SQLiteDatabase sDatabase;

    public static void initialize(Context context) {
        sDatabase = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        sDatabase.execSQL("CREATE TABLE IF NOT EXISTS model (name TEXT PRIMARY KEY, json TEXT)");
    }

    public static <T> T findFirst(Class<T> modelClass) {
        // This stub keeps one row per class, so findFirst returns the last save rather than
        // LitePal's first record.
        try (Cursor cursor = sDatabase.rawQuery("SELECT json FROM model WHERE name = ?", new String[]{modelClass.getName()})) {
            return cursor.moveToFirst() ? new Gson().fromJson(cursor.getString(0), modelClass) : null;
        }
    }
}
