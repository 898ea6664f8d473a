package norsaria.driver.mobileapp.database;

/** The app's local tables: error log, the driver's standard texts and the chosen companies. */
public class DatabaseTableSchema {
    public enum DB_TABLE {
        ERROR_LOG("error_log", "_id INTEGER PRIMARY KEY AUTOINCREMENT, error_class_name TEXT, error_log_message TEXT, reg_datetime DATETIME DEFAULT CURRENT_TIMESTAMP"),
        STANDARD_TEXT("standard_text", "nid INTEGER PRIMARY KEY, standard_text TEXT"),
        SEL_COMPANY_LIST("sel_company_list", "company_id INTEGER PRIMARY KEY");

        public final String tableName;
        public final String columns;

        DB_TABLE(String tableName, String columns) {
            this.tableName = tableName;
            this.columns = columns;
        }
    }
}
