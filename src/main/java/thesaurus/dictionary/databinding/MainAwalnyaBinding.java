/*
 * Wraps main_awalnya, a RelativeLayout root holding an ImageView, a ProgressBar, a Button and two
 * TextViews as public final fields. inflate creates the tree and hands its root to bind. bind
 * checks imageView1, progressBar1, start, teksawal and textView1 in that order and builds the
 * binding only when all are present, otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package thesaurus.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import thesaurus.dictionary.R;

public final class MainAwalnyaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final Button start;

  @NonNull
  public final TextView teksawal;

  @NonNull
  public final TextView textView1;

  /**
   * Private, leaving bind as the single path to an instance with all five views non-null.
   */
  private MainAwalnyaBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView1,
      @NonNull ProgressBar progressBar1, @NonNull Button start, @NonNull TextView teksawal,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.progressBar1 = progressBar1;
    this.start = start;
    this.teksawal = teksawal;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAwalnyaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAwalnyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attachToParent true with a null parent would
    // fail at addView.
    View root = inflater.inflate(R.layout.main_awalnya, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAwalnyaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      // start is looked up as a Button, so the view with this id must be a Button or a subclass
      // for the assignment to succeed.
      id = R.id.start;
      Button start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.teksawal;
      TextView teksawal = ViewBindings.findChildViewById(rootView, id);
      if (teksawal == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // ClassCastException results if the layout root is not a RelativeLayout.
      return new MainAwalnyaBinding((RelativeLayout) rootView, imageView1, progressBar1, start,
          teksawal, textView1);
    }
    // id holds whichever lookup last ran before the break, e.g. R.id.teksawal when only the first
    // three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
