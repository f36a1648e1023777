/*
 * Tests the News tab, whose fragment has tag "4". loadNews copies the reply's saldo, komisi, poin,
 * nama and flashnews into the stored member, the list shows the reply's items, and tapping an item
 * opens DetailNews with that item's title, date and text. A reply with no items, or one refused
 * for a stale kunci, shows "Tidak ada data" with an empty list. More than ten items all reach the
 * list.
 */
package com.quasarix.otoreport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.otoreport.tronikpoin.R;
import com.quasarix.otoreport.library.ConfigLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The News tab: the "nws" reply's items, the member's stored fields, the nodata text and DetailNews. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    @Test
    public void newsListsItemsStoresTheMemberAndOpensDetail() throws Exception {
        AppRun.serve(AppRun.DATA);
        MainActivity main = AppRun.signIn("M0001", "1234");
        ConfigLoader config = ConfigLoader.getInstance(main);
        // Resets the member's fields so each value checked below must come from the reply.
        config.updateData("user", "saldo='0', komisi='0', poin='0', nama='x', flashnews='x'", "1");
        NewsFragment news = (NewsFragment) main.getSupportFragmentManager().findFragmentByTag("4");
        news.loadNews();
        // saldo becoming 150000 shows the reply was stored. The other fields are then read from
        // the same store.
        AppRun.waitFor(() -> "150000".equals(config.getUserDetails().get("saldo")));
        Map<String, String> member = config.getUserDetails();
        assertEquals("Budi Santoso 2500 40", member.get("nama") + " " + member.get("komisi") + " " + member.get("poin"));
        assertEquals("Promo pulsa Telkomsel 10rb cuma Rp 10.150 sampai akhir bulan!", member.get("flashnews"));

        // Switching to the News tab lays out the list, so getChildCount counts its rows.
        main.findViewById(R.id.tab_berita).performClick();
        ListView list = main.findViewById(R.id.list);
        AppRun.waitFor(() -> list.getChildCount() == 3);
        assertEquals("Gangguan token PLN", ((TextView) list.getChildAt(1).findViewById(R.id.judul)).getText().toString());
        // Position 1 with id 1 is the second item.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent detail = shadowOf(main).getNextStartedActivity();
        // The started intent carries the item's "data" map, which DetailNews displays.
        Activity shown = Robolectric.buildActivity(DetailNews.class, detail).setup().get();
        assertEquals("Gangguan token PLN", ((TextView) shown.findViewById(R.id.judul)).getText().toString());
        assertEquals("2026-12-03 07:30", ((TextView) shown.findViewById(R.id.subjudul)).getText().toString());
        assertEquals("Transaksi token PLN mengalami keterlambatan pada pukul 01:00-03:00 karena pemeliharaan sistem.",
                ((TextView) shown.findViewById(R.id.isi)).getText().toString());
    }

    @Test
    public void anEmptyOrRejectedReplyShowsNodata() throws Exception {
        // Dropping every line that starts with "news\t" leaves the reply with no items.
        AppRun.serve(AppRun.dataWith("", "news\t"));
        assertNodata(AppRun.signIn("M0001", "1234"));

        AppRun.serve(AppRun.DATA);
        // The second case uses a stale kunci with the full data. The launch skips sign-in because
        // a member is stored, and the server refuses the request.
        AppRun.storeStaleSession();
        assertNodata(AppRun.launch());
    }

    @Test
    public void moreThanTenNewsStillFillTheList() throws Exception {
        StringBuilder extra = new StringBuilder();
        // i runs from 4 to 11, adding 8 items to the 3 default ones for 11 in all.
        for (int i = 4; i <= 11; i++) {
            extra.append("news\tN0").append(i).append("\thttps://example.com/img/news.jpg\tBerita ").append(i)
                    .append("\tIsi berita\tIsi\t2026-12-10 10:00\n");
        }
        AppRun.serve(AppRun.dataWith(extra.toString(), null));
        ListView list = AppRun.signIn("M0001", "1234").findViewById(R.id.list);
        // getCount counts adapter items, including rows not laid out on screen.
        AppRun.waitFor(() -> list.getCount() == 11);
    }

    private static void assertNodata(MainActivity main) {
        TextView hasilpencarian = main.findViewById(R.id.hasilpencarian);
        // The nodata text appears only after the asynchronous reply, so the test waits for it to
        // become visible.
        AppRun.waitFor(() -> hasilpencarian.getVisibility() == View.VISIBLE);
        assertEquals("Tidak ada data", hasilpencarian.getText().toString());
        assertEquals(0, ((ListView) main.findViewById(R.id.list)).getCount());
    }
}
