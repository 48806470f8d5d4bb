/*
 * Binds the content_remedy_view layout, whose three required children are two TextViews and a
 * WebView. inflate builds the tree and delegates to bind. bind finds each child by id and
 * constructs the binding only when all three exist, so every field of an instance is non-null and
 * fixed.
 */
package evreren.homoeopathic_repetory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evreren.homoeopathic_repetory.R;

public final class ContentRemedyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView RemedyFullname;

  @NonNull
  public final TextView RemedyShortname;

  @NonNull
  public final WebView WebView;

  private ContentRemedyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView RemedyFullname, @NonNull TextView RemedyShortname,
      @NonNull WebView WebView) {
    this.rootView = rootView;
    this.RemedyFullname = RemedyFullname;
    this.RemedyShortname = RemedyShortname;
    this.WebView = WebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRemedyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRemedyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is this layout's root; parent, if
    // given, only provides layout params until addView attaches the root, and it must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.content_remedy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRemedyViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups stop at the first null, leaving id on that view: if RemedyShortname is missing,
    // WebView is never searched and the error names RemedyShortname.
    missingId: {
      id = R.id.RemedyFullname;
      TextView RemedyFullname = ViewBindings.findChildViewById(rootView, id);
      if (RemedyFullname == null) {
        break missingId;
      }

      id = R.id.RemedyShortname;
      TextView RemedyShortname = ViewBindings.findChildViewById(rootView, id);
      if (RemedyShortname == null) {
        break missingId;
      }

      id = R.id.WebView;
      WebView WebView = ViewBindings.findChildViewById(rootView, id);
      if (WebView == null) {
        break missingId;
      }

      // Only reached when all three views were found; the root must be a ConstraintLayout for this
      // cast to succeed.
      return new ContentRemedyViewBinding((ConstraintLayout) rootView, RemedyFullname,
          RemedyShortname, WebView);
    }
    // The numeric id becomes its full package:type/entry resource name for the text of the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
