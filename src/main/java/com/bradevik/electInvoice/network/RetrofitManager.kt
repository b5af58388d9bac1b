/*
 * Builds one shared Retrofit ApiService whose OkHttp client logs full traffic and adds auth and
 * device headers to every request. Header values are read from shared preferences each time a
 * request is sent, so a token saved after login applies to later calls without rebuilding the
 * client. The service is created once, on first access to the object, with the configured base URL
 * and Gson for JSON conversion.
 */
package com.bradevik.electInvoice.network

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.bradevik.electInvoice.EIApplication
import com.bradevik.electInvoice.data.PreferencesHelper
import com.bradevik.electInvoice.util.KLogger
import com.bradevik.electInvoice.util.PreferenceKey
import com.bradevik.electInvoice.util.jsonPrint
import com.bradevik.electInvoice.util.kLogger
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitManager {
    private val isEncrypt = true
    private val logger: KLogger = kLogger(RetrofitManager::class.java)

    private const val BASE_IMG_URL = "http://192.168.1.200:9100/upload_files/"
    private val BASE_TEST_URL = com.bradevik.electInvoice.util.ConfigConstant.BASE_URL

    private fun genericOkClient(): OkHttpClient {
        val logging = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
                logger.jsonPrint(false) { message }
            }
        })
        val headInterceptor: Interceptor = object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): Response {
                val original = chain.request()
                val request = original.newBuilder()
                    .addHeader("Content-Type","application/json")
                    .method(original.method, original.body)
                // A missing token falls back to an empty string, so the Authorization header is
                // then just "Bearer " with nothing after it.
                val token = EIApplication.instance.getSharedPreferences("login_data", 0)
                    .getString(PreferenceKey.TOKEN, "") ?: ""
                // Only whether a token is present is logged, never its value.
                Log.d(logger.loggerTag, "token: " + if (token.isEmpty()) "<empty>" else "<set>")
                request.addHeader("Authorization", "Bearer $token")
                request.addHeader(
                    "Cookie",
                    "VehicleTypes=" + PreferencesHelper.getVehicleType(
                        EIApplication.instance
                    )
                )

                // The JVM http.agent property is forwarded only when it is non-empty;
                // TextUtils.isEmpty treats null as empty too.
                val userAgent = System.getProperty("http.agent")
                if (!TextUtils.isEmpty(userAgent)) {
                    request.addHeader("User-Agent", userAgent.toString())
                    Log.d(logger.loggerTag, "userAgent: $userAgent")
                }

                request.addHeader("Sign", PreferencesHelper.getConfigSign(EIApplication.instance))
                // With no stored user id the default 0 is used, so the header is the string "0".
                request.addHeader("uid", EIApplication.instance.getSharedPreferences("login_data",Context.MODE_PRIVATE).getInt(PreferenceKey.USER_ID,0).toString()
                )

                val request2 = request.build()
                return chain.proceed(request2)
            }
        }
        // BODY level logs the headers and full bodies of both requests and responses.
        logging.level = HttpLoggingInterceptor.Level.BODY
        // Interceptors run in the order added, so logging sees the request before headInterceptor
        // adds its headers. Timeouts are 5 s to connect, 10 s to read and 30 s to write.
        return OkHttpClient.Builder()
            .connectTimeout(5000, TimeUnit.MILLISECONDS)
            .readTimeout(10000, TimeUnit.MILLISECONDS)
            .writeTimeout(30000, TimeUnit.MILLISECONDS)
            .addInterceptor(logging)
            .addInterceptor(headInterceptor)
            .build()
    }

    /**
     * Built when RetrofitManager is first used, and genericOkClient runs only here, so every call
     * shares one client and its connection pool.
     */
    val apiService: ApiService = Retrofit.Builder()
        .baseUrl(BASE_TEST_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .client(genericOkClient())
        .build()
        .create(ApiService::class.java)

    /**
     * Kotlin already generates a getApiService getter for the property; JvmName renames this
     * method for the JVM so the two signatures do not clash.
     */
    @JvmName("apiServiceOf") fun getApiService(): ApiService = apiService
}
