/*
 * Binds the fragment_second layout, a ScrollView form, to typed fields. The form has text inputs,
 * two radio groups with their buttons, two TextViews and a Material FloatingActionButton.
 * Inflating funnels into bind, which resolves all sixteen children by id in alphabetical order and
 * throws on the first one missing. A constructed binding thus has every field non-null. The radio
 * groups and their buttons are separate fields: reading a choice can go through the group or
 * through the individual button.
 */
package evreren.homoeopathic_repetory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import evreren.homoeopathic_repetory.R;

public final class FragmentSecondBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText addressText;

  @NonNull
  public final EditText birthText;

  /**
   * dateEdit and iDText are TextViews rather than EditTexts, unlike the other text fields of the
   * form, so they display values and are not typed into directly.
   */
  @NonNull
  public final TextView dateEdit;

  @NonNull
  public final EditText emailText;

  /**
   * The save button comes from the Material components library, and FragmentThirdBinding uses the
   * same id name, fbSave; lookups are per view tree, so the two never clash.
   */
  @NonNull
  public final FloatingActionButton fbSave;

  @NonNull
  public final RadioButton femaleButton;

  @NonNull
  public final TextView iDText;

  @NonNull
  public final RadioButton maleButton;

  @NonNull
  public final EditText mobileText;

  @NonNull
  public final EditText nameText;

  @NonNull
  public final EditText occupationText;

  /**
   * radioGroupMarried holds radioMarried and radioUnmarried as separate fields, and radioGroupSex
   * and its two buttons follow the same pattern. The group and the buttons are all looked up on
   * their own.
   */
  @NonNull
  public final RadioGroup radioGroupMarried;

  @NonNull
  public final RadioGroup radioGroupSex;

  @NonNull
  public final RadioButton radioMarried;

  @NonNull
  public final RadioButton radioUnmarried;

  @NonNull
  public final EditText surnameText;

  private FragmentSecondBinding(@NonNull ScrollView rootView, @NonNull EditText addressText,
      @NonNull EditText birthText, @NonNull TextView dateEdit, @NonNull EditText emailText,
      @NonNull FloatingActionButton fbSave, @NonNull RadioButton femaleButton,
      @NonNull TextView iDText, @NonNull RadioButton maleButton, @NonNull EditText mobileText,
      @NonNull EditText nameText, @NonNull EditText occupationText,
      @NonNull RadioGroup radioGroupMarried, @NonNull RadioGroup radioGroupSex,
      @NonNull RadioButton radioMarried, @NonNull RadioButton radioUnmarried,
      @NonNull EditText surnameText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.birthText = birthText;
    this.dateEdit = dateEdit;
    this.emailText = emailText;
    this.fbSave = fbSave;
    this.femaleButton = femaleButton;
    this.iDText = iDText;
    this.maleButton = maleButton;
    this.mobileText = mobileText;
    this.nameText = nameText;
    this.occupationText = occupationText;
    this.radioGroupMarried = radioGroupMarried;
    this.radioGroupSex = radioGroupSex;
    this.radioMarried = radioMarried;
    this.radioUnmarried = radioUnmarried;
    this.surnameText = surnameText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Because the root is a ScrollView, the whole form scrolls as one unit when it exceeds the
    // screen.
    return rootView;
  }

  @NonNull
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating. The parent passed here only shapes the root's
    // layout params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The lookups run in the same order as the fields and the constructor arguments. id is set
      // before each one so that a break reports the exact view that was missing. For example, if
      // addressText and birthText are found but dateEdit is not, the message names dateEdit and
      // the remaining thirteen lookups are skipped.
      id = R.id.addressText;
      EditText addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.birthText;
      EditText birthText = ViewBindings.findChildViewById(rootView, id);
      if (birthText == null) {
        break missingId;
      }

      id = R.id.dateEdit;
      TextView dateEdit = ViewBindings.findChildViewById(rootView, id);
      if (dateEdit == null) {
        break missingId;
      }

      id = R.id.emailText;
      EditText emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.fbSave;
      FloatingActionButton fbSave = ViewBindings.findChildViewById(rootView, id);
      if (fbSave == null) {
        break missingId;
      }

      id = R.id.femaleButton;
      RadioButton femaleButton = ViewBindings.findChildViewById(rootView, id);
      if (femaleButton == null) {
        break missingId;
      }

      id = R.id.iDText;
      TextView iDText = ViewBindings.findChildViewById(rootView, id);
      if (iDText == null) {
        break missingId;
      }

      id = R.id.maleButton;
      RadioButton maleButton = ViewBindings.findChildViewById(rootView, id);
      if (maleButton == null) {
        break missingId;
      }

      id = R.id.mobileText;
      EditText mobileText = ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
        break missingId;
      }

      id = R.id.nameText;
      EditText nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.occupationText;
      EditText occupationText = ViewBindings.findChildViewById(rootView, id);
      if (occupationText == null) {
        break missingId;
      }

      id = R.id.radioGroupMarried;
      RadioGroup radioGroupMarried = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupMarried == null) {
        break missingId;
      }

      id = R.id.radioGroupSex;
      RadioGroup radioGroupSex = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSex == null) {
        break missingId;
      }

      id = R.id.radioMarried;
      RadioButton radioMarried = ViewBindings.findChildViewById(rootView, id);
      if (radioMarried == null) {
        break missingId;
      }

      id = R.id.radioUnmarried;
      RadioButton radioUnmarried = ViewBindings.findChildViewById(rootView, id);
      if (radioUnmarried == null) {
        break missingId;
      }

      id = R.id.surnameText;
      EditText surnameText = ViewBindings.findChildViewById(rootView, id);
      if (surnameText == null) {
        break missingId;
      }

      // The ScrollView cast runs only after all children are found; a root of another type throws
      // ClassCastException here.
      return new FragmentSecondBinding((ScrollView) rootView, addressText, birthText, dateEdit,
          emailText, fbSave, femaleButton, iDText, maleButton, mobileText, nameText, occupationText,
          radioGroupMarried, radioGroupSex, radioMarried, radioUnmarried, surnameText);
    }
    // id still holds the value assigned just before the failing lookup, so the exception names
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
