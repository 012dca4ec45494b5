/*
 * Extension helpers for text: blank checks, reading and driving EditText fields, building coloured
 * or linked Spanned text, MD5 hashing and relative time labels. The HTML helpers turn a resolved
 * colour into an RGB hex string, wrap text in a font tag and parse it with Html.fromHtml, picking
 * the API 24 overload when available. The text-watcher helpers work as a set: textChanges installs
 * a watcher and returns it, asAmount is built on it, and the WithoutEffects functions need that
 * same watcher to silence it while the text is set.
 */
package com.velreren.android.flixify.utils

import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.N
import android.text.Editable
import android.text.Html
import android.text.Html.FROM_HTML_MODE_LEGACY
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import com.velreren.android.flixify.App
import com.velreren.android.flixify.R

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.ocpsoft.prettytime.PrettyTime

/**
 * Returns the [this] String or [anotherString] depending on [this]'s blankness
 */
fun String.notEmptyOr(anotherString: String): String = if (isBlank()) anotherString else this

/**
 * Returns the [this] String or [stringRes] depending on [this]'s blankness
 */
fun String.notEmptyOr(@StringRes stringRes: Int): String = if (isBlank()) getString(stringRes) else this

/**
 * Convert a text field into trimmed string
 */
fun EditText.value(trim: Boolean = true) = if (trim) text.toString().trim() else text.toString()

/**
 * Unlike the value function, this property keeps surrounding whitespace.
 */
val EditText.value get() = text.toString()

/**
 * Returns true if char sequence is neither blank nor null
 */
fun CharSequence?.isNotBlankAndNull(): Boolean = this != null && this.isNotBlank()

/**
 * Returns true if char sequence is either blank or null
 */
fun CharSequence?.isBlankOrNull(): Boolean = this == null || this.isBlank()

/**
 * On API 24 and later the legacy mode flag is passed; older devices use the single-argument
 * overload.
 */
fun String.parseHtml(): Spanned {
    val parsedSpanned: Spanned = if (SDK_INT >= N) {
        Html.fromHtml(this, FROM_HTML_MODE_LEGACY)
    } else {
        // below was deprecated in API level 24.
        Html.fromHtml(this)
    }

    return parsedSpanned
}



fun String.addDescription(text: String, @ColorRes color: Int = R.color.textSecondary): Spanned {
    // Masking with 0xffffff drops the alpha byte, so 0xFF757575 becomes "757575".
    val colorString = Integer.toHexString(ContextCompat.getColor(App.instance, color).and(0xffffff))
    // Gives markup such as "12 <font color='#757575'>min</font>"; both strings are inserted as
    // they are, so any tags in them are parsed too.
    val description = String.format(LOCALE_DEFAULT, "%s <font color='#%s'>%s</font>", this, colorString, text)

    val parsedSpanned: Spanned = if (SDK_INT >= N) {
        Html.fromHtml(description, FROM_HTML_MODE_LEGACY)
    } else {
        // below was deprecated in API level 24.
        Html.fromHtml(description)
    }

    return parsedSpanned

}

fun String.colorize(@ColorRes color: Int = R.color.textSecondary): Spanned {
    val colorString = Integer.toHexString(ContextCompat.getColor(App.instance, color).and(0xffffff))
    // The whole receiver becomes the body of one font tag.
    val colored = String.format(LOCALE_DEFAULT, "<font color='#%s'>%s</font>", colorString, this)

    val parsedSpanned: Spanned = if (SDK_INT >= N) {
        Html.fromHtml(colored, FROM_HTML_MODE_LEGACY)
    } else {
        // below was deprecated in API level 24.
        Html.fromHtml(colored)
    }

    return parsedSpanned

}

fun String.colorizePart(partToColorize: String, @ColorRes color: Int = R.color.textSecondary): Spannable {
    return try {
        val modifiedChars = SpannableString(this)
        // Finds only the first match and ignores case: "Hello World" with "world" gives start 6
        // and end 11; a missing part gives start -1 and no span.
        val start = modifiedChars.indexOf(partToColorize, 0, true)
        val end = start + partToColorize.length
        if (start != -1 && end != -1) {
            modifiedChars.setSpan(ForegroundColorSpan(getColor(color)), start, end, Spanned.SPAN_INTERMEDIATE)
        }
        modifiedChars
    } catch (e: Exception) {
        e.print()
        SpannableString("")
    }
}

/**
 * The number is written in decimal and described with the default secondary colour.
 */
fun Int.addDescription(text: String) = this.toString().addDescription(text)

fun makeLinks(textView: TextView, textWithLinks: String, links: Array<String>, clickableSpans: Array<ClickableSpan>) {
    errorSafety {
        val spannableString = SpannableString(textWithLinks)
        // Links and spans are paired by index, so clickableSpans needs at least as many entries as
        // links. Only the first occurrence of each link is spanned, and a link absent from the
        // text gives index -1, which setSpan rejects with an exception.
        for (i in links.indices) {
            val clickableSpan = clickableSpans[i]
            val link = links[i]

            val startIndexOfLink = textWithLinks.indexOf(link)
            spannableString.setSpan(
                clickableSpan, startIndexOfLink, startIndexOfLink + link.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Without LinkMovementMethod, taps never reach the ClickableSpans.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(spannableString, TextView.BufferType.SPANNABLE)
    }
}

fun EditText.asPasswordField() {
    // The input type marks the field as a password, and the transformation method masks what is
    // shown.
    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    transformationMethod = PasswordTransformationMethod()
}

fun EditText.clearText() {
    setText("")
}

@Throws(NoSuchAlgorithmException::class)
fun String?.md5(): String {
    // A null receiver is reported as NoSuchAlgorithmException, not as a null dereference. Each
    // digest byte becomes two lowercase hex digits, so byte 10 gives "0a" and the result is 32
    // characters.
    if (this == null) throw NoSuchAlgorithmException()
    return MessageDigest.getInstance("MD5")
        .digest(this.toByteArray())
        .joinToString("") { String.format("%02x", it) }
}

fun EditText.textChanges(
    beforeTextChanged: (CharSequence, Int, Int, Int) -> Unit = { _, _, _, _ -> },
    onTextChanged: (CharSequence, Int, Int, Int) -> Unit = { _, _, _, _ -> },
    afterTextChanged: (EditText, String) -> Unit
): TextWatcher {
    val textChangeListener = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // A null Editable reaches the callback as an empty string, together with the field
            // itself.
            afterTextChanged.invoke(this@textChanges, s?.toString() ?: "")
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            beforeTextChanged.invoke(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            onTextChanged.invoke(s, start, before, count)
        }
    }
    addTextChangedListener(textChangeListener)
    // The watcher is returned so a caller can later remove it or pass it to the WithoutEffects
    // helpers.
    return textChangeListener
}

/**
 * Keeps the field a positive amount: a zero or non-numeric value becomes 1, leading zeros are dropped
 */
fun EditText.asAmount() {
    // setText inside afterTextChanged fires the watcher again, but the second pass sees normalised
    // text and changes nothing. Examples: "007" becomes "7"; "0", "" and "abc" become "1".
    textChanges(afterTextChanged = { view, value ->
        val amount = value.toIntOrNull()
        if (amount != null && amount != 0) {
            if (value.length > 1 && value.startsWith("0")) {
                view.setText(amount.toString())
            }
        } else {
            view.setText(1.toString())
        }
    })
}

fun EditText.setTextWithoutEffects(textWatcher: TextWatcher, text: String) {
    errorSafety {
        // remove listener
        removeTextChangedListener(textWatcher)
        setText(text)
        // add listener back
        addTextChangedListener(textWatcher)
    }
}

fun EditText.clearTextWithoutEffects(textWatcher: TextWatcher) {
    errorSafety {
        // remove listener
        removeTextChangedListener(textWatcher)
        clearText()
        // add listener back
        addTextChangedListener(textWatcher)
    }
}

/**
 * Built on first use. The English locale fixes the wording whatever the device locale is.
 */
private val prettyTime by lazy {
    PrettyTime().apply {
        // Set the Locale
        setLocale(Locale.ENGLISH)
    }
}

fun getTimeAgoFromSeconds(seconds: Long): Pair<String, Boolean> {
    val date = Date()
    // Moves the current time back by the given number of seconds.
    date.time = date.time - TimeUnit.SECONDS.toMillis(seconds)
    // The flag is true from one full day: 86399 seconds gives 0 days and false, while 86400 gives
    // true.
    return prettyTime.format(date) to (TimeUnit.SECONDS.toDays(seconds).toInt() > 0)
}

/**
 * A null list gives null. Otherwise each genre gets an upper-case first letter and the genres are
 * joined with ", ", so ["action", "drama"] gives "Action, Drama".
 */
fun convertGenres(genres: List<String>?): String? = genres?.joinToString { it.capitalize() }
