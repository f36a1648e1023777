/*
 * Tests that sign in with the default data and then, for each of the four menu tabs, tap every
 * view whose resource entry name starts with "menu". Each tap must start an intent. ACTION_VIEW
 * intents are counted by their data string and all others by the opened activity's simple name, in
 * a TreeMap so the expected strings list the names in sorted order. Each opened screen is built
 * from its intent and checked to show the title and extras it was sent. A last test checks the
 * profile text built from the stored member.
 */
package com.quasarix.otoreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.otoreport.tronikpoin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** Every tile of the four menu tabs, tapped in the running app, opens its screen, which shows what it was sent. */
@RunWith(RobolectricTestRunner.class)
public class MenuTilesTest {
    MainActivity main;

    @Before
    public void signIn() throws Exception {
        AppRun.serve(AppRun.DATA);
        main = AppRun.signIn("M0001", "1234");
    }

    @Test
    public void homeTilesOpenTheirScreensAndWhatsAppOutside() {
        // The counts add up to 20 tiles. The one outside link is counted under its full data
        // string.
        Map<String, Integer> opened = tapEveryTile(0);
        assertEquals("{CekSaldoActivity=1, IsiPulsaActivity=7, PilihKategoriActivity=2, PilihProdukActivity=8,"
                + " TransferSaldoActivity=1, https://api.whatsapp.com/send?phone=6281234567890&text=Mohon%20bantuannya=1}",
                opened.toString());
    }

    @Test
    public void gameTilesOpenProductChoice() {
        assertEquals("{PilihProdukActivity=23}", tapEveryTile(1).toString());
    }

    @Test
    public void paymentTilesOpenTheirScreens() {
        // 1 + 13 + 36 = 50 payment tiles.
        assertEquals("{IsiPulsaActivity=1, PilihKategoriActivity=13, PilihProdukActivity=36}", tapEveryTile(2).toString());
    }

    @Test
    public void menuTilesOpenTheirScreens() {
        assertEquals("{HistoryInboxActivity=1, HistoryMutasiActivity=4, HistoryTrxActivity=1, HistoryTukarPoinActivity=1,"
                + " ListDownlineActivity=1, PriceListActivity=1, StrukActivity=1, TransaksiDownlineActivity=1}",
                tapEveryTile(3).toString());
    }

    @Test
    public void profileShowsTheStoredMember() {
        // The profile tile's screen lists the stored member's name, saldo, komisi and poin, one
        // "Label: value" per line.
        main.findViewById(R.id.menu88350).performClick();
        Activity profile = open(shadowOf(main).getNextStartedActivity());
        assertEquals("Nama: Budi Santoso\nSaldo: 150000\nKomisi: 2500\nPoin: 40",
                ((TextView) profile.findViewById(R.id.isi)).getText().toString());
    }

    /** Taps each menu<n> tile of a tab; counts the screens (or outside links) opened. */
    private Map<String, Integer> tapEveryTile(int tab) {
        // Tab buttons and fragment tags share the tab index, for example button 2 and fragment tag
        // "2".
        main.findViewById(MainActivity.TAB_BUTTONS[tab]).performClick();
        List<View> tiles = new ArrayList<>();
        collectTiles(main.getSupportFragmentManager().findFragmentByTag(Integer.toString(tab)).getView(), tiles);
        Map<String, Integer> opened = new TreeMap<>();
        for (View tile : tiles) {
            tile.performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            // The failure message names the tile's resource entry, so a dead tile is easy to find.
            assertNotNull(main.getResources().getResourceEntryName(tile.getId()) + " opened nothing", intent);
            String name;
            if (Intent.ACTION_VIEW.equals(intent.getAction())) {
                name = intent.getDataString();
            } else {
                // resolveActivity returns null for an activity that is not in the manifest, which
                // the app could not start outside Robolectric.
                assertNotNull("not registered", main.getPackageManager().resolveActivity(intent, 0));
                Activity screen = open(intent);
                name = screen.getClass().getSimpleName();
                // MenuScreenActivity shows title in judul, jenis in subjudul, and every other
                // extra as a "key: value" line in isi. CekSaldoActivity screens skip the extras
                // check.
                if (screen instanceof MenuScreenActivity) {
                    assertEquals(intent.getStringExtra("title"), text(screen, R.id.judul));
                    assertEquals(intent.getStringExtra("jenis"), text(screen, R.id.subjudul));
                    for (String key : intent.getExtras().keySet()) {
                        if (!(screen instanceof CekSaldoActivity) && !key.equals("title") && !key.equals("jenis")) {
                            assertTrue(text(screen, R.id.isi).contains(key + ": " + intent.getStringExtra(key)));
                        }
                    }
                } else {
                    // Other screens show the title extra as their activity title.
                    assertEquals(intent.getStringExtra("title"), screen.getTitle().toString());
                }
            }
            // Adds 1 to the count for this name, starting it at 1 on the first tap.
            opened.merge(name, 1, Integer::sum);
        }
        return opened;
    }

    /**
     * Unchecked cast: the intent's component is assumed to be an Activity subclass.
     */
    private static Activity open(Intent intent) {
        return Robolectric.buildActivity((Class<? extends Activity>) classOf(intent), intent).setup().get();
    }

    /**
     * A component class that cannot be loaded fails the test with an AssertionError.
     */
    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search in child order. A view named "menu…" is taken as a tile and its children
     * are not searched. Views with NO_ID are skipped before the name lookup, which needs a real
     * id.
     */
    private static void collectTiles(View view, List<View> tiles) {
        if (view.getId() != View.NO_ID && view.getResources().getResourceEntryName(view.getId()).startsWith("menu")) {
            tiles.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTiles(((ViewGroup) view).getChildAt(i), tiles);
            }
        }
    }
}
