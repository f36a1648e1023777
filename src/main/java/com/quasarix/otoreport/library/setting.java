package com.quasarix.otoreport.library;

import android.content.Context;

import com.otoreport.tronikpoin.R;

/**
 * The app's settings: the address of the server it talks to, and the key that the server's
 * dialog texts are encrypted with.
 */
public class setting {
    public static final String APP_KEY = "tronikpoin2020ok";

    public final String serverUrl;

    public setting(Context context) {
        serverUrl = context.getString(R.string.server_url);
    }
}
