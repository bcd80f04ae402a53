/*
 * Reads infrared button codes and a favorites list from a prebuilt SQLite file named "sharp" that
 * ships in the app's assets. copyDatabase writes that asset into the app's databases folder.
 * ensureOpen then opens the file read-write into the shared database field, which the query
 * methods and deleteFavorite reuse. The five key-set getters each build a model object by calling
 * queryButton once per button label, and each call runs its own query against the remote table
 * filtered by brand and device. Favorites live in fav_Table; addFavorite writes through the
 * helper's own writable connection, while the other favorite methods use the field connection.
 */
package dratedor.sharp_tv.remote_controller.model.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import dratedor.sharp_tv.remote_controller.model.data.CableKeys;
import dratedor.sharp_tv.remote_controller.model.data.CategoryItem;
import dratedor.sharp_tv.remote_controller.model.data.FavItem;
import dratedor.sharp_tv.remote_controller.model.data.IrCode;
import dratedor.sharp_tv.remote_controller.model.data.PictureKeys;
import dratedor.sharp_tv.remote_controller.model.data.PlayerKeys;
import dratedor.sharp_tv.remote_controller.model.data.RemoteCatalog;
import dratedor.sharp_tv.remote_controller.model.data.RemoteCodes;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class RemoteDatabase extends SQLiteOpenHelper {

    /**
     * Static, so every instance shares it and each constructor call overwrites it; it holds the
     * app's dataDir plus "/databases/", e.g. a dataDir of "/d" gives "/d/databases/".
     */
    public static String dataPath;
    /**
     * Connection that ensureOpen opens and the readers and deleteFavorite reuse; it stays null
     * until the first ensureOpen call.
     */
    private SQLiteDatabase database;
    /**
     * Used to build the database path in ensureOpen and to show the Toast messages in addFavorite
     * and deleteFavorite.
     */
    private Context context;


    public RemoteDatabase(Context context) {
        // Passes the file name "sharp" and schema version 1 to the helper, with the default cursor
        // factory.
        super(context, "sharp", null, 1);
        String application = context.getApplicationInfo().dataDir;
        dataPath = application + "/databases/";
        this.context = context;

    }

    /**
     * Left empty, so the helper creates no tables; remote and fav_Table must already exist in the
     * file that copyDatabase produces.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    /**
     * Also empty, so a version change leaves the existing tables and rows untouched.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // Applies only to connections the helper opens, such as the one from getWritableDatabase
        // in addFavorite; their changes are then journaled in rollback mode and written to the
        // main "sharp" file rather than a separate -wal file.
        db.disableWriteAheadLogging();
    }

    // Copies the bundled "sharp" database from the assets into the app's databases folder.
    public boolean copyDatabase(Context context) {
        // The target path is built from dataPath, which the constructor must have set;
        // FileOutputStream truncates any existing file there, so an earlier copy, favorites
        // included, is replaced.
        String outFileName = dataPath + "sharp";
        // Try-with-resources closes both streams whether the copy succeeds or fails.
        try (InputStream inputStream = context.getAssets().open("sharp");
             OutputStream outputStream = new FileOutputStream(outFileName)) {
            byte[] buff = new byte[1024];
            int length = 0;
            // read returns -1 at end of stream, which ends the loop; each pass writes only the
            // bytes actually read, e.g. a 2500-byte asset goes out as 1024, 1024 and 452.
            while ((length = inputStream.read(buff)) > 0) {
                outputStream.write(buff, 0, length);
            }
            outputStream.flush();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Runs one queryButton query per key, 31 in all; a key with no matching row is stored as null.
     */
    public RemoteCatalog getRemoteKeys(String brand, String device) {

        RemoteCatalog remoteCatalog = new RemoteCatalog();


        remoteCatalog.setZero(queryButton(brand, device, "0"));
        remoteCatalog.setOne(queryButton(brand, device, "1"));
        remoteCatalog.setTwo(queryButton(brand, device, "2"));
        remoteCatalog.setThree(queryButton(brand, device, "3"));
        remoteCatalog.setFour(queryButton(brand, device, "4"));
        remoteCatalog.setFive(queryButton(brand, device, "5"));
        remoteCatalog.setSix(queryButton(brand, device, "6"));
        remoteCatalog.setSeven(queryButton(brand, device, "7"));
        remoteCatalog.setEight(queryButton(brand, device, "8"));
        remoteCatalog.setNine(queryButton(brand, device, "9"));
        remoteCatalog.setDelay(queryButton(brand, device, "Delay"));
        remoteCatalog.setDisplay(queryButton(brand, device, "Display"));
        remoteCatalog.setExit(queryButton(brand, device, "Exit"));
        remoteCatalog.setFastForward(queryButton(brand, device, "Fast_Forward"));
        remoteCatalog.setGreen(queryButton(brand, device, "Green"));
        remoteCatalog.setRed(queryButton(brand, device, "Red"));
        remoteCatalog.setYellow(queryButton(brand, device, "Yellow"));
        remoteCatalog.setBlue(queryButton(brand, device, "Blue"));
        remoteCatalog.setMenu(queryButton(brand, device, "Menu"));
        remoteCatalog.setNavigateDown(queryButton(brand, device, "Navigate_Down"));
        remoteCatalog.setNavigateLeft(queryButton(brand, device, "Navigate_Left"));
        remoteCatalog.setNavigateRight(queryButton(brand, device, "Navigate_Right"));
        remoteCatalog.setNavigateUp(queryButton(brand, device, "Navigate_Up"));
        remoteCatalog.setNext(queryButton(brand, device, "Next"));
        remoteCatalog.setPause(queryButton(brand, device, "Pause"));
        remoteCatalog.setPlay(queryButton(brand, device, "Play"));
        remoteCatalog.setPower(queryButton(brand, device, "Power"));
        remoteCatalog.setPrevious(queryButton(brand, device, "Previous"));
        remoteCatalog.setRewind(queryButton(brand, device, "Rewind"));
        remoteCatalog.setSelect(queryButton(brand, device, "Select"));
        remoteCatalog.setStop(queryButton(brand, device, "Stop"));
        return remoteCatalog;

    }

    /**
     * Same pattern for the player key set, 20 queries; Record, PopMenu and Mute appear here but
     * not in getRemoteKeys.
     */
    public PlayerKeys getPlayerKeys(String brand, String device) {

        PlayerKeys playerKeys = new PlayerKeys();

        playerKeys.setStop(queryButton(brand, device, "Stop"));
        playerKeys.setSelect(queryButton(brand, device, "Select"));
        playerKeys.setRewind(queryButton(brand, device, "Rewind"));
        playerKeys.setRecord(queryButton(brand, device, "Record"));
        playerKeys.setPrevious(queryButton(brand, device, "Previous"));
        playerKeys.setPower(queryButton(brand, device, "Power"));
        playerKeys.setPopMenu(queryButton(brand, device, "PopMenu"));
        playerKeys.setPlay(queryButton(brand, device, "Play"));
        playerKeys.setPause(queryButton(brand, device, "Pause"));
        playerKeys.setNext(queryButton(brand, device, "Next"));
        playerKeys.setNavigateUp(queryButton(brand, device, "Navigate_Up"));
        playerKeys.setNavigateRight(queryButton(brand, device, "Navigate_Right"));
        playerKeys.setNavigateLeft(queryButton(brand, device, "Navigate_Left"));
        playerKeys.setNavigateDown(queryButton(brand, device, "Navigate_Down"));

        playerKeys.setMute(queryButton(brand, device, "Mute"));
        playerKeys.setMenu(queryButton(brand, device, "Menu"));
        playerKeys.setFastForward(queryButton(brand, device, "Fast_Forward"));
        playerKeys.setExit(queryButton(brand, device, "Exit"));
        playerKeys.setDisplay(queryButton(brand, device, "Display"));
        playerKeys.setDelay(queryButton(brand, device, "Delay"));


        return playerKeys;

    }

    /**
     * Builds the largest key set, one query per setter call; keys with no matching row come back
     * null.
     */
    public RemoteCodes getSetTopKeys(String brand, String device) {
        RemoteCodes remoteCodes = new RemoteCodes();


        remoteCodes.setOne(queryButton(brand, device, "1"));
        remoteCodes.setTwo(queryButton(brand, device, "2"));
        // setExit is called again further down with "Exit", and that later value is the one kept.
        remoteCodes.setExit(queryButton(brand, device, "exit"));
        remoteCodes.setThree(queryButton(brand, device, "3"));
        remoteCodes.setFour(queryButton(brand, device, "4"));
        remoteCodes.setFive(queryButton(brand, device, "5"));
        remoteCodes.setSix(queryButton(brand, device, "6"));
        remoteCodes.setSeven(queryButton(brand, device, "7"));
        remoteCodes.setEight(queryButton(brand, device, "8"));
        remoteCodes.setNine(queryButton(brand, device, "9"));
        remoteCodes.setZero(queryButton(brand, device, "0"));
        remoteCodes.setBack(queryButton(brand, device, "Back"));
        remoteCodes.setBlue(queryButton(brand, device, "Blue"));
        remoteCodes.setCs(queryButton(brand, device, "CS"));
        remoteCodes.setCard(queryButton(brand, device, "Card"));
        remoteCodes.setChannelDown(queryButton(brand, device, "Channel_Down"));
        remoteCodes.setChannelUp(queryButton(brand, device, "Channel_Up"));
        remoteCodes.setDigital(queryButton(brand, device, "DIGITAL"));
        remoteCodes.setDtv(queryButton(brand, device, "DTV"));
        remoteCodes.setDelay(queryButton(brand, device, "Delay"));
        remoteCodes.setDisplay(queryButton(brand, device, "Display"));
        remoteCodes.setEnter(queryButton(brand, device, "Enter"));
        remoteCodes.setExit(queryButton(brand, device, "Exit"));
        remoteCodes.setFastForward(queryButton(brand, device, "Fast_Forward"));
        remoteCodes.setFreeze(queryButton(brand, device, "Freeze"));
        remoteCodes.setGreen(queryButton(brand, device, "Green"));
        remoteCodes.setInput(queryButton(brand, device, "Input"));
        remoteCodes.setLast(queryButton(brand, device, "Last"));
        remoteCodes.setMenu(queryButton(brand, device, "Menu"));
        remoteCodes.setMute(queryButton(brand, device, "Mute"));
        remoteCodes.setNavigateDown(queryButton(brand, device, "Navigate_Down"));
        remoteCodes.setNavigateLeft(queryButton(brand, device, "Navigate_Left"));
        remoteCodes.setNavigateRight(queryButton(brand, device, "Navigate_Right"));
        remoteCodes.setNavigateUp(queryButton(brand, device, "Navigate_Up"));
        remoteCodes.setPlay(queryButton(brand, device, "Play"));
        remoteCodes.setPause(queryButton(brand, device, "Pause"));
        remoteCodes.setPower(queryButton(brand, device, "Power"));
        remoteCodes.setRadio(queryButton(brand, device, "RADIO"));
        remoteCodes.setRed(queryButton(brand, device, "Red"));
        remoteCodes.setRewind(queryButton(brand, device, "Rewind"));
        remoteCodes.setSelect(queryButton(brand, device, "Select"));
        remoteCodes.setSleep(queryButton(brand, device, "Sleep"));
        remoteCodes.setStop(queryButton(brand, device, "Stop"));
        remoteCodes.setUsb(queryButton(brand, device, "USB"));
        remoteCodes.setVolumeDown(queryButton(brand, device, "Volume_Down"));
        remoteCodes.setVolumeUp(queryButton(brand, device, "Volume_Up"));
        remoteCodes.setYellow(queryButton(brand, device, "Yellow"));

        return remoteCodes;

    }

    /**
     * Fifteen lookups, including picture keys such as Zoom, Resize, Picture and AutoSync that no
     * other getter reads.
     */
    public PictureKeys getPictureKeys(String brand, String device) {
        PictureKeys pictureKeys = new PictureKeys();

        pictureKeys.setZoom(queryButton(brand, device, "Zoom"));
        pictureKeys.setResize(queryButton(brand, device, "Resize"));
        pictureKeys.setVolumeUp(queryButton(brand, device, "Volume_Up"));
        pictureKeys.setVolumeDown(queryButton(brand, device, "Volume_Down"));
        pictureKeys.setPower(queryButton(brand, device, "Power"));
        pictureKeys.setPicture(queryButton(brand, device, "Picture"));
        pictureKeys.setNavigateUp(queryButton(brand, device, "Navigate_Up"));
        pictureKeys.setNavigateLeft(queryButton(brand, device, "Navigate_Left"));
        pictureKeys.setNavigateRight(queryButton(brand, device, "Navigate_Right"));
        pictureKeys.setNavigateDown(queryButton(brand, device, "Navigate_Down"));
        pictureKeys.setMute(queryButton(brand, device, "Mute"));
        pictureKeys.setMenu(queryButton(brand, device, "Menu"));
        pictureKeys.setDelay(queryButton(brand, device, "Delay"));
        pictureKeys.setAutoSync(queryButton(brand, device, "AutoSync"));
        pictureKeys.setBack(queryButton(brand, device, "Back"));

        return pictureKeys;

    }

    /**
     * Thirty-seven lookups, adding Guide and Return to the number, colour, navigation and playback
     * keys.
     */
    public CableKeys getCableKeys(String brand, String device) {
        CableKeys cableKeys = new CableKeys();
        cableKeys.setZero(queryButton(brand, device, "0"));
        cableKeys.setOne(queryButton(brand, device, "1"));
        cableKeys.setTwo(queryButton(brand, device, "2"));
        cableKeys.setThree(queryButton(brand, device, "3"));
        cableKeys.setFour(queryButton(brand, device, "4"));
        cableKeys.setFive(queryButton(brand, device, "5"));
        cableKeys.setSix(queryButton(brand, device, "6"));
        cableKeys.setSeven(queryButton(brand, device, "7"));
        cableKeys.setEight(queryButton(brand, device, "8"));
        cableKeys.setNine(queryButton(brand, device, "9"));
        cableKeys.setChannelDown(queryButton(brand, device, "Channel_Down"));
        cableKeys.setChannelUp(queryButton(brand, device, "Channel_Up"));
        cableKeys.setDelay(queryButton(brand, device, "Delay"));
        cableKeys.setExit(queryButton(brand, device, "Exit"));
        cableKeys.setFastForward(queryButton(brand, device, "Fast_Forward"));
        cableKeys.setGreen(queryButton(brand, device, "Green"));
        cableKeys.setGuide(queryButton(brand, device, "Guide"));
        cableKeys.setMenu(queryButton(brand, device, "Menu"));
        cableKeys.setMute(queryButton(brand, device, "Mute"));
        cableKeys.setNavigateDown(queryButton(brand, device, "Navigate_Down"));
        cableKeys.setNavigateLeft(queryButton(brand, device, "Navigate_Left"));
        cableKeys.setNavigateRight(queryButton(brand, device, "Navigate_Right"));
        cableKeys.setNavigateUp(queryButton(brand, device, "Navigate_Up"));
        cableKeys.setNext(queryButton(brand, device, "Next"));
        cableKeys.setPlay(queryButton(brand, device, "Play"));
        cableKeys.setPause(queryButton(brand, device, "Pause"));
        cableKeys.setPower(queryButton(brand, device, "Power"));
        cableKeys.setPrevious(queryButton(brand, device, "Previous"));
        cableKeys.setRecord(queryButton(brand, device, "Record"));
        cableKeys.setRed(queryButton(brand, device, "Red"));
        cableKeys.setRewind(queryButton(brand, device, "Rewind"));
        cableKeys.setReturn(queryButton(brand, device, "Return"));
        cableKeys.setSelect(queryButton(brand, device, "Select"));
        cableKeys.setStop(queryButton(brand, device, "Stop"));
        cableKeys.setVolumeDown(queryButton(brand, device, "Volume_Down"));
        cableKeys.setVolumeUp(queryButton(brand, device, "Volume_Up"));
        cableKeys.setYellow(queryButton(brand, device, "Yellow"));
        return cableKeys;

    }

    /**
     * Lists every remote row whose brand and device columns match. Because the query uses SELECT
     * *, column 0 is read as an int and columns 1 to 6 as strings in the table's own column order;
     * no match gives an empty list.
     */
    public List<CategoryItem> getRemoteEntries(String brand, String device) {
        List<CategoryItem> categoryItems = new ArrayList<CategoryItem>();
        this.ensureOpen();
        Cursor cursor = null;
        // Brand and device are bound to the ? placeholders as plain values rather than pasted into
        // the SQL text.
        String query = "SELECT * FROM remote WHERE brand=?" + " AND device = ?";
        Log.e("QUERY", query);
        cursor = database.rawQuery(query, new String[]{brand, device});
        Log.e("DATABASE", "LIST PICKED" + cursor.getCount());
        while (cursor != null && cursor.moveToNext()) {
            CategoryItem categoryItem = new CategoryItem(cursor.getInt(0), cursor.getString(1),
                    cursor.getString(2), cursor.getString(3), cursor.getString(4),
                    cursor.getString(5), cursor.getString(6)
            );

            categoryItems.add(categoryItem);
        }
        // Closed after the loop has copied every row into CategoryItem objects, so the returned
        // list does not depend on the cursor.
        cursor.close();

        return categoryItems;


    }

    /**
     * Reads every row of fav_Table and takes its first two columns in table order; an empty table
     * gives an empty list.
     */
    public ArrayList<FavItem> getFavorites() {
        this.ensureOpen();
        ArrayList<FavItem> favItems = new ArrayList<>();
        Cursor cursor;
        String query = "SELECT * FROM fav_Table";
        Log.e("QUERY", query);
        // Selection args are null because this query has no placeholders.
        cursor = database.rawQuery(query, null);
        Log.e("DATABASE", "LIST PICKED" + cursor.getCount());
        while (cursor != null && cursor.moveToNext()) {
            FavItem favItem = new FavItem(cursor.getString(0), cursor.getString(1));

            favItems.add(favItem);
        }
        cursor.close();

        return favItems;

    }

    // Returns the code of the first matching button row, or null if there is none.
    public IrCode queryButton(String brand, String device, String button) {
        IrCode code = null;
        this.ensureOpen();
        // Here the device is matched against the fragment column, not the device column that
        // getRemoteEntries uses. The button label is a LIKE pattern with no %, so it must cover
        // the whole value, but SQLite's LIKE ignores ASCII case and treats _ as any single
        // character: "Navigate_Up" also matches "navigate up".
        String query = "SELECT * FROM remote Where fragment =?" + " AND brand=?" +
                " AND button_fragment LIKE ?";

        Cursor cursor = null;
        cursor = database.rawQuery(query, new String[]{device, brand, button});
        // Only the first row is used even when several match; its columns 5 and 6 become the
        // IrCode.
        if (cursor.moveToNext()) {
            code = new IrCode(cursor.getString(5), cursor.getString(6));
            Log.e("Hello", ">>>>" + cursor.getString(5) + "========" + cursor.getString(6));
        }
        cursor.close();
        return code;
    }

    public long addFavorite(String subType, String brand) {
        // Opens the helper's writable connection, which runs onOpen, separately from the database
        // field that hasFavorite uses just below.
        SQLiteDatabase db = this.getWritableDatabase();

        // Duplicates are checked by sub_type alone, so an existing sub_type returns 1 without
        // inserting, whatever the brand.
        if (hasFavorite(subType)) {
            return 1;
        }

        ContentValues contentValues = new ContentValues();
        // Keys are the fav_Table column names; the insert fills sub_type and brand.
        contentValues.put("sub_type", subType);
        contentValues.put("brand", brand);

        // insert returns the new row id, or -1 if the row could not be written.
        long favId = db.insert("fav_Table", null, contentValues);
        // Toast needs a thread with a Looper, so this call has to run on one, normally the UI
        // thread.
        Toast.makeText(context, "Adding to Favorite Succesfull!!!....", Toast.LENGTH_SHORT).show();
        return favId;

    }

    public int deleteFavorite(String subType, String brand) {
        this.ensureOpen();
        // Unlike the duplicate check in addFavorite, removal matches both sub_type and brand; the
        // result is the number of rows deleted, 0 when nothing matched.
        int favTd = database.delete("fav_Table", "sub_type=?" + " and brand=?", new String[]{subType, brand});
        if (favTd > 0)
            Toast.makeText(context, "Deleted Succesfully!!!....", Toast.LENGTH_SHORT).show();

        return favTd;

    }

    public boolean hasFavorite(String subType) {

        this.ensureOpen();
        Cursor cursor = null;

        String query = "SELECT * FROM fav_Table where sub_type=?";
        Log.e("QUERY", query);
        cursor = database.rawQuery(query, new String[]{subType});
        // Acts as an if: the first row found closes the cursor and returns true, and no rows fall
        // through to false.
        while (cursor != null && cursor.moveToNext()) {
            cursor.close();
            return true;

        }
        cursor.close();
        return false;

    }

    /**
     * Gives the same answer as hasFavorite for the same sub_type.
     */
    public boolean isFavorite(String subType) {
        if (hasFavorite(subType))
            return true;
        return false;
    }


    public void ensureOpen() {
        // The path comes from the Context's database location rather than from dataPath.
        String dbPath = context.getDatabasePath("sharp").getPath();
        // An already-open connection is reused; a null or closed one is replaced below.
        if (database != null) {
            if (database.isOpen()) {
                return;
            }
        }

        // OPEN_READWRITE without CREATE_IF_NECESSARY, so the file must already exist, e.g. after
        // copyDatabase, or openDatabase throws.
        database = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
    }
}
