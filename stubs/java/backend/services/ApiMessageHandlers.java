package backend.services;

import backend.Call;
import backend.Routes;
import backend.Store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Endpoints of com.valdazo.klyz.api.ApiMessage ([80]): the user's notifications ("messages": userId, title, content, createTime). */
public class ApiMessageHandlers implements Routes.Service {
    static final int PAGE_SIZE = 10;

    @Override
    public void register(Routes routes) {
        routes.get("/fang/leyou/gt/privateMessage/selectPrivateMessageList", ApiMessageHandlers::page);
    }

    /** Page "page" (from 1) of the user's messages, newest first. */
    static Object page(Call call) {
        List<JsonElement> mine = new ArrayList<>();
        call.store.filter("messages", "userId", Store.str(call.requireUser(), "id")).forEach(mine::add);
        mine.sort(Comparator.comparingLong((JsonElement e) -> e.getAsJsonObject().get("createTime").getAsLong()).reversed());
        int page = call.param("page").isEmpty() ? 1 : Integer.parseInt(call.param("page"));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(mine.size(), page * PAGE_SIZE); i++) out.add(mine.get(i));
        return out;
    }
}
