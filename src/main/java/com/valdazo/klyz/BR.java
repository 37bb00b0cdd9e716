package com.valdazo.klyz;

/** Ids of the data-binding variables of the app and its modules. */
public class BR {
    public static final int _all = 0;
    public static final int item = 1;
    public static final int self = 2;
}
