/*
 * Builds list rows from a view-binding class instead of a layout id, which is why 0 goes to the
 * super constructor; each holder keeps its binding for subclasses to use.
 */
package com.misavik.qz.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import java.lang.reflect.ParameterizedType

abstract class BaseBindingAdapter<VB : ViewBinding, T>(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, VBViewHolder<VB>>(0, data) {
    // Inflates the binding class given as first type argument through its static inflate method
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
        // Works only when a concrete subclass names the binding class directly; a type variable in
        // that position fails this cast.
        val type: Class<VB> =
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        val method = type.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        val vb = method.invoke(null, LayoutInflater.from(parent.context), parent, false) as VB
        return VBViewHolder(vb, vb.root)
    }
}
