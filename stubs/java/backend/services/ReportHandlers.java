package backend.services;

import backend.Call;
import backend.Routes;

import com.google.gson.JsonObject;

/** The report endpoints of com.valdazo.klyz.removal.http.HttpApiService: each report is kept in "reports" with its kind. */
public class ReportHandlers implements Routes.Service {
    @Override
    public void register(Routes routes) {
        routes.post("/fang/leyou/video/complain/report", call -> keep(call, "content"));
        routes.post("/fang/leyou/uc/report/userReport", call -> keep(call, "user"));
        routes.post("/api/videoReport/commentReport", call -> file(call, "comment")); // sent without the token: the body names the reporter
    }

    static Object keep(Call call, String kind) {
        call.requireUser();
        return file(call, kind);
    }

    static Object file(Call call, String kind) {
        JsonObject report = call.body().deepCopy();
        report.addProperty("kind", kind);
        return call.store.insert("reports", report);
    }
}
