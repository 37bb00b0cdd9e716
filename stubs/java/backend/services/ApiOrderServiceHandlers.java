package backend.services;

import backend.Call;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Endpoints of com.valdazo.klyz.api.ApiOrderService (http://www6.shop.example/). */
public class ApiOrderServiceHandlers implements Routes.Service {
    @Override
    public void register(Routes routes) {
        routes.get("/fang/leyou/ecommerceorder/userorder/state/count", ApiOrderServiceHandlers::orderCounts);
    }

    /**
     * The logged-in user's orders ("orders": userId, orderStatus 1 unpaid, 2 to ship, 3 to receive, 4 done;
     * evaluateStatus "0" not yet reviewed) counted by state.
     */
    static Object orderCounts(Call call) {
        String userId = Store.str(call.requireUser(), "id");
        int[] byStatus = new int[5];
        int toReview = 0;
        for (JsonElement e : call.store.filter("orders", "userId", userId)) {
            JsonObject order = e.getAsJsonObject();
            int status = (int) ApiEcommerceServiceHandlers.number(Store.str(order, "orderStatus"));
            if (status >= 1 && status <= 4) byStatus[status]++;
            if (status == 4 && "0".equals(Store.str(order, "evaluateStatus"))) toReview++;
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("noPayCount", byStatus[1]);
        counts.addProperty("noDeliverCount", byStatus[2]);
        counts.addProperty("noReceivingCount", byStatus[3]);
        counts.addProperty("receivingCount", toReview);
        return counts;
    }
}
