/*
 * Binds the content_search layout, exposing eight required child views alongside the
 * ConstraintLayout root: two EditTexts (SearchView and SearchWord), one RecyclerView and others.
 * Each inflate overload inflates the tree and passes its root to bind. bind looks up every child
 * by id and calls the private constructor only when all are present, so no instance holds a null
 * field and no field is ever reassigned.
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

public final class ContentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView CaseDateS;

  @NonNull
  public final RelativeLayout CaseLayoutS;

  @NonNull
  public final TextView CaseNameS;

  @NonNull
  public final TextView CaseSymp;

  @NonNull
  public final ImageView GoSearch;

  @NonNull
  public final RecyclerView SearchResultList;

  @NonNull
  public final EditText SearchView;

  @NonNull
  public final EditText SearchWord;

  private ContentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView CaseDateS,
      @NonNull RelativeLayout CaseLayoutS, @NonNull TextView CaseNameS, @NonNull TextView CaseSymp,
      @NonNull ImageView GoSearch, @NonNull RecyclerView SearchResultList,
      @NonNull EditText SearchView, @NonNull EditText SearchWord) {
    this.rootView = rootView;
    this.CaseDateS = CaseDateS;
    this.CaseLayoutS = CaseLayoutS;
    this.CaseNameS = CaseNameS;
    this.CaseSymp = CaseSymp;
    this.GoSearch = GoSearch;
    this.SearchResultList = SearchResultList;
    this.SearchView = SearchView;
    this.SearchWord = SearchWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the return value is the content_search root, not the parent; the
    // parent argument only shapes layout params.
    View root = inflater.inflate(R.layout.content_search, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSearchBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups follow a fixed order, and the first null exits this block with id naming that view;
    // with GoSearch missing, the error names GoSearch and Search_result_list is never looked up.
    missingId: {
      id = R.id.CaseDate_s;
      TextView CaseDateS = ViewBindings.findChildViewById(rootView, id);
      if (CaseDateS == null) {
        break missingId;
      }

      id = R.id.CaseLayout_s;
      RelativeLayout CaseLayoutS = ViewBindings.findChildViewById(rootView, id);
      if (CaseLayoutS == null) {
        break missingId;
      }

      id = R.id.CaseName_s;
      TextView CaseNameS = ViewBindings.findChildViewById(rootView, id);
      if (CaseNameS == null) {
        break missingId;
      }

      id = R.id.CaseSymp;
      TextView CaseSymp = ViewBindings.findChildViewById(rootView, id);
      if (CaseSymp == null) {
        break missingId;
      }

      id = R.id.GoSearch;
      ImageView GoSearch = ViewBindings.findChildViewById(rootView, id);
      if (GoSearch == null) {
        break missingId;
      }

      id = R.id.Search_result_list;
      RecyclerView SearchResultList = ViewBindings.findChildViewById(rootView, id);
      if (SearchResultList == null) {
        break missingId;
      }

      // SearchView and SearchWord are separate ids, so each EditText is resolved on its own, and
      // either one missing aborts the bind.
      id = R.id.SearchView;
      EditText SearchView = ViewBindings.findChildViewById(rootView, id);
      if (SearchView == null) {
        break missingId;
      }

      id = R.id.SearchWord;
      EditText SearchWord = ViewBindings.findChildViewById(rootView, id);
      if (SearchWord == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new ContentSearchBinding((ConstraintLayout) rootView, CaseDateS, CaseLayoutS,
          CaseNameS, CaseSymp, GoSearch, SearchResultList, SearchView, SearchWord);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
