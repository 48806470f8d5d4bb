/*
 * Binds the content_start layout, whose four required children are three TextViews and one
 * ImageView. The inflate overloads build the tree and pass its root to bind. bind finds each child
 * by id and creates the unchanging binding only when all four exist.
 */
package evreren.homoeopathic_repetory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evreren.homoeopathic_repetory.R;

public final class ContentStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView startPic;

  @NonNull
  public final TextView versText;

  private ContentStartBinding(@NonNull ConstraintLayout rootView, @NonNull TextView footerText,
      @NonNull TextView headerText, @NonNull ImageView startPic, @NonNull TextView versText) {
    this.rootView = rootView;
    this.footerText = footerText;
    this.headerText = headerText;
    this.startPic = startPic;
    this.versText = versText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned; parent, if any, only supplies
    // layout params, and attachToParent true needs it non-null for addView.
    View root = inflater.inflate(R.layout.content_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStartBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The first null lookup leaves this block with id still set; with header_text absent, startPic
    // and vers_text are never searched and the error names header_text.
    missingId: {
      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.startPic;
      ImageView startPic = ViewBindings.findChildViewById(rootView, id);
      if (startPic == null) {
        break missingId;
      }

      id = R.id.vers_text;
      TextView versText = ViewBindings.findChildViewById(rootView, id);
      if (versText == null) {
        break missingId;
      }

      // Only reached when all four lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ContentStartBinding((ConstraintLayout) rootView, footerText, headerText, startPic,
          versText);
    }
    // The numeric id becomes its package:type/entry resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
