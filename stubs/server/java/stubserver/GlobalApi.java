// Part of the backend stand-in (see Server.java): the app backend can't be had here.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Dictionaries and configuration from data.json, shaped into the client's beans (every field sent). */
final class GlobalApi {
    private final Store store;

    GlobalApi(Store store) {
        this.store = store;
    }

    void register(Server s) {
        s.open("GET", "/appVersion/detail", this::version);
        s.open("GET", "/User/City/City", r -> provinces());
        s.open("GET", "/User/Tag/TagGroupList", r -> tagGroups());
        s.open("GET", "/User/UserJob/UserJob/{sex}", r -> jobs(Server.toInt(r.path("sex"), -1)));
        s.open("GET", "/User/AppConfig/SysConfigList", r -> sysConfigList());
        s.open("GET", "/User/AppConfig/Value", r -> configValue(r.query("itemCode")));
        s.open("GET", "/api/sysDictData/DataList", r -> dictData(r.query("code")));
    }

    private static String s(JsonObject o, String key) {
        String v = Server.str(o, key);
        return v == null ? "" : v;
    }

    private static double d(JsonObject o, String key) {
        return Server.toDouble(Server.str(o, key), 0);
    }

    /**
     * GET /appVersion/detail?DevType=1: the release (data.json "appVersion", or a test's setAppVersion) as a
     * VersionBean, its url the installable file served under /files/. isnew 1 when the release is newer than
     * the app version the caller's device last reported (PUT /User/UserInfo/OnLine), else 0.
     */
    private Object version(Server.Req r) {
        JsonObject v = store.data.getAsJsonObject("appVersion");
        Store.User caller = store.userByToken(r.token());
        String installed = caller == null ? null : caller.device.get("appVersion");
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("createOrgId", 0L);
        b.put("createTime", s(v, "createTime"));
        b.put("createUserId", 0L);
        b.put("desc", s(v, "desc"));
        b.put("devtype", r.queryInt("DevType", 1));
        b.put("id", 1L);
        b.put("isDelete", false);
        b.put("isnew", installed != null && newer(s(v, "versionno"), installed) ? 1 : 0);
        b.put("updateTime", s(v, "createTime"));
        b.put("updateUserId", 0L);
        b.put("updatetype", Server.toInt(s(v, "updatetype"), 0));
        b.put("url", store.base + "/files/" + s(v, "file"));
        b.put("versionno", s(v, "versionno"));
        return b;
    }

    /** Whether version a ("1.0.10") is after b ("1.0.9"), comparing the dotted numbers in turn. */
    static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Server.toInt(x[i], 0) : 0, i < y.length ? Server.toInt(y[i], 0) : 0);
            if (d != 0) return d > 0;
        }
        return false;
    }

    /** ProvinceBean list, each with its CityBean children (the id is the 6-digit code). */
    private List<Object> provinces() {
        List<Object> list = new ArrayList<>();
        int sort = 0;
        for (JsonElement p : store.dataArray("provinces")) {
            JsonObject po = p.getAsJsonObject();
            List<Object> cities = new ArrayList<>();
            int citySort = 0;
            for (JsonElement c : po.getAsJsonArray("cities")) {
                cities.add(place(c.getAsJsonObject(), new ArrayList<>(), 2, po.get("code").getAsLong(), ++citySort));
            }
            list.add(place(po, cities, 1, 0, ++sort));
        }
        return list;
    }

    private static Map<String, Object> place(JsonObject o, List<Object> children, int level, long pid, int sort) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("children", children);
        b.put("code", o.get("code").getAsInt());
        b.put("id", o.get("code").getAsLong());
        b.put("inttype", level);
        b.put("latitude", d(o, "lat"));
        b.put("longitude", d(o, "lng"));
        b.put("pid", pid);
        b.put("showname", s(o, "name"));
        b.put("sort", sort);
        return b;
    }

    /** HobbLabelBean list with LabelBean tags. */
    private List<Object> tagGroups() {
        List<Object> list = new ArrayList<>();
        for (JsonElement g : store.dataArray("tagGroups")) {
            JsonObject go = g.getAsJsonObject();
            List<Object> tags = new ArrayList<>();
            for (JsonElement t : go.getAsJsonArray("tags")) {
                Map<String, Object> tag = new LinkedHashMap<>();
                tag.put("id", t.getAsJsonObject().get("id").getAsLong());
                tag.put("tagname", s(t.getAsJsonObject(), "name"));
                tag.put("select", false);
                tags.add(tag);
            }
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("ico", s(go, "ico"));
            b.put("id", go.get("id").getAsLong());
            b.put("selectico", s(go, "selectico"));
            b.put("showname", s(go, "name"));
            b.put("tags", tags);
            b.put("select", false);
            b.put("totalNum", 0);
            list.add(b);
        }
        return list;
    }

    /** ProfessionBean list for a sex (0 female, 1 male, anything else both); a job marked "sex" shows for that sex only. */
    private List<Object> jobs(int sex) {
        List<Object> list = new ArrayList<>();
        int sort = 0;
        for (JsonElement g : store.dataArray("jobs")) {
            JsonObject go = g.getAsJsonObject();
            List<Object> children = new ArrayList<>();
            int childSort = 0;
            for (JsonElement c : go.getAsJsonArray("children")) {
                JsonObject co = c.getAsJsonObject();
                if (co.has("sex") && (sex == 0 || sex == 1) && co.get("sex").getAsInt() != sex) continue;
                children.add(job(co, new ArrayList<>(), go.get("id").getAsLong(), ++childSort));
            }
            if (!children.isEmpty()) list.add(job(go, children, 0, ++sort));
        }
        return list;
    }

    private static Map<String, Object> job(JsonObject o, List<Object> children, long pid, int sort) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("children", children);
        b.put("id", o.get("id").getAsLong());
        b.put("pid", pid);
        b.put("showname", s(o, "name"));
        b.put("sort", sort);
        return b;
    }

    /** SystemConfigBean list, read by itemcode / itemvalue. */
    private List<Object> sysConfigList() {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : store.dataArray("sysConfig")) {
            JsonObject o = e.getAsJsonObject();
            list.add(config(list.size() + 1, s(o, "code"), s(o, "name"), s(o, "value"), s(o, "name"), s(o, "value")));
        }
        return list;
    }

    /** GET /User/AppConfig/Value?itemCode=: the value from appConfig, else from sysConfig; "" if unknown. */
    private Object configValue(String code) {
        JsonObject app = store.data.getAsJsonObject("appConfig");
        if (code != null && app.has(code)) return app.get(code).getAsString();
        for (JsonElement e : store.dataArray("sysConfig")) {
            if (s(e.getAsJsonObject(), "code").equals(code)) return s(e.getAsJsonObject(), "value");
        }
        return "";
    }

    /** GET /api/sysDictData/DataList?code=: dictionary entries {label, value}; [] for an unknown code. */
    private List<Object> dictData(String code) {
        List<Object> list = new ArrayList<>();
        JsonElement entries = code == null ? null : store.data.getAsJsonObject("dictData").get(code);
        if (entries == null) return list;
        for (JsonElement e : entries.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            list.add(config(list.size() + 1, code, s(o, "name"), s(o, "label"), s(o, "label"), s(o, "value")));
        }
        return list;
    }

    private static Map<String, Object> config(long id, String code, String name, String itemValue, String label, String value) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("configtype", 0);
        b.put("id", id);
        b.put("itemcode", code);
        b.put("itemname", name);
        b.put("itemvalue", itemValue);
        b.put("label", label);
        b.put("value", value);
        return b;
    }
}
