// Stand-in for the app's backend (network/ApiService.kt, the offline bill submit and the OSS object store): an in-memory HTTP server on loopback.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * The backend the app talks to, kept in memory. Start it with {@link #start()} (a free loopback port) and point the
 * app at {@link #baseUrl()} through the system property {@code electInvoice.baseUrl}.
 */
public final class StubServer {

    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final long ACCESS_TTL = 2 * 3600_000L, REFRESH_TTL = 30L * 24 * 3600_000L, SMS_TTL = 5 * 60_000L;

    /** Menu catalogue: id, parentId, level, code, name. Scenes sit under id 30, as the sign page filters them. */
    private static final Object[][] MENUS = {
            {10, 0, 1, "App.Sign", "签认"}, {20, 0, 1, "App.Project", "项目"}, {40, 0, 1, "App.Mine", "我的"},
            {30, 10, 2, "App.Sign.Scene", "场景"},
            {31, 30, 3, "App.Sign.Scene.Company", "企业"}, {32, 30, 3, "App.Sign.Scene.Project", "项目"},
            {33, 30, 3, "App.Sign.Scene.Fleet", "车队"}, {34, 30, 3, "App.Sign.Scene.Driver", "驾驶员"},
            {35, 30, 3, "App.Sign.Scene.Sign", "签认员"},
            {41, 40, 2, "App.Mine.NewApply", "新成员申请"}, {42, 40, 2, "App.Mine.Organization", "组织架构"}};
    /** Company roles: code, name, menu ids. */
    private static final Object[][] ROLES = {
            {"company_admin", "企业管理员", new int[]{10, 20, 40, 30, 31, 32, 33, 34, 35, 41, 42}},
            {"project_admin", "项目管理员", new int[]{10, 20, 40, 30, 32, 35}},
            {"driver", "驾驶员", new int[]{10, 40, 30, 34}},
            {"signer", "签认员", new int[]{10, 40, 30, 35}}};
    private static final List<String> SCENES = List.of("company", "transported", "signed", "fleet", "project");

    private final HttpServer http;
    private final AtomicInteger seq = new AtomicInteger(1000);
    private final Random random = new SecureRandom();

    private final Map<Integer, JsonObject> users = new LinkedHashMap<>(), companies = new LinkedHashMap<>(),
            applications = new LinkedHashMap<>(), projects = new LinkedHashMap<>(), sites = new LinkedHashMap<>(),
            vehicles = new LinkedHashMap<>(), bills = new LinkedHashMap<>();
    private final Map<String, JsonObject> templates = new LinkedHashMap<>();
    private final Map<String, byte[]> objects = new LinkedHashMap<>();
    private final Map<String, String> objectTypes = new HashMap<>();
    private final Map<String, String[]> pendingSms = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Integer> superseded = new HashMap<>();
    private final List<JsonObject> districts = new ArrayList<>(), types = new ArrayList<>(), baseTypes = new ArrayList<>();
    private JsonObject version;

    private static final class Session {
        int userId;
        String token, refreshToken;
        long accessExpires, refreshExpires;
    }

    private static final class Fail extends RuntimeException {
        final int status;
        final JsonElement body;

        Fail(int status, String code, String message) {
            this(status, error(code, message));
        }

        Fail(int status, JsonElement body) {
            super(body.toString(), null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    private StubServer(int port) throws IOException {
        loadData();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    // ---------------------------------------------------------------- Java API

    /** Starts the stand-in on a free loopback port. */
    public static StubServer start() throws IOException {
        return start(0);
    }

    /** Starts the stand-in on the given loopback port (0 picks a free one). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    /** Start command: {@code StubServer [port]}; prints the base URL and serves until the process ends. */
    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }

    /** The base URL with a trailing slash, e.g. {@code http://127.0.0.1:40123/}. */
    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code issued for the phone (the stand-in has no SMS gateway), or null. */
    public synchronized String lastSmsCode(String phone) {
        return lastSms.get(phone);
    }

    public synchronized List<JsonObject> users() { return copy(users.values()); }
    public synchronized List<JsonObject> companies() { return copy(companies.values()); }
    public synchronized List<JsonObject> applications() { return copy(applications.values()); }
    public synchronized List<JsonObject> bills() { return copy(bills.values()); }

    // Actions the app leaves to the H5 pages, other devices or the operators.

    /** An admin accepts an application: the applicant joins the company with the roles applied for. */
    public synchronized void approveApplication(int applicationId) {
        JsonObject app = need(applications.get(applicationId), "申请不存在");
        app.addProperty("status", 1);
        app.addProperty("updateTime", now());
        JsonObject user = users.get(num(app, "userId"));
        JsonArray roleIds = new JsonArray();
        for (JsonElement r : arr(app, "roleList")) roleIds.add(num(r.getAsJsonObject(), "companyRoleId"));
        join(user, companies.get(num(app, "companyId")), roleIds);
    }

    /** The operators publish a new Android version; forceUpdate "0" makes the update forced. */
    public synchronized void publishVersion(String androidVersion, String forceUpdate, String updateMsg) {
        set(version, "androidVersion", androidVersion, "forceUpdate", forceUpdate, "updateMsg", updateMsg);
    }

    /** A user stars a project on the H5 detail page: it joins the user's favourites. */
    public synchronized void addFavorite(int userId, int projectId) {
        need(projects.get(projectId), "项目不存在");
        arr(need(users.get(userId), "用户不存在"), "favorites").add(projectId);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase();
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/").replaceFirst("^/", "");
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        int status = 200;
        JsonElement out;
        try {
            synchronized (this) {
                if (path.startsWith("oss/")) {
                    out = objectStore(ex, method, path.substring(4), body);
                    if (out == null) return;
                } else {
                    out = route(ex, method, path, query(ex.getRequestURI().getRawQuery()), body);
                }
            }
        } catch (Fail f) {
            status = f.status;
            out = f.body;
        } catch (JsonParseException | IllegalStateException | ClassCastException | NumberFormatException e) {
            status = 400;
            out = error("B000001", "请求数据格式错误: " + e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = error("E000001", "服务器内部错误: " + e);
        }
        System.out.println("[stub-server] " + method + " /" + path + " -> " + status);
        byte[] bytes = GSON.toJson(out == null ? new JsonObject() : out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private JsonElement route(HttpExchange ex, String m, String p, Map<String, String> q, byte[] body) {
        Matcher mt;
        switch (m + " " + p) {
            case "GET api/auth/v1/signs": return sendSms(q.getOrDefault("phoneNo", ""));
            case "POST api/auth/login/app": return login(json(body));
            case "GET api/auth/v1/versions/search": return versionInfo();
            default:
        }
        if (m.equals("GET") && (mt = Pattern.compile("api/auth/v1/token/refresh/(.*)").matcher(p)).matches()) {
            return refresh(mt.group(1));
        }
        Session session = auth(ex);
        JsonObject user = users.get(session.userId);
        switch (m + " " + p) {
            case "GET api/auth/v1/users": return userDetail(user);
            case "PUT api/auth/v1/users": return updateUser(user, json(body));
            case "POST api/auth/v1/users/action/phone": return changePhone(user, session, json(body));
            case "POST api/auth/v1/companies": return createCompany(user, session, json(body));
            case "POST api/auth/v1/users/applications": return apply(user, json(body));
            case "POST api/auth/v1/users/applications/search/apply": return myApplications(user, json(body));
            case "GET api/auth/v1/users/applications/statistics/search/apply": return count(applications.values().stream()
                    .filter(a -> num(a, "userId").equals(num(user, "id")) && num(a, "status") == 0).count());
            case "GET api/auth/v1/users/applications/statistics/search/todo": return todoCount(user, q);
            case "GET api/auth/v1/users/vehicles": return userVehicles(user, q);
            case "POST api/auth/v1/users/vehicles/action/bind": return bind(user, num(json(body), "vehicleId"));
            case "DELETE api/auth/v1/users/vehicle/action/bind": return unbind(user, intParam(q, "vehicleId"));
            case "GET api/projects/v1/vehicles/search/auth", "GET api/projects/v1/vehicles/search/number":
                return vehicleAuth(user, q.getOrDefault("plateNumber", ""));
            case "POST api/projects/v1/districts/search": return searchDistricts(json(body));
            case "GET api/projects/v2/types/search": return searchTypes(q);
            case "GET api/projects/v1/basetypes/search": return baseTypes(q.getOrDefault("groupId", ""));
            case "POST api/projects/v1/projects": return saveProject(user, json(body), false);
            case "PUT api/projects/v1/projects": return saveProject(user, json(body), true);
            case "POST api/projects/v1/projects/search": return searchProjects(user, json(body));
            case "POST api/projects/v1/projects/search/favorites": return favorites(user, json(body));
            case "PUT api/projects/v1/templates": return saveTemplate(json(body));
            case "POST api/projects/v1/constructionsites": return saveSite(user, json(body), "1");
            case "POST api/projects/v1/earthsites": return saveSite(user, json(body), "2");
            case "POST api/projects/v1/constructionsites/search": return searchSites(user, json(body), "1");
            case "POST api/projects/v1/earthsites/search": return searchSites(user, json(body), "2");
            case "POST api/projects/v1/sites/search": return sitesAround(user, json(body));
            case "PATCH api/siteservice/v1/sites/audit": return audit(q);
            case "POST api/projects/v1/bills": return submitBill(user, json(body), false);
            case "PUT api/projects/v1/bills": return submitBill(user, json(body), true);
            case "POST api/projects/v1/attachment/multiUpload": return multiUpload(ex, body);
            default:
        }
        if (m.equals("GET") && (mt = Pattern.compile("api/projects/v1/projects/(\\d+)").matcher(p)).matches()) {
            return need(projects.get(Integer.valueOf(mt.group(1))), "项目不存在").deepCopy();
        }
        if (m.equals("GET") && (mt = Pattern.compile("api/projects/v1/templates/(.+)").matcher(p)).matches()) {
            return need(templates.get(mt.group(1)), "模板不存在").deepCopy();
        }
        if (m.equals("POST") && (mt = Pattern.compile("api/projects/v1/projects/search/statistics/(\\w+)").matcher(p)).matches()) {
            return projectCount(user, json(body), scene(mt.group(1)));
        }
        if (m.equals("POST") && (mt = Pattern.compile("api/projects/v1/projects/search/(\\w+)").matcher(p)).matches()) {
            return signProjects(user, json(body), scene(mt.group(1)));
        }
        if (m.equals("POST") && (mt = Pattern.compile("api/projects/v1/bills/statistics/search/(\\w+)").matcher(p)).matches()) {
            return billStatistics(user, json(body), scene(mt.group(1)));
        }
        if (m.equals("POST") && (mt = Pattern.compile("api/projects/v1/bills/(\\d+)/action/print").matcher(p)).matches()) {
            return print(user, Integer.valueOf(mt.group(1)));
        }
        throw new Fail(404, "N000001", "接口不存在: " + m + " /" + p);
    }

    /** PUT/POST stores the body under the key and answers its URL; GET sends the bytes itself and answers null. */
    private JsonElement objectStore(HttpExchange ex, String method, String key, byte[] body) throws IOException {
        // PUT and POST here answer 200 with a JSON body holding the key and its URL. Every body
        // sent is accepted as it is, with no signature or other check. An OSS PutObject request
        // answers with an empty body and gives the object's ETag in a response header.
        if (method.equals("PUT") || method.equals("POST")) {
            objects.put(key, body);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            objectTypes.put(key, type == null ? "application/octet-stream" : type);
            return obj("key", key, "url", baseUrl() + "oss/" + key);
        }
        byte[] data = objects.get(key);
        // A missing key, or any method other than GET, PUT or POST, gets a 404 with this server's
        // JSON error body and the code N000001. OSS reports a missing object as a 404 with an XML
        // error body whose code is NoSuchKey.
        if (!method.equals("GET") || data == null) throw new Fail(404, "N000001", "对象不存在: " + key);
        System.out.println("[stub-server] GET /oss/" + key + " -> 200");
        ex.getResponseHeaders().set("Content-Type", objectTypes.get(key));
        ex.sendResponseHeaders(200, data.length == 0 ? -1 : data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
        return null;
    }

    // ---------------------------------------------------------------- auth and users

    private JsonElement sendSms(String phone) {
        if (!phone.matches("1\\d{10}")) throw new Fail(400, "B000002", "手机号格式错误");
        String code = String.format("%06d", random.nextInt(1_000_000));
        pendingSms.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + SMS_TTL)});
        lastSms.put(phone, code);
        System.out.println("[stub-server] SMS code for " + phone + ": " + code);
        return obj("phoneNo", phone, "message", "验证码已发送");
    }

    private void checkSms(String phone, String code) {
        String[] sms = pendingSms.get(phone);
        if (sms == null || Long.parseLong(sms[1]) < System.currentTimeMillis() || !sms[0].equals(code)) {
            throw new Fail(400, "S000001", "验证码错误或已过期");
        }
        pendingSms.remove(phone);
    }

    private JsonElement login(JsonObject body) {
        String phone = str(body, "phoneNo");
        checkSms(phone, str(body, "smsCode"));
        JsonObject user = userByPhone(phone);
        if (user == null) user = newUser(phone, "");
        return loginInfo(user, newSession(num(user, "id")));
    }

    private JsonElement refresh(String refreshToken) {
        Session s = sessions.values().stream().filter(x -> refreshToken.equals(x.refreshToken)).findFirst().orElse(null);
        if (s == null || s.refreshExpires < System.currentTimeMillis()) {
            throw new Fail(409, "A000001", "登录已失效，请重新登录");
        }
        // The old access token stays valid until it expires (requests already in flight still pass);
        // the refresh token is single-use.
        Session old = new Session();
        old.userId = s.userId;
        old.token = s.token;
        old.accessExpires = s.accessExpires;
        sessions.put(old.token, old);
        issue(s);
        JsonObject user = users.get(s.userId);
        JsonArray memberships = arr(user, "companies");
        if (num(user, "companyId") == null && memberships.size() > 0) {
            user.addProperty("companyId", num(memberships.get(0).getAsJsonObject(), "companyId"));
        }
        return loginInfo(user, s);
    }

    private Session auth(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        String token = header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : "";
        Session s = sessions.get(token);
        if (s == null && superseded.containsKey(token)) throw new Fail(401, "A000001", "账号已在其他设备登录");
        if (s == null || s.accessExpires < System.currentTimeMillis()) throw new Fail(401, "A000002", "登录已过期，请重新登录");
        return s;
    }

    /** A new login ends the user's other sessions; their tokens then answer A000001. */
    private Session newSession(int userId) {
        sessions.values().removeIf(s -> {
            if (s.userId == userId) superseded.put(s.token, userId);
            return s.userId == userId;
        });
        Session s = new Session();
        s.userId = userId;
        issue(s);
        return s;
    }

    private void issue(Session s) {
        s.token = token();
        s.refreshToken = token();
        s.accessExpires = System.currentTimeMillis() + ACCESS_TTL;
        s.refreshExpires = System.currentTimeMillis() + REFRESH_TTL;
        sessions.put(s.token, s);
    }

    private String token() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private JsonObject newUser(String phone, String name) {
        int id = seq.incrementAndGet();
        JsonObject user = obj("id", id, "phoneNo", phone, "name", name, "avatar", "", "isAuth", false, "createTime", now());
        user.add("companies", new JsonArray());
        user.add("favorites", new JsonArray());
        user.add("userConfig", obj("id", seq.incrementAndGet(), "printPause", 3, "screenshotFlag", 1, "shakeFlag", 1, "userId", id));
        users.put(id, user);
        return user;
    }

    private JsonObject userByPhone(String phone) {
        return users.values().stream().filter(u -> str(u, "phoneNo").equals(phone)).findFirst().orElse(null);
    }

    private JsonObject loginInfo(JsonObject user, Session s) {
        JsonObject o = obj("id", num(user, "id"), "name", str(user, "name"), "phoneNo", str(user, "phoneNo"),
                "avatar", str(user, "avatar"), "password", "", "token", s.token, "refreshToken", s.refreshToken,
                "isRegister", str(user, "name").isEmpty());
        JsonObject company = companies.get(num(user, "companyId"));
        o.addProperty("companyName", company == null ? "" : str(company, "name"));
        if (company != null) {
            o.addProperty("companyId", num(company, "id"));
            o.addProperty("orgId", num(company, "orgId"));
        }
        JsonArray roles = roles(user, company), names = new JsonArray(), menus = new JsonArray();
        List<Integer> menuIds = new ArrayList<>();
        for (JsonElement r : roles) {
            names.add(str(r.getAsJsonObject(), "name"));
            for (Object[] role : ROLES) {
                if (role[0].equals(str(r.getAsJsonObject(), "code"))) for (int id : (int[]) role[2]) if (!menuIds.contains(id)) menuIds.add(id);
            }
        }
        for (Object[] menu : MENUS) {
            if (menuIds.contains((Integer) menu[0])) {
                menus.add(obj("id", menu[0], "parentId", menu[1], "level", menu[2], "code", menu[3], "name", menu[4],
                        "icon", "", "sort", menus.size() + 1));
            }
        }
        o.add("roles", roles);
        o.add("roleName", names);
        o.add("menus", menus);
        o.add("userConfig", child(user, "userConfig").deepCopy());
        return o;
    }

    /** The RoleInfo entries the user holds in the company. */
    private JsonArray roles(JsonObject user, JsonObject company) {
        JsonArray out = new JsonArray();
        if (company == null) return out;
        for (JsonElement m : arr(user, "companies")) {
            if (!num(m.getAsJsonObject(), "companyId").equals(num(company, "id"))) continue;
            for (JsonElement id : arr(m.getAsJsonObject(), "roleIds")) {
                for (JsonElement r : arr(company, "roles")) if (num(r.getAsJsonObject(), "id") == id.getAsInt()) out.add(r.deepCopy());
            }
        }
        return out;
    }

    private JsonElement userDetail(JsonObject user) {
        return obj("avatar", str(user, "avatar"), "isAuth", user.get("isAuth").getAsBoolean(), "name", str(user, "name"),
                "phoneNo", str(user, "phoneNo"));
    }

    private JsonElement updateUser(JsonObject user, JsonObject body) {
        String name = str(body, "name").trim();
        if (name.isEmpty()) throw new Fail(400, "B000003", "姓名不能为空");
        user.addProperty("name", name);
        return userDetail(user);
    }

    private JsonElement changePhone(JsonObject user, Session s, JsonObject body) {
        String phone = str(body, "phoneNo");
        checkSms(phone, str(body, "smsCode"));
        JsonObject other = userByPhone(phone);
        if (other != null && other != user) throw new Fail(409, "C000001", "该手机号已被其他账号使用");
        user.addProperty("phoneNo", phone);
        return loginInfo(user, s);
    }

    // ---------------------------------------------------------------- companies and applications

    private JsonElement createCompany(JsonObject user, Session s, JsonObject body) {
        String name = str(body, "name").trim();
        if (name.isEmpty()) throw new Fail(400, "B000004", "企业名称不能为空");
        if (companies.values().stream().anyMatch(c -> str(c, "name").equals(name))) throw new Fail(409, "C000002", "企业名称已存在");
        String districtId = str(body, "districtId");
        JsonObject district = district(districtId), city = district == null ? null : district(str(district, "parentId"));
        if (!districtId.isEmpty() && district == null) throw new Fail(400, "B000005", "地区不存在");
        int id = seq.incrementAndGet();
        JsonObject company = obj("id", id, "name", name, "districtId", districtId, "districtName", str(district, "name"),
                "parentDistrictName", str(city, "name"), "orgId", seq.incrementAndGet(), "tenantId", id,
                "createUserId", num(user, "id"), "createTime", now());
        JsonArray roles = new JsonArray();
        for (Object[] role : ROLES) roles.add(obj("id", seq.incrementAndGet(), "code", role[0], "name", role[1], "tenantId", id));
        company.add("roles", roles);
        companies.put(id, company);
        JsonArray admin = new JsonArray();
        admin.add(num(roles.get(0).getAsJsonObject(), "id"));
        join(user, company, admin);
        user.addProperty("companyId", id);
        return loginInfo(user, s);
    }

    private void join(JsonObject user, JsonObject company, JsonArray roleIds) {
        arr(user, "companies").add(obj("companyId", num(company, "id"), "orgId", num(company, "orgId"), "roleIds", roleIds));
        if (num(user, "companyId") == null) user.addProperty("companyId", num(company, "id"));
    }

    private boolean isMember(JsonObject user, int companyId) {
        for (JsonElement m : arr(user, "companies")) if (num(m.getAsJsonObject(), "companyId") == companyId) return true;
        return false;
    }

    private JsonElement apply(JsonObject user, JsonObject body) {
        Integer companyId = num(body, "companyId");
        if (companyId == null) throw new Fail(400, "B000006", "缺少企业");
        JsonObject company = need(companies.get(companyId), "企业不存在");
        int uid = num(user, "id");
        if (isMember(user, companyId)) throw new Fail(409, "C000003", "您已是该企业成员");
        if (applications.values().stream().anyMatch(a -> num(a, "userId") == uid && num(a, "companyId").equals(companyId)
                && num(a, "status") == 0)) throw new Fail(409, "C000004", "已提交申请，请等待审核");
        int id = seq.incrementAndGet();
        JsonArray roleList = new JsonArray();
        for (JsonElement r : arr(body, "roleList")) {
            Integer roleId = num(r.getAsJsonObject(), "companyRoleId");
            boolean known = false;
            for (JsonElement cr : arr(company, "roles")) known |= num(cr.getAsJsonObject(), "id").equals(roleId);
            if (!known) throw new Fail(400, "B000007", "角色不存在");
            roleList.add(obj("id", seq.incrementAndGet(), "companyRoleId", roleId, "userApplicationId", id));
        }
        if (roleList.size() == 0) {
            roleList.add(obj("id", seq.incrementAndGet(), "companyRoleId", num(arr(company, "roles").get(2).getAsJsonObject(), "id"),
                    "userApplicationId", id));
        }
        JsonObject app = obj("id", id, "userId", uid, "companyId", companyId, "companyName", str(company, "name"),
                "inviteUserId", num(body, "inviteUserId"), "orgId", num(body, "orgId") == null ? num(company, "orgId") : num(body, "orgId"),
                "reason", str(body, "reason"), "status", 0, "createTime", now(), "createUserId", uid, "updateTime", now(), "updateUserId", uid);
        app.add("roleList", roleList);
        applications.put(id, app);
        return app.deepCopy();
    }

    private JsonElement myApplications(JsonObject user, JsonObject body) {
        List<Integer> statuses = new ArrayList<>();
        for (JsonElement s : arr(body, "status")) statuses.add(s.getAsInt());
        List<JsonObject> list = applications.values().stream()
                .filter(a -> num(a, "userId").equals(num(user, "id")) && (statuses.isEmpty() || statuses.contains(num(a, "status"))))
                .sorted(Comparator.comparing((JsonObject a) -> num(a, "id")).reversed())
                .map(a -> obj("id", num(a, "id"), "companyName", str(a, "companyName"), "createTime", str(a, "createTime"),
                        "reason", str(a, "reason"), "status", num(a, "status")))
                .collect(Collectors.toList());
        return page(list, num(body, "page"), num(body, "size"));
    }

    /** Pending applications to the company, counted for its admins only. */
    private JsonElement todoCount(JsonObject user, Map<String, String> q) {
        int companyId = intParam(q, "companyId");
        JsonObject company = companies.get(companyId);
        boolean admin = false;
        for (JsonElement r : roles(user, company)) admin |= str(r.getAsJsonObject(), "code").equals("company_admin");
        return count(!admin ? 0 : applications.values().stream()
                .filter(a -> num(a, "companyId") == companyId && num(a, "status") == 0).count());
    }

    // ---------------------------------------------------------------- dictionaries

    private JsonElement searchDistricts(JsonObject body) {
        String parentId = str(body, "parentId"), level = str(body, "level");
        List<JsonObject> list = districts.stream()
                .filter(d -> (parentId.isEmpty() || str(d, "parentId").equals(parentId)) && (level.isEmpty() || str(d, "level").equals(level)))
                .map(JsonObject::deepCopy).collect(Collectors.toList());
        return page(list, num(body, "page"), num(body, "size"));
    }

    private JsonElement searchTypes(Map<String, String> q) {
        String groupId = q.getOrDefault("groupId", ""), valid = q.getOrDefault("valid", "");
        List<JsonObject> list = types.stream()
                .filter(t -> str(t, "groupId").equals(groupId) && (valid.isEmpty() || str(t, "valid").equals(valid)))
                .map(JsonObject::deepCopy).collect(Collectors.toList());
        return page(list, intParam(q, "page"), intParam(q, "size"));
    }

    private JsonElement baseTypes(String groupId) {
        JsonArray out = new JsonArray();
        baseTypes.stream().filter(t -> str(t, "groupId").equals(groupId)).forEach(t -> out.add(t.deepCopy()));
        return out;
    }

    private JsonElement versionInfo() {
        JsonObject v = version.deepCopy();
        if (str(v, "androidUrl").isEmpty()) v.addProperty("androidUrl", baseUrl() + "oss/apk/electInvoice-" + str(v, "androidVersion") + ".apk");
        return v;
    }

    private JsonObject district(String id) {
        return districts.stream().filter(d -> str(d, "id").equals(id)).findFirst().orElse(null);
    }

    // ---------------------------------------------------------------- vehicles

    private int vehicleStatus(JsonObject v, JsonObject user) {
        if (v.has("stopped") && v.get("stopped").getAsBoolean()) return 2;
        Integer driver = num(v, "driverUserId");
        return driver == null ? 3 : driver.equals(num(user, "id")) ? 1 : 4;
    }

    private String typeName(String code) {
        return baseTypes.stream().filter(t -> str(t, "groupId").equals("VehicleType") && str(t, "code").equals(code))
                .map(t -> str(t, "name")).findFirst().orElse("");
    }

    private String driverName(JsonObject v) {
        JsonObject driver = users.get(num(v, "driverUserId"));
        return driver == null ? "" : str(driver, "name");
    }

    private JsonObject carInfo(JsonObject v, JsonObject user) {
        return obj("id", num(v, "id"), "plateNumber", str(v, "plateNumber"), "capacity", dbl(v, "capacity"),
                "driverName", driverName(v), "status", vehicleStatus(v, user), "type", str(v, "type"), "typeName", typeName(str(v, "type")));
    }

    /** isDriver=true: the vehicles bound to the user; otherwise all vehicles whose plate holds keyWord, the user's first. */
    private JsonElement userVehicles(JsonObject user, Map<String, String> q) {
        boolean mine = Boolean.parseBoolean(q.getOrDefault("isDriver", "false"));
        String key = q.getOrDefault("keyWord", "").trim().toUpperCase();
        JsonArray out = new JsonArray();
        vehicles.values().stream()
                .filter(v -> mine ? vehicleStatus(v, user) == 1 : str(v, "plateNumber").toUpperCase().contains(key))
                .sorted(Comparator.comparing(v -> vehicleStatus(v, user) == 1 ? 0 : 1))
                .forEach(v -> out.add(carInfo(v, user)));
        return out;
    }

    /** A driver drives one vehicle: binding takes the vehicle over and releases the user's previous one. */
    private JsonElement bind(JsonObject user, Integer vehicleId) {
        JsonObject v = need(vehicles.get(vehicleId), "车辆不存在");
        if (vehicleStatus(v, user) == 2) throw new Fail(409, "V000002", "车辆停运中，无法绑定");
        vehicles.values().stream().filter(x -> vehicleStatus(x, user) == 1).forEach(x -> x.remove("driverUserId"));
        v.addProperty("driverUserId", num(user, "id"));
        return carInfo(v, user);
    }

    private JsonElement unbind(JsonObject user, int vehicleId) {
        JsonObject v = need(vehicles.get(vehicleId), "车辆不存在");
        if (vehicleStatus(v, user) != 1) throw new Fail(409, "V000003", "未绑定该车辆");
        v.remove("driverUserId");
        return carInfo(v, user);
    }

    private JsonElement vehicleAuth(JsonObject user, String plate) {
        JsonObject v = vehicleByPlate(plate);
        if (v == null) throw new Fail(409, "V000001", "车辆未登记");
        return obj("id", num(v, "id"), "plateNumber", str(v, "plateNumber"), "carNo", str(v, "plateNumber"), "type", str(v, "type"),
                "typeName", typeName(str(v, "type")), "capacity", dbl(v, "capacity"), "status", vehicleStatus(v, user),
                "driverId", num(v, "driverUserId"), "driverName", driverName(v),
                "innerFlag", num(v, "companyId") != null && num(v, "companyId").equals(num(user, "companyId")) ? 1 : 0);
    }

    private JsonObject vehicleByPlate(String plate) {
        String p = plate.trim().toUpperCase();
        return vehicles.values().stream().filter(v -> str(v, "plateNumber").toUpperCase().equals(p)).findFirst().orElse(null);
    }

    // ---------------------------------------------------------------- projects and templates

    private int companyOf(JsonObject user) {
        Integer cid = num(user, "companyId");
        if (cid == null) throw new Fail(403, "F000001", "当前用户没有所属企业");
        return cid;
    }

    private JsonElement saveProject(JsonObject user, JsonObject body, boolean update) {
        int cid = companyOf(user);
        if (str(body, "name").trim().isEmpty()) throw new Fail(400, "B000008", "项目名称不能为空");
        Integer type = num(body, "type");
        if (type == null || (type != 1 && type != 2)) throw new Fail(400, "B000009", "项目类型错误");
        JsonObject old = null;
        int id;
        if (update) {
            old = need(projects.get(num(body, "id")), "项目不存在");
            if (num(old, "companyId") != cid) throw new Fail(403, "P000001", "无权修改该项目");
            id = num(old, "id");
        } else {
            id = seq.incrementAndGet();
        }
        JsonObject p = body.deepCopy();
        String pid = String.valueOf(id), uid = String.valueOf(num(user, "id"));
        set(p, "id", pid, "companyId", String.valueOf(cid), "createdAt", old == null ? now() : str(old, "createdAt"),
                "createdUserId", old == null ? uid : str(old, "createdUserId"), "editedAt", old == null ? "" : now(),
                "editedUserId", old == null ? "" : uid, "updateTime", now(), "updateUserId", uid, "logo", str(p, "logo"),
                "defaultFlag", num(p, "defaultFlag") == null ? 0 : num(p, "defaultFlag"),
                "manualSign", num(p, "manualSign") == null ? 1 : num(p, "manualSign"),
                "status", old == null ? 0 : num(old, "status"));
        JsonObject site = siteOf(str(p, "siteId"));
        set(p, "siteId", str(p, "siteId"), "siteName", str(site, "name"), "address", str(site, "address"),
                "districtName", str(site, "districtName"), "parentDistrictName", str(site, "parentDistrictName"),
                "effectiveFrom", str(site, "effectiveFrom"), "effectiveEnd", str(site, "effectiveEnd"),
                "capacity", str(p, "capacity").isEmpty() ? str(site, "reportingCapacity") : str(p, "capacity"));
        JsonObject attachment = child(p, "attachment") == null ? new JsonObject() : child(p, "attachment");
        if (!str(attachment, "attachmentPath").isEmpty() && str(attachment, "id").isEmpty()) {
            set(attachment, "id", String.valueOf(seq.incrementAndGet()), "createdAt", now());
        }
        for (String k : List.of("id", "attachmentPath", "name", "objectId")) set(attachment, k, str(attachment, k));
        p.add("attachment", attachment);
        JsonArray items = arr(p, "itemList");
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            String itemId = newId(item);
            set(item, "projectId", pid, "tenantId", cid, "siteName",
                    str(item, "siteName").isEmpty() ? str(siteOf(str(item, "siteId")), "name") : str(item, "siteName"));
            for (JsonElement c : arr(item, "costList")) {
                JsonObject cost = c.getAsJsonObject();
                String costId = newId(cost);
                set(cost, "projectItemId", itemId, "tenantId", cid);
                for (JsonElement t : arr(cost, "typeList")) set(t.getAsJsonObject(), "id", newId(t.getAsJsonObject()), "projectCostId", costId, "tenantId", cid);
            }
        }
        p.add("itemList", items);
        JsonArray remarks = arr(p, "remarkList");
        for (JsonElement r : remarks) set(r.getAsJsonObject(), "id", newId(r.getAsJsonObject()), "projectId", pid);
        p.add("remarkList", remarks);
        JsonObject plan = child(p, "projectPlan");
        if (plan != null) {
            set(plan, "id", newId(plan), "projectId", pid, "tenantId", cid);
            for (JsonElement s : arr(plan, "shiftList")) set(s.getAsJsonObject(), "id", newId(s.getAsJsonObject()), "projectId", pid);
            if (str(plan, "templateId").isEmpty()) plan.addProperty("templateId", defaultTemplate(p, user));
        }
        projects.put(id, p);
        return p.deepCopy();
    }

    private String newId(JsonObject o) {
        if (str(o, "id").isEmpty()) o.addProperty("id", String.valueOf(seq.incrementAndGet()));
        return str(o, "id");
    }

    /** The sign template a new scheduled project starts with: driver and signer (its creator) nodes over the bill's components. */
    private String defaultTemplate(JsonObject project, JsonObject creator) {
        String id = String.valueOf(seq.incrementAndGet());
        JsonArray points = new JsonArray();
        for (JsonElement e : arr(project, "itemList")) {
            points.add(obj("code", str(e.getAsJsonObject(), "siteId"), "name", str(e.getAsJsonObject(), "siteName")));
        }
        points.add(obj("code", "other", "name", "其它"));
        JsonArray components = new JsonArray();
        String[][] comps = {{"plateNumber", "车牌号"}, {"vehiclePicture", "车辆照片"}, {"capacity", "方量"}, {"cargoType", "货物类型"},
                {"unloadingPoint", "卸土点"}, {"remark", "备注"}};
        for (String[] c : comps) {
            JsonObject comp = obj("id", String.valueOf(seq.incrementAndGet()), "templateId", id, "type", 1, "code", c[0], "name", c[1],
                    "groupId", "", "groupName", "", "attr", "", "isRequired", c[0].equals("remark") ? 0 : 1);
            if (c[0].equals("unloadingPoint")) comp.addProperty("attr", GSON.toJson(obj("data", points)));
            components.add(comp);
        }
        JsonArray nodes = new JsonArray();
        String[][] nodeDefs = {{"驾驶员确认", "plateNumber,vehiclePicture,capacity"}, {"签认员签认", "cargoType,unloadingPoint,remark"}};
        for (int i = 0; i < nodeDefs.length; i++) {
            String nodeId = String.valueOf(seq.incrementAndGet());
            JsonArray permissions = new JsonArray();
            for (String code : nodeDefs[i][1].split(",")) permissions.add(obj("id", String.valueOf(seq.incrementAndGet()), "nodeId", nodeId, "componentCode", code));
            JsonObject node = obj("id", nodeId, "templateId", id, "nodeName", nodeDefs[i][0], "type", i + 1, "signatureMethod", "1");
            JsonArray candidates = new JsonArray();
            if (i == 1) candidates.add(obj("id", String.valueOf(seq.incrementAndGet()), "nodeId", nodeId,
                    "candidateId", String.valueOf(num(creator, "id")), "candidateName", str(creator, "name")));
            node.add("nodeUserList", candidates);
            node.add("permissionList", permissions);
            nodes.add(node);
        }
        JsonObject template = new JsonObject();
        template.add("template", obj("id", id, "type", 5, "name", str(project, "name") + "签收模板"));
        template.add("nodeList", nodes);
        template.add("templateComponentList", components);
        templates.put(id, template);
        return id;
    }

    private JsonElement saveTemplate(JsonObject body) {
        String id = str(child(body, "template"), "id");
        if (id.isEmpty()) throw new Fail(400, "B000010", "缺少模板id");
        templates.put(id, body.deepCopy());
        return body;
    }

    private static String statusName(Integer status) {
        return status == null ? "" : switch (status) { case 0 -> "施工中"; case 1 -> "已暂停"; case 2 -> "已完工"; default -> ""; };
    }

    private List<JsonObject> billsOf(JsonObject project) {
        return bills.values().stream().filter(b -> num(b, "projectId").equals(num(project, "id"))).collect(Collectors.toList());
    }

    /** The newest operation on the bills, as BillOperate, or null. */
    private JsonObject lastOperation(List<JsonObject> list) {
        JsonObject last = null;
        for (JsonObject b : list) for (JsonElement op : arr(b, "operations")) last = last == null
                || str(op.getAsJsonObject(), "operateTime").compareTo(str(last, "operateTime")) >= 0 ? op.getAsJsonObject() : last;
        return last == null ? null : last.deepCopy();
    }

    private JsonObject listItem(JsonObject p, JsonObject user) {
        JsonObject site = siteOf(str(p, "siteId"));
        List<JsonObject> pb = billsOf(p);
        JsonObject o = obj("id", str(p, "id"), "name", str(p, "name"), "areaCode", str(site, "areaCode"), "areaName", str(site, "areaName"),
                "address", str(p, "address"), "statusName", statusName(num(p, "status")), "manualSign", num(p, "manualSign"),
                "capacity", str(p, "capacity"), "isFavorites", arr(user, "favorites").contains(new JsonPrimitive(num(p, "id"))) ? 1 : 0,
                "districtName", str(p, "districtName"), "parentDistrictName", str(p, "parentDistrictName"), "transportTimes", pb.size());
        o.add("billOperate", lastOperation(pb));
        return o;
    }

    private JsonElement searchProjects(JsonObject user, JsonObject body) {
        int cid = num(body, "companyId") != null ? num(body, "companyId") : companyOf(user);
        Integer type = num(body, "type");
        String text = str(body, "text");
        List<JsonObject> list = projects.values().stream()
                .filter(p -> num(p, "companyId") == cid && (type == null || type == 0 || type.equals(num(p, "type"))) && str(p, "name").contains(text))
                .sorted(Comparator.comparing((JsonObject p) -> num(p, "id")).reversed())
                .map(p -> listItem(p, user)).collect(Collectors.toList());
        return page(list, num(body, "page"), num(body, "size"));
    }

    private JsonElement favorites(JsonObject user, JsonObject body) {
        Integer type = num(body, "type");
        String today = LocalDate.now().toString();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : arr(user, "favorites")) {
            JsonObject p = projects.get(id.getAsInt());
            if (p == null || (type != null && type != 0 && !type.equals(num(p, "type")))) continue;
            JsonObject site = siteOf(str(p, "siteId")), district = district(str(site, "district"));
            List<JsonObject> pb = billsOf(p);
            JsonObject last = pb.isEmpty() ? null : pb.get(pb.size() - 1);
            JsonObject o = obj("id", str(p, "id"), "name", str(p, "name"), "district", str(site, "district"),
                    "districtName", str(p, "districtName"), "parentDistrict", str(district, "parentId"),
                    "parentDistrictName", str(p, "parentDistrictName"), "address", str(p, "address"), "status", str(p, "status"),
                    "statusName", statusName(num(p, "status")), "manualSign", num(p, "manualSign"), "capacity", str(p, "capacity"),
                    "isFavorites", 1);
            o.add("transportSignDTO", obj("licensePlateNo", str(last, "plateNumber"), "signDate", str(last, "createTime"),
                    "signUserName", last == null ? "" : str(users.get(num(last, "signUserId")), "name"),
                    "todayCount", String.valueOf(pb.stream().filter(b -> str(b, "createTime").startsWith(today)).count())));
            list.add(o);
        }
        Collections.reverse(list);
        return page(list, num(body, "page"), num(body, "size"));
    }

    // ---------------------------------------------------------------- sign lists and statistics per role

    private static String scene(String role) {
        if (!SCENES.contains(role)) throw new Fail(400, "B000011", "角色不存在: " + role);
        return role;
    }

    /** Bills a role sees: the driver's own (or the chosen vehicle's), the signer's own, or the whole company's. */
    private boolean billForRole(JsonObject b, String role, JsonObject user, Integer vehicleId) {
        return switch (role) {
            case "transported" -> vehicleId != null && vehicleId > 0 ? vehicleId.equals(num(b, "vehicleId")) : num(user, "id").equals(num(b, "driverId"));
            case "signed" -> num(user, "id").equals(num(b, "signUserId"));
            default -> num(b, "companyId").equals(num(user, "companyId"));
        };
    }

    private List<JsonObject> roleProjects(JsonObject user, JsonObject query, boolean byType) {
        int cid = companyOf(user);
        Integer type = num(query, "type"), working = num(query, "isWorking");
        return projects.values().stream().filter(p -> num(p, "companyId") == cid
                && (!byType || type == null || type == 0 || type.equals(num(p, "type")))
                && (working == null || working.equals(num(p, "status")))).collect(Collectors.toList());
    }

    private JsonElement signProjects(JsonObject user, JsonObject query, String role) {
        Integer vehicleId = num(query, "vehicleId");
        Double lng = dbl(query, "longitude"), lat = dbl(query, "latitude");
        List<JsonObject> list = roleProjects(user, query, true);
        Comparator<JsonObject> order = Comparator.comparing((JsonObject p) -> num(p, "id")).reversed();
        if (Integer.valueOf(1).equals(num(query, "isClosest")) && lng != null && lat != null) {
            order = Comparator.comparing(p -> {
                double[] c = center(siteOf(str(p, "siteId")));
                return c == null ? Double.MAX_VALUE : distance(c, new double[]{lng, lat});
            });
        }
        List<JsonObject> out = list.stream().sorted(order).map(p -> {
            JsonObject site = siteOf(str(p, "siteId")), district = district(str(site, "district"));
            List<JsonObject> pb = billsOf(p).stream().filter(b -> billForRole(b, role, user, vehicleId)).collect(Collectors.toList());
            JsonObject o = obj("id", num(p, "id"), "name", str(p, "name"), "address", str(p, "address"), "capacity", str(p, "capacity"),
                    "district", str(site, "district"), "districtName", str(p, "districtName"), "parentDistrict", str(district, "parentId"),
                    "parentDistrictName", str(p, "parentDistrictName"), "manualSign", num(p, "manualSign"), "status", str(p, "status"),
                    "statusName", statusName(num(p, "status")), "transportTimes", String.valueOf(pb.size()));
            o.add("billOperate", lastOperation(pb));
            return o;
        }).collect(Collectors.toList());
        return page(out, num(query, "page"), num(query, "size"));
    }

    private JsonElement projectCount(JsonObject user, JsonObject query, String role) {
        List<JsonObject> list = roleProjects(user, query, false);
        long in = list.stream().filter(p -> num(p, "type") == 2).count(), out = list.stream().filter(p -> num(p, "type") == 1).count();
        return obj("inCount", in, "outCount", out, "sumCount", in + out);
    }

    /** Totals of the role's bills made between startTime and endTime (today when not given). */
    private JsonElement billStatistics(JsonObject user, JsonObject query, String role) {
        LocalDateTime from = time(str(query, "startTime"), LocalDate.now().atStartOfDay());
        LocalDateTime to = time(str(query, "endTime"), LocalDate.now().atTime(LocalTime.MAX));
        Integer vehicleId = num(query, "vehicleId");
        double capacity = 0;
        int prints = 0, count = 0;
        for (JsonObject b : bills.values()) {
            LocalDateTime at = LocalDateTime.parse(str(b, "createTime"), TIME);
            if (at.isBefore(from) || at.isAfter(to) || !billForRole(b, role, user, vehicleId)) continue;
            count++;
            capacity += dbl(b, "capacity");
            prints += num(b, "printTimes");
        }
        return obj("capacity", String.valueOf(Math.round(capacity * 100) / 100.0), "printTimes", String.valueOf(prints),
                "transportTimes", String.valueOf(count));
    }

    private static LocalDateTime time(String s, LocalDateTime fallback) {
        try {
            return s.length() <= 10 ? LocalDate.parse(s).atStartOfDay() : LocalDateTime.parse(s, TIME);
        } catch (DateTimeParseException e) {
            return fallback;
        }
    }

    // ---------------------------------------------------------------- sites

    private JsonObject siteOf(String id) {
        JsonObject rec = id.matches("\\d+") ? sites.get(Integer.valueOf(id)) : null;
        return rec == null ? null : child(rec, "site");
    }

    /** Creates or edits a construction site ("1") or earth site ("2"); the company's own sites are approved at once. */
    private JsonElement saveSite(JsonObject user, JsonObject body, String kind) {
        int cid = companyOf(user);
        JsonObject rec = body.deepCopy(), site = child(rec, "site");
        if (site == null || str(site, "name").trim().isEmpty()) throw new Fail(400, "B000012", "场地名称不能为空");
        JsonObject old = str(rec, "id").matches("\\d+") ? sites.get(Integer.valueOf(str(rec, "id"))) : null;
        if (old != null && !str(child(old, "site"), "type").equals(kind)) throw new Fail(400, "B000013", "场地类型不符");
        int id = old == null ? seq.incrementAndGet() : Integer.parseInt(str(rec, "id"));
        String uid = String.valueOf(num(user, "id")), code = str(site, "district").isEmpty() ? str(site, "areaCode") : str(site, "district");
        JsonObject district = district(code), city = district == null ? null : district(str(district, "parentId"));
        set(site, "id", String.valueOf(id), "type", kind, "status", 2, "valid", 1, "companyId", String.valueOf(cid),
                "external", num(site, "external") == null ? 0 : num(site, "external"), "district", code, "areaCode", code,
                "areaName", str(district, "name"), "districtName", str(district, "name"), "parentDistrictName", str(city, "name"),
                "createdAt", old == null ? now() : str(child(old, "site"), "createdAt"),
                "createdUserId", old == null ? uid : str(child(old, "site"), "createdUserId"),
                "editedAt", old == null ? "" : now(), "editedUserId", old == null ? "" : uid);
        double[] c = center(site);
        if (c != null) set(site, "longitude", c[0], "latitude", c[1]);
        rec.addProperty("id", String.valueOf(id));
        sites.put(id, rec);
        JsonObject out = rec.deepCopy();
        for (String k : List.of("organizationList", "siteCompanyList", "siteOrganizationList", "attachmentList")) out.remove(k);
        child(out, "site").remove("effectiveFrom");
        child(out, "site").remove("effectiveEnd");
        return out;
    }

    private JsonElement audit(Map<String, String> q) {
        JsonObject rec = need(sites.get(intParam(q, "id")), "场地不存在");
        set(child(rec, "site"), "status", intParam(q, "status"), "auditAt", now(), "auditUserId", q.getOrDefault("userId", ""));
        return new JsonObject();
    }

    /** Sites of the kind inside the viewport polygon (lngLat, or content for earth sites; or matching the name when text is given), paged. */
    private JsonElement searchSites(JsonObject user, JsonObject query, String kind) {
        String region = str(query, "content").isEmpty() ? str(query, "lngLat") : str(query, "content");
        String companyId = str(query, "companyId").isEmpty() ? String.valueOf(num(user, "companyId")) : str(query, "companyId");
        List<JsonObject> list = findSites(kind, companyId, region, str(query, "text")).stream().map(rec -> {
            JsonObject o = child(rec, "site").deepCopy();
            o.addProperty("checked", false);
            if (kind.equals("2")) {
                for (String k : List.of("area", "dayAbility", "disposalType", "number", "unloadingPrice", "orgId")) {
                    if (!str(rec, k).isEmpty()) o.addProperty(k, str(rec, k));
                }
                o.addProperty("capacity", str(rec, "capacity").isEmpty() ? str(o, "reportingCapacity") : str(rec, "capacity"));
                o.addProperty("isSign", str(o, "companyId").equals(String.valueOf(num(user, "companyId"))) ? 1 : 0);
            }
            return o;
        }).collect(Collectors.toList());
        return page(list, num(query, "page"), num(query, "size"));
    }

    /** The map picker: sites of both kinds (searchCondition 1/2 picks one) in the region, nearest to the user first. */
    private JsonElement sitesAround(JsonObject user, JsonObject query) {
        Integer condition = num(query, "searchCondition");
        String kind = condition == null || condition == 0 ? null : String.valueOf(condition);
        Double lat = dbl(query, "currentLat"), lng = dbl(query, "currentLng");
        String companyId = num(query, "companyId") == null ? "" : String.valueOf(num(query, "companyId"));
        JsonArray out = new JsonArray();
        findSites(kind, companyId, str(query, "lngLat"), str(query, "text")).stream().map(rec -> {
            JsonObject site = child(rec, "site"), district = district(str(site, "district"));
            double[] c = center(site);
            JsonObject o = obj("id", str(site, "id"), "name", str(site, "name"), "type", str(site, "type"), "address", str(site, "address"),
                    "coord", str(site, "coord"), "companyId", num(site, "companyId"), "district", str(site, "district"),
                    "districtName", str(site, "districtName"), "parentDistrict", str(district, "parentId"),
                    "parentDistrictName", str(site, "parentDistrictName"), "effectiveFrom", str(site, "effectiveFrom"),
                    "effectiveEnd", str(site, "effectiveEnd"), "external", num(site, "external"),
                    "reportingCapacity", str(site, "reportingCapacity"),
                    "capacity", str(rec, "capacity").isEmpty() ? str(site, "reportingCapacity") : str(rec, "capacity"),
                    "longitude", c == null ? null : c[0], "latitude", c == null ? null : c[1],
                    "distance", c == null || lat == null || lng == null ? null : (int) Math.round(distance(c, new double[]{lng, lat})));
            return o;
        }).sorted(Comparator.comparing(o -> num(o, "distance") == null ? Integer.MAX_VALUE : num(o, "distance"))).forEach(out::add);
        return out;
    }

    private List<JsonObject> findSites(String kind, String companyId, String region, String text) {
        List<double[]> area = points(region);
        return sites.values().stream().filter(rec -> {
            JsonObject site = child(rec, "site");
            if (kind != null && !str(site, "type").equals(kind)) return false;
            if (!companyId.isEmpty() && !companyId.equals("null") && !str(site, "companyId").equals(companyId)) return false;
            if (!text.isEmpty()) return str(site, "name").contains(text);
            double[] c = center(site);
            if (area.size() < 2 || (c != null && inside(area, c))) return true;
            return points(str(site, "coord")).stream().anyMatch(pt -> inside(area, pt));
        }).sorted(Comparator.comparing((JsonObject rec) -> Integer.valueOf(str(rec, "id"))).reversed()).collect(Collectors.toList());
    }

    /** "lng,lat;lng,lat;…" as points; entries that are not numbers are skipped. */
    private static List<double[]> points(String s) {
        List<double[]> pts = new ArrayList<>();
        for (String part : s.split(";")) {
            String[] xy = part.trim().split(",");
            if (xy.length < 2) continue;
            try {
                pts.add(new double[]{Double.parseDouble(xy[0].trim()), Double.parseDouble(xy[1].trim())});
            } catch (NumberFormatException ignored) {
                // "null,null" when the map has no projection yet
            }
        }
        return pts;
    }

    /** Two points are the corners of a box; three or more a polygon. */
    private static boolean inside(List<double[]> area, double[] p) {
        if (area.size() == 2) {
            double[] a = area.get(0), b = area.get(1);
            return p[0] >= Math.min(a[0], b[0]) && p[0] <= Math.max(a[0], b[0]) && p[1] >= Math.min(a[1], b[1]) && p[1] <= Math.max(a[1], b[1]);
        }
        boolean in = false;
        for (int i = 0, j = area.size() - 1; i < area.size(); j = i++) {
            double[] a = area.get(i), b = area.get(j);
            if ((a[1] > p[1]) != (b[1] > p[1]) && p[0] < (b[0] - a[0]) * (p[1] - a[1]) / (b[1] - a[1]) + a[0]) in = !in;
        }
        return in;
    }

    private static double[] center(JsonObject site) {
        if (site == null) return null;
        Double lng = dbl(site, "longitude"), lat = dbl(site, "latitude");
        if (lng != null && lat != null && (lng != 0 || lat != 0)) return new double[]{lng, lat};
        List<double[]> pts = points(str(site, "coord"));
        if (pts.isEmpty()) return null;
        return new double[]{pts.stream().mapToDouble(x -> x[0]).average().orElse(0), pts.stream().mapToDouble(x -> x[1]).average().orElse(0)};
    }

    /** Metres between two lng/lat points. */
    private static double distance(double[] a, double[] b) {
        double dLat = Math.toRadians(b[1] - a[1]), dLng = Math.toRadians(b[0] - a[0]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[1])) * Math.cos(Math.toRadians(b[1])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }

    // ---------------------------------------------------------------- bills

    /** The offline queue's submit: POST signs a new bill (409 when its offlineId is taken), PUT modifies one. */
    private JsonElement submitBill(JsonObject user, JsonObject body, boolean modify) {
        String offlineId = str(body, "offlineId");
        JsonObject existing = offlineId.isEmpty() ? null
                : bills.values().stream().filter(b -> str(b, "offlineId").equals(offlineId)).findFirst().orElse(null);
        if (!modify && existing != null) throw new Fail(409, billSign(existing));
        if (modify && existing == null) existing = bills.get(num(body, "id"));
        if (modify && existing == null) throw new Fail(404, "N000001", "单据不存在");
        JsonObject project = projects.get(num(body, "projectId") == null && existing != null ? num(existing, "projectId") : num(body, "projectId"));
        if (project == null) throw new Fail(404, "N000001", "项目不存在");
        JsonObject b = existing != null ? existing : new JsonObject();
        if (existing == null) {
            int id = seq.incrementAndGet();
            String day = LocalDate.now().format(DAY);
            long today = bills.values().stream().filter(x -> str(x, "number").startsWith(day)).count();
            set(b, "id", id, "number", str(body, "number").isEmpty() ? day + String.format("%04d", today + 1) : str(body, "number"),
                    "offlineId", offlineId, "createTime", now(), "signUserId", num(user, "id"), "printTimes", 0);
            b.add("operations", new JsonArray());
            bills.put(id, b);
        }
        JsonObject vehicle = vehicles.get(num(body, "vehicleId"));
        Integer driverId = num(body, "driverId") != null ? num(body, "driverId") : vehicle == null ? null : num(vehicle, "driverUserId");
        JsonObject company = companies.get(num(project, "companyId"));
        double capacity = vehicle != null ? dbl(vehicle, "capacity") : 0;
        JsonArray items = new JsonArray();
        for (JsonElement e : arr(body, "billItemList")) {
            JsonObject in = e.getAsJsonObject();
            if (str(in, "componentCode").equals("capacity") && dbl(in, "textValue") != null) capacity = dbl(in, "textValue");
            items.add(obj("id", str(in, "id").isEmpty() ? String.valueOf(seq.incrementAndGet()) : str(in, "id"), "billId", str(b, "id"),
                    "componentCode", str(in, "componentCode"), "componentId", str(in, "componentId"), "textName", str(in, "textName"),
                    "textValue", str(in, "textValue"), "extValue", str(in, "extValue"), "signTime", now(), "tenantId", num(project, "companyId")));
        }
        String plate = str(body, "plateNumber").isEmpty() && vehicle != null ? str(vehicle, "plateNumber") : str(body, "plateNumber");
        set(b, "projectId", num(project, "id"), "companyId", num(project, "companyId"), "companyName", str(company, "name"),
                "vehicleId", num(body, "vehicleId") == null ? 0 : num(body, "vehicleId"), "plateNumber", plate,
                "driverId", driverId == null ? 0 : driverId,
                "driverName", str(body, "driverName").isEmpty() ? str(users.get(driverId), "name") : str(body, "driverName"),
                "shiftId", num(body, "shiftId") == null ? 0 : num(body, "shiftId"),
                "signTime", str(body, "signTime").isEmpty() ? now() : str(body, "signTime"),
                "longitude", dbl(body, "longitude"), "latitude", dbl(body, "latitude"), "capacity", capacity, "price", price(project));
        b.add("billItemList", items);
        arr(b, "operations").add(operation(modify ? "2" : "1", user, plate));
        return billSign(b);
    }

    /** The trip price: the car cost of the project's first dump point, 0 when none is set. */
    private static double price(JsonObject project) {
        for (JsonElement item : arr(project, "itemList")) {
            for (JsonElement cost : arr(item.getAsJsonObject(), "costList")) {
                Double v = dbl(cost.getAsJsonObject(), "carCost");
                if (v != null) return v;
            }
        }
        return 0;
    }

    private JsonObject operation(String type, JsonObject user, String plate) {
        return obj("billOperateType", type, "operateTime", now(), "operatorName", str(user, "name"), "plateNumber", plate,
                "operateUserId", num(user, "id"));
    }

    private static JsonObject billSign(JsonObject b) {
        JsonObject o = obj("id", str(b, "id"), "number", str(b, "number"), "offlineId", str(b, "offlineId"), "companyId", num(b, "companyId"),
                "companyName", str(b, "companyName"), "driverId", num(b, "driverId"), "driverName", str(b, "driverName"),
                "plateNumber", str(b, "plateNumber"), "price", dbl(b, "price"), "projectId", num(b, "projectId"), "shiftId", num(b, "shiftId"),
                "signTime", str(b, "signTime"), "vehicleId", num(b, "vehicleId"));
        o.add("billItemList", arr(b, "billItemList").deepCopy());
        return o;
    }

    private JsonElement print(JsonObject user, int id) {
        JsonObject b = need(bills.get(id), "单据不存在");
        b.addProperty("printTimes", num(b, "printTimes") + 1);
        arr(b, "operations").add(operation("3", user, str(b, "plateNumber")));
        return obj("id", str(b, "id"), "number", str(b, "number"), "printTimes", num(b, "printTimes"), "printTime", now());
    }

    // ---------------------------------------------------------------- uploads

    /** Stores every part of a multipart/form-data body in the object store and answers their URLs. */
    private JsonElement multiUpload(HttpExchange ex, byte[] body) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type == null ? "" : type);
        if (!bm.find()) throw new Fail(400, "B000014", "需要 multipart/form-data");
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1), crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        JsonArray out = new JsonArray();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            int next = indexOf(body, delim, start), headerEnd = indexOf(body, crlf2, start);
            if (next < 0 || headerEnd < 0) break;
            String headers = new String(body, start + 2, headerEnd - start - 2, StandardCharsets.UTF_8);
            Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers), nm = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher ct = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(headers);
            String name = fn.find() ? fn.group(1) : nm.find() ? nm.group(1) : "file";
            String key = "attachment/" + seq.incrementAndGet() + "/" + name;
            objects.put(key, Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2)));
            objectTypes.put(key, ct.find() ? ct.group(1) : "application/octet-stream");
            out.add(obj("attachmentPath", baseUrl() + "oss/" + key, "name", name));
            pos = next;
        }
        return out;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- data file and helpers

    private void loadData() throws IOException {
        JsonObject data;
        try (InputStream in = StubServer.class.getResourceAsStream("data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        arr(data, "districts").forEach(e -> districts.add(e.getAsJsonObject()));
        arr(data, "types").forEach(e -> types.add(e.getAsJsonObject()));
        arr(data, "baseTypes").forEach(e -> baseTypes.add(e.getAsJsonObject()));
        arr(data, "users").forEach(e -> newUser(str(e.getAsJsonObject(), "phoneNo"), str(e.getAsJsonObject(), "name")));
        for (JsonElement e : arr(data, "vehicles")) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            int id = seq.incrementAndGet();
            v.addProperty("id", id);
            JsonObject driver = userByPhone(str(v, "driverPhone"));
            v.remove("driverPhone");
            if (driver != null) v.addProperty("driverUserId", num(driver, "id"));
            vehicles.put(id, v);
        }
        version = child(data, "version");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static int intParam(Map<String, String> q, String key) {
        String v = q.getOrDefault(key, "");
        if (!v.matches("-?\\d+")) throw new Fail(400, "B000015", "参数错误: " + key);
        return Integer.parseInt(v);
    }

    private static JsonObject json(byte[] body) {
        String s = new String(body, StandardCharsets.UTF_8).trim();
        return s.isEmpty() ? new JsonObject() : JsonParser.parseString(s).getAsJsonObject();
    }

    private static JsonObject page(List<JsonObject> all, Integer page, Integer size) {
        int p = page == null ? 1 : page, n = size == null ? 0 : size;
        int from = n <= 0 ? 0 : Math.min(all.size(), Math.max(p - 1, 0) * n), to = n <= 0 ? all.size() : Math.min(all.size(), from + n);
        JsonArray list = new JsonArray();
        all.subList(from, to).forEach(list::add);
        JsonObject o = obj("total", all.size(), "page", p, "size", n);
        o.add("list", list);
        return o;
    }

    private static JsonObject count(long n) {
        return obj("count", n);
    }

    private static JsonObject error(String code, String message) {
        return obj("code", code, "message", message);
    }

    private static <T> T need(T value, String message) {
        if (value == null) throw new Fail(404, "N000001", message);
        return value;
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static List<JsonObject> copy(java.util.Collection<JsonObject> values) {
        return values.stream().map(JsonObject::deepCopy).collect(Collectors.toUnmodifiableList());
    }

    /** A JsonObject from key/value pairs; null values are left out. */
    private static JsonObject obj(Object... kv) {
        return set(new JsonObject(), kv);
    }

    private static JsonObject set(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v == null) o.remove(k);
            else if (v instanceof JsonElement e) o.add(k, e);
            else if (v instanceof Number n) o.addProperty(k, n);
            else if (v instanceof Boolean b) o.addProperty(k, b);
            else o.addProperty(k, v.toString());
        }
        return o;
    }

    private static JsonObject child(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e != null && e.isJsonArray()) return e.getAsJsonArray();
        JsonArray a = new JsonArray();
        if (o != null && (e == null || e instanceof JsonNull)) o.add(k, a);
        return a;
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static Integer num(JsonObject o, String k) {
        Double d = dbl(o, k);
        return d == null ? null : d.intValue();
    }

    private static Double dbl(JsonObject o, String k) {
        String s = str(o, k).trim();
        try {
            return s.isEmpty() ? null : Double.valueOf(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
