package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Courses, games, the happy tree (and its strategy page), the ranking, the equipment shop and bag, medals, achievements and
 * star coins. Catalogues live under state "fun" (classes, courses, games, equipment, medals,
 * achievements); what belongs to one student lives on the student: tree, game (level and base
 * attributes), coins, coin_log, equipment (owned copies), medals, achievements.
 */
class FunRoutes {

    void register(StubServer s) {
        // ---- courses
        s.route("/classes/class-student/get-class-info", r -> {
            r.student();
            String user = r.param("user_uuid", "");
            JsonArray list = new JsonArray();
            for (JsonElement e : fun(s).getAsJsonArray("classes")) {
                JsonObject c = e.getAsJsonObject();
                if (contains(c.getAsJsonArray("students"), user)) {
                    JsonObject item = c.deepCopy();
                    item.remove("students");
                    list.add(item);
                }
            }
            return StubServer.ok(listData(list));
        });
        s.route("/course/course/course-text", r -> {
            r.student();
            JsonObject course = StubServer.find(fun(s).getAsJsonArray("courses"), "course_uuid", r.param("course_uuid"));
            if (course == null) {
                return failData(404, "课程不存在");
            }
            return StubServer.ok(course.deepCopy());
        });

        // ---- games: each game's zip (NAME/index.html) is made and stored on the first ask
        s.route("/game/game/get-list", r -> {
            r.student();
            String status = r.param("status", "0");
            JsonArray list = new JsonArray();
            for (JsonElement e : fun(s).getAsJsonArray("games")) {
                JsonObject g = e.getAsJsonObject();
                if (!status.equals(StubServer.str(g, "status"))) {
                    continue;
                }
                if (!g.has("file_url")) {
                    String name = StubServer.str(g, "name");
                    JsonObject file = FileRoutes.store(s, gameZip(name, StubServer.str(g, "version")), name + ".zip", "game");
                    // The query names the zip, so the url ends in NAME.zip as the app expects.
                    g.addProperty("file_url", StubServer.str(file, "file_url") + "");
                }
                list.add(g.deepCopy());
            }
            return StubServer.ok(listData(list));
        });

        // ---- happy tree
        // Its strategy page (H5Url/strategy.html): a plain page of fun.strategy, as the agreements are.
        s.route("/strategy.html", r -> {
            JsonObject p = fun(s).getAsJsonObject("strategy");
            return p == null ? StubServer.fail(404, "no such page")
                    : "<html><body><h3>" + StubServer.str(p, "title") + "</h3><p>" + StubServer.str(p, "content") + "</p></body></html>";
        });
        s.route("/cultivate/tree/get-detail", r -> StubServer.ok(treeDetail(tree(r.student()))));
        s.route("/cultivate/tree/get-harvest-info", r -> {
            JsonObject t = tree(r.student());
            JsonObject data = new JsonObject();
            data.addProperty("add_nutrition", num(t, "add_nutrition"));
            data.addProperty("add_sunshine", num(t, "add_sunshine"));
            return StubServer.ok(data);
        });
        s.route("/cultivate/tree/harvest", r -> {
            JsonObject t = tree(r.student());
            int addN = num(t, "add_nutrition");
            int addS = num(t, "add_sunshine");
            if (addN <= 0 && addS <= 0) {
                return failData(1, "暂无可收获的营养值和阳光值");
            }
            t.addProperty("nutrition", num(t, "nutrition") + addN);
            t.addProperty("sunshine", num(t, "sunshine") + addS);
            t.addProperty("health", num(t, "health") + (addN + addS) / 2);
            t.addProperty("add_nutrition", 0);
            t.addProperty("add_sunshine", 0);
            // The tree grows a level once all three values reach the next threshold.
            int next = next(num(t, "level"));
            if (num(t, "health") >= next && num(t, "nutrition") >= next && num(t, "sunshine") >= next) {
                t.addProperty("level", num(t, "level") + 1);
            }
            JsonObject data = treeDetail(t);
            data.addProperty("add_nutrition", addN);
            data.addProperty("add_sunshine", addS);
            return StubServer.ok(data);
        });
        s.route("/user/user/get-statistics-data", r -> {
            r.student();
            int type = Integer.parseInt(r.param("type", "0"));
            String cls = r.param("class_subordinate_uuid", "");
            JsonArray members = null;
            if (!cls.isEmpty()) {
                JsonObject c = StubServer.find(fun(s).getAsJsonArray("classes"), "class_subordinate_uuid", cls);
                members = c == null ? new JsonArray() : c.getAsJsonArray("students");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.array("students")) {
                JsonObject st = e.getAsJsonObject();
                if (members != null && !contains(members, StubServer.str(st, "user_uuid"))) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("user_uuid", StubServer.str(st, "user_uuid"));
                row.addProperty("user_name", StubServer.str(st, "name"));
                row.addProperty("avatar_url", StubServer.str(st, "avatar_url") == null ? "" : StubServer.str(st, "avatar_url"));
                row.addProperty("result_value", rankValue(st, type));
                rows.add(row);
            }
            rows.sort((a, b) -> Integer.compare(b.get("result_value").getAsInt(), a.get("result_value").getAsInt()));
            JsonArray list = new JsonArray();
            rows.forEach(list::add);
            return StubServer.ok(listData(list));
        });

        // ---- level and attributes
        s.route("/cultivate/level/get-detail", r -> {
            JsonObject st = r.student();
            JsonObject g = game(st);
            JsonObject t = tree(st);
            JsonObject data = new JsonObject();
            data.addProperty("level", num(g, "level"));
            data.addProperty("experience", num(g, "experience"));
            data.addProperty("experience_next", next(num(g, "level")));
            int hp = num(g, "hp"), attack = num(g, "attack"), defense = num(g, "defense");
            for (JsonObject item : owned(s, st, 1)) {
                hp += num(item, "hp");
                attack += num(item, "attack");
                defense += num(item, "defense");
            }
            data.addProperty("hp", hp);
            data.addProperty("attack", attack);
            data.addProperty("defense", defense);
            data.addProperty("health", num(t, "health"));
            data.addProperty("nutrition", num(t, "nutrition"));
            data.addProperty("sunshine", num(t, "sunshine"));
            return StubServer.ok(data);
        });

        // ---- equipment: the shop, the bag, buying, selling, wearing
        s.route("/cultivate/game/get-equipment-list", r -> {
            r.student();
            return StubServer.ok(listData(fun(s).getAsJsonArray("equipment").deepCopy()));
        });
        s.route("/cultivate/game/get-my-equipment", r -> {
            // status 0: all owned, 1: worn, 2: in the bag
            int status = Integer.parseInt(r.param("status", "0"));
            JsonArray list = new JsonArray();
            for (JsonObject item : owned(s, r.student(), status)) {
                list.add(item);
            }
            return StubServer.ok(listData(list));
        });
        s.route("/cultivate/game/buy-equipment", r -> {
            JsonObject st = r.student();
            JsonObject item = StubServer.find(fun(s).getAsJsonArray("equipment"), "equipment_uuid", r.param("equipment_uuid"));
            if (item == null) {
                return failData(404, "装备不存在");
            }
            int price = price(item, "buy_price");
            if (coins(st) < price) {
                return failData(1, "星币不足");
            }
            JsonObject copy = new JsonObject();
            copy.addProperty("equipment_user_uuid", "eu-" + UUID.randomUUID().toString().substring(0, 8));
            copy.addProperty("equipment_uuid", StubServer.str(item, "equipment_uuid"));
            copy.addProperty("status", 0);
            list(st, "equipment").add(copy);
            addCoins(st, -price, "购买装备" + StubServer.str(item, "name"));
            return ok(copy.deepCopy(), "购买成功");
        });
        s.route("/cultivate/game/sell-equipment", r -> {
            JsonObject st = r.student();
            JsonObject copy = StubServer.find(list(st, "equipment"), "equipment_user_uuid", r.param("equipment_user_uuid"));
            if (copy == null) {
                return failData(404, "没有这件装备");
            }
            JsonObject item = StubServer.find(fun(s).getAsJsonArray("equipment"), "equipment_uuid", StubServer.str(copy, "equipment_uuid"));
            list(st, "equipment").remove(copy);
            addCoins(st, price(item, "sell_price"), "出售装备" + StubServer.str(item, "name"));
            return ok(copy.deepCopy(), "出售成功");
        });
        s.route("/cultivate/game/off-my-body-equipment", r -> {
            JsonObject copy = StubServer.find(list(r.student(), "equipment"), "equipment_user_uuid", r.param("equipment_user_uuid"));
            if (copy == null || num(copy, "status") != 1) {
                return failData(1, "装备未穿戴");
            }
            copy.addProperty("status", 0);
            return ok(copy.deepCopy(), "卸下成功");
        });
        s.route("/cultivate/game/add-my-body-equipment", r -> {
            JsonObject st = r.student();
            JsonObject copy = StubServer.find(list(st, "equipment"), "equipment_user_uuid", r.param("equipment_user_uuid"));
            if (copy == null) {
                return failData(404, "没有这件装备");
            }
            // One item per position: what is worn there goes back to the bag.
            String position = StubServer.str(catalogue(s, copy), "position");
            for (JsonElement e : list(st, "equipment")) {
                JsonObject other = e.getAsJsonObject();
                if (num(other, "status") == 1 && position != null && position.equals(StubServer.str(catalogue(s, other), "position"))) {
                    other.addProperty("status", 0);
                }
            }
            copy.addProperty("status", 1);
            return ok(copy.deepCopy(), "穿戴成功");
        });

        // ---- star coins
        s.route("/user/account/get-available-number", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("available_number", coins(r.student()));
            return StubServer.ok(data);
        });
        s.route("/user/account/get-log-list", r -> StubServer.ok(listData(list(r.student(), "coin_log").deepCopy())));

        // ---- medals and achievements
        s.route("/medal/medal/get-list", r -> {
            r.student();
            return StubServer.ok(listData(fun(s).getAsJsonArray("medals").deepCopy()));
        });
        s.route("/medal/medal/get-list-user", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : list(r.student(), "medals")) {
                JsonObject held = e.getAsJsonObject();
                JsonObject medal = StubServer.find(fun(s).getAsJsonArray("medals"), "medal_id", StubServer.str(held, "medal_id"));
                JsonObject item = medal == null ? new JsonObject() : medal.deepCopy();
                item.addProperty("medal_id", num(held, "medal_id"));
                item.addProperty("count", num(held, "count"));
                list.add(item);
            }
            return StubServer.ok(listData(list));
        });
        s.route("/achievement/achievement-user/get-list", r -> {
            JsonObject st = r.student();
            JsonArray list = new JsonArray();
            for (JsonElement e : fun(s).getAsJsonArray("achievements")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                JsonObject mine = StubServer.find(list(st, "achievements"), "achievement_id", StubServer.str(a, "achievement_id"));
                int value = mine == null ? 0 : num(mine, "value");
                a.addProperty("value", value);
                // Reached once the value gets to the maximum.
                a.addProperty("status", value >= num(a, "achievement_max") ? 2 : 1);
                a.addProperty("accomplish_at_text", mine == null || StubServer.str(mine, "accomplish_at_text") == null ? "" : StubServer.str(mine, "accomplish_at_text"));
                list.add(a);
            }
            return StubServer.ok(listData(list));
        });
    }

    // ---- helpers

    static JsonObject fun(StubServer s) {
        return s.object("fun");
    }

    static JsonObject failData(int code, String msg) {
        // data is present (empty) so that the app gets to show the message
        JsonObject o = StubServer.fail(code, msg);
        o.add("data", new JsonObject());
        return o;
    }

    static JsonObject ok(JsonObject data, String msg) {
        JsonObject o = StubServer.ok(data);
        o.addProperty("msg", msg);
        o.addProperty("message", msg);
        return o;
    }

    static JsonObject listData(JsonArray list) {
        JsonObject data = new JsonObject();
        data.add("list", list);
        return data;
    }

    static boolean contains(JsonArray a, String value) {
        if (a == null) {
            return false;
        }
        for (JsonElement e : a) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    /** the threshold to pass at a level: 100 per level */
    static int next(int level) {
        return 100 * Math.max(level, 1);
    }

    static JsonObject object(JsonObject st, String key) {
        if (!st.has(key)) {
            st.add(key, new JsonObject());
        }
        return st.getAsJsonObject(key);
    }

    static JsonArray list(JsonObject st, String key) {
        if (!st.has(key)) {
            st.add(key, new JsonArray());
        }
        return st.getAsJsonArray(key);
    }

    static JsonObject tree(JsonObject st) {
        JsonObject t = object(st, "tree");
        if (!t.has("level")) {
            t.addProperty("level", 1);
        }
        return t;
    }

    static JsonObject game(JsonObject st) {
        JsonObject g = object(st, "game");
        if (!g.has("level")) {
            g.addProperty("level", 1);
        }
        return g;
    }

    static JsonObject treeDetail(JsonObject t) {
        int next = next(num(t, "level"));
        JsonObject data = new JsonObject();
        data.addProperty("level", num(t, "level"));
        for (String k : new String[]{"health", "nutrition", "sunshine"}) {
            data.addProperty(k, num(t, k));
            data.addProperty(k + "_next", next);
        }
        return data;
    }

    /** the ranking's types, in the order of the app's type picker */
    static int rankValue(JsonObject st, int type) {
        JsonObject t = tree(st);
        JsonObject g = game(st);
        switch (type) {
            case 1:
                return num(g, "experience");
            case 2:
                return num(t, "level");
            case 3:
                return num(t, "health");
            case 4:
                return num(t, "nutrition");
            case 5:
                return num(t, "sunshine");
            case 6:
                return coins(st);
            default:
                return num(t, "health") + num(t, "nutrition") + num(t, "sunshine") + num(g, "experience");
        }
    }

    static int coins(JsonObject st) {
        return num(st, "coins");
    }

    static void addCoins(JsonObject st, int number, String remark) {
        st.addProperty("coins", coins(st) + number);
        JsonObject log = new JsonObject();
        log.addProperty("number", number);
        log.addProperty("remark", remark);
        log.addProperty("created_at_text", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        JsonArray old = list(st, "coin_log");
        JsonArray fresh = new JsonArray();
        fresh.add(log);
        fresh.addAll(old);
        st.add("coin_log", fresh);
    }

    static int price(JsonObject item, String key) {
        String p = StubServer.str(item, key);
        return p == null || p.isEmpty() ? 0 : (int) Double.parseDouble(p);
    }

    static JsonObject catalogue(StubServer s, JsonObject copy) {
        return StubServer.find(fun(s).getAsJsonArray("equipment"), "equipment_uuid", StubServer.str(copy, "equipment_uuid"));
    }

    /** The student's copies (status 0 all, 1 worn, 2 in the bag), each with its catalogue fields. */
    static List<JsonObject> owned(StubServer s, JsonObject st, int status) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(st, "equipment")) {
            JsonObject copy = e.getAsJsonObject();
            boolean worn = num(copy, "status") == 1;
            if (status == 1 && !worn || status == 2 && worn) {
                continue;
            }
            JsonObject item = catalogue(s, copy);
            JsonObject row = item == null ? new JsonObject() : item.deepCopy();
            row.addProperty("equipment_user_uuid", StubServer.str(copy, "equipment_user_uuid"));
            row.addProperty("status", num(copy, "status"));
            out.add(row);
        }
        return out;
    }

    /** A game's zip: NAME/index.html, which shows the game's name and version. */
    static byte[] gameZip(String name, String version) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry(name + "/index.html"));
            zip.write(("<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>" + name
                    + "</h1><p>version " + version + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }
}
