/*
 * Binds the prep_item layout to typed fields: a RelativeLayout cell holding one VerticalTextView.
 * inflate passes the new view to bind, which requires the prep child and throws if it is absent.
 * The root is exposed both through getRoot and as cell.
 */
package evreren.homoeopathic_repetory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evreren.homoeopathic_repetory.R;
import evreren.homoeopathic_repetory.VerticalTextView;

public final class PrepItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cell;

  @NonNull
  public final VerticalTextView prep;

  private PrepItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cell,
      @NonNull VerticalTextView prep) {
    this.rootView = rootView;
    this.cell = cell;
    this.prep = prep;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrepItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, and the view is attached afterwards on request.
    // That step requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.prep_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrepItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The root doubles as cell; if the root is not a RelativeLayout, this cast throws
      // ClassCastException before the lookup.
      RelativeLayout cell = (RelativeLayout) rootView;

      id = R.id.prep;
      // The lookup is typed by the variable, so if the view with this id is not a
      // VerticalTextView, the assignment throws ClassCastException rather than breaking out.
      VerticalTextView prep = ViewBindings.findChildViewById(rootView, id);
      if (prep == null) {
        break missingId;
      }

      return new PrepItemBinding((RelativeLayout) rootView, cell, prep);
    }
    // Only a missing prep view leads here, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
