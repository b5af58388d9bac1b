/*
 * Gives scan feedback. updatePrefs reads the ringer mode and creates a ToneGenerator when needed,
 * playBeepSoundAndVibrate beeps only if allowed and always vibrates, and close frees the
 * generator. All three share one lock, and after close no beep sounds until updatePrefs runs
 * again.
 */
package com.bradevik.electInvoice.util.device

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * 扫码成功时的提示音和振动; 手机处于静音/振动模式时不响铃
 */
class BeepManager(private val activity: Activity) {

    private var toneGenerator: ToneGenerator? = null
    private var playBeep = false

    init {
        updatePrefs()
    }

    /**
     * 按当前铃声模式决定是否响铃, 界面恢复时调用
     */
    @Synchronized
    fun updatePrefs() {
        // A missing AudioManager leaves playBeep false, since null never equals
        // RINGER_MODE_NORMAL.
        val audioManager = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        playBeep = audioManager?.ringerMode == AudioManager.RINGER_MODE_NORMAL
        // Once made, the generator is kept even if the ringer later turns silent; playBeep alone
        // then stops the tone.
        if (playBeep && toneGenerator == null) {
            toneGenerator = ToneGenerator(AudioManager.STREAM_NOTIFICATION, BEEP_VOLUME)
        }
    }

    @Synchronized
    fun playBeepSoundAndVibrate() {
        if (playBeep) {
            toneGenerator?.startTone(ToneGenerator.TONE_PROP_BEEP, BEEP_DURATION_MS)
        }
        // Vibration ignores the ringer mode; API 26 and later use VibrationEffect for the same 200
        // ms pulse.
        val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator?.vibrate(VibrationEffect.createOneShot(VIBRATE_DURATION_MS, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator?.vibrate(VIBRATE_DURATION_MS)
        }
    }

    /**
     * 释放提示音资源, 界面暂停时调用
     */
    @Synchronized
    fun close() {
        toneGenerator?.release()
        toneGenerator = null
    }

    companion object {
        /**
         * Volume on ToneGenerator's 0 to 100 scale.
         */
        private const val BEEP_VOLUME = 80
        private const val BEEP_DURATION_MS = 150
        private const val VIBRATE_DURATION_MS = 200L
    }
}
