/*
 * Wraps the grid_item layout, whose RelativeLayout root holds a CardView, an ImageView, a
 * LinearLayout and a title TextView, so callers reach those views through typed final fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind resolves every child id in a fixed order and constructs the instance only when all
 * four are found, so a held instance never has a null field.
 */
package thesaurus.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import thesaurus.dictionary.R;

public final class GridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView imageItem;

  @NonNull
  public final LinearLayout layoutGrid;

  @NonNull
  public final TextView titleItem;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private GridItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvMain,
      @NonNull ImageView imageItem, @NonNull LinearLayout layoutGrid,
      @NonNull TextView titleItem) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.imageItem = imageItem;
    this.layoutGrid = layoutGrid;
    this.titleItem = titleItem;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind; the caller places this view into its
   * own hierarchy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only so the root's layout params match it; attaching
    // happens separately below, so attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cv_main;
      CardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      id = R.id.imageItem;
      ImageView imageItem = ViewBindings.findChildViewById(rootView, id);
      if (imageItem == null) {
        break missingId;
      }

      id = R.id.layoutGrid;
      LinearLayout layoutGrid = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrid == null) {
        break missingId;
      }

      id = R.id.titleItem;
      TextView titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new GridItemBinding((RelativeLayout) rootView, cvMain, imageItem, layoutGrid,
          titleItem);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; for
    // example, if only titleItem is absent, the first three lookups succeed, id holds
    // R.id.titleItem, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
