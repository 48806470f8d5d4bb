/*
 * Application subclass that stores a static reference to itself and to the one Room database it
 * builds in onCreate. Activities reach that database through MyData.getInstance().getDatabase()
 * without passing a Context. The reference is set before any activity's onCreate runs.
 */
package evreren.homoeopathic_repetory;

import android.app.Application;

import androidx.room.Room;

/**
 * The application object, registered in the manifest. It builds the Room database once, from the
 * pre-populated asset on the first start; the user's cases live in the same file, so it is never
 * rebuilt destructively.
 */
public class MyData extends Application {

    private static MyData instance;

    private db_rep_en database;

    public static MyData getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        database = Room.databaseBuilder(this, db_rep_en.class, "db_rep_en")
                .createFromAsset("db_rep_en.db")
                .build();
    }

    public db_rep_en getDatabase() {
        return database;
    }
}
