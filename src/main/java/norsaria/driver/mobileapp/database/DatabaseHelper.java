/*
 * Opens the local SQLite file and creates one table for each DatabaseTableSchema.DB_TABLE
 * constant, using that constant's table name and column text.
 */
package norsaria.driver.mobileapp.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The app's local SQLite database (DatabaseTableSchema). */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "driver_app.db";
    private static final int DB_VERSION = 1;

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    public String getTableName(DatabaseTableSchema.DB_TABLE table) {
        return table.tableName;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (DatabaseTableSchema.DB_TABLE table : DatabaseTableSchema.DB_TABLE.values()) {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table.tableName + " (" + table.columns + ")");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Re-running the IF NOT EXISTS statements adds tables that are new to the enum but leaves
        // existing tables and their columns unchanged.
        onCreate(db);
    }
}
