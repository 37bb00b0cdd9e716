package com.selmerix.core;

/** Ids of the core module's data-binding variables. */
public class BR {
    public static final int _all = 0;
    public static final int item = 1;
    public static final int self = 2;
}
