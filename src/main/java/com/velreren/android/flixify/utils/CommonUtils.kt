package com.velreren.android.flixify.utils

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.text.style.ClickableSpan
import android.util.Log
import android.util.TypedValue
import android.view.Menu
import android.view.MotionEvent
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.IntDef
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.jakewharton.rxbinding2.view.RxView
import com.velreren.android.flixify.App
import com.velreren.android.flixify.R
import com.velreren.android.flixify.managers.SettingsManager
import com.trello.rxlifecycle3.kotlin.bindToLifecycle
import io.reactivex.Single
import io.reactivex.functions.Consumer
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.ref.WeakReference
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@BottomSheetArrowMode const val DEFAULT_ARROW_STYLE = BottomSheetArrowMode.DEFAULT
@BottomSheetArrowMode const val HIDDEN_ARROW_STYLE = BottomSheetArrowMode.ALWAYS_HIDDEN

inline fun doOnlineOr(
        crossinline online: () -> Unit,
        crossinline offline: () -> Unit = { Toast.makeText(App.instance, getString(R.string.error_no_internet_connection), Toast.LENGTH_SHORT).show() },
) {
  // With no offline action given, a short no-connection toast is shown.
  if (isOnline()) online() else offline()
}

/**
 * Handles an error of a click stream: it is logged, and the click stream ends.
 */
object OnClickErrorConsumer : Consumer<Throwable> {
  override fun accept(error: Throwable) = error.print()
}

val onClickErrorHandler: Consumer<Throwable> = OnClickErrorConsumer
val CommonUtilsOnClickConsumer: Consumer<Throwable> = OnClickErrorConsumer

fun Throwable.print() {
  // The empty onError avoids recursion: the default handler calls print() again, so a failure
  // while logging is silently dropped.
  errorSafety({}) {
    Log.e("Exception(C)", (this as? Exception)?.toString() ?: message)
    // Also print stack trace
    printStackTrace()
  }
}

val LOCALE_DEFAULT: Locale = Locale.getDefault()

fun getString(@StringRes string: Int): String = App.instance.getString(string)
fun getString(@StringRes string: Int, vararg params: Any): String = App.instance.getString(string, *params)

fun Any.logError(message: String) {
  Log.e(javaClass.canonicalName, message)
}

fun Any.logError(message: String, title: String) {
  Log.e(javaClass.canonicalName, "$title: $message")
}

fun Any.logInfo(message: String) {
  Log.i(javaClass.canonicalName, message)
}

@Suppress("unused")
fun Any.logDebug(message: String) {
  Log.d(javaClass.canonicalName, message)
}

val Fragment.simpleName get() = this::class.java.simpleName
val Activity.simpleName get() = this::class.java.simpleName

inline val statusBarHeight: Int
  get() {
    val resources = App.instance.resources
    // getIdentifier returns 0 when the dimen is not found, which makes the height 0.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")

    // Return the dimension value if a valid resourceId exists
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
  }

inline val appBarSize: Int
  get() {
    val tv = TypedValue()
    val resources = App.instance.resources
    // This converts the theme's actionBarSize to pixels for the current display, or gives 0 if the
    // theme does not define it.
    return if (App.instance.theme?.resolveAttribute(android.R.attr.actionBarSize, tv, true) == true)
      TypedValue.complexToDimensionPixelSize(tv.data, resources.displayMetrics)
    else 0
  }

inline val Context.isTablet: Boolean
  get() {
    // The mask isolates the size bits, so only the large and xlarge size buckets count as tablets.
    val xlarge = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_XLARGE
    val large = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == Configuration.SCREENLAYOUT_SIZE_LARGE
    return xlarge || large
  }

inline val Context.isLand: Boolean get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

fun <T : View> T.onClick(
        delay: Long = 0,
        action: (view: T) -> Unit,
) {
  if (delay > 0)
    // throttleFirst lets the first click through and drops the rest of each window. With delay
    // 500, clicks at 0, 200 and 600 ms fire at 0 and 600. The subscription is disposed when the
    // view detaches.
    RxView.clicks(this)
            .bindToLifecycle(this)
            .throttleFirst(delay, TimeUnit.MILLISECONDS)
            .subscribe({ action(this) }) { it.print() }
  else setOnClickListener { action(this) }
}

fun <T : View> T.onTouch(
        delayTime: Long = 0,
        action: (view: T, event: MotionEvent) -> Unit,
        scope: CoroutineScope,
) {
  errorSafety {
    var touchJob: Job? = null

    // Only ACTION_UP starts an action. Down and move events are consumed but do nothing.
    setOnTouchListener { _, event ->
      if (event.action == MotionEvent.ACTION_UP && (touchJob == null || touchJob?.isCompleted == true))
        // A new job starts only after the last one has finished. The job lasts through
        // delay(delayTime), so other taps within delayTime of an accepted one are ignored.
        touchJob = MotionEvent.obtain(event).let { copy ->
          scope.launch(Dispatchers.Main) {
            try { action(this@onTouch, copy) } finally { copy.recycle() }
            delay(delayTime)
          }
        }
      // Every touch event is consumed, so click and long-click listeners on this view never fire
      // once this listener is set.
      true
    }
  }
}

fun <T : View> T.onLongClick(action: (view: T) -> Boolean) = setOnLongClickListener { action(this) }

fun CheckBox.invert() {
  // If it's checked, make it unchecked; otherwise make it checked
  isChecked = isChecked.not()
}

fun clickableSpanFrom(onClick: (view: View) -> Unit) = object : ClickableSpan() {
  override fun onClick(widget: View) = onClick(widget)
}

inline val Activity.statusBarHeight: Int
  get() {
    val resources = resources
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")

    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
  }

inline fun Uri.toFile(): File? = try {
  path?.let { File(it) }
} catch (e: IOException) {
  null
}

fun String?.toUri(): Uri {
  return try {
    // Any exception from parsing yields Uri.EMPTY instead of propagating.
    Uri.parse(this)
  } catch (e: Exception) {
    Uri.EMPTY
  }
}

/**
 * Post actions on this view
 */
fun <T : View> T?.postSelf(
        action: (view: T) -> Unit,
) = this?.run { post { errorSafety { action(this) } } }

/**
 * Post actions on this view after a delay
 */
fun <T : View> T?.postDelayedSelf(
        action: (view: T) -> Unit,
        delay: Long,
) = this?.run { postDelayed({ errorSafety { action(this) } }, delay) }

/**
 * Only Exception is caught; Errors still propagate. The default handler prints the error and
 * yields null.
 */
inline fun <T> errorSafety(
        onError: Exception.() -> T? = {
          // Print error and return null
          print()
          null
        },
        action: () -> T?,
) = try {
  action()
} catch (e: Exception) {
  onError(e)
}

inline fun errorSafetyPassive(
        onError: Exception.() -> Unit = { print() },
        action: () -> Unit,
) {
  try {
    action()
  } catch (e: Exception) {
    onError(e)
  }
}

fun getFileFromUri(
        uri: Uri,
): File? {
  var file: File? = null

  // The temp file is assigned before the copy. If the stream is null, that file is still
  // returned, empty. Null is returned if creation failed or the copy failed with an IOException.
  errorSafety {
    App.instance.let { context ->
      file = File.createTempFile(
              Date().toString(),
              ".${MimeTypeMap.getFileExtensionFromUrl(uri.toString())}",
              context.cacheDir
      )

      var inputStream: InputStream? = null
      var outputStream: OutputStream? = null

      try {
        val bufferSize = 4 * 1024
        val data = ByteArray(bufferSize)

        inputStream = context.contentResolver.openInputStream(uri)
        outputStream = FileOutputStream(file)

        var count: Int

        // A read count of 0 or -1 ends the loop. A null stream throws here and is caught by the
        // surrounding errorSafety.
        while (inputStream!!.read(data).also { count = it } > 0) {
          outputStream.write(data, 0, count)
        }
      } catch (e: IOException) {
        e.print()
        file?.delete()
        file = null
      } finally {
        inputStream?.close()
        outputStream?.close()
      }
    }
  }

  return file
}

inline fun <T : View> BottomSheetBehavior<T>.setCallback(
        arrowView: ImageView?,
        @BottomSheetArrowMode arrowBehaviourStyle: Int = DEFAULT_ARROW_STYLE,
        crossinline onDragging: () -> Unit = {},
        crossinline onExpanded: () -> Unit = {},
        crossinline onCollapsed: () -> Unit = {},
        crossinline onHidden: () -> Unit = {},
        crossinline onSlide: (view: View, slideOffset: Float) -> Unit = { _, _ -> },
) = setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
  override fun onStateChanged(bottomSheet: View, newState: Int) {
    // Applies the arrow states on the arrow view's message queue
    val updateArrow = { activated: Boolean, hovered: Boolean ->
      // Arrow updates are posted, so they run later on the view's queue, not inside the state
      // callback.
      arrowView?.postSelf {
        it.isActivated = activated
        it.isHovered = hovered
      }
    }

    // Other states, such as settling, leave both the arrow and all callbacks untouched.
    when (newState) {
      // If collapsed
      BottomSheetBehavior.STATE_COLLAPSED -> {
        onCollapsed()

        // Arrow View hidden for any non-default style
        val isArrowAlwaysHidden = arrowBehaviourStyle != DEFAULT_ARROW_STYLE

        updateArrow(false, isArrowAlwaysHidden)
      }

      // If expanded or dragging
      BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_DRAGGING -> {
        if (newState == BottomSheetBehavior.STATE_EXPANDED) onExpanded() else onDragging()

        // While dragging, the arrow is both activated and hovered; once expanded, only activated.
        updateArrow(true, newState == BottomSheetBehavior.STATE_DRAGGING)
      }

      // If it's hidden
      BottomSheetBehavior.STATE_HIDDEN -> {
        onHidden()

        updateArrow(false, false)
      }
    }
  }

  override fun onSlide(bottomSheet: View, slideOffset: Float) = onSlide(bottomSheet, slideOffset)
})

fun Menu.hide() {
  (0 until size()).map { getItem(it) }
          .forEach { it.isVisible = false }
}

fun Menu.show() {
  (0 until size()).map { getItem(it) }
          .forEach { it.isVisible = true }
}

/**
 * Single cannot emit null, so a null result from action arrives as an error, not a value.
 */
inline fun <T> singleWithSchedulers(crossinline action: () -> T?) = Single
        .fromCallable { action() }
        .compose(applyDefaultSchedulers<T?>())

inline fun <T> T?.nonNullOr(nonNull: (T) -> Unit = {}, nul: () -> Unit) {
  if (this != null) {
    nonNull(this)
  } else nul()
}

fun RecyclerView.hideFabOnScroll(
        fab: FloatingActionButton,
        additionalCondition: () -> Boolean = { true },
) {
  addOnScrollListener(object : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      // A scroll with dy of 0 changes nothing. additionalCondition is checked only before showing.
      if (dy > 0) {
        // Scrolling downward
        if (fab.isShown) {
          fab.hide()
        }
      } else if (dy < 0) {
        // Scrolling upward
        if (!fab.isShown && additionalCondition()) {
          fab.show()
        }
      }
    }
  })
}

fun RecyclerView.preventAutoScrollOnDataChange() {
  // Only the adapter attached at call time is observed; with no adapter, nothing is registered.
  adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
      // Only inserts at the head jump back to the top; inserts elsewhere keep the current
      // position.
      if (positionStart == 0) {
        layoutManager?.scrollToPosition(0)
      }
    }
  })
}

/**
 * Only 0 and 1 map to a Boolean; any other value yields null.
 */
fun Int.fromPhpBoolean(): Boolean? = when (this) {
  0 -> false
  1 -> true
  else -> null
}

fun getDeviceName(): String {
  // Only the first character is upper-cased; the rest is kept as is, and an empty string is
  // returned unchanged.
  fun String.capitalize(): String {
    return if (isNotEmpty()) {
      val first = this[0]
      if (Character.isUpperCase(first)) {
        this
      } else {
        first.toUpperCase().toString() + substring(1)
      }
    } else this
  }

  val manufacturer = Build.MANUFACTURER
  val model = Build.MODEL
  // The check is case-sensitive. Manufacturer "acme" with model "X1" gives "Acme X1", while model
  // "acme X1" gives "Acme X1" without repeating the prefix.
  return if (model.startsWith(manufacturer)) {
    model.capitalize()
  } else {
    manufacturer.capitalize() + " " + model
  }
}

fun getSpanCount(context: Context, widthInDp: Int): Int {
  return context.getAvailableSpanCount(widthInDp)
}

fun getFlexLayoutManager(context: Context) = FlexboxLayoutManager(context).apply {
  flexDirection = FlexDirection.ROW
  justifyContent = JustifyContent.CENTER
}

/**
 * An empty adapter gives -1.
 */
inline val RecyclerView.Adapter<*>.lastItemIndex get() = itemCount - 1

fun EditText.preventFirstWhitespace() {
  textChanges { _, value ->
    if (value == " ") clearText()
  }
}

/**
 * An empty argument list returns false.
 */
fun <T> T.oneShouldEquals(vararg statement: T): Boolean {
  var canContinue = false

  for (any in statement) {
    if (any == this) {
      canContinue = true
      break
    }
  }

  return canContinue
}

fun <T : Any> PagedList<T>.onChange(action: (isEmpty: Boolean) -> Unit) = addWeakCallback(
        null,
        object : PagedList.Callback() {
          override fun onChanged(position: Int, count: Int) {
            // Emptiness comes from loadedCount, not the list size, so placeholders do not count as
            // items.
            action(loadedCount == 0)
          }

          override fun onInserted(position: Int, count: Int) {
            action(loadedCount == 0)
          }

          override fun onRemoved(position: Int, count: Int) {
            action(loadedCount == 0)
          }
        }
)

fun isEmpty(recyclerView: RecyclerView): Boolean = (recyclerView.adapter?.itemCount ?: 0) == 0

// Strings
fun String?.asDownloadUrl(): String = "https://${getString(R.string.host)}$this"

/**
 * The image path on the asset host that api/site_settings gave at sign-in.
 */
fun String?.asImageUrl(): String = "https://${SettingsManager.loadHost()}$this"

// Ints
operator fun Int?.compareTo(another: Int): Int = this?.compareTo(another) ?: 0

// region WEAK REFERENCE
/**
 * Function for in-line creation of a nullable [WeakRef]
 *
 * @return [WeakRef]
 */
inline fun <T> weak(obj: T? = null) = WeakRef(obj)

/**
 * Extension function for in-line creation of a [WeakReference]
 *
 * Useful for auto self release of the object
 *
 * @param body a function receiving a [WeakReference] to this object and returning a value of type [R]
 * @param R represents the type of returned value from the [body]
 *
 * @return [R]
 */
inline fun <T, R> T.weakable(crossinline body: (weak: WeakReference<T>) -> R): R {
  return body(WeakReference(this))
}

/**
 * Extension function for weakable if self is defined
 *
 * Useful for auto self release if the object is defined
 *
 * If undefined, [body] will not be invoked and the value returned is null
 *
 * @param body a function invoked on the referenced object, returning a value of type [R]
 * @param R represents the type of returned value from the [body]
 *
 * @return [R]
 */
inline fun <T, R> WeakReference<T>.ifSelfDefined(crossinline body: T.() -> R?): R? {
  // Returns null without invoking body once the referent has been collected.
  return get()?.body()
}
// endregion

// region OBSERVABLES
/**
 * Creates an observable delegate that notifies us about property changes
 *
 * It's secured if the [value] is not null
 *
 * @param value initial value for the property
 *
 * **NOTE**: [value] T must not be null
 * @see ObservableDelegateNullable use it if initial value can be null
 */
inline fun <reified T> observableSafety(value: T): ObservableDelegate<T> = ObservableDelegate(value)

/**
 * Creates an observable delegate that notifies us about property changes
 *
 * @param value initial value for the property
 */
inline fun <reified T> observable(value: T? = null): ObservableDelegateNullable<T> = ObservableDelegateNullable(value)
// endregion

// ===== RANGED FUNCTIONS  =====
/**
 * Return true if all arguments are true
 */
fun allShouldBeTrue(vararg statement: Boolean): Boolean {
  // An empty argument list returns true.
  var canContinue = true

  for (statements in statement) {
    if (statements.not()) {
      canContinue = false
      break
    }
  }
  return canContinue
}

/**
 * Returns true if at least one argument is true
 */
fun oneShouldBeTrue(vararg statement: Boolean): Boolean {
  // An empty argument list returns false.
  var canContinue = false

  for (statements in statement) {
    if (statements) {
      canContinue = true
      break
    }
  }

  return canContinue
}

// ===== BOOLEAN EXTENSIONS =====
inline val Boolean.inverse: Boolean get() = not()
inline fun Boolean.inverse(): Boolean = not()
inline fun isNot(expression: Boolean): Boolean = expression.not()
@JvmName("isNotOf")
inline fun Boolean.isNot(): Boolean = this.not()

/**
 * The CREATOR of a Parcelable, @Parcelize ones included, whose generated CREATOR Kotlin code can't name.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T : Parcelable> parcelableCreator(): Parcelable.Creator<T> =
  T::class.java.getField("CREATOR").get(null) as Parcelable.Creator<T>

// ===== EXTENSIONS ======
inline fun Long.toInteger(): Int = this.toInt()

/**
 * This is the inverse of fromPhpBoolean: true gives 1, false gives 0.
 */
inline fun Boolean.toPhpBoolean(): Int = if (this) 1 else 0

// ===== CONSTANTS =====
@IntDef(DEFAULT_ARROW_STYLE, HIDDEN_ARROW_STYLE)
annotation class BottomSheetArrowMode {
  companion object {
    const val DEFAULT = 0
    const val ALWAYS_HIDDEN = 1
  }
}
