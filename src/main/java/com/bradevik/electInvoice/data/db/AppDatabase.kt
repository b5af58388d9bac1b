/*
 * Holds one shared Room database at version 4 in offline_data.db, with the LocalRequest and
 * table_out_project tables. getInstance builds it on the first call and hands back the same object
 * afterwards. Because main-thread queries are allowed, the DAOs can expose plain blocking methods.
 */
package com.bradevik.electInvoice.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.bradevik.electInvoice.data.dao.LocalRequestDao
import com.bradevik.electInvoice.data.dao.ProjectDao
import com.bradevik.electInvoice.data.entity.LocalRequestEntity
import com.bradevik.electInvoice.data.entity.ProjectEntity

/**
 * 数据库
 */
@Database(entities = [LocalRequestEntity::class, ProjectEntity::class], version = 4, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    //localRequestDao()作用是 返回一个LocalRequestDao操作接口的具体实现。
    abstract fun localRequestDao(): LocalRequestDao

    abstract fun projectCacheDao(): ProjectDao

    companion object {
        // 单例模式
        private var instance: AppDatabase? = null

        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // NOT NULL DEFAULT '' gives existing rows a value and matches the non-null String
                // fields imageBase64 and ossUrl on the entity.
                database.execSQL("ALTER TABLE LocalRequest ADD COLUMN image_base64 TEXT NOT NULL DEFAULT ''")
                database.execSQL("ALTER TABLE LocalRequest ADD COLUMN oss_url TEXT NOT NULL DEFAULT ''")
            }
        }

        private val MIGRATION_3_4 = object : Migration(3, 4) {
            // Runs no statements, so going from version 3 to 4 changes only the stored version
            // number.
            override fun migrate(database: SupportSQLiteDatabase) {
            }
        }

        fun getInstance(context: Context): AppDatabase {//暴露一个获取实例接口
            // The instance is cached in the companion, so the builder options below apply only for
            // the first caller.
            if (instance == null) {
                //持久化到磁盘的数据库
                instance =
                    Room.databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java,
                        "offline_data.db"
                    )
                        .allowMainThreadQueries()//允许在主线程进行查询操作
                        .addMigrations(MIGRATION_2_3, MIGRATION_3_4)
                        .build()
            }
            return instance as AppDatabase
        }
    }
}
