/*
 * Binds the descr_row_item layout, a LinearLayout row with one TextView, to typed fields.
 * Inflating routes into bind, which requires the simp_descr child to exist. The root LinearLayout
 * is exposed both through getRoot and as firstColunmCell.
 */
package evreren.homoeopathic_repetory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evreren.homoeopathic_repetory.R;

public final class DescrRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstColunmCell;

  @NonNull
  public final TextView simpDescr;

  private DescrRowItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstColunmCell, @NonNull TextView simpDescr) {
    this.rootView = rootView;
    this.firstColunmCell = firstColunmCell;
    this.simpDescr = simpDescr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DescrRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DescrRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params. The view is
    // attached afterwards, and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.descr_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DescrRowItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The root doubles as firstColunmCell; if the root is not a LinearLayout, the cast throws
      // ClassCastException before any lookup.
      LinearLayout firstColunmCell = (LinearLayout) rootView;

      id = R.id.simp_descr;
      TextView simpDescr = ViewBindings.findChildViewById(rootView, id);
      if (simpDescr == null) {
        break missingId;
      }

      return new DescrRowItemBinding((LinearLayout) rootView, firstColunmCell, simpDescr);
    }
    // With a single lookup, the only way here is a missing simp_descr, and its full resource name
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
