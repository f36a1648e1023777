/*
 * A menu screen that shows its intent's title, jenis and other string extras.
 */
package com.quasarix.otoreport;

public class PilihProdukActivity extends MenuScreenActivity {
}
