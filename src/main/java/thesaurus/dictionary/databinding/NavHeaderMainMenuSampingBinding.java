/*
 * Wraps nav_header_main_menu_samping, a LinearLayout-rooted layout with no child views exposed, so
 * the binding carries only its root. inflate builds the tree and bind wraps it.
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

public final class NavHeaderMainMenuSampingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NavHeaderMainMenuSampingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainMenuSampingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainMenuSampingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets layout params; addView on a null parent fails when attachToParent is true.
    View root = inflater.inflate(R.layout.nav_header_main_menu_samping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainMenuSampingBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only thing that rejects a null root, because
    // casting null does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException follows if the root is not a LinearLayout.
    return new NavHeaderMainMenuSampingBinding((LinearLayout) rootView);
  }
}
