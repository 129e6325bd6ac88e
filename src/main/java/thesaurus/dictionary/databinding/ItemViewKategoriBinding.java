/*
 * Wraps item_view_kategori, whose LinearLayout root holds an ImageView, a LinearLayout and three
 * TextViews, each exposed as a public final field. inflate builds the tree and passes it to bind,
 * which looks up imageView2, layoutKategoriArtikel, nbArticles, textView1 and textView2 in that
 * order. Only when all five resolve is the binding constructed; the first miss ends the lookups
 * and throws a NullPointerException carrying that id's resource name.
 */
package thesaurus.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import thesaurus.dictionary.R;

public final class ItemViewKategoriBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout layoutKategoriArtikel;

  @NonNull
  public final TextView nbArticles;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Private constructor keeps construction inside bind, where each view has been checked.
   */
  private ItemViewKategoriBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView2,
      @NonNull LinearLayout layoutKategoriArtikel, @NonNull TextView nbArticles,
      @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.layoutKategoriArtikel = layoutKategoriArtikel;
    this.nbArticles = nbArticles;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewKategoriBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached and without
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewKategoriBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind expects; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_kategori, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewKategoriBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.layoutKategoriArtikel;
      LinearLayout layoutKategoriArtikel = ViewBindings.findChildViewById(rootView, id);
      if (layoutKategoriArtikel == null) {
        break missingId;
      }

      // If imageView2 and layoutKategoriArtikel exist but nbArticles does not, id now holds
      // R.id.nbArticles and the break below sends that id to the error path.
      id = R.id.nbArticles;
      TextView nbArticles = ViewBindings.findChildViewById(rootView, id);
      if (nbArticles == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemViewKategoriBinding((LinearLayout) rootView, imageView2, layoutKategoriArtikel,
          nbArticles, textView1, textView2);
    }
    // Only reachable through a break, so id is always the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
