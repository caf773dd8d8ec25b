/*
 * Names the columns and SQL types of the template card table that DBHelper creates and queries.
 */
package photo.video.maker.with.music.video.ads.maker.Database;

import android.provider.BaseColumns;

public class DBInfo {

    /**
     * Definition of cards table
     */
    public static class Cards {

        public static final String _ID = BaseColumns._ID;
        public static final String TEMP_ID = "temp_id";
        public static final String IMG_THUMB = "img_thumb";
        public static final String DOWN_IMG_THUMB = "down_img_thumb";
        public static final String VER_IMG = "ver_img";
        public static final String DOWN_VER_IMG = "down_ver_img";
        public static final String HOR_IMG = "hor_img";
        public static final String DOWN_HOR_IMG = "down_hor_img";
        public static final String SQUARE_IMG = "square_img";
        public static final String DOWN_SQUARE_IMG = "down_square_img";
        public static final String CAT_ID = "cat_id";

        public static final String DOWN_COUNT = "down_count";
        public static final String DOWN_FLAGE = "down_flag";

        public static final String TABLE_CARDS_NEW_1 = "table_template";

        /**
         * COLUMNS and TYPES are parallel: entry i of one pairs with entry i of the other, and
         * DBHelper.createTable rejects arrays of different length, so a column added to one must
         * be added to the other at the same index.
         */
        public static final String[] COLUMNS = new String[]{_ID, TEMP_ID, IMG_THUMB, DOWN_IMG_THUMB, VER_IMG, DOWN_VER_IMG,
                HOR_IMG, DOWN_HOR_IMG, SQUARE_IMG, DOWN_SQUARE_IMG, CAT_ID, DOWN_COUNT, DOWN_FLAGE};

        public static final String[] TYPES = new String[]{TYPE_PRIMARY_KEY, TYPE_INT, TYPE_TEXT, TYPE_BLOB,
                TYPE_TEXT, TYPE_BLOB, TYPE_TEXT, TYPE_BLOB, TYPE_TEXT, TYPE_BLOB, TYPE_INT, TYPE_INT, TYPE_INT};
    }

    /**
     * These are compile-time constants, so Cards.TYPES gets their values even though they are
     * declared after the nested class.
     */
    private static final String TYPE_INT = "INTEGER";
    private static final String TYPE_TEXT = "TEXT";
    private static final String TYPE_BLOB = "BLOB";
    private static final String TYPE_PRIMARY_KEY = "INTEGER PRIMARY KEY AUTOINCREMENT";
}
