/*
 * Binds the content_remedies layout to an object holding its root and six required children. bind
 * resolves the children by id and passes them, with the root, to the private constructor. Both
 * inflate overloads end by calling bind on a freshly inflated tree. An instance exists only if
 * every lookup succeeded, and its fields never change afterwards.
 */
package evreren.homoeopathic_repetory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evreren.homoeopathic_repetory.R;

public final class ContentRemediesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView CaseDateR;

  @NonNull
  public final RelativeLayout CaseLayoutR;

  @NonNull
  public final TextView CaseNameR;

  @NonNull
  public final TextView CaseSymp;

  @NonNull
  public final EditText SearchView;

  @NonNull
  public final RecyclerView remediesList;

  private ContentRemediesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView CaseDateR,
      @NonNull RelativeLayout CaseLayoutR, @NonNull TextView CaseNameR, @NonNull TextView CaseSymp,
      @NonNull EditText SearchView, @NonNull RecyclerView remediesList) {
    this.rootView = rootView;
    this.CaseDateR = CaseDateR;
    this.CaseLayoutR = CaseLayoutR;
    this.CaseNameR = CaseNameR;
    this.CaseSymp = CaseSymp;
    this.SearchView = SearchView;
    this.remediesList = remediesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRemediesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the returned root stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRemediesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; with attachToRoot false the
    // inflater returns the content_remedies root, which the addView below attaches when asked.
    View root = inflater.inflate(R.layout.content_remedies, parent, false);
    // attachToParent true needs a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRemediesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The block is left at the first missing view, so id names only that one; with CaseDate_r
    // present but CaseLayout_r absent, the lookups from CaseName_r onward never run.
    missingId: {
      id = R.id.CaseDate_r;
      TextView CaseDateR = ViewBindings.findChildViewById(rootView, id);
      if (CaseDateR == null) {
        break missingId;
      }

      id = R.id.CaseLayout_r;
      RelativeLayout CaseLayoutR = ViewBindings.findChildViewById(rootView, id);
      if (CaseLayoutR == null) {
        break missingId;
      }

      id = R.id.CaseName_r;
      TextView CaseNameR = ViewBindings.findChildViewById(rootView, id);
      if (CaseNameR == null) {
        break missingId;
      }

      // R.id.CaseSymp and R.id.SearchView are the same id constants that other layouts' bindings
      // use; the search is confined to rootView, so views with these ids elsewhere do not
      // interfere.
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

      id = R.id.remedies_list;
      RecyclerView remediesList = ViewBindings.findChildViewById(rootView, id);
      if (remediesList == null) {
        break missingId;
      }

      // The cast assumes the content_remedies root is a ConstraintLayout; any other root class
      // throws ClassCastException here rather than the missing-view error.
      return new ContentRemediesBinding((ConstraintLayout) rootView, CaseDateR, CaseLayoutR,
          CaseNameR, CaseSymp, SearchView, remediesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
