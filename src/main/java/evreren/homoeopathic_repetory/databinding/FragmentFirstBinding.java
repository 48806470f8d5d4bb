/*
 * Binds the fragment_first layout to typed fields under a ConstraintLayout root. The root holds
 * three TextViews, a RelativeLayout, an EditText, two ImageViews and a RecyclerView. Either
 * inflate overload ends in bind, which resolves the eight children by id in declaration order and
 * throws at the first one missing. A returned binding therefore never carries a null field.
 * Callers read the public fields directly, and getRoot hands back the ConstraintLayout to use as
 * the fragment's view.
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

public final class FragmentFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView CaseDateC;

  @NonNull
  public final TextView CaseNameC;

  @NonNull
  public final TextView CaseSymp;

  @NonNull
  public final RelativeLayout CasesLayoutC;

  /**
   * Despite its name, this field is a plain EditText and not the SearchView widget, so it has no
   * query listener of its own.
   */
  @NonNull
  public final EditText SearchView;

  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final ImageView imageStart;

  @NonNull
  public final RecyclerView listOfCases;

  private FragmentFirstBinding(@NonNull ConstraintLayout rootView, @NonNull TextView CaseDateC,
      @NonNull TextView CaseNameC, @NonNull TextView CaseSymp,
      @NonNull RelativeLayout CasesLayoutC, @NonNull EditText SearchView,
      @NonNull ImageView imageAdd, @NonNull ImageView imageStart,
      @NonNull RecyclerView listOfCases) {
    this.rootView = rootView;
    this.CaseDateC = CaseDateC;
    this.CaseNameC = CaseNameC;
    this.CaseSymp = CaseSymp;
    this.CasesLayoutC = CasesLayoutC;
    this.SearchView = SearchView;
    this.imageAdd = imageAdd;
    this.imageStart = imageStart;
    this.listOfCases = listOfCases;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the root's layout params derived from parent, and the add
    // below happens only on request. A true attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Each lookup first sets id, so a break leaves id naming the view that failed. If CaseDate_c
      // and CaseName_c are found but CaseSymp is not, the message names CaseSymp and the later
      // five are not looked up.
      id = R.id.CaseDate_c;
      TextView CaseDateC = ViewBindings.findChildViewById(rootView, id);
      if (CaseDateC == null) {
        break missingId;
      }

      id = R.id.CaseName_c;
      TextView CaseNameC = ViewBindings.findChildViewById(rootView, id);
      if (CaseNameC == null) {
        break missingId;
      }

      id = R.id.CaseSymp;
      TextView CaseSymp = ViewBindings.findChildViewById(rootView, id);
      if (CaseSymp == null) {
        break missingId;
      }

      id = R.id.CasesLayout_c;
      RelativeLayout CasesLayoutC = ViewBindings.findChildViewById(rootView, id);
      if (CasesLayoutC == null) {
        break missingId;
      }

      id = R.id.SearchView;
      EditText SearchView = ViewBindings.findChildViewById(rootView, id);
      if (SearchView == null) {
        break missingId;
      }

      id = R.id.imageAdd;
      ImageView imageAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.imageStart;
      ImageView imageStart = ViewBindings.findChildViewById(rootView, id);
      if (imageStart == null) {
        break missingId;
      }

      id = R.id.listOfCases;
      RecyclerView listOfCases = ViewBindings.findChildViewById(rootView, id);
      if (listOfCases == null) {
        break missingId;
      }

      // The root is cast only once every child has been found; a root that is not a
      // ConstraintLayout throws ClassCastException at this point, not earlier.
      return new FragmentFirstBinding((ConstraintLayout) rootView, CaseDateC, CaseNameC, CaseSymp,
          CasesLayoutC, SearchView, imageAdd, imageStart, listOfCases);
    }
    // getResourceName turns the numeric id into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
