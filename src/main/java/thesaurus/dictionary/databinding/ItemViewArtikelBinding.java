/*
 * Wraps item_view_artikel, a RelativeLayout root holding one ImageView, two LinearLayouts and two
 * TextViews, each exposed as a public final field. inflate creates the tree and calls bind, which
 * looks up gambartanaman, itemArtikel, judul, kelas and layoutArtikel in that order. The first id
 * not found stops the lookups and turns into a NullPointerException naming it, so no partly filled
 * binding can exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import thesaurus.dictionary.R;

public final class ItemViewArtikelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gambartanaman;

  @NonNull
  public final LinearLayout itemArtikel;

  @NonNull
  public final TextView judul;

  @NonNull
  public final TextView kelas;

  @NonNull
  public final LinearLayout layoutArtikel;

  /**
   * Private so that every instance passes through bind and its per-view null checks.
   */
  private ItemViewArtikelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView gambartanaman, @NonNull LinearLayout itemArtikel,
      @NonNull TextView judul, @NonNull TextView kelas, @NonNull LinearLayout layoutArtikel) {
    this.rootView = rootView;
    this.gambartanaman = gambartanaman;
    this.itemArtikel = itemArtikel;
    this.judul = judul;
    this.kelas = kelas;
    this.layoutArtikel = layoutArtikel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewArtikelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewArtikelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment is a separate step that requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_artikel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewArtikelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup searches below rootView; the order of these blocks decides which id is
      // reported when several are missing.
      id = R.id.gambartanaman;
      ImageView gambartanaman = ViewBindings.findChildViewById(rootView, id);
      if (gambartanaman == null) {
        break missingId;
      }

      id = R.id.itemArtikel;
      LinearLayout itemArtikel = ViewBindings.findChildViewById(rootView, id);
      if (itemArtikel == null) {
        break missingId;
      }

      id = R.id.judul;
      TextView judul = ViewBindings.findChildViewById(rootView, id);
      if (judul == null) {
        break missingId;
      }

      id = R.id.kelas;
      TextView kelas = ViewBindings.findChildViewById(rootView, id);
      if (kelas == null) {
        break missingId;
      }

      id = R.id.layoutArtikel;
      LinearLayout layoutArtikel = ViewBindings.findChildViewById(rootView, id);
      if (layoutArtikel == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, otherwise this cast throws ClassCastException after all
      // five lookups succeeded.
      return new ItemViewArtikelBinding((RelativeLayout) rootView, gambartanaman, itemArtikel,
          judul, kelas, layoutArtikel);
    }
    // Reached only through a break; id still holds the last id tried, e.g. R.id.kelas when
    // gambartanaman, itemArtikel and judul were found but kelas was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
