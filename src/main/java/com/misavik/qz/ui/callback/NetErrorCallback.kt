/*
 * LoadSir network-error state whose layout plays an animated GIF.
 */
package com.misavik.qz.ui.callback

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.kingja.loadsir.callback.Callback
import com.misavik.qz.R
import com.misavik.qz.databinding.LayoutDefaultNetErrorBinding

class NetErrorCallback : Callback() {
    /**
     * Set only in onAttach; reading it earlier throws.
     */
    lateinit var binding: LayoutDefaultNetErrorBinding

    /**
     * Runs after LoadSir inflates the layout named by onCreateView; binds to that view, then Glide
     * plays the GIF in the cover image.
     */
    override fun onAttach(context: Context, view: View) {
        super.onAttach(context, view)
        binding = LayoutDefaultNetErrorBinding.bind(view)
        Glide
            .with(view)
            .asGif()
            .load(R.drawable.ic_default_network)
            .into(binding.ivDefaultCover)
    }

    override fun onCreateView(): Int {
        return R.layout.layout_default_net_error
    }
}
