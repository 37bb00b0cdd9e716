package backend.services;

import backend.Call;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonObject;

/**
 * A gift given on a short video (HttpApiService.createVideoLiveGiftPayOrder) on [8080]: paid from the sender's bean
 * balance ("peas") at the gift's price ("gifts": basicPrice x discount) times the count; kept in "giftRecords"
 * with the video (resourceId, resourceType 3).
 */
public class VideoGiftHandlers implements Routes.Service {
    @Override
    public void register(Routes routes) {
        routes.post("/fang/leyou/uim/giftpay/createVideoLiveGiftPayOrder", VideoGiftHandlers::giveOnVideo);
    }

    static Object giveOnVideo(Call call) {
        JsonObject user = call.requireUser();
        JsonObject gift = call.store.find("gifts", "id", call.param("giftId"));
        if (gift == null) throw new Call.Fail(404, "no such gift");
        String discount = Store.str(gift, "discount");
        int num = (int) Double.parseDouble(call.param("giftNum"));
        double price = Double.parseDouble(Store.str(gift, "basicPrice")) * (discount.isEmpty() ? 1 : Double.parseDouble(discount)) * num;
        if (num <= 0 || Math.abs(price - Double.parseDouble(call.param("price"))) > 1e-6) throw new Call.Fail(400, "wrong price");
        double peas = user.has("peas") ? user.get("peas").getAsDouble() : 0;
        if (peas < price) throw new Call.Fail(400, "not enough peas");
        user.addProperty("peas", peas - price);
        JsonObject r = new JsonObject();
        r.addProperty("senderId", Store.str(user, "id"));
        for (String f : new String[] {"receiverUserid", "giftId", "resourceId", "resourceType"}) r.addProperty(f, call.param(f));
        r.addProperty("giftNum", num);
        r.addProperty("price", price);
        r.addProperty("createTime", System.currentTimeMillis());
        return call.store.insert("giftRecords", r);
    }
}
