/*
 * Binds the item_listvew_xl layout, whose root is one TextView, so the binding exposes the same
 * view as both rootView and text1. It differs from ItemListvewBinding only in the layout resource
 * it inflates, and bind has no children to look up.
 */
package evreren.homoeopathic_repetory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import evreren.homoeopathic_repetory.R;

public final class ItemListvewXlBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ItemListvewXlBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListvewXlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListvewXlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the view is added in the next step when
    // requested. A true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.item_listvew_xl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListvewXlBinding bind(@NonNull View rootView) {
    // An explicit check is needed because casting null would succeed and yield a binding with null
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so text1 is the root itself; any non-TextView root throws
    // ClassCastException.
    TextView text1 = (TextView) rootView;

    return new ItemListvewXlBinding((TextView) rootView, text1);
  }
}
