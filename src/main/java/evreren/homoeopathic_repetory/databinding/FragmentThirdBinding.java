/*
 * Binds the fragment_third layout to typed fields under a ConstraintLayout root. The root holds
 * three TextViews, a RelativeLayout, an EditText and a FloatingActionButton. The inflate overloads
 * end in bind, which looks up the six children by id in order and throws at the first absent one.
 * Any binding it returns has all six fields set. getRoot returns the ConstraintLayout for use as
 * the fragment's view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import evreren.homoeopathic_repetory.R;

public final class FragmentThirdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView CaseDateT;

  @NonNull
  public final TextView CaseNameT;

  /**
   * The id name CaseSymp is shared with FragmentFirstBinding, and fbSave is shared with
   * FragmentSecondBinding. Each binding searches only its own root, so the same id resolves to a
   * different view in each layout.
   */
  @NonNull
  public final TextView CaseSymp;

  @NonNull
  public final RelativeLayout CasesLayoutT;

  @NonNull
  public final EditText editTextCase;

  @NonNull
  public final FloatingActionButton fbSave;

  private FragmentThirdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView CaseDateT,
      @NonNull TextView CaseNameT, @NonNull TextView CaseSymp,
      @NonNull RelativeLayout CasesLayoutT, @NonNull EditText editTextCase,
      @NonNull FloatingActionButton fbSave) {
    this.rootView = rootView;
    this.CaseDateT = CaseDateT;
    this.CaseNameT = CaseNameT;
    this.CaseSymp = CaseSymp;
    this.CasesLayoutT = CasesLayoutT;
    this.editTextCase = editTextCase;
    this.fbSave = fbSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. The view is added afterwards, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_third, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThirdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The _t suffix on the date and name ids distinguishes them from the _c ids in
      // fragment_first. Passing a fragment_first root here breaks on this first lookup.
      id = R.id.CaseDate_t;
      TextView CaseDateT = ViewBindings.findChildViewById(rootView, id);
      if (CaseDateT == null) {
        break missingId;
      }

      id = R.id.CaseName_t;
      TextView CaseNameT = ViewBindings.findChildViewById(rootView, id);
      if (CaseNameT == null) {
        break missingId;
      }

      id = R.id.CaseSymp;
      TextView CaseSymp = ViewBindings.findChildViewById(rootView, id);
      if (CaseSymp == null) {
        break missingId;
      }

      id = R.id.CasesLayout_t;
      RelativeLayout CasesLayoutT = ViewBindings.findChildViewById(rootView, id);
      if (CasesLayoutT == null) {
        break missingId;
      }

      id = R.id.editTextCase;
      EditText editTextCase = ViewBindings.findChildViewById(rootView, id);
      if (editTextCase == null) {
        break missingId;
      }

      id = R.id.fbSave;
      FloatingActionButton fbSave = ViewBindings.findChildViewById(rootView, id);
      if (fbSave == null) {
        break missingId;
      }

      return new FragmentThirdBinding((ConstraintLayout) rootView, CaseDateT, CaseNameT, CaseSymp,
          CasesLayoutT, editTextCase, fbSave);
    }
    // Reached only after a break, with id set to the view not found. If editTextCase is missing,
    // the message names it and fbSave is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
