/*
 * Base for Robolectric tests that use a StubServer on loopback. Before each test it starts the
 * server, saves its port in a system property and points electInvoice.baseUrl at it. After each
 * test it lets pending work finish, then stops the server and Koin. Helpers log a phone in through
 * the app's ApiService, store that login the way the app does, and poll the main looper until a
 * condition holds.
 */
package com.bradevik.electInvoice

import com.bradevik.electInvoice.entity.LoginInfo
import com.bradevik.electInvoice.entity.LoginRequest
import com.bradevik.electInvoice.network.RetrofitManager
import kotlinx.coroutines.runBlocking
import android.content.Context
import android.content.SharedPreferences
import com.bradevik.electInvoice.util.PreferenceKey
import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import stub.server.StubServer

/**
 * A fresh backend stand-in for every test, always on the same loopback port: the app reads its base
 * URL (the system property electInvoice.baseUrl) once.
 */
abstract class AppTest {
    lateinit var server: StubServer

    @Before
    fun startBackend() {
        // The first test passes 0; every later one reuses the port saved below by the first
        // server.
        server = StubServer.start(System.getProperty(PORT)?.toInt() ?: 0)
        // For a base URL ending in ":41234/" this saves "41234".
        System.setProperty(PORT, server.baseUrl().substringAfterLast(':').trimEnd('/'))
        System.setProperty("electInvoice.baseUrl", server.baseUrl())
    }

    @After
    fun stopBackend() {
        // Ten rounds of 50 ms, about half a second, before the server goes away.
        repeat(10) { Thread.sleep(50); Screens.idle() } // the case's in-flight calls land here, not in the next case
        server.stop()
        // Koin's global context is stopped, so the next test's app does not find it already
        // started.
        stopKoin()
    }

    /** Logs a phone in on the backend stand-in through the app's own ApiService, as InputFragment does. */
    fun loginOnServer(phone: String): LoginInfo = runBlocking {
        RetrofitManager.apiService.getVerificationCode(phone)
        // The code is read from the server's record of sent SMS, so the request for it must come
        // first.
        RetrofitManager.apiService.login(LoginRequest(phone, server.lastSmsCode(phone)))
    }

    val sp: SharedPreferences
        get() = Screens.context.getSharedPreferences("login_data", Context.MODE_PRIVATE)

    /** The session as InputFragment stores it after a login. */
    fun saveSession(info: LoginInfo) = sp.edit().apply {
        // commit writes synchronously and returns whether it succeeded, so the app sees the
        // session as soon as saveSession returns.
        putString(PreferenceKey.PHONE_NO, info.phoneNo)
        putString(PreferenceKey.TOKEN, info.token)
        putInt(PreferenceKey.USER_ID, info.id)
        putString(PreferenceKey.USER_NAME, info.name)
        putString(PreferenceKey.REFRESH_TOKEN, info.refreshToken)
        putBoolean(PreferenceKey.HAS_LOGIN, true)
        // companyId is stored as a string, and only when present.
        if (info.companyId != null) putString(PreferenceKey.COMPANY_ID, "${info.companyId}")
    }.commit()

    /** Runs the main looper until the check holds (requests to the stand-in run on other threads). */
    fun waitFor(check: () -> Boolean): Boolean {
        // Up to 100 rounds of 50 ms, about five seconds, before giving up with false.
        repeat(100) {
            Screens.idle()
            if (check()) return true
            Thread.sleep(50)
        }
        return false
    }

    private companion object {
        const val PORT = "test.backend.port"
    }
}
