/*
 * Checks under Robolectric that ThemeContextHelper.createThemedContext wraps a context in the
 * theme overlay named by the materialThemeOverlay attribute, and does so at most once.
 */
package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.welmevia.cricketapp.livecricketscore.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeContextHelperTest {
    @Test
    public void wrapsInTheOverlayOnceAndOnlyWhenOneIsSet() {
        Context context = RuntimeEnvironment.getApplication();
        AttributeSet overlay = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.MaterialComponents.Dark").build();

        Context themed = ThemeContextHelper.createThemedContext(context, overlay, 0, 0);
        // The wrapper must carry exactly the overlay style that the attribute set names.
        assertEquals(R.style.ThemeOverlay_MaterialComponents_Dark, ((ContextThemeWrapper) themed).getThemeResId());
        // Passing the already wrapped context back returns that same object, so repeated calls
        // never stack a second wrapper.
        assertSame(themed, ThemeContextHelper.createThemedContext(themed, overlay, 0, 0));
        // An attribute set without the overlay attribute leaves the original context unwrapped.
        assertSame(context, ThemeContextHelper.createThemedContext(context, Robolectric.buildAttributeSet().build(), 0, 0));
    }
}
