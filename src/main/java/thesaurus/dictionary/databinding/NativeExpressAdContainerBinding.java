/*
 * Wraps native_express_ad_container, a LinearLayout-rooted layout where the one exposed view,
 * adCardView, is the root itself. inflate builds the tree and calls bind, which performs no child
 * lookups and only casts the root.
 */
package thesaurus.dictionary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import thesaurus.dictionary.R;

public final class NativeExpressAdContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adCardView;

  private NativeExpressAdContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adCardView) {
    this.rootView = rootView;
    this.adCardView = adCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeExpressAdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeExpressAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params; attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.native_express_ad_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeExpressAdContainerBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently in Java, so this explicit check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // adCardView and rootView refer to the same object; no descendant is searched.
    LinearLayout adCardView = (LinearLayout) rootView;

    return new NativeExpressAdContainerBinding((LinearLayout) rootView, adCardView);
  }
}
