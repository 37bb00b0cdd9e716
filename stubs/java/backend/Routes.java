package backend;

import backend.services.ApiAuthServiceHandlers;
import backend.services.ApiDataServiceHandlers;
import backend.services.ApiEcommerceServiceHandlers;
import backend.services.GoodsTemplateHandlers;
import backend.services.SellerGoodsHandlers;
import backend.services.ApiMessageHandlers;
import backend.services.ApiOrderServiceHandlers;
import backend.services.ApiPolymerizeServiceHandlers;
import backend.services.ApiResourcesServiceHandlers;
import backend.services.ApiRoleServiceHandlers;
import backend.services.HttpApiServiceHandlers;
import backend.services.ImServiceHandlers;
import backend.services.LoginApiServiceHandlers;
import backend.services.LiveServiceHandlers;
import backend.services.MallProductHandlers;
import backend.services.RebateProductHandlers;
import backend.services.MineAccountHandlers;
import backend.services.MineApiServiceHandlers;
import backend.services.ReportHandlers;
import backend.services.ShopMallHandlers;
import backend.services.SellerShopHandlers;
import backend.services.ShopServiceApiHandlers;
import backend.services.VideoSocialHandlers;
import backend.services.StudyApiHandlers;
import backend.services.HotPowerApiHandlers;
import backend.services.VideoGiftHandlers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The endpoint registry: each service class registers its endpoints (method + path template) here. */
public final class Routes {
    /** One entry per Retrofit service; a part adds its handler class here. */
    static final Service[] SERVICES = {
            new HttpApiServiceHandlers(),
            new ApiPolymerizeServiceHandlers(),
            new ApiRoleServiceHandlers(),
            new ApiEcommerceServiceHandlers(),
            new ApiResourcesServiceHandlers(),
            new ApiOrderServiceHandlers(),
            new MineApiServiceHandlers(),
            new LoginApiServiceHandlers(),
            new ApiAuthServiceHandlers(),
            new MineAccountHandlers(),
            new ApiDataServiceHandlers(),
            new ApiMessageHandlers(),
            new LiveServiceHandlers(),
            new StudyApiHandlers(),
            new HotPowerApiHandlers(),
            new VideoGiftHandlers(),
            new ReportHandlers(),
            new ImServiceHandlers(),
            new ShopServiceApiHandlers(),
            new VideoSocialHandlers(),
            new ShopMallHandlers(),
            new SellerShopHandlers(),
            new MallProductHandlers(),
            new RebateProductHandlers(),
            new GoodsTemplateHandlers(),
            new SellerGoodsHandlers(),
    };

    public interface Service {
        void register(Routes routes);
    }

    /** Answers one endpoint: returns the reply's "obj", or throws {@link Call.Fail}. */
    public interface Handler {
        Object handle(Call call);
    }

    private final List<String[]> templates = new ArrayList<>();
    private final List<Handler> handlers = new ArrayList<>();

    Routes() {
        for (Service service : SERVICES) service.register(this);
    }

    public void get(String path, Handler handler) {
        add("GET", path, handler);
    }

    public void post(String path, Handler handler) {
        add("POST", path, handler);
    }

    public void put(String path, Handler handler) {
        add("PUT", path, handler);
    }

    public void delete(String path, Handler handler) {
        add("DELETE", path, handler);
    }

    /** Path segments in braces ("/goods/get/{id}") match any segment and become parameters of the call. */
    private void add(String method, String path, Handler handler) {
        templates.add((method + path).split("/"));
        handlers.add(handler);
    }

    /** The matching endpoint with the most literal segments ("/list/all" before "/list/{grade}"); null if none. */
    Handler find(Call call) {
        String[] parts = (call.method + call.path).split("/");
        int best = -1;
        int bestLiterals = -1;
        for (int i = 0; i < templates.size(); i++) {
            String[] t = templates.get(i);
            if (t.length != parts.length) continue;
            int literals = 0;
            int j = 0;
            for (; j < t.length; j++) {
                if (t[j].equals(parts[j])) literals++;
                else if (!t[j].startsWith("{")) break;
            }
            if (j == t.length && literals > bestLiterals) {
                best = i;
                bestLiterals = literals;
            }
        }
        if (best < 0) return null;
        String[] t = templates.get(best);
        for (int j = 0; j < t.length; j++) {
            if (t[j].startsWith("{")) {
                call.params.put(t[j].substring(1, t[j].length() - 1), URLDecoder.decode(parts[j], StandardCharsets.UTF_8));
            }
        }
        return handlers.get(best);
    }
}
