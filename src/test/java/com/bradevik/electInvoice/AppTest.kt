package com.bradevik.electInvoice

import com.bradevik.electInvoice.entity.LoginInfo
import com.bradevik.electInvoice.entity.LoginRequest
import com.bradevik.electInvoice.network.RetrofitManager
import kotlinx.coroutines.runBlocking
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
        server = StubServer.start(System.getProperty(PORT)?.toInt() ?: 0)
        System.setProperty(PORT, server.baseUrl().substringAfterLast(':').trimEnd('/'))
        System.setProperty("electInvoice.baseUrl", server.baseUrl())
    }

    @After
    fun stopBackend() {
        server.stop()
        stopKoin()
    }

    /** Logs a phone in on the backend stand-in through the app's own ApiService, as InputFragment does. */
    fun loginOnServer(phone: String): LoginInfo = runBlocking {
        RetrofitManager.apiService.getVerificationCode(phone)
        RetrofitManager.apiService.login(LoginRequest(phone, server.lastSmsCode(phone)))
    }

    private companion object {
        const val PORT = "test.backend.port"
    }
}
