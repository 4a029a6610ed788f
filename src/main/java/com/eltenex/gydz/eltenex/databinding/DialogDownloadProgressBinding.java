/*
 * Holds typed references to the dialog_download_progress layout: a RelativeLayout root, a
 * ProgressBar and a TextView. inflate creates the tree and passes it to bind, which fails with
 * NullPointerException naming the missing id before any binding is returned.
 */
package com.eltenex.gydz.eltenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltenex.gydz.eltenex.R;

public final class DialogDownloadProgressBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ProgressBar downloadProgress;

  public final RelativeLayout llDownload;

  public final TextView tvDownload;

  private DialogDownloadProgressBinding(RelativeLayout rootView,
      ProgressBar downloadProgress, RelativeLayout llDownload,
      TextView tvDownload) {
    this.rootView = rootView;
    this.downloadProgress = downloadProgress;
    this.llDownload = llDownload;
    this.tvDownload = tvDownload;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogDownloadProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogDownloadProgressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params fitting that parent, even though
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.dialog_download_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only two children are looked up; llDownload and rootView are the same object, so getRoot() and
   * llDownload return one view. A root that is not a RelativeLayout fails with ClassCastException
   * at the cast rather than with the NullPointerException below.
   */
  public static DialogDownloadProgressBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.download_progress;
      ProgressBar downloadProgress = rootView.findViewById(id);
      if (downloadProgress == null) {
        break missingId;
      }
      // The root layout itself is the download container
      RelativeLayout llDownload = (RelativeLayout) rootView;
      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }
      return new DialogDownloadProgressBinding((RelativeLayout) rootView, downloadProgress,
          llDownload, tvDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
