package com.quasarix.otoreport.library;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's local store, one per app. Table user holds the signed-in member as row id 1; nobody
 * is signed in while the row is absent.
 */
public class ConfigLoader extends SQLiteOpenHelper {
    static final String[] USER_FIELDS = {"idmem", "kunci", "nama", "saldo", "komisi", "poin", "flashnews"};

    private static ConfigLoader instance;
    private final Context appContext;

    private ConfigLoader(Context appContext) {
        super(appContext, "otoreport.db", null, 1);
        this.appContext = appContext;
    }

    public static synchronized ConfigLoader getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.appContext != app) {
            instance = new ConfigLoader(app);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE user (id INTEGER PRIMARY KEY, idmem TEXT, kunci TEXT, nama TEXT,"
                + " saldo TEXT, komisi TEXT, poin TEXT, flashnews TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Reads the signed-in member: an empty map when nobody is signed in. */
    public HashMap<String, String> getUserDetails() {
        HashMap<String, String> user = new HashMap<>();
        try (Cursor c = getReadableDatabase().query("user", USER_FIELDS, "id=1", null, null, null, null)) {
            if (c.moveToFirst()) {
                for (int i = 0; i < USER_FIELDS.length; i++) {
                    user.put(USER_FIELDS[i], c.isNull(i) ? "" : c.getString(i));
                }
            }
        }
        return user;
    }

    /** Runs the caller's SET clause on the row of table with that id. */
    public void updateData(String table, String set, String id) {
        getWritableDatabase().execSQL("UPDATE " + table + " SET " + set + " WHERE id=?", new Object[]{id});
    }

    /** Stores the member that has just signed in as row 1, in place of any earlier one. */
    public void storeUser(Map<String, String> member) {
        ContentValues row = new ContentValues();
        row.put("id", 1);
        for (String field : USER_FIELDS) {
            row.put(field, member.get(field));
        }
        getWritableDatabase().replace("user", null, row);
    }

    public void clearUser() {
        getWritableDatabase().delete("user", "id=1", null);
    }
}
