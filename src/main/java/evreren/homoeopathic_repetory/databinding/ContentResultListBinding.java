/*
 * Binds the content_result_list layout to an object holding its root and six required children,
 * among them the ResultList RecyclerView and the RemedyDescriptoion TextView. Both inflate
 * overloads create the tree and delegate to bind. bind resolves each child by id in a fixed order
 * and builds the binding only if none is missing, so an instance has all fields set and never
 * reassigns them.
 */
package evreren.homoeopathic_repetory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import evreren.homoeopathic_repetory.R;

public final class ContentResultListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView CaseDateRL;

  @NonNull
  public final RelativeLayout CaseLayoutRL;

  @NonNull
  public final TextView CaseNameRL;

  @NonNull
  public final TextView CaseSymp;

  @NonNull
  public final TextView RemedyDescriptoion;

  @NonNull
  public final RecyclerView ResultList;

  private ContentResultListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView CaseDateRL, @NonNull RelativeLayout CaseLayoutRL,
      @NonNull TextView CaseNameRL, @NonNull TextView CaseSymp,
      @NonNull TextView RemedyDescriptoion, @NonNull RecyclerView ResultList) {
    this.rootView = rootView;
    this.CaseDateRL = CaseDateRL;
    this.CaseLayoutRL = CaseLayoutRL;
    this.CaseNameRL = CaseNameRL;
    this.CaseSymp = CaseSymp;
    this.RemedyDescriptoion = RemedyDescriptoion;
    this.ResultList = ResultList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentResultListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root itself; attaching, when
    // asked, is done by the addView below.
    View root = inflater.inflate(R.layout.content_result_list, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentResultListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The first failed lookup breaks out with id set to its view: if CaseLayout_RL is absent, the
    // message names CaseLayout_RL even when ResultList is also absent.
    missingId: {
      id = R.id.CaseDate_RL;
      TextView CaseDateRL = ViewBindings.findChildViewById(rootView, id);
      if (CaseDateRL == null) {
        break missingId;
      }

      id = R.id.CaseLayout_RL;
      RelativeLayout CaseLayoutRL = ViewBindings.findChildViewById(rootView, id);
      if (CaseLayoutRL == null) {
        break missingId;
      }

      id = R.id.CaseName_RL;
      TextView CaseNameRL = ViewBindings.findChildViewById(rootView, id);
      if (CaseNameRL == null) {
        break missingId;
      }

      id = R.id.CaseSymp;
      TextView CaseSymp = ViewBindings.findChildViewById(rootView, id);
      if (CaseSymp == null) {
        break missingId;
      }

      // A view found under this id but of another class fails with ClassCastException on this
      // typed assignment, not as a missing view.
      id = R.id.RemedyDescriptoion;
      TextView RemedyDescriptoion = ViewBindings.findChildViewById(rootView, id);
      if (RemedyDescriptoion == null) {
        break missingId;
      }

      id = R.id.ResultList;
      RecyclerView ResultList = ViewBindings.findChildViewById(rootView, id);
      if (ResultList == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new ContentResultListBinding((ConstraintLayout) rootView, CaseDateRL, CaseLayoutRL,
          CaseNameRL, CaseSymp, RemedyDescriptoion, ResultList);
    }
    // getResourceName converts the failing numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
