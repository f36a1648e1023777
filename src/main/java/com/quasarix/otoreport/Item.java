package com.quasarix.otoreport;

/** Element type of PaymentMenuFragment's lists, which nothing fills yet. */
public class Item {
}
