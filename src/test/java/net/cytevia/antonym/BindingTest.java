/*
 * Inflates each generated view binding with the app theme and checks that every one yields a root
 * view. The last binding is inflated into a parent container with attach set to true, so the test
 * also checks that its root ends up inside that parent.
 */
package net.cytevia.antonym;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import thesaurus.dictionary.databinding.*;

/** Each view binding inflates its layout and finds every view it names. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void everyBindingInflatesAndBindsItsLayout() {
        // Inflating through a context themed with AppTheme lets views that read theme attributes
        // resolve them during inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        FrameLayout induk = new FrameLayout(inflater.getContext());
        ViewBinding[] semua = {
                GridItemBinding.inflate(inflater), ItemNativeAdViewBinding.inflate(inflater),
                ItemViewArtikelBinding.inflate(inflater), ItemViewFavoriteBinding.inflate(inflater),
                ItemViewKategoriBinding.inflate(inflater), ItemViewRiwayatBinding.inflate(inflater),
                MainAwalnyaBinding.inflate(inflater), NativeExpressAdContainerBinding.inflate(inflater),
                NavHeaderMainMenuSampingBinding.inflate(inflater), Slide1Binding.inflate(inflater),
                Slide2Binding.inflate(inflater), Slide3Binding.inflate(inflater),
                Slide4Binding.inflate(inflater, induk, true)};
        for (ViewBinding binding : semua) {
            assertNotNull(binding.getRoot());
        }
        // Index 12 is Slide4Binding, the only binding inflated with attachToParent true, so its
        // root's parent must be induk.
        assertSame(induk, semua[12].getRoot().getParent());
    }
}
