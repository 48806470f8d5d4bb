/*
 * Binds the content_table layout to typed fields: a ConstraintLayout root holding a
 * HorizontalScrollView and two TableLayouts. Both inflate overloads end in bind, and bind also
 * accepts a root that was inflated elsewhere. bind looks up each child by id in a fixed order and
 * stops at the first one it cannot find, so any instance that gets constructed has every field
 * set. The root view is kept twice, as rootView for getRoot and as the public ResTable.
 */
package evreren.homoeopathic_repetory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evreren.homoeopathic_repetory.R;

public final class ContentTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ResTable;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final TableLayout prepTable;

  @NonNull
  public final TableLayout simpTable;

  private ContentTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ResTable, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull TableLayout prepTable, @NonNull TableLayout simpTable) {
    this.rootView = rootView;
    this.ResTable = ResTable;
    this.horizontalScrollView = horizontalScrollView;
    this.prepTable = prepTable;
    this.simpTable = simpTable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent without adding the view yet. The add happens in the next step, and only on request.
    // If attachToParent is true and parent is null, the addView call fails.
    View root = inflater.inflate(R.layout.content_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTableBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The root itself is ResTable, so no lookup is needed; if the root is not a
      // ConstraintLayout, this cast throws ClassCastException.
      ConstraintLayout ResTable = (ConstraintLayout) rootView;

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.prepTable;
      TableLayout prepTable = ViewBindings.findChildViewById(rootView, id);
      if (prepTable == null) {
        break missingId;
      }

      id = R.id.simpTable;
      TableLayout simpTable = ViewBindings.findChildViewById(rootView, id);
      if (simpTable == null) {
        break missingId;
      }

      return new ContentTableBinding((ConstraintLayout) rootView, ResTable, horizontalScrollView,
          prepTable, simpTable);
    }
    // This line is reached only through a break, so id holds the first id not found. For example,
    // if horizontalScrollView is present but prepTable is absent, the message ends with the full
    // resource name of prepTable, and simpTable is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
