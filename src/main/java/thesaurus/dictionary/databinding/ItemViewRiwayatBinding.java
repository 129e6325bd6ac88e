package thesaurus.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import thesaurus.dictionary.R;

/**
 * Binds R.layout.item_view_riwayat. bind sets all four child fields together, so none is ever null
 * on an instance.
 */
public final class ItemViewRiwayatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deskripsi;

  @NonNull
  public final TextView judul;

  @NonNull
  public final LinearLayout layoutArtikel;

  @NonNull
  public final TextView panah;

  private ItemViewRiwayatBinding(@NonNull RelativeLayout rootView, @NonNull TextView deskripsi,
      @NonNull TextView judul, @NonNull LinearLayout layoutArtikel, @NonNull TextView panah) {
    this.rootView = rootView;
    this.deskripsi = deskripsi;
    this.judul = judul;
    this.layoutArtikel = layoutArtikel;
    this.panah = panah;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewRiwayatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewRiwayatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies its layout params but returns the layout's own root, which
    // bind casts.
    View root = inflater.inflate(R.layout.item_view_riwayat, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewRiwayatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order; the first view not found stops the search.
    missingId: {
      id = R.id.deskripsi;
      TextView deskripsi = ViewBindings.findChildViewById(rootView, id);
      if (deskripsi == null) {
        break missingId;
      }

      id = R.id.judul;
      TextView judul = ViewBindings.findChildViewById(rootView, id);
      if (judul == null) {
        break missingId;
      }

      id = R.id.layoutArtikel;
      LinearLayout layoutArtikel = ViewBindings.findChildViewById(rootView, id);
      if (layoutArtikel == null) {
        break missingId;
      }

      id = R.id.panah;
      TextView panah = ViewBindings.findChildViewById(rootView, id);
      if (panah == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemViewRiwayatBinding((RelativeLayout) rootView, deskripsi, judul, layoutArtikel,
          panah);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
