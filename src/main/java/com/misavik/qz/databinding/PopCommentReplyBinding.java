/*
 * Gives typed access to the views of the pop_comment_reply layout: an ImgEditText, an ImageView
 * and a TextView under a LinearLayout root. inflate creates the layout, attaches it to the parent
 * only on request, and passes it to bind. bind looks up the three views by id and throws
 * NullPointerException naming the first missing id.
 */
package com.misavik.qz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.misavik.qz.R;
import com.misavik.qz.widget.ImgEditText;

public final class PopCommentReplyBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImgEditText etReply;

    public final ImageView ivHead;

    public final TextView tvComment;

    private PopCommentReplyBinding(LinearLayout rootView, ImgEditText etReply, ImageView ivHead,
            TextView tvComment) {
        this.rootView = rootView;
        this.etReply = etReply;
        this.ivHead = ivHead;
        this.tvComment = tvComment;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PopCommentReplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopCommentReplyBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached makes inflate return the new root itself. The parent, when given,
        // still supplies the layout params.
        View root = inflater.inflate(R.layout.pop_comment_reply, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true. The single-argument
            // overload passes null with false, so it never reaches this call.
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopCommentReplyBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.et_reply;
            // The lookup is assigned straight to ImgEditText. A view with this id of another class
            // fails with ClassCastException rather than being reported as missing.
            ImgEditText etReply = rootView.findViewById(id);
            if (etReply == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tv_comment;
            TextView tvComment = rootView.findViewById(id);
            if (tvComment == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. The root must be a LinearLayout for
            // this cast to succeed.
            return new PopCommentReplyBinding((LinearLayout) rootView, etReply, ivHead, tvComment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
