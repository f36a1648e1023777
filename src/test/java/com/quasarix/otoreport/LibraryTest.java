/*
 * Tests the library classes directly and through a signed-in app. A stale kunci gets reply code
 * "04" and an encrypted message that Decryptor opens with the app key. A dead server makes
 * sendRequest return null. isValidResponse accepts only JSON arrays. A name containing a quote,
 * sent in the news reply, is stored unchanged.
 */
package com.quasarix.otoreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.quasarix.otoreport.library.ApiClient;
import com.quasarix.otoreport.library.ConfigLoader;
import com.quasarix.otoreport.library.Decryptor;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** The rules under every tab: the server exchange, the item-array check and the stored member. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    @Test
    public void aWrongKunciComesBackRejectedAndNoServerGivesNull() throws Exception {
        AppRun.serve(AppRun.DATA);
        Context app = RuntimeEnvironment.getApplication();
        AppRun.storeStaleSession();
        // The null regId is posted as an empty value, and the stored kunci "stale" is added to the
        // fields.
        JSONObject reply = new ApiClient(app).sendRequest("M0001", null, "nws", "", "", "", "", "0", "0", "", "");
        assertEquals("04", reply.getString("0001"));
        // An empty key makes Decryptor use setting.APP_KEY.
        assertEquals("Sesi berakhir", new String(new Decryptor().decrypt(reply.getString("0101"), "")));

        // With nothing listening, the connection fails inside sendRequest's try block, so the
        // exception is caught and null is returned.
        AppRun.stopServing();
        assertNull(new ApiClient(app).sendRequest("M0001", null, "nws", "", "", "", "", "0", "0", "", ""));
    }

    @Test
    public void onlyAJsonArrayIsAnItemList() {
        ApiClient api = new ApiClient(RuntimeEnvironment.getApplication());
        assertTrue(api.isValidResponse("[]"));
        assertTrue(api.isValidResponse("[{\"id\":\"N001\"}]"));
        // A JSON object and a non-JSON string both fail, because only new JSONArray must succeed.
        assertFalse(api.isValidResponse("{\"id\":\"N001\"}"));
        assertFalse(api.isValidResponse("qk3Vn1c0dG9rZW4="));
    }

    @Test
    public void aQuotedNameFromTheNewsReplyIsStoredAsSent() throws Exception {
        AppRun.serve(AppRun.dataWith("member\tM0003\t1111\tRa'uf Hidayat\t1\t2\t3\tx", null));
        MainActivity main = AppRun.signIn("M0003", "1111");
        ConfigLoader config = ConfigLoader.getInstance(main);
        // Overwrites nama so the wait below can see the news reply replace it, apostrophe
        // included.
        config.updateData("user", "nama='x'", "1");
        ((NewsFragment) main.getSupportFragmentManager().findFragmentByTag("4")).loadNews();
        // waitFor throws after 20 seconds if the stored name never matches.
        AppRun.waitFor(() -> config.getUserDetails().get("nama").equals("Ra'uf Hidayat"));
    }
}
