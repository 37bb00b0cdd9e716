package backend.services;

import backend.Routes;

/** Endpoints of com.valdazo.klyz.removal.shop.http.ShopServiceApi: the pay-to-shop options are the "shopPayTypes" object of the data. */
public class ShopServiceApiHandlers implements Routes.Service {
    @Override
    public void register(Routes routes) {
        routes.get("/fang/leyou/ecommerce/shop/pay/getPayList", call -> call.store.object("shopPayTypes"));
    }
}
