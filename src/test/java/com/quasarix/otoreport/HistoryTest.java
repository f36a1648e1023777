/*
 * Checks that the four history tiles of the Menu tab open HistoryMutasiActivity and list the
 * member's rows from the served data file. The checks cover the row counts, the transfer adapter's
 * labels, colours and sender field, and the deposit adapter's status colours and typefaces. They
 * also check the showmore bar, including that tapping it loads exactly the rest of the rows.
 */
package com.quasarix.otoreport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.otoreport.tronikpoin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The four history tiles of the Menu tab list the member's rows through the two adapters. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {
    /**
     * Signed in again before each test, so every test starts on the Menu tab.
     */
    MainActivity main;

    @Before
    public void signIn() throws Exception {
        // Restarting the server with the unmodified data file keeps the tests independent.
        AppRun.serve(AppRun.DATA);
        main = AppRun.signIn("M0001", "1234");
        main.findViewById(R.id.tab_menu).performClick();
    }

    @Test
    public void eachHistoryTileListsTheMembersRows() {
        // A count of 2 means everything fit on the first page; a count of 11 is ten rows plus the
        // showmore bar at index 10.
        assertEquals(2, open(R.id.menu88454, 2).getAdapter().getCount());
        assertEquals(2, open(R.id.menu88442, 2).getAdapter().getCount());
        assertEquals(11, open(R.id.menu88441, 11).getAdapter().getCount());
        assertEquals(11, open(R.id.menu88447, 11).getAdapter().getCount());
    }

    @Test
    public void transfersShowLabelsColoursSenderAndAShowmoreBar() {
        ListView list = open(R.id.menu88447, 11);
        View first = row(list, 0);
        assertEquals("Berhasil", text(first, R.id.status));
        assertEquals(color(R.color.warnatextstatussukses), ((TextView) first.findViewById(R.id.status)).getCurrentTextColor());
        // A transfer row shows the sender field when the row has one; row 6's field is hidden.
        assertEquals(View.VISIBLE, first.findViewById(R.id.pengirim).getVisibility());
        assertEquals("M0002", text(first, R.id.pengirim));
        View failed = row(list, 3);
        assertEquals("Gagal", text(failed, R.id.status));
        assertEquals(color(R.color.warnatextstatusgagal), ((TextView) failed.findViewById(R.id.status)).getCurrentTextColor());
        assertEquals(View.GONE, row(list, 6).findViewById(R.id.pengirim).getVisibility());
        View more = row(list, 10);
        assertEquals("Tampilkan lebih banyak", text(more, R.id.status));
        assertEquals(color(R.color.warnatextshowmore), ((TextView) more.findViewById(R.id.status)).getCurrentTextColor());

        // The tap removes the bar and asks for offset 10; a count of 12 with a real row at index
        // 11 shows the second page finished the list without a new bar.
        list.performItemClick(null, 10, 10);
        AppRun.waitFor(() -> list.getAdapter().getCount() == 12);
        assertEquals("R0012", text(row(list, 11), R.id.iddata));
    }

    @Test
    public void depositTicketsColourTheirStatusAndShowTheShowmoreTextOnce() {
        ListView list = open(R.id.menu88441, 11);
        int[] colours = {R.color.warnatextstatussukses, R.color.warnatextstatusgagal, R.color.warnatextkonten};
        // The first two statuses are bold and coloured, while the third is normal in the content
        // colour.
        int[] styles = {Typeface.BOLD, Typeface.BOLD, Typeface.NORMAL};
        for (int i = 0; i < 3; i++) {
            TextView status = row(list, i).findViewById(R.id.status);
            assertEquals(color(colours[i]), status.getCurrentTextColor());
            // A view with no typeface set counts as normal.
            assertEquals(styles[i], status.getTypeface() == null ? Typeface.NORMAL : status.getTypeface().getStyle());
        }
        assertEquals("DEP-261201-0001", text(row(list, 0), R.id.nomortiket));
        View more = row(list, 10);
        assertEquals("Tampilkan lebih banyak", text(more, R.id.nomortiket));
        // The deposit bar carries the label only in the ticket number; the status is blank.
        assertEquals("", text(more, R.id.status));

        list.performItemClick(null, 10, 10);
        AppRun.waitFor(() -> list.getAdapter().getCount() == 12);
        assertEquals("DEP-261213-0001", text(row(list, 11), R.id.nomortiket));
    }

    /** Taps a history tile and opens the screen it starts; waits for its rows. */
    private ListView open(int tile, int rows) {
        main.findViewById(tile).performClick();
        // Under Robolectric the tap only records the intent, so the test builds the activity from
        // that intent to keep its title and jenis extras.
        HistoryMutasiActivity history = Robolectric.buildActivity(HistoryMutasiActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ListView list = history.findViewById(R.id.list);
        // The rows arrive from a background task, so the main looper is run until the count
        // matches.
        AppRun.waitFor(() -> list.getAdapter().getCount() == rows);
        return list;
    }

    private static View row(ListView list, int position) {
        ListAdapter adapter = list.getAdapter();
        // A null convertView makes the adapter inflate a fresh view, so no state carries over from
        // another row.
        return adapter.getView(position, null, list);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private int color(int id) {
        // Resolved through the app's own context, the same way the adapters resolve colours.
        return ContextCompat.getColor(main, id);
    }
}
