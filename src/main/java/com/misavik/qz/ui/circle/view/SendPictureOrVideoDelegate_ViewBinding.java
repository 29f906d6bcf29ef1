/*
 * Binds a SendPictureOrVideoDelegate to nine views, from the back icon through the title and
 * content input fields, by looking each one up under source in the constructor. unbind nulls the
 * same nine fields. No click listeners are attached here, so taps on views such as ivBack and
 * btvRelease are not wired by this binding.
 */
package com.misavik.qz.ui.circle.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.misavik.qz.R;

public class SendPictureOrVideoDelegate_ViewBinding implements Unbinder {
  private SendPictureOrVideoDelegate target;

  public SendPictureOrVideoDelegate_ViewBinding(SendPictureOrVideoDelegate target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    target.btvRelease = Utils.findRequiredViewAsType(source, R.id.btv_release, "field 'btvRelease'", BLTextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // mRecyclerView comes from the view with id rv_data. Lookups run in this order, and the first
    // missing or mistyped view throws, leaving the fields above it assigned.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'mRecyclerView'", RecyclerView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  public void unbind() {
    SendPictureOrVideoDelegate target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvTips = null;
    target.tvTopic = null;
    target.btvRelease = null;
    target.tvLocation = null;
    target.mRecyclerView = null;
    target.etTitle = null;
    target.etContent = null;
  }
}
