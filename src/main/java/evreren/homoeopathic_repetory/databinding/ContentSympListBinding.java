/*
 * Binds the content_symp_list layout: a ConstraintLayout root with seven required children,
 * including two ImageViews and one RecyclerView. Both inflate overloads inflate the tree and hand
 * its root to bind. bind resolves the children by id in a fixed order and calls the private
 * constructor only if every one was found, so instances never contain null fields and are not
 * changed after creation.
 */
package evreren.homoeopathic_repetory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evreren.homoeopathic_repetory.R;

public final class ContentSympListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView CaseDateSl;

  @NonNull
  public final RelativeLayout CaseLayoutSl;

  @NonNull
  public final TextView CaseNameSl;

  @NonNull
  public final TextView CaseSymp;

  @NonNull
  public final ImageView imageSel;

  @NonNull
  public final ImageView imageStart;

  @NonNull
  public final RecyclerView sympList;

  private ContentSympListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView CaseDateSl,
      @NonNull RelativeLayout CaseLayoutSl, @NonNull TextView CaseNameSl,
      @NonNull TextView CaseSymp, @NonNull ImageView imageSel, @NonNull ImageView imageStart,
      @NonNull RecyclerView sympList) {
    this.rootView = rootView;
    this.CaseDateSl = CaseDateSl;
    this.CaseLayoutSl = CaseLayoutSl;
    this.CaseNameSl = CaseNameSl;
    this.CaseSymp = CaseSymp;
    this.imageSel = imageSel;
    this.imageStart = imageStart;
    this.sympList = sympList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSympListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the returned root is detached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSympListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root; the parent contributes
    // only layout params before the optional addView.
    View root = inflater.inflate(R.layout.content_symp_list, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSympListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups stop at the first null and id keeps that view's id; with imageSel missing,
    // imageStart and sympList are skipped and the error names imageSel.
    missingId: {
      id = R.id.CaseDate_sl;
      TextView CaseDateSl = ViewBindings.findChildViewById(rootView, id);
      if (CaseDateSl == null) {
        break missingId;
      }

      id = R.id.CaseLayout_sl;
      RelativeLayout CaseLayoutSl = ViewBindings.findChildViewById(rootView, id);
      if (CaseLayoutSl == null) {
        break missingId;
      }

      id = R.id.CaseName_sl;
      TextView CaseNameSl = ViewBindings.findChildViewById(rootView, id);
      if (CaseNameSl == null) {
        break missingId;
      }

      id = R.id.CaseSymp;
      TextView CaseSymp = ViewBindings.findChildViewById(rootView, id);
      if (CaseSymp == null) {
        break missingId;
      }

      id = R.id.imageSel;
      ImageView imageSel = ViewBindings.findChildViewById(rootView, id);
      if (imageSel == null) {
        break missingId;
      }

      // R.id.imageStart is the same id constant the content_main binding looks up; the search is
      // limited to rootView, so only this layout's view is found.
      id = R.id.imageStart;
      ImageView imageStart = ViewBindings.findChildViewById(rootView, id);
      if (imageStart == null) {
        break missingId;
      }

      id = R.id.sympList;
      RecyclerView sympList = ViewBindings.findChildViewById(rootView, id);
      if (sympList == null) {
        break missingId;
      }

      // Reached once all seven lookups succeed; a root that is not a ConstraintLayout makes this
      // cast throw.
      return new ContentSympListBinding((ConstraintLayout) rootView, CaseDateSl, CaseLayoutSl,
          CaseNameSl, CaseSymp, imageSel, imageStart, sympList);
    }
    // The failing id becomes its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
