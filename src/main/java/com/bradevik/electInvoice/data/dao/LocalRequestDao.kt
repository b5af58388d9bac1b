/*
 * Room DAO over the LocalRequest table of offline requests. Rows enter through insert or insertAll
 * and change through updateLocalRequest, and submit_state decides their path: rows at 0 come back
 * from getNeedSubmitList oldest first, while rows at 1 are removed by deleteUselessData. Apart
 * from the LiveData queries, every method runs on the calling thread.
 */
package com.bradevik.electInvoice.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.bradevik.electInvoice.data.entity.LocalRequestEntity

/**
 * 离线数据表操作路径
 */
@Dao
interface LocalRequestDao {
    @Insert
    fun insert(localRequest: LocalRequestEntity)

    @Insert
    fun insertAll(vararg localRequest: LocalRequestEntity)

    @Update
    fun updateLocalRequest(localRequest: LocalRequestEntity)

    /**
     * Only rows whose submit_state is 1 are removed, so rows at 0 stay queued.
     */
    @Query("DELETE from LocalRequest where submit_state=1")
    fun deleteUselessData()

    /**
     * 获取新插入的数据
     */
    @Query("SELECT * from LocalRequest ORDER BY id DESC LIMIT 1")
    fun getNewData(): LocalRequestEntity

    /**
     * 根据id获取数据
     */
    @Query("SELECT * from LocalRequest where id=:id LIMIT 1")
    fun getDataById(id:Long): LocalRequestEntity

    /**
     * When several rows share the user id and offline id, this returns the one with the highest
     * id, which is the one inserted last.
     */
    @Query("SELECT * from LocalRequest WHERE user_id = :userId and offline_id=:offlineId ORDER BY id DESC LIMIT 1")
    fun getOffineData(userId: String, offlineId: String): LocalRequestEntity

    /**
     * 查询所有离线数据
     */
    @Query("SELECT * from LocalRequest where is_succee=1 ORDER BY id DESC")
    fun getList(): LiveData<List<LocalRequestEntity>>

    /**
     * 查询所有离线数据
     */
    @Query("SELECT * from LocalRequest where is_succee=1 and user_id=:userId ORDER BY id DESC")
    fun getOfflineList(userId: String): LiveData<List<LocalRequestEntity>>

    /**
     * 查询所有待提交的数据
     */
    @Query("SELECT * from LocalRequest where submit_state=0 ORDER BY id ASC")
    fun getNeedSubmitList(): MutableList<LocalRequestEntity>

    /**
     * 清空数据
     */
    @Query("DELETE from LocalRequest")
    fun deleteAll()
}
