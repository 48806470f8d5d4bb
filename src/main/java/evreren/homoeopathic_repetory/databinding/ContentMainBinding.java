/*
 * Holds typed references to the nine required views of the content_main layout, so screen code can
 * use them without repeated lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds each child by id and only then calls the private constructor, so every field
 * of an instance is already non-null. Nothing changes after construction, and getRoot returns the
 * same root that bind received.
 */
package evreren.homoeopathic_repetory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView CaseDateM;

  @NonNull
  public final RelativeLayout CaseLayoutM;

  @NonNull
  public final TextView CaseNameM;

  @NonNull
  public final TextView CaseSymp;

  @NonNull
  public final EditText SearchView;

  @NonNull
  public final RecyclerView bottomList;

  @NonNull
  public final ImageView imageOrd;

  @NonNull
  public final ImageView imageStart;

  @NonNull
  public final RecyclerView topList;

  private ContentMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView CaseDateM,
      @NonNull RelativeLayout CaseLayoutM, @NonNull TextView CaseNameM, @NonNull TextView CaseSymp,
      @NonNull EditText SearchView, @NonNull RecyclerView bottomList, @NonNull ImageView imageOrd,
      @NonNull ImageView imageStart, @NonNull RecyclerView topList) {
    this.rootView = rootView;
    this.CaseDateM = CaseDateM;
    this.CaseLayoutM = CaseLayoutM;
    this.CaseNameM = CaseNameM;
    this.CaseSymp = CaseSymp;
    this.SearchView = SearchView;
    this.bottomList = bottomList;
    this.imageOrd = imageOrd;
    this.imageStart = imageStart;
    this.topList = topList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached; the caller must
    // add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching: parent only supplies layout params, and the
    // addView below does the attaching, so the inflater returns this layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    // Passing true requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id still holding that
    // view's id; if CaseName_m and topList were both absent, only CaseName_m would be named.
    missingId: {
      id = R.id.CaseDate_m;
      // The result is cast to the declared type on assignment, so a view with this id but of
      // another class throws ClassCastException instead of counting as missing.
      TextView CaseDateM = ViewBindings.findChildViewById(rootView, id);
      if (CaseDateM == null) {
        break missingId;
      }

      id = R.id.CaseLayout_m;
      RelativeLayout CaseLayoutM = ViewBindings.findChildViewById(rootView, id);
      if (CaseLayoutM == null) {
        break missingId;
      }

      id = R.id.CaseName_m;
      TextView CaseNameM = ViewBindings.findChildViewById(rootView, id);
      if (CaseNameM == null) {
        break missingId;
      }

      id = R.id.CaseSymp;
      TextView CaseSymp = ViewBindings.findChildViewById(rootView, id);
      if (CaseSymp == null) {
        break missingId;
      }

      id = R.id.SearchView;
      EditText SearchView = ViewBindings.findChildViewById(rootView, id);
      if (SearchView == null) {
        break missingId;
      }

      id = R.id.bottomList;
      RecyclerView bottomList = ViewBindings.findChildViewById(rootView, id);
      if (bottomList == null) {
        break missingId;
      }

      id = R.id.imageOrd;
      ImageView imageOrd = ViewBindings.findChildViewById(rootView, id);
      if (imageOrd == null) {
        break missingId;
      }

      id = R.id.imageStart;
      ImageView imageStart = ViewBindings.findChildViewById(rootView, id);
      if (imageStart == null) {
        break missingId;
      }

      id = R.id.topList;
      RecyclerView topList = ViewBindings.findChildViewById(rootView, id);
      if (topList == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the layout root must itself be a
      // ConstraintLayout, or this cast throws.
      return new ContentMainBinding((ConstraintLayout) rootView, CaseDateM, CaseLayoutM, CaseNameM,
          CaseSymp, SearchView, bottomList, imageOrd, imageStart, topList);
    }
    // The numeric id is turned into its package:type/entry resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
