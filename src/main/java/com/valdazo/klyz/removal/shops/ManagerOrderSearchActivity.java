package com.valdazo.klyz.removal.shops;

import com.valdazo.klyz.ui.order.view.seller.SellerOrderSearchActivity;

/** The seller's order search under the name ManagerOrderActivity opens: the tree's SellerOrderSearchActivity. */
public class ManagerOrderSearchActivity extends SellerOrderSearchActivity {
}
