package app.util.text;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;

/**
 * Small SQLite helper: one table per instance, described column by column and built once. Column 0
 * is the row id, so rows keep the order they were inserted in. Values are bound to an insert by
 * their 1-based column index.
 */
public class TextDb {

    public SQLiteDatabase db;
    public String table;
    public ArrayList<KeyTerms> columns = new ArrayList<>();
    public String[] values;

    public static TextDb open(Context context, String name) {
        TextDb textDb = new TextDb();
        textDb.db = context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
        return textDb;
    }

    public void createTable(String table) {
        // Spaces become underscores because the name is pasted into the SQL unquoted; other
        // characters pass through unchanged.
        this.table = table.replaceAll(" ", "_");
    }

    public void addColumn(KeyTerms column) {
        columns.add(column);
    }

    public void build() {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table + " (ID INTEGER PRIMARY KEY AUTOINCREMENT");
        for (KeyTerms column : columns) {
            // No space goes between key and terms, so each terms string must start with one, as in
            // " TEXT".
            sql.append(", ").append(column.key).append(column.terms);
        }
        db.execSQL(sql.append(")").toString());
        // One slot per column added so far; bindString index 1 fills slot 0.
        values = new String[columns.size()];
    }

    public void bindString(int index, String value) {
        // The index is 1-based like SQLite's own binding; 0 or a value past the column count
        // throws.
        values[index - 1] = value;
    }

    /** Inserts the bound values as one row; false when SQLite refuses it. */
    public boolean insert() {
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        for (KeyTerms column : columns) {
            names.append(names.length() == 0 ? "" : ", ").append(column.key);
            marks.append(marks.length() == 0 ? "?" : ", ?");
        }
        SQLiteStatement statement = db.compileStatement("INSERT INTO " + table + " (" + names + ") VALUES (" + marks + ")");
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
                // A slot never bound is inserted as NULL.
                statement.bindNull(i + 1);
            } else {
                statement.bindString(i + 1, values[i]);
            }
        }
        // Slots are cleared before executing, so the next insert starts all NULL unless rebound.
        values = new String[columns.size()];
        // executeInsert returns the new row id, or -1 when the row is refused.
        return statement.executeInsert() != -1;
    }

    /** Every row, ordered by the column at the given index (0 is the id). */
    public Cursor query(int column, boolean descending) {
        // Index 0 sorts by the row id, so ascending gives insertion order; any other index maps to
        // columns[index - 1].
        String order = column == 0 ? "ID" : columns.get(column - 1).key;
        return db.rawQuery("SELECT * FROM " + table + " ORDER BY " + order + (descending ? " DESC" : " ASC"), null);
    }
}
