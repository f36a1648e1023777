package com.quasarix.otoreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.otoreport.tronikpoin.R;
import com.quasarix.otoreport.library.ConfigLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void serve() throws Exception {
        AppRun.serve(AppRun.DATA);
    }

    @Test
    public void signingInShowsTheTabsAndEachButtonItsFragment() {
        MainActivity main = AppRun.signIn("M0001", "1234");
        assertEquals("Budi Santoso", ConfigLoader.getInstance(main).getUserDetails().get("nama"));
        Class<?>[] tabs = {HomeFragment.class, GameMenuFragment.class, PaymentMenuFragment.class,
                HomeMenuFragment.class, NewsFragment.class};
        assertTrue(visibleFragment(main) instanceof HomeFragment);
        for (int i = tabs.length - 1; i >= 0; i--) {
            main.findViewById(MainActivity.TAB_BUTTONS[i]).performClick();
            AppRun.waitFor(() -> true);
            assertTrue(tabs[i].isInstance(visibleFragment(main)));
        }
    }

    @Test
    public void aWrongPinShowsTheRefusalAndKeepsTheForm() {
        MainActivity main = AppRun.signIn("M0001", "9999");
        assertEquals("ID member atau PIN salah", ((TextView) main.findViewById(R.id.pesanmasuk)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.signin).getVisibility());
        assertTrue(ConfigLoader.getInstance(main).getUserDetails().isEmpty());
    }

    @Test
    public void logoutClearsTheMemberAndBringsBackTheForm() {
        MainActivity main = AppRun.signIn("M0001", "1234");
        main.onNewIntent(new Intent(main, MainActivity.class).putExtra("logout", true));
        assertTrue(ConfigLoader.getInstance(main).getUserDetails().isEmpty());
        assertEquals(View.VISIBLE, main.findViewById(R.id.signin).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tabs).getVisibility());
        assertTrue(main.getSupportFragmentManager().getFragments().isEmpty());
    }

    private static Fragment visibleFragment(MainActivity main) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getTag() != null && !f.isHidden()) {
                assertFalse("two tabs shown", shown != null);
                shown = f;
            }
        }
        return shown;
    }
}
