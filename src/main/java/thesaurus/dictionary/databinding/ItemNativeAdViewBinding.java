/*
 * Wraps item_native_ad_view, a LinearLayout root with one required LinearLayout child whose id is
 * NativeadView, exposed as a public final field. inflate builds the tree and delegates to bind,
 * which throws when that child is absent instead of returning an instance.
 */
package thesaurus.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import thesaurus.dictionary.R;

public final class ItemNativeAdViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout NativeadView;

  private ItemNativeAdViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout NativeadView) {
    this.rootView = rootView;
    this.NativeadView = NativeadView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; passing attachToParent true with a null parent
    // makes the addView call throw.
    View root = inflater.inflate(R.layout.item_native_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeAdViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This is the sole lookup, so every failure in bind reports NativeadView in the exception
      // message.
      id = R.id.NativeadView;
      LinearLayout NativeadView = ViewBindings.findChildViewById(rootView, id);
      if (NativeadView == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemNativeAdViewBinding((LinearLayout) rootView, NativeadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
