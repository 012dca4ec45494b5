package com.velreren.android.flixify

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.tabs.TabItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

/**
 * Every layout that the app's binding mapper lists inflates through DataBindingUtil into its
 * Impl, with each view and included binding that the Impl holds found.
 */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {

    private val mapper = DataBinderMapperImpl()

    private fun bindingLayouts(): List<Pair<String, Int>> =
        R.layout::class.java.fields
            .map { it.name to it.getInt(null) }
            .filter { (name, _) -> mapper.getLayoutId("layout/${name}_0") != 0 }

    private fun inflateAll(): Map<String, String> {
        val context = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The activity layouts' nav host <fragment>s are their activities' business: a plain frame
        // stands in for them here
        val inflater = LayoutInflater.from(context).cloneInContext(context).apply {
            factory2 = object : LayoutInflater.Factory2 {
                override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? =
                    if (name == "fragment") FrameLayout(context) else null

                override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? =
                    onCreateView(null, name, context, attrs)
            }
        }
        val parent = FrameLayout(context)
        val missing = mutableMapOf<String, String>()
        for ((name, id) in bindingLayouts()) {
            val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, id, parent, false)
            assertTrue("$name gave ${binding.javaClass.simpleName}", binding.javaClass.simpleName.endsWith("Impl"))
            var type: Class<*>? = binding.javaClass
            while (type != null && type != ViewDataBinding::class.java) {
                for (field in type.declaredFields) {
                    if (Modifier.isStatic(field.modifiers)) continue
                    val isView = View::class.java.isAssignableFrom(field.type) && field.type != TabItem::class.java
                    if (!isView && !ViewDataBinding::class.java.isAssignableFrom(field.type)) continue
                    field.isAccessible = true
                    if (field.get(binding) == null) missing["$name.${field.name}"] = field.type.simpleName
                }
                type = type.superclass
            }
        }
        return missing
    }

    /**
     * activity_main and layout_filters have a large-screen variant that binds some of their shared
     * fields only: a view counts as missing when no variant finds it.
     */
    @Test
    fun everyMappedLayoutInflatesWithAllItsViews() {
        assertEquals(120, bindingLayouts().size)
        val missing = inflateAll()
        RuntimeEnvironment.setQualifiers("+large")
        val missingOnLarge = inflateAll()
        assertEquals(emptyMap<String, String>(), missing.filterKeys { it in missingOnLarge })
    }
}
