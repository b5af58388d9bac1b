/*
 * Groups a message's display state: the message, its content and reference spannables, an optional
 * progress value, and selection, edit and playback flags.
 */
package com.bradevik.electInvoice.entity

import android.text.SpannableStringBuilder

class UiMessage {
    private var message: Message? = null
    private var referenceContentSpannable: SpannableStringBuilder? = null
    private var contentSpannable: SpannableStringBuilder? = null
    private var progress: Int? = null
    private var isSelected: Boolean = false
    private var isEdit: Boolean = false
    private var isPlaying: Boolean = false
}
