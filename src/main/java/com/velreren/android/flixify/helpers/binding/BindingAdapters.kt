package com.velreren.android.flixify.helpers.binding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.SpinnerAdapter
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import com.velreren.android.flixify.utils.SpacesItemDecoration
import com.velreren.android.flixify.utils.asImageUrl
import com.velreren.android.flixify.utils.changeVisibility
import com.velreren.android.flixify.utils.changeVisibilitySoft
import com.velreren.android.flixify.utils.parseHtml
import jp.wasabeef.glide.transformations.GrayscaleTransformation
import org.jetbrains.anko.dip

/**
 * Loads url into the view, with the placeholder while it loads and the error drawable when it
 * fails. With a host, url is a path on it; without one, a path is on the asset host that the app
 * was given at sign-in. A watched item is drawn in grayscale.
 */
@BindingAdapter(value = ["imageUrl", "placeholder", "error", "host", "isWatched"], requireAll = false)
fun bindImageFromUrl(
    view: ImageView,
    url: String?,
    placeholder: Drawable?,
    error: Drawable?,
    host: String?,
    isWatched: Boolean?
) {
    val fullUrl = if (host != null && url != null) "https://$host$url" else if (url?.startsWith("/") == true) url.asImageUrl() else url
    Glide.with(view.context)
        .load(fullUrl)
        .apply(RequestOptions().apply {
            placeholder(placeholder)
            error(error ?: placeholder)
            if (isWatched == true) apply(bitmapTransform(GrayscaleTransformation()))
        })
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(view)
}

/**
 * Like bindImageFromUrl, for a path on the asset host that the app was given at sign-in.
 */
@BindingAdapter(value = ["imageUrlWithHost", "placeholder", "error", "isWatched"], requireAll = false)
fun bindImageFromUrlWithHost(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?, isWatched: Boolean?) {
    bindImageFromUrl(view, url?.asImageUrl(), placeholder, error, null, isWatched)
}

@BindingAdapter("isActivated")
fun bindIsActivated(view: View, isActivated: Boolean?) {
    view.isActivated = isActivated == true
}

/**
 * A hidden view gives up its space.
 */
@BindingAdapter("isVisible")
fun bindIsVisible(view: View, isVisible: Boolean?) {
    view.changeVisibility(isVisible == true)
}

/**
 * A hidden view keeps its space.
 */
@BindingAdapter("isVisibleSoft")
fun bindIsVisibleSoft(view: View, isVisible: Boolean?) {
    view.changeVisibilitySoft(isVisible == true)
}

@BindingAdapter("renderHtml")
fun bindRenderHtml(view: TextView, html: String?) {
    view.text = html?.parseHtml()
}

/**
 * Sets the value as text only when it differs from what the field shows, so the cursor stays where
 * the user left it while typing; firstAppend, when given, is the format the value is written with.
 */
@BindingAdapter(value = ["textFirstAppend", "firstAppend"], requireAll = false)
fun setTextFirstAppend(view: EditText, value: Any?, firstAppend: String?) {
    val newText = if (firstAppend != null && value != null) firstAppend.format(value) else (value ?: "").toString()
    if (view.text?.toString() != newText) {
        view.setText(newText)
        view.setSelection(newText.length)
    }
}

@InverseBindingAdapter(attribute = "textFirstAppend")
fun getTextFirstAppend(view: EditText): String = view.text?.toString() ?: ""

/**
 * Leaves size dp around each item.
 */
@BindingAdapter("itemDecoratorSize")
fun setItemDecoratorSize(view: RecyclerView, size: Int) {
    view.addItemDecoration(SpacesItemDecoration(view.context.dip(size)))
}

/**
 * Lays the list out as a grid of spanCount columns.
 */
@BindingAdapter("spanCount")
fun setSpanCount(view: RecyclerView, spanCount: Int) {
    val count = spanCount.coerceAtLeast(1)
    (view.layoutManager as? GridLayoutManager)?.let { it.spanCount = count }
        ?: run { view.layoutManager = GridLayoutManager(view.context, count) }
}

@BindingAdapter("spinnerAdapter")
fun setSpinnerAdapter(view: Spinner, adapter: SpinnerAdapter?) {
    if (view.adapter !== adapter) view.adapter = adapter
}
