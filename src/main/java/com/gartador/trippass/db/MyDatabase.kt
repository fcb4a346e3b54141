/*
 * Keeps one process-wide Room database of push records and exposes PushDao for it. getInstance
 * builds the database lazily with double-checked locking, so every caller, clearAllTable included,
 * shares the same instance. A registered migration upgrades version 1 files to version 2.
 */
package com.gartador.trippass.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.gartador.trippass.db.dao.PushDao
import com.gartador.trippass.db.entity.PushEntity

@Database(entities = [PushEntity::class], version = 2)
abstract class MyDatabase : RoomDatabase() {
    abstract val pushDao: PushDao

    companion object {
        @Volatile
        private var database: MyDatabase? = null

        /**
         * Gives the new type column an empty-string default so existing rows fit PushEntity's
         * non-null type field.
         */
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE PushEntity ADD COLUMN type TEXT NOT NULL DEFAULT ''")
            }
        }

        fun getInstance(context: Context): MyDatabase {
            if (database == null) {
                synchronized(this) {
                    // Checked again inside the lock because another thread may have built the
                    // database while this one waited; the application context stops a short-lived
                    // context from being held.
                    if (database == null) {
                        database = Room.databaseBuilder(context.applicationContext, MyDatabase::class.java, "db")
                            .addMigrations(MIGRATION_1_2)
                            .build()
                    }
                }
            }
            return database!!
        }

        fun clearAllTable(context: Context) {
            getInstance(context).clearAllTables()
        }
    }
}
