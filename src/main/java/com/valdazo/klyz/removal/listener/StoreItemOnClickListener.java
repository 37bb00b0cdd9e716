package com.valdazo.klyz.removal.listener;

/** Reports the tapped star (zero-based) of a rating row. */
public interface StoreItemOnClickListener {
    void onClick(int index);
}
