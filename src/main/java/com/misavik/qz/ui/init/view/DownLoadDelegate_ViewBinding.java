/*
 * Wires seven DownLoadDelegate fields to views found by id in a source view: the size, state and
 * progress labels, the progress bar, the cancel and download buttons, and the logo. unbind
 * releases all seven. The constructor needs the inflated layout, and unbind may be called only
 * once.
 */
package com.misavik.qz.ui.init.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misavik.qz.R;

public class DownLoadDelegate_ViewBinding implements Unbinder {
    private DownLoadDelegate target;

    public DownLoadDelegate_ViewBinding(DownLoadDelegate target, View source) {
        this.target = target;

        // The quoted string names the field in the exception thrown when the view is absent or has
        // the wrong class.
        target.tvDownloadSize = Utils.findRequiredViewAsType(source, R.id.tv_downloadSize, "field 'tvDownloadSize'", TextView.class);
        target.tvDownloadState = Utils.findRequiredViewAsType(source, R.id.tv_downloadState, "field 'tvDownloadState'", TextView.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tvDownload'", TextView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    }

    @Override
    public void unbind() {
        DownLoadDelegate target = this.target;
        // unbind works only once: target is nulled before the fields, so a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each field to null drops the delegate's references to the view tree.
        target.tvDownloadSize = null;
        target.tvDownloadState = null;
        target.tvProgress = null;
        target.progressBar = null;
        target.tvCancel = null;
        target.tvDownload = null;
        target.ivLogo = null;
    }
}
