package org.litepal.crud;

import com.google.gson.Gson;

import org.litepal.LitePal;

// Stand-in for LitePal's model base (not served).
public class LitePalSupport {

    public boolean saveOrUpdate(String... conditions) {
        // Ignores conditions and replaces the class's single row; LitePal uses the conditions to
        // find the rows to update.
        LitePal.sDatabase.execSQL("INSERT OR REPLACE INTO model VALUES (?, ?)", new Object[]{getClass().getName(), new Gson().toJson(this)});
        return true;
    }
}
