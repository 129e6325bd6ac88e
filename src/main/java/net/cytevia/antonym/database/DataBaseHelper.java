/*
 * Reads and writes a prebuilt SQLite file named synonym.db: list queries over tbsinonim and
 * categories, favorites kept in the favorite table and mirrored by the favorit column, riwayat
 * entries, and game scores. Each read method opens mDatabase through openDatabase, walks the
 * cursor row by row into model objects, then closes the cursor and the handle before returning.
 * Write methods use the helper's own getWritableDatabase handle instead and close it after their
 * statement. The helper's create and upgrade callbacks are empty, so every table these queries
 * name must already exist in the file.
 */
package net.cytevia.antonym.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import net.cytevia.antonym.module.Categorie;
import net.cytevia.antonym.module.ItemListview;
import net.cytevia.antonym.module.ItemListviewRiwayat;

public class DataBaseHelper extends SQLiteOpenHelper {
    /**
     * Set only by setDbLocation; openDatabase takes its path from Context.getDatabasePath, so this
     * field does not decide which file is opened.
     */
    public static String DBLOCATION;

    public static final String  DBNAME = "synonym.db";
    private Context mContext;
    private SQLiteDatabase mDatabase;
    public DataBaseHelper(Context context) {
        // Version 5 is the value the helper compares with the file's stored version when
        // getWritableDatabase runs; since onUpgrade is empty, a mismatch changes no schema.
        super(context, DBNAME, null, 5);
        this.mContext = context;
    }

    public static void setDbLocation(Context context) {
        DBLOCATION = "/data/data/" + context.getPackageName() + "/databases/";
    }

    public void openDatabase() {
        String dbPath = mContext.getDatabasePath(DBNAME).getPath();
        // Returns early while the handle is still open, so a repeated call reuses it; after
        // closeDatabase the isOpen check fails and a fresh handle is opened.
        if (mDatabase != null && mDatabase.isOpen()) {
            return;
        }
        // Opens the file directly rather than through the helper, so no version check or create
        // callback runs for reads; without CREATE_IF_NECESSARY the call throws if the file does
        // not exist.
        mDatabase = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
    }
    public void closeDatabase() {

        // The null check covers a close before any open; the field keeps the closed object, which
        // the next openDatabase replaces.
        if (mDatabase != null) {
            mDatabase.close();
        }
    }


    /**
     * Returns up to 2000 tbsinonim rows whose filter column equals the argument, with no ORDER BY,
     * so row order is left to SQLite.
     */
    public List<ItemListview> getListItem(int filter) {
        List<ItemListview> modelList = new ArrayList<>();
        openDatabase();
        Cursor cursor = mDatabase.rawQuery("SELECT * FROM tbsinonim where filter=" +filter+ " limit 2000 ", null);
        // On an empty result moveToFirst leaves the cursor after the last row, so the loop body
        // never runs and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // SELECT * ties these indexes to the table's column order; columns go in as 0, 2, 3,
            // 5, 1, 8, so adding or reordering tbsinonim columns shifts what each constructor
            // argument receives.
            ItemListview model = new ItemListview(cursor.getInt(0), cursor.getString(2), cursor.getString(3), cursor.getInt(5), cursor.getString(1), cursor.getString(8));
            modelList.add(model);
            cursor.moveToNext();
        }

        cursor.close();
        closeDatabase();
        return modelList;
    }
    public List<ItemListview> getListItemFilterByIdCat(int idcat) {
        List<ItemListview> modelList = new ArrayList<>();
        openDatabase();
        // Same column mapping as getListItem, but filtered on id_cat and with no row limit.
        Cursor cursor = mDatabase.rawQuery("SELECT * FROM tbsinonim where id_cat=" +idcat+ "   ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            ItemListview model = new ItemListview(cursor.getInt(0), cursor.getString(2), cursor.getString(3), cursor.getInt(5), cursor.getString(1), cursor.getString(8));
            modelList.add(model);
            cursor.moveToNext();
        }

        cursor.close();
        closeDatabase();
        return modelList;

    }

    public List<ItemListview> getListItemFilterByTitle(String title, int filter) {
        List<ItemListview> modelList = new ArrayList<>();
        openDatabase();
        // The title is bound as a LIKE pattern wrapped in percent signs, so "ab" becomes "%ab%"
        // and matches any teks containing ab; an empty title gives "%%", matching every non-null
        // teks, and a % or _ in the title acts as a wildcard. At most 500 rows come back.
        Cursor cursor = mDatabase.rawQuery("SELECT * FROM tbsinonim where (teks like ? )  and filter=" +filter+ " limit 500 ", new String[]{"%" + title + "%"});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            ItemListview model = new ItemListview(cursor.getInt(0), cursor.getString(2), cursor.getString(3), cursor.getInt(5), cursor.getString(1), cursor.getString(8));
            modelList.add(model);
            cursor.moveToNext();
        }
        cursor.close();
        closeDatabase();
        return modelList;

    }
    public List<ItemListview> getListItemFilterByTitleAndCategorie(String title, int idcat) {
        List<ItemListview> modelList = new ArrayList<>();
        openDatabase();
        // Same substring search, scoped to one id_cat instead of a filter value, still capped at
        // 500 rows.
        Cursor cursor = mDatabase.rawQuery("SELECT * FROM tbsinonim where (teks like ? ) and id_cat=" +idcat+ "  limit 500  ", new String[]{"%" + title + "%"});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            ItemListview model = new ItemListview(cursor.getInt(0), cursor.getString(2), cursor.getString(3), cursor.getInt(5), cursor.getString(1), cursor.getString(8));
            modelList.add(model);
            cursor.moveToNext();
        }
        cursor.close();
        closeDatabase();
        return modelList;

    }
    public List<Categorie> getListCategories(int idchap) {
        List<Categorie> modelList = new ArrayList<>();
        openDatabase();
        // Category rows map columns 0 to 3 in table order to the Categorie constructor, with no
        // limit.
        Cursor cursor = mDatabase.rawQuery("SELECT * FROM categories where id_chap=" +idchap, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Categorie model = new Categorie(cursor.getInt(0), cursor.getString(1) , cursor.getString(2), cursor.getInt(3));
            modelList.add(model);
            cursor.moveToNext();
        }
        cursor.close();
        closeDatabase();
        return modelList;

    }
    public List<Categorie> getListCategoriesFilterByTitle(String title, int idchap) {
        List<Categorie> modelList = new ArrayList<>();
        openDatabase();
        // name is matched as a substring, e.g. "ver" matches any category name containing it,
        // within one id_chap.
        Cursor cursor = mDatabase.rawQuery("SELECT * FROM categories where name like ? and id_chap=" +idchap, new String[]{"%" + title + "%"});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Categorie model = new Categorie(cursor.getInt(0), cursor.getString(1) , cursor.getString(2), cursor.getInt(3));
            modelList.add(model);
            cursor.moveToNext();
        }
        cursor.close();
        closeDatabase();
        return modelList;

    }


    public List<ItemListview> getFavoritesItemsList() {
        List<ItemListview> modelList = new ArrayList<>();
        openDatabase();
        // The aliases yield four columns: id, nama, materi, idcap. A favorite id with no tbsinonim
        // row, or a tbsinonim row whose id_cat has no category, drops out of the inner joins;
        // without ORDER BY the order is left to SQLite.
        Cursor cursor = mDatabase.rawQuery("select tbsinonim.id as id, tbsinonim.teks as nama, categories.name as materi, categories.id_chap as idcap from favorite inner join tbsinonim on tbsinonim.id = favorite.id inner join categories on tbsinonim.id_cat =  categories.id_cat ", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Only four columns exist, so materi fills both the third and fifth arguments and nama
            // both the second and sixth, e.g. a row (12, "x", "y", 3) builds (12, "x", "y", 3,
            // "y", "x").
            ItemListview model = new ItemListview(cursor.getInt(0), cursor.getString(1),cursor.getString(2),cursor.getInt(3),cursor.getString(2), cursor.getString(1));
            modelList.add(model);
            cursor.moveToNext();
        }
        cursor.close();
        closeDatabase();
        return modelList;
    }

    public List<ItemListview> getFavoritesItemsListFilterByTitle(String query) {
        List<ItemListview> modelList = new ArrayList<>();
        openDatabase();
        // Same join and mapping as getFavoritesItemsList, filtered by a teks substring and ordered
        // by id_fav ascending.
        Cursor cursor = mDatabase.rawQuery("select tbsinonim.id as id, tbsinonim.teks as nama, categories.name as materi, categories.id_chap as idcap from favorite inner join tbsinonim on tbsinonim.id = favorite.id inner join categories on tbsinonim.id_cat =  categories.id_cat where tbsinonim.teks like ? order by favorite.id_fav asc ", new String[]{"%" + query + "%"});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            ItemListview model = new ItemListview(cursor.getInt(0), cursor.getString(1),cursor.getString(2),cursor.getInt(3),cursor.getString(2), cursor.getString(1));
            modelList.add(model);
            cursor.moveToNext();
        }
        cursor.close();
        closeDatabase();
        return modelList;
    }

    /**
     * Reports whether the favorite table holds at least one row with this id; the cursor and
     * handle are closed on both return paths.
     */
    public boolean getFavoritesItemsByItemId(int id) {
        openDatabase();
        Cursor cursor = mDatabase.rawQuery("SELECT *  FROM favorite where id =" + id, null);
        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {
            cursor.close();
            closeDatabase();
            return true;
        }
        cursor.close();
        closeDatabase();

        return false;
    }

    /**
     * The write methods use getWritableDatabase(), a handle separate from mDatabase, and close it
     * after each statement. The method always returns true.
     */
    public boolean deleteFavoriteitem(int id) {
        SQLiteDatabase db = getWritableDatabase();
        String sql = "delete from favorite where id=?";
        SQLiteStatement statement = db.compileStatement(sql);
        // The id is bound as text, e.g. 7 becomes "7".
        statement.bindString(1, String.valueOf(id));
        statement.execute();
        db.close();
        return true;
    }
    /**
     * Clears the favorit flag on the tbsinonim row; the favorite table row is removed separately
     * by deleteFavoriteitem, and neither method touches the other table.
     */
    public boolean deleteFavoriteitemArtikel(int id) {
        SQLiteDatabase db = getWritableDatabase();
        String sql = "update tbsinonim set favorit='no'  where id=?";
        SQLiteStatement statement = db.compileStatement(sql);
        statement.bindString(1, String.valueOf(id));
        statement.execute();
        db.close();
        return true;
    }


    public boolean addFavoriteitem(int id) {
        SQLiteDatabase db = getWritableDatabase();
        String sql = "INSERT INTO favorite (id) VALUES (?)";
        SQLiteStatement statement = db.compileStatement(sql);
        // The id is bound as a double, e.g. 7 as 7.0; nothing here checks for an existing row, so
        // whether a second insert of the same id succeeds depends on the favorite table's
        // constraints.
        statement.bindDouble(1, id);
        statement.execute();
        db.close();
        return true;
    }
    public boolean addFavoriteitemArtikel(int id) {
        SQLiteDatabase db = getWritableDatabase();
        // Sets the same flag that deleteFavoriteitemArtikel clears.
        String sql = "update tbsinonim set favorit='yes' where id=?";
        SQLiteStatement statement = db.compileStatement(sql);
        statement.bindDouble(1, id);
        statement.execute();
        db.close();
        return true;
    }


    public void deleteSemuaFavoriteArtikel()   {
        SQLiteDatabase db= this.getWritableDatabase();
        // Removes every favorite row; the favorit column in tbsinonim is left as it is.
        String sql = "delete from favorite";
        SQLiteStatement statement = db.compileStatement(sql);
        statement.execute();
        db.close();
    }

    public void addRiawayatItem(int id,int urut, String judul) {
        SQLiteDatabase db = getWritableDatabase();
        // id and urut are concatenated into the SQL while judul is bound. OR REPLACE deletes a row
        // that would break a uniqueness constraint and inserts the new one, so re-adding an entry
        // can refresh its no_urut instead of failing.
        String sql = "INSERT or replace INTO riwayat (id, judul, no_urut) VALUES (" + id + ", ?," + urut + ") ";
        SQLiteStatement statement = db.compileStatement(sql);
        // String.valueOf on a null judul stores the text "null".
        statement.bindString(1, String.valueOf(judul));
        statement.execute();
        db.close();
    }

    public List<ItemListviewRiwayat> getRiwayatItemsList() {
        List<ItemListviewRiwayat> modelList = new ArrayList<>();
        openDatabase();
        // SELECT * over the join puts riwayat's columns first and tbsinonim's after them, so
        // indexes 7 and 8 below depend on how many columns riwayat has; the highest no_urut comes
        // first.
        Cursor cursor = mDatabase.rawQuery("SELECT * from riwayat INNER join tbsinonim on riwayat.id = tbsinonim.id order by no_urut desc", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            ItemListviewRiwayat model = new ItemListviewRiwayat(cursor.getInt(0), cursor.getString(1), cursor.getInt(2), cursor.getInt(7), cursor.getString(8));
            modelList.add(model);
            cursor.moveToNext();
        }
        cursor.close();
        closeDatabase();
        return modelList;
    }

    public void deleteRiwayatitemArtikel()   {
        SQLiteDatabase db= this.getWritableDatabase();
        // Empties the riwayat table entirely.
        String sql = "delete from riwayat";
        SQLiteStatement statement = db.compileStatement(sql);
        statement.execute();
        db.close();
    }



    public void addGameSkor(int skor) {
        SQLiteDatabase db = getWritableDatabase();
        // skor is concatenated into the SQL; passing NULL for id leaves the key value to the
        // table's definition.
        String sql = "INSERT INTO game (id, skor) VALUES (NULL," + skor + ") ";
        SQLiteStatement statement = db.compileStatement(sql);
        statement.execute();
        db.close();
    }



    /**
     * Left empty because the schema comes with the shipped file; if getWritableDatabase has to
     * create a new file, it stays without tables and the write statements find none.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    /**
     * No migration runs when the stored version differs from 5.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
