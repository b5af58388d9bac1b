/*
 * Drives launch, session refresh and logout against StubServer through AppTest. The splash tests
 * build SplashActivity from the launcher intent and step the looper clock to see whether and when
 * MainActivity is started. The MainActivity tests check which fragment the navigation shows and
 * which texts are on it.
 */
package com.bradevik.electInvoice

import com.bradevik.electInvoice.inter.RefreshCallBack
import com.bradevik.electInvoice.network.RetrofitManager
import com.bradevik.electInvoice.ui.SplashActivity
import com.bradevik.electInvoice.ui.start.ChooseIdentityFragment
import com.bradevik.electInvoice.ui.start.StartFragment
import com.bradevik.electInvoice.util.HttpUtil
import com.bradevik.electInvoice.util.PreferenceKey
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Resuming a saved session, the start routing of MainFragment, and logging out from the identity screen. */
@RunWith(RobolectricTestRunner::class)
class SessionTest : AppTest() {
    @Test
    fun launchResumesSavedSession() {
        val login = loginOnServer("13800000001")
        // Stored before the splash is built, so its start finds a saved session.
        saveSession(login)

        val splash = Robolectric.buildActivity(SplashActivity::class.java, Screens.launcherIntent()).setup().get()
        // A new token in the preferences means the refresh succeeded; waitFor runs the main looper
        // so the response can be stored.
        assertTrue("token refreshed", waitFor { sp.getString(PreferenceKey.TOKEN, "") != login.token })
        assertNotEquals(login.refreshToken, sp.getString(PreferenceKey.REFRESH_TOKEN, ""))
        // The refresh keeps the user id and phone number.
        assertEquals(login.id, sp.getInt(PreferenceKey.USER_ID, 0))
        assertEquals("13800000001", sp.getString(PreferenceKey.PHONE_NO, ""))
        // The stand-in accepts the stored token: the app's own call with it reads the user.
        assertEquals("13800000001", runBlocking { RetrofitManager.apiService.getDetailedUserInfo() }.phoneNo)

        // Nothing is started at 1400 ms and MainActivity is started by 1600 ms, so the splash
        // waits between 1.4 and 1.6 seconds.
        Screens.idle(1400)
        assertNull(shadowOf(splash).nextStartedActivity)
        Screens.idle(200)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity?.component?.className)
    }

    @Test
    fun refusedRefreshStaysOnSplash() {
        // A refresh token StubServer does not know, so it refuses the refresh.
        sp.edit().putString(PreferenceKey.TOKEN, "old-token")
            .putString(PreferenceKey.REFRESH_TOKEN, "unknown-refresh").commit()

        // At a cold start no page has registered for refusals yet; this one only records the code.
        var refused = ""
        HttpUtil.setRefreshCallBack(object : RefreshCallBack {
            override fun onRefused(codeStr: String, msg: String) { refused = codeStr }
        })
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Screens.launcherIntent()).setup().get()
        // Waits until the refusal reaches the callback with code A000001.
        assertTrue("refresh refused", waitFor { refused == "A000001" })
        // Well past the 1.6 seconds a normal launch needs, yet nothing starts and the old token
        // stays.
        Screens.idle(2000)

        assertNull(shadowOf(splash).nextStartedActivity)
        assertEquals("old-token", sp.getString(PreferenceKey.TOKEN, ""))
    }

    @Test
    fun mainRoutesToStartWithoutSession() {
        // No session is saved, so MainFragment routes to the start screen.
        val main = launchMain()
        assertTrue(main.currentFragment is StartFragment)
        val texts = Screens.texts(main.currentFragment.requireView())
        assertTrue(texts.toString(), texts.containsAll(listOf("手机号登录", "获取验证码")))
    }

    @Test
    fun logoutFromIdentityScreen() {
        // With a saved session the first screen is the identity choice instead.
        saveSession(loginOnServer("13800000002"))

        val main = launchMain()
        assertTrue(main.currentFragment is ChooseIdentityFragment)
        val view = main.currentFragment.requireView()
        assertTrue(Screens.texts(view).contains("请选择您的身份"))

        view.findViewById<android.view.View>(R.id.tv_logout).performClick()
        // The click's work runs on the main looper; idle lets it finish before the checks.
        Screens.idle()

        // Logout empties login_data completely, not just the token.
        assertTrue(sp.all.toString(), sp.all.isEmpty())
        assertTrue(main.currentFragment is StartFragment)
        assertTrue(Screens.texts(main.currentFragment.requireView()).contains("获取验证码"))
    }
}
