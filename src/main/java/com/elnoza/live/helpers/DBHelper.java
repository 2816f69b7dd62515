package com.elnoza.live.helpers;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Keeps the times at which a reward was used; the latest one is the result.
 */
public class DBHelper extends SQLiteOpenHelper {

    public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE reward (_id INTEGER PRIMARY KEY AUTOINCREMENT, time TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insert(String time) {
        getWritableDatabase().execSQL("INSERT INTO reward (time) VALUES (?)", new Object[]{time});
    }

    /**
     * The latest stored time, or null when none is stored.
     */
    public String getResult() {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT time FROM reward ORDER BY _id DESC LIMIT 1", null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
