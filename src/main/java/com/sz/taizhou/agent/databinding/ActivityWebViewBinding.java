/*
 * Binds the activity_web_view layout: a WebView, a ProgressBar and a toolbar binding under a
 * LinearLayout root. inflate creates the tree and calls bind. bind resolves the three children in
 * order and builds the instance, or throws a NullPointerException naming the first absent child.
 * Callers get the WebView and ProgressBar as typed fields; this class sets no WebView options.
 */
package com.sz.taizhou.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.agent.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.mWebView; the field name and the id match.
   */
  @NonNull
  public final WebView mWebView;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Resolved from R.id.web_pb, so the id and the field name differ; search for web_pb when tracing
   * it in layouts.
   */
  @NonNull
  public final ProgressBar webPb;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull WebView mWebView,
      @NonNull ToolbarBinding toolbar, @NonNull ProgressBar webPb) {
    this.rootView = rootView;
    this.mWebView = mWebView;
    this.toolbar = toolbar;
    this.webPb = webPb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. addView attaches the root when asked, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mWebView;
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // This lookup is last, so it is reported only when the WebView and the toolbar were both
      // found.
      id = R.id.web_pb;
      ProgressBar webPb = ViewBindings.findChildViewById(rootView, id);
      if (webPb == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((LinearLayout) rootView, mWebView, binding_toolbar, webPb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
