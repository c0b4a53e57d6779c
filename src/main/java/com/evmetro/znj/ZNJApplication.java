/*
 * Application subclass that keeps a static reference to itself and, when the process starts, sets
 * up logging and the default Realm configuration.
 */
package com.evmetro.znj;

import android.app.Application;
import android.content.Context;

import com.evmetro.znj.db.ZNJRealmMigration;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class ZNJApplication extends Application {

    private static ZNJApplication instance;

    public static ZNJApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        instance = this;
        Logger.addLogAdapter(new AndroidLogAdapter());
        Realm.init(this);
        // Must run after Realm.init. The migration object upgrades stored data whose schema
        // version is older than the version declared here.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .schemaVersion(3)
                .migration(new ZNJRealmMigration())
                .build());
    }

    public Context getContext() {
        return getApplicationContext();
    }
}
