/*
 * Keeps template cards in one SQLite table built from the column and type arrays in DBInfo.Cards,
 * plus an index on temp_id. The write methods open the database, run one insert, update or delete,
 * drop any SQLiteException and close the database in finally, so callers get no success signal.
 * getCards turns one category's rows into TemplateModel objects and checkData counts the rows.
 * Each method that opens the database closes it before returning, so no handle is kept between
 * calls.
 */
package photo.video.maker.with.music.video.ads.maker.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

import photo.video.maker.with.music.video.ads.maker.Model.TemplateModel;

public class DBHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "videoadsmaker123.db";

    public DBHelper(Context context) {
        // Schema version 1; raising it makes the helper run onUpgrade, which discards all stored
        // cards.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL(createTable(DBInfo.Cards.TABLE_CARDS_NEW_1, DBInfo.Cards.COLUMNS, DBInfo.Cards.TYPES, true));
        // The table and column are written literally here, so renaming them in DBInfo.Cards means
        // editing this statement too.
        database.execSQL("CREATE INDEX a_card ON table_template(temp_id)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // SQLite drops an index together with its table, so the onCreate call below can recreate
        // both without a name clash.
        database.execSQL("DROP TABLE IF EXISTS " + DBInfo.Cards.TABLE_CARDS_NEW_1);
        onCreate(database);
    }

    /**
     * Pairs columns[i] with types[i]; for example table t, columns {a, b}, types {INTEGER, TEXT}
     * and isIfNotExists true give CREATE TABLE IF NOT EXISTS t (a INTEGER, b TEXT);.
     */
    private String createTable(String table, String[] columns, String[] types, boolean isIfNotExists) {
        // Each column needs exactly one type, so null, empty or unequal arrays are rejected before
        // any SQL is built.
        if ((table == null) || (columns == null) || (types == null) || (types.length != columns.length) || (types.length == 0)) {
            throw new IllegalArgumentException("Invalid parameters for creating table " + table);
        }

        StringBuilder stringBuilder;
        if (isIfNotExists) {
            stringBuilder = new StringBuilder("CREATE TABLE IF NOT EXISTS ");
        } else {
            stringBuilder = new StringBuilder("CREATE TABLE ");
        }

        stringBuilder.append(table);
        stringBuilder.append(" (");
        for (int i = 0, n = columns.length; i < n; i++) {
            // The separator goes before every column but the first, leaving no comma before the
            // closing parenthesis.
            if (i > 0) {
                stringBuilder.append(", ");
            }
            stringBuilder.append(columns[i]).append(' ').append(types[i]);
        }
        stringBuilder.append(");");
        return stringBuilder.toString();
    }

    /**
     * The row id returned by insert is not used, so callers cannot tell whether the row was added.
     */
    public void insertRecord(String tableName, ContentValues contentValues) {
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            db.insert(tableName, null, contentValues);
            Log.d("Insert Value :: ", "" + contentValues);
        } catch (SQLiteException e) {
            // database errors are ignored; the database is closed below
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    /**
     * Changes every row whose columnName equals id; id is bound as an argument, while columnName
     * is concatenated and must name a real column.
     */
    public void updateRecord1(String tableName, ContentValues contentValues, String columnName, String id) {
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            db.update(tableName, contentValues, columnName + "=?", new String[]{String.valueOf(id)});
            Log.d("Update  Value :: ", contentValues + "        " + Integer.parseInt(id));
        } catch (SQLiteException e) {
            // database errors are ignored; the database is closed below
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    public void deleteRecord1(String tableName, String columnName, String id) {
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            db.delete(tableName, columnName + "=?", new String[]{String.valueOf(id)});
        } catch (SQLiteException e) {
            // database errors are ignored; the database is closed below
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    /**
     * A null where clause removes every row but keeps the table.
     */
    public void deleteRecord(String tableName) {
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            db.delete(tableName, null, null);
        } catch (SQLiteException e) {
            // database errors are ignored; the database is closed below
        } finally {
            if (db != null) {
                db.close();
            }
        }
    }

    /**
     * Returns one TemplateModel per row whose cat_id equals the argument, or an empty list when
     * none match; cat_id is an int, so only a number enters the query text.
     */
    public ArrayList<TemplateModel> getCards(int cat_id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<TemplateModel> list = new ArrayList<>();
        Cursor cursor = null;

        try {
            String query = "SELECT * FROM " + DBInfo.Cards.TABLE_CARDS_NEW_1 + " WHERE " + DBInfo.Cards.CAT_ID + "=" + cat_id;
            cursor = db.rawQuery(query, null);

            // The count is checked first so moveToFirst and the do-while never read from an empty
            // cursor.
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    TemplateModel templateModelNew1 = new TemplateModel();
                    // Columns are found by name, so this mapping does not depend on their order in
                    // DBInfo.Cards.COLUMNS.
                    templateModelNew1.setId(cursor.getInt(cursor.getColumnIndex(DBInfo.Cards._ID)));
                    templateModelNew1.setTemp_id(cursor.getInt(cursor.getColumnIndex(DBInfo.Cards.TEMP_ID)));

                    templateModelNew1.setImg_thumb(cursor.getString(cursor.getColumnIndex(DBInfo.Cards.IMG_THUMB)));
                    // Each down_ column is a BLOB read with getBlob, paired with a TEXT column
                    // read with getString.
                    templateModelNew1.setDown_img_thumb(cursor.getBlob(cursor.getColumnIndex(DBInfo.Cards.DOWN_IMG_THUMB)));
                    templateModelNew1.setVer_img(cursor.getString(cursor.getColumnIndex(DBInfo.Cards.VER_IMG)));
                    templateModelNew1.setDown_ver_img(cursor.getBlob(cursor.getColumnIndex(DBInfo.Cards.DOWN_VER_IMG)));
                    templateModelNew1.setHor_img(cursor.getString(cursor.getColumnIndex(DBInfo.Cards.HOR_IMG)));
                    templateModelNew1.setDown_hor_img(cursor.getBlob(cursor.getColumnIndex(DBInfo.Cards.DOWN_HOR_IMG)));
                    templateModelNew1.setSquare_img(cursor.getString(cursor.getColumnIndex(DBInfo.Cards.SQUARE_IMG)));
                    templateModelNew1.setDown_square_img(cursor.getBlob(cursor.getColumnIndex(DBInfo.Cards.DOWN_SQUARE_IMG)));
                    templateModelNew1.setCat_id(cursor.getInt(cursor.getColumnIndex(DBInfo.Cards.CAT_ID)));
                    templateModelNew1.setDown_count(cursor.getInt(cursor.getColumnIndex(DBInfo.Cards.DOWN_COUNT)));
                    templateModelNew1.setDown_flag(cursor.getInt(cursor.getColumnIndex(DBInfo.Cards.DOWN_FLAGE)));
                    list.add(templateModelNew1);
                } while (cursor.moveToNext());
            }
        } catch (SQLiteException e) {
            // on error the cards read so far are returned
        } finally {
            if (db != null) {
                db.close();
            }
            if (cursor != null) {
                cursor.close();
            }

        }
        return list;
    }

    /**
     * Counts the rows in the card table by selecting all of them and reading the cursor's row
     * count.
     */
    public int checkData() {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = null;
        int count = 0;

        try {
            String query = "SELECT * FROM " + DBInfo.Cards.TABLE_CARDS_NEW_1;
            cursor = db.rawQuery(query, null);

            if (cursor != null && cursor.getCount() > 0) {
                count = cursor.getCount();
            }
        } catch (SQLiteException e) {
            // on error no rows are reported
        } finally {
            if (db != null) {
                db.close();
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return count;
    }
}
