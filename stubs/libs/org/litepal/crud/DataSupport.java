// Stand-in for LitePal (org.litepal), which is not served: a model class that extends DataSupport is kept in
// a SQLite table of its own (named after the class), one column a field (text, numbers, booleans and dates;
// other fields are not stored). save() inserts or updates the row, delete() removes it, findAll() reads
// every row back.
package org.litepal.crud;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataSupport {
    private static final String ID = "_row_id";
    private static SQLiteOpenHelper helper;
    private static Application helperApp;
    private static final Set<String> readyTables = new HashSet<>();

    /** The row this object is stored in, 0 while it is not. Transient, so Gson leaves it out. */
    private transient long rowId;

    public synchronized boolean save() {
        try {
            SQLiteDatabase db = table(getClass());
            ContentValues values = new ContentValues();
            for (Field f : fields(getClass())) put(values, f, f.get(this));
            if (rowId > 0 && db.update(quote(getClass().getSimpleName()), values, ID + "=?",
                    new String[]{String.valueOf(rowId)}) > 0) {
                return true;
            }
            rowId = db.insert(quote(getClass().getSimpleName()), null, values);
            return rowId > 0;
        } catch (IllegalAccessException e) {
            return false;
        }
    }

    /** Removes this object's row; returns the number of rows removed. */
    public synchronized int delete() {
        if (rowId <= 0) return 0;
        int n = table(getClass()).delete(quote(getClass().getSimpleName()), ID + "=?", new String[]{String.valueOf(rowId)});
        rowId = 0;
        return n;
    }

    public static synchronized <T> List<T> findAll(Class<T> modelClass) {
        List<T> result = new ArrayList<>();
        List<Field> fields = fields(modelClass);
        try (Cursor c = table(modelClass).query(quote(modelClass.getSimpleName()), null, null, null, null, null, ID)) {
            Constructor<T> ctor = modelClass.getDeclaredConstructor();
            ctor.setAccessible(true);
            while (c.moveToNext()) {
                T item = ctor.newInstance();
                for (Field f : fields) {
                    int col = c.getColumnIndex(f.getName());
                    if (col >= 0 && !c.isNull(col)) f.set(item, read(c, col, f.getType()));
                }
                ((DataSupport) item).rowId = c.getLong(c.getColumnIndexOrThrow(ID));
                result.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + modelClass.getName(), e);
        }
        return result;
    }

    /** The database, with the class's table made (and any new field's column added) on first use. */
    private static SQLiteDatabase table(Class<?> type) {
        Application app = currentApplication();
        if (helper == null || helperApp != app) {
            helperApp = app;
            readyTables.clear();
            // This stub always opens a database file named litepal.db at version 1, with empty
            // create and upgrade callbacks, and adds any missing column the first time a class is
            // used. LitePal instead takes the database name, version and mapped classes from its
            // litepal.xml configuration.
            helper = new SQLiteOpenHelper(app, "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        String name = type.getSimpleName();
        if (readyTables.add(name)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + quote(name) + " (" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT)");
            Set<String> columns = new HashSet<>();
            try (Cursor c = db.rawQuery("PRAGMA table_info(" + quote(name) + ")", null)) {
                while (c.moveToNext()) columns.add(c.getString(c.getColumnIndexOrThrow("name")));
            }
            for (Field f : fields(type)) {
                if (!columns.contains(f.getName())) {
                    db.execSQL("ALTER TABLE " + quote(name) + " ADD COLUMN " + quote(f.getName()) + " " + sqlType(f.getType()));
                }
            }
        }
        return db;
    }

    /** The running app (LitePal is set up without being handed a Context). */
    private static Application currentApplication() {
        try {
            // This stub finds the running Application through ActivityThread by reflection, and
            // throws IllegalStateException when it cannot. LitePal instead gets its Context from
            // LitePal.initialize or from LitePalApplication.
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application to keep the database in", e);
        }
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = type; c != null && c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || sqlType(f.getType()) == null) continue;
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == boolean.class || t == Boolean.class || t == Date.class) return "INTEGER";
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) return "REAL";
        return null;
    }

    private static void put(ContentValues values, Field f, Object v) {
        String k = quote(f.getName());
        if (v == null) values.putNull(k);
        else if (v instanceof String) values.put(k, (String) v);
        else if (v instanceof Date) values.put(k, ((Date) v).getTime());
        else if (v instanceof Boolean) values.put(k, (Boolean) v ? 1 : 0);
        else if (v instanceof Double || v instanceof Float) values.put(k, ((Number) v).doubleValue());
        else values.put(k, ((Number) v).longValue());
    }

    private static Object read(Cursor c, int col, Class<?> t) {
        if (t == String.class) return c.getString(col);
        if (t == Date.class) return new Date(c.getLong(col));
        if (t == boolean.class || t == Boolean.class) return c.getLong(col) != 0;
        if (t == int.class || t == Integer.class) return c.getInt(col);
        if (t == long.class || t == Long.class) return c.getLong(col);
        if (t == short.class || t == Short.class) return c.getShort(col);
        if (t == double.class || t == Double.class) return c.getDouble(col);
        return c.getFloat(col);
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }
}
