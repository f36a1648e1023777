/*
 * Shows the signed-in member's stored nama, saldo, komisi and poin, one formatted line each, in
 * place of the generic extras list.
 */
package com.quasarix.otoreport;

import com.quasarix.otoreport.library.ConfigLoader;
import com.otoreport.tronikpoin.R;

import java.util.HashMap;

/** The member's profile: the stored nama, saldo, komisi and poin. */
public class CekSaldoActivity extends MenuScreenActivity {

    @Override
    protected String details() {
        // Read from the local store each time the screen is created, so the values are the ones
        // last stored at sign-in.
        HashMap<String, String> user = ConfigLoader.getInstance(this).getUserDetails();
        return getString(R.string.nama, user.get("nama")) + "\n" + getString(R.string.saldo, user.get("saldo"))
                + "\n" + getString(R.string.komisi, user.get("komisi")) + "\n" + getString(R.string.poin, user.get("poin"));
    }
}
