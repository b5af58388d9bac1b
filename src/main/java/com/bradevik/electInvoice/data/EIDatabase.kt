/*
 * Declares a Room database at version 1, stored in ei.db and holding only the ProjectDetail table;
 * buildDatabase makes a new instance on every call, with no caching.
 */
package com.bradevik.electInvoice.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [ProjectDetail::class], version = 1, exportSchema = false)
abstract class EIDatabase : RoomDatabase() {

    abstract fun homeArticleCacheDao(): ProjectCacheDao

    companion object {

        fun buildDatabase(context: Context): EIDatabase {

            return Room.databaseBuilder(
                context.applicationContext, EIDatabase::class.java, "ei.db"
            ).build()

        }
    }
}
