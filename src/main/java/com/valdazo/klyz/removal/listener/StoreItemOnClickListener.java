package com.valdazo.klyz.removal.listener;

/**
 * Tap on the item at a zero-based index (a star of a rating row).
 */
public interface StoreItemOnClickListener {
    void onClick(int i);
}
