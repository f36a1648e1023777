/*
 * Robolectric tests that sign in against the test server that AppRun runs, then check the Home
 * tab's carousel built from the server's slide data, the update and session dialogs that replies
 * raise, and a screen recreation while requests are still queued. The app's requests finish on
 * background threads, so each step drains the main looper with AppRun.waitFor before it checks
 * anything. Dialogs are found through ShadowAlertDialog, which remembers the most recent one until
 * it is reset. Tests that need extra data lines restart the server with AppRun.dataWith.
 */
package com.quasarix.otoreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import com.otoreport.tronikpoin.R;
import com.quasarix.otoreport.library.ConfigLoader;
import com.synnapps.carouselview.CarouselView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;


/** The Home tab's slider from the "sldr" reply, and the server's dialogs. */
@RunWith(RobolectricTestRunner.class)
public class HomeSliderTest {

    /**
     * Each test starts from the default data file. serve stops any earlier server first, so a test
     * can serve again with its own data.
     */
    @Before
    public void serve() throws Exception {
        AppRun.serve(AppRun.DATA);
    }

    @Test
    public void slidesFillTheCarouselShowTheirImagesAndActByTheirType() throws Exception {
        // Adds a fourth slide after the default three. The server holds no image file for it.
        AppRun.serve(AppRun.dataWith("slide\tslide-none.jpg\t2\thttps://example.com/none", null));
        MainActivity main = AppRun.signIn("M0001", "1234");
        // The carousel's first child holds one ImageView page per slide.
        ViewGroup pages = (ViewGroup) ((CarouselView) main.findViewById(R.id.carouselView1)).getChildAt(0);
        // The slider reply arrives asynchronously, so the test waits for all four pages: the three
        // default slides plus the added one.
        AppRun.waitFor(() -> pages.getChildCount() == 4);
        // Expected centre colours of the three default slide images, written as 0xRRGGBB.
        int[] colours = {0xD32F2F, 0x388E3C, 0x1976D2};
        for (int i = 0; i < 3; i++) {
            ImageView page = (ImageView) pages.getChildAt(i);
            // Images load separately from the slide list, so each page waits for its own drawable.
            AppRun.waitFor(() -> page.getDrawable() != null);
            Bitmap image = ((BitmapDrawable) page.getDrawable()).getBitmap();
            int pixel = image.getPixel(image.getWidth() / 2, image.getHeight() / 2);
            // Splits the expected colour into channels. For 0xD32F2F, >> 16 gives 0xD3 (211), >> 8
            // & 0xff gives 0x2F (47), and & 0xff gives 0x2F. Each channel may differ from the
            // pixel by up to 4.
            assertEquals(colours[i] >> 16, Color.red(pixel), 4);
            assertEquals(colours[i] >> 8 & 0xff, Color.green(pixel), 4);
            assertEquals(colours[i] & 0xff, Color.blue(pixel), 4);
        }
        // The stand-in holds no image for the fourth slide: its page stays blank, and its tap still works.
        assertNull(((ImageView) pages.getChildAt(3)).getDrawable());
        // The tap starts an activity whose data is the slide's link, even though no image was
        // shown.
        pages.getChildAt(3).performClick();
        assertEquals("https://example.com/none", shadowOf(main).getNextStartedActivity().getDataString());

        // getNextStartedActivity returns null here, so tapping the first slide started nothing.
        pages.getChildAt(0).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        pages.getChildAt(1).performClick();
        // The second slide opens its link outside the app with ACTION_VIEW.
        Intent outside = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://example.com/promo", outside.getDataString());
        pages.getChildAt(2).performClick();
        // The third slide opens WebViewActivity inside the app and passes the link in the "target"
        // extra.
        Intent inside = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), inside.getComponent().getClassName());
        assertEquals("https://example.com/info", inside.getStringExtra("target"));
        // Builds the started WebViewActivity from that intent. Its content view's first child is
        // the WebView, which should have loaded the target link.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, inside).setup().get();
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://example.com/info", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void updateNoticeOpensTheStoreOrElseTheWebPage() throws Exception {
        // An update line with a title, a message and a button label for the dialog.
        AppRun.serve(AppRun.dataWith("update\tVersi baru\tSilakan perbarui aplikasi.\tPERBARUI", null));
        MainActivity main = AppRun.signIn("M0001", "1234");
        AlertDialog notice = latestDialog();
        assertEquals("Versi baru", shadowOf(notice).getTitle().toString());
        assertEquals("Silakan perbarui aplikasi.", shadowOf(notice).getMessage().toString());
        assertEquals("PERBARUI", notice.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // Robolectric is not checking activities yet, so the store intent starts even though
        // nothing answers it.
        press(notice);
        assertEquals("market://details?id=com.otoreport.tronikpoin", shadowOf(main).getNextStartedActivity().getDataString());

        // With no store app to answer, the web page opens instead.
        String web = "https://play.google.com/store/apps/details?id=com.otoreport.tronikpoin";
        // Registers a browser activity for the web page intent only. The store intent still has no
        // handler.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // From here on, starting an intent that nothing resolves fails, so the store intent fails
        // and the app must fall back to the web page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Clears the first dialog so latestDialog returns the one raised by the new launch.
        ShadowAlertDialog.reset();
        MainActivity again = AppRun.launch();
        press(latestDialog());
        assertEquals(web, shadowOf(again).getNextStartedActivity().getDataString());
    }

    @Test
    public void aRejectedSessionLogsOutOnOk() {
        // Stores a member with a kunci the server rejects. Launching then skips the sign-in form
        // and the first request is refused.
        AppRun.storeStaleSession();
        MainActivity main = AppRun.launch();
        AlertDialog rejected = latestDialog();
        assertEquals("Sesi berakhir", shadowOf(rejected).getTitle().toString());
        assertEquals("Silakan masuk kembali.", shadowOf(rejected).getMessage().toString());
        press(rejected);

        // Pressing OK starts an activity carrying logout=true.
        Intent logout = shadowOf(main).getNextStartedActivity();
        assertTrue(logout.getBooleanExtra("logout", false));
        // Building MainActivity from that intent shows the sign-in form, and the stored member is
        // gone.
        MainActivity signIn = Robolectric.buildActivity(MainActivity.class, logout).setup().get();
        assertEquals(View.VISIBLE, signIn.findViewById(R.id.signin).getVisibility());
        assertTrue(ConfigLoader.getInstance(signIn).getUserDetails().isEmpty());
    }

    @Test
    public void requestsStillOutWhenTheScreenTurnsEndQuietlyAndTheNewScreenFills() {
        // Signs in first so a member is stored and the next start skips the form.
        AppRun.signIn("M0001", "1234");
        List<Runnable> held = new ArrayList<>();
        // From here on, AsyncTask work is queued in held instead of running.
        ShadowPausedAsyncTask.overrideExecutor(held::add);
        ActivityController<MainActivity> app = AppRun.start();
        // Recreating destroys the first screen and its fragments while their requests are still
        // queued.
        app.recreate();
        // The first screen's slider and news requests run only now, after their fragments have left it.
        for (int i = 0; i < held.size(); i++) {
            held.get(i).run();
            AppRun.waitFor(() -> true);
        }
        ViewGroup pages = (ViewGroup) ((CarouselView) app.get().findViewById(R.id.carouselView1)).getChildAt(0);
        // The new screen still fills with the three default slides and three news items.
        assertEquals(3, pages.getChildCount());
        assertEquals(3, ((ListView) app.get().findViewById(R.id.list)).getCount());
    }

    /** Taps the dialog's button; its listener runs from the main looper. */
    private static void press(AlertDialog dialog) {
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRun.waitFor(() -> true);
    }

    /**
     * Dialogs appear only after an asynchronous reply, so this waits for one. It returns the
     * latest dialog shown since the last reset.
     */
    private static AlertDialog latestDialog() {
        AppRun.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }
}
