// Stand-in for the app's backend server (http://api.example:9679/app/, which cannot be had): a small
// in-memory HTTP server on 127.0.0.1:9679 answering every endpoint of http/ApiService.kt from the state
// that the requests it has seen built up, plus the files the app downloads from it (update APK, share
// poster, course pages). Tests and the README's start command run it in the app's JVM; the JVM setting
// -Djdk.net.hosts.file=src/test/resources/hosts maps the code's placeholder host names to 127.0.0.1.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class BackendServer {

    public static final int PORT = 9679;
    public static final String BASE = "http://api.example:" + PORT;

    // Rules (amounts in gold coins unless named cash).
    static final int BAG_CEILING = 5000;                       // lucky bag (storageAmount) ceiling
    static final Map<String, Integer> BAG_REWARD = Map.of("1", 100, "11", 100, "12", 150, "21", 50, "23", 500);
    static final int GAME_REWARD = 100, NEW_USER_REWARD = 3000, RED_RAIN_REWARD = 200, HELP_REWARD = 200, HELP_PERCENT = 10;
    static final int[] SIGN_REWARD = {188, 288, 388, 488, 588, 688, 1288};   // day 1..7 of a sign cycle
    static final int[][] TIERS = {{1, 3, 300}, {2, 6, 500}, {3, 10, 800}};  // id, watchNumber needed, amount
    static final String[][] MEALS = {{"1", "早餐", "06:00", "09:00", "300"}, {"2", "午餐", "11:00", "13:00", "400"},
            {"3", "晚餐", "17:00", "19:00", "400"}, {"4", "夜宵", "21:00", "23:00", "300"}};
    static final String[][] WITHDRAW_TIERS = {{"1", "0.3", "3"}, {"2", "1", "2"}, {"3", "5", "1"}, {"4", "10", "1"},
            {"5", "20", "1"}, {"6", "50", "1"}};                               // id, cash amount, times a day
    static final int GOLD_PER_YUAN = 10000, EXCHANGE_STEP = 1000, DAILY_REDEEMS = 3, DAILY_VIDEOS = 50, LEADER_MIN = 50;
    static final BigDecimal COMMISSION = new BigDecimal("0.10");     // inviter's share of a subordinate's withdrawal
    static final Set<String> AD_PLAY = Set.of("1", "11", "12", "21", "23", "2", "14", "18");
    static final Set<String> APP_PLAY = Set.of("4", "7", "13", "20", "22", "24", "25", "26", "29");
    // Rewarded videos that the app counts against leftVideoNum (all but its no-verify list and impressions).
    static final Set<String> COUNTED = Set.of("1", "7", "11", "12", "13", "21", "23", "24", "25");
    static final Set<String> POSTS = Set.of("app/login", "app/sms/bindPhone", "client/user/decodeInviteCode",
            "client/ad/reportAdPlay", "client/ad/reportAppPlay", "client/dailyBenefits/addDailyBenefitsLog",
            "client/withdrawals/process", "client/user/team/add", "client/feedback/add");

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Random RANDOM = new Random();
    private static HttpServer server;
    private static State s = new State();

    private BackendServer() {
    }

    // ---------------------------------------------------------------- public API for tests and the start command

    /** Starts the server on 127.0.0.1:9679; does nothing when this class already started it. */
    public static synchronized void start() throws IOException {
        if (server != null) return;
        HttpServer srv = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        srv.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        srv.createContext("/", BackendServer::exchange);
        srv.start();
        server = srv;
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** Forgets every user and record and restores the seed data, config and clock. */
    public static synchronized void reset() {
        s = new State();
    }

    /** appIssue of globalConfig/list: a versionNumber above the app's 1.0.0 makes the app offer the update. */
    public static synchronized void setAppIssue(String versionNumber, String description, int isForce) {
        s.versionNumber = versionNumber;
        s.description = description;
        s.isForce = isForce;
    }

    /** isLimit of globalConfig/list (0 = risky device, the app stops). */
    public static synchronized void setLimit(int isLimit) {
        s.isLimit = isLimit;
    }

    /** The clock for days (sign-in, daily tiers, times left) and meal windows. */
    public static synchronized void setClock(Clock clock) {
        s.clock = clock;
    }

    /** Serves another value for one of the config's times in ms (e.g. "theTimeToGoAroundInAcircle", "videoDuration"). */
    public static synchronized void setConfigTime(String field, int ms) {
        s.configTimes.put(field, ms);
    }

    /** true (default): a new user logs in with flag 0 and must bind a phone; false: new users count as bound. */
    public static synchronized void setPhoneBindingRequired(boolean required) {
        s.phoneBindingRequired = required;
    }

    /** Grants or takes the team-leader role (what an operator does after reviewing an application). */
    public static synchronized void setTeamLeader(String userId, boolean leader) {
        user(userId).leader = leader;
    }

    /** Publishes a platform notice; it is unread for every user. Returns its id. */
    public static synchronized int addNotice(String title, String content) {
        s.notices.add(new Notice(s.notices.size() + 1, title, content, now()));
        return s.notices.size();
    }

    /** The adSourceTypes of the ad reports (reportAdPlay and reportAppPlay) the backend accepted from a user, in order. */
    public static synchronized List<String> adReports(String userId) {
        return new ArrayList<>(user(userId).adReports);
    }

    public static synchronized List<Map<String, String>> feedbacks() {
        return new ArrayList<>(s.feedbacks);
    }

    public static synchronized List<Map<String, String>> leaderApplications() {
        return new ArrayList<>(s.leaderApplications);
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("backend stand-in listening on 127.0.0.1:" + PORT);
    }

    // ---------------------------------------------------------------- state

    record Rec(int type, String amount, String source, LocalDateTime time, String ref) {
    }

    record Msg(String title, String content, LocalDateTime time) {
    }

    record Boost(String helperId, String nickname, String portrait, String percentage, LocalDateTime time) {
    }

    record Notice(int id, String title, String content, LocalDateTime time) {
    }

    record Feed(int type, String nickname, String avatar, String content, String productImages, String productUrl) {
    }

    static final class Course {
        final int id, type;
        final String title, picture;
        final LocalDateTime created;
        int clicks;

        Course(int id, int type, String title, int clicks, LocalDateTime created) {
            this.id = id;
            this.type = type;
            this.title = title;
            this.picture = "/course/" + id + ".png";
            this.clicks = clicks;
            this.created = created;
        }
    }

    static final class User {
        String id, code, token, authToken, nickname, deviceInfo = "", ip = "", phone = "", referrerId = "", helpCode;
        String headPortrait = "";
        boolean bound, newUser = true, leader;
        long gold, bag;
        BigDecimal cash = BigDecimal.ZERO.setScale(2);
        LocalDateTime created, lastLogin;
        final Set<LocalDate> signs = new HashSet<>();
        final Map<LocalDate, Integer> watched = new HashMap<>(), videos = new HashMap<>();
        final Map<LocalDate, Set<Integer>> tiers = new HashMap<>(), meals = new HashMap<>();
        final Set<Integer> readNotices = new HashSet<>();
        final Set<String> helped = new HashSet<>();
        final List<String> adReports = new ArrayList<>();
        final List<Rec> rewards = new ArrayList<>(), withdrawals = new ArrayList<>(), redeems = new ArrayList<>();
        final List<Boost> boosts = new ArrayList<>();
        final List<Msg> messages = new ArrayList<>();
        int feedCursor;
    }

    static final class State {
        Clock clock = Clock.systemDefaultZone();
        String versionNumber = "1.0.0", description = "修复已知问题，提升使用体验";
        int isForce = 0, isLimit = 1, nextUserId = 100001, nextFeedId = 1;
        boolean phoneBindingRequired = true;
        final Map<String, Object> configTimes = new HashMap<>();
        final Map<String, User> users = new LinkedHashMap<>();
        final Map<String, String> byCode = new HashMap<>(), byToken = new HashMap<>(), byHelpCode = new HashMap<>();
        final Set<String> transIds = new HashSet<>();
        final List<Notice> notices = new ArrayList<>();
        final List<Course> courses = new ArrayList<>();
        final List<Map<String, String>> feedbacks = new ArrayList<>(), leaderApplications = new ArrayList<>();
        final List<String[]> faq = List.of(
                new String[]{"金币怎么获得？", "观看视频转满一圈、每日签到、看广告任务、吃饭补贴和红包雨都可获得金币。"},
                new String[]{"福袋是什么？", "看视频获得的金币先存入福袋，存满" + BAG_CEILING + "金币后可提取到金币余额。"},
                new String[]{"金币如何兑换现金？", "在金币兑换页输入" + EXCHANGE_STEP + "的倍数，" + GOLD_PER_YUAN + "金币兑换1元，每日可兑换" + DAILY_REDEEMS + "次。"},
                new String[]{"提现多久到账？", "提现申请提交后即时处理，可在提现记录中查看。"},
                new String[]{"如何成为团长？", "邀请满" + LEADER_MIN + "位好友后可在我的页面申请团长。"});
        final List<Msg> platformMessages = new ArrayList<>();
        final List<Feed> feed = List.of(
                new Feed(1, "小红", "/avatar/1.png", "今天又领了一个大红包！", "", ""),
                new Feed(2, "阿明", "/avatar/2.png", "看视频领红包", "", ""),
                new Feed(3, "莉莉", "/avatar/3.png", "/feed/1.png", "", ""),
                new Feed(4, "好物推荐", "/avatar/4.png", "精选好物限时优惠", "/goods/1.png", BASE + "/files/course/1.html"),
                new Feed(1, "老王", "/avatar/5.png", "提现秒到账，太棒了", "", ""),
                new Feed(2, "小美", "/avatar/6.png", "看视频领红包", "", ""),
                new Feed(3, "大壮", "/avatar/7.png", "/feed/2.png", "", ""),
                new Feed(1, "晓晓", "/avatar/8.png", "每天签到金币翻倍", "", ""));

        State() {
            LocalDateTime t = LocalDateTime.now(clock).truncatedTo(ChronoUnit.DAYS);
            notices.add(new Notice(1, "平台公告", "欢迎使用！每日签到、看视频即可领取金币，金币可兑换现金并提现。", t));
            platformMessages.add(new Msg("欢迎加入", "新用户登录即可领取新人奖励，快去首页看看吧。", t));
            platformMessages.add(new Msg("提现规则更新", "每个提现档位每日可提现次数以提现页显示为准。", t));
            String[] titles = {"直播：新手赚金币攻略", "直播：提现答疑", "视频：三分钟学会签到", "视频：福袋使用指南",
                    "图文：金币兑换说明", "图文：邀请好友有奖"};
            for (int i = 0; i < titles.length; i++) courses.add(new Course(i + 1, i / 2 + 1, titles[i], 0, t));
        }
    }

    // ---------------------------------------------------------------- transport

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A success answer whose msg the app reads. */
    record Ok(String msg, Object data) {
    }

    private static void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out;
        String type = "application/json;charset=utf-8";
        int status = 200;
        try {
            if (path.startsWith("/files/")) {
                synchronized (BackendServer.class) {
                    out = file(path.substring(7));
                }
                type = path.endsWith(".png") ? "image/png" : path.endsWith(".apk")
                        ? "application/vnd.android.package-archive" : "text/html;charset=utf-8";
            } else if (path.startsWith("/app/")) {
                String route = path.substring(5);
                JsonObject env = new JsonObject();
                try {
                    if (!ex.getRequestMethod().equals(POSTS.contains(route) ? "POST" : "GET"))
                        throw new Fail(405, "请求方法错误");
                    Map<String, String> p = params(ex);
                    Object data;
                    synchronized (BackendServer.class) {
                        data = route(route, p, ex.getRequestHeaders().getFirst("Authorization"),
                                ex.getRemoteAddress().getAddress().getHostAddress());
                    }
                    env.addProperty("code", 1);
                    env.addProperty("msg", data instanceof Ok ok ? ok.msg() : "操作成功");
                    env.add("data", GSON.toJsonTree(data instanceof Ok ok ? ok.data() : data));
                } catch (Fail f) {
                    env.addProperty("code", f.code);
                    env.addProperty("msg", f.getMessage());
                    env.add("data", null);
                } catch (RuntimeException e) {
                    env.addProperty("code", 500);
                    env.addProperty("msg", "服务器错误: " + e);
                    env.add("data", null);
                }
                out = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
            } else {
                throw new Fail(404, "not found");
            }
        } catch (Fail | IllegalArgumentException e) {
            status = 404;
            out = e.getMessage().getBytes(StandardCharsets.UTF_8);
            type = "text/plain;charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** Query parameters, then the fields of a JSON object body (Map.toBody() in the app); a body that is not JSON fails. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            try {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet())
                    if (!e.getValue().isJsonNull())
                        p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            } catch (RuntimeException e) {
                throw new Fail(400, "请求体不是JSON");
            }
        }
        return p;
    }

    private static Object route(String r, Map<String, String> p, String token, String ip) {
        User u = token == null ? null : s.users.get(s.byToken.get(token));
        switch (r) {
            case "app/globalConfig/list":
                return config(u);
            case "app/login":
                return login(p, ip);
        }
        if (u == null) throw new Fail(401, "登录已失效，请重新登录");
        String claimed = p.get("userId");
        if (claimed != null && !claimed.equals(u.id)) throw new Fail(403, "用户不匹配");
        switch (r) {
            case "app/sms/getAuthToken":
                u.authToken = UUID.randomUUID().toString().replace("-", "");
                return u.authToken;
            case "app/sms/bindPhone":
                return bindPhone(u, p);
            case "client/user/balance":
                return map("goldBalance", String.valueOf(u.gold), "cashBalance", money(u.cash), "storageAmount", String.valueOf(u.bag));
            case "client/announcements/list":
                return notice(u);
            case "client/announcements/read": {
                int id = intParam(p, "id");
                if (id < 1 || id > s.notices.size()) throw new Fail(0, "公告不存在");
                u.readNotices.add(id);
                return "已读";
            }
            case "client/user/decodeInviteCode": {
                String owner = s.byHelpCode.get(need(p, "inviteCode").trim().toUpperCase());
                if (owner == null || !s.users.containsKey(owner)) throw new Fail(0, "助力码无效");
                return owner;
            }
            case "client/ad/randomCoins":
                return String.valueOf(fillBag(u, 1 + RANDOM.nextInt(20)));
            case "client/ad/reportAdPlay":
                return report(u, p, true);
            case "client/ad/reportAppPlay":
                return report(u, p, false);
            case "client/playGameTask/getGameNumber":
                return playTask(u, "闲玩游戏", 1);
            case "client/playGameTask/getTaskNumber":
                return playTask(u, "小游戏任务", 2);
            case "client/userSignIns/list":
                return signList(u);
            case "client/dailyBenefits/list":
                return dailyBenefits(u);
            case "client/dailyBenefits/addDailyBenefitsLog":
                return claimTier(u, intParam(p, "id"));
            case "client/havingDinner/getHavingDinnerList":
                return meals(u);
            case "client/user/withdrawal/list": {
                List<Object> l = new ArrayList<>();
                for (String[] t : WITHDRAW_TIERS)
                    l.add(map("amount", t[1], "maxTimes", Integer.parseInt(t[2]), "times", withdrawnToday(u, t[0]), "id", t[0]));
                return l;
            }
            case "client/withdrawals/process":
                return withdraw(u, need(p, "cateId"));
            case "client/user/withdrawalReward/list": {
                List<Object> l = new ArrayList<>();
                for (Rec w : page(u.withdrawals, p))
                    l.add(map("withdrawalAmount", w.amount(), "withdrawalTime", TIME.format(w.time()), "type", 1));
                return l;
            }
            case "client/user/convertGold/info":
                return map("goldAmount", String.valueOf(u.gold), "convertAmount", money(cashOf(u.gold)),
                        "coinAmount", String.valueOf(EXCHANGE_STEP), "redeemTimes", DAILY_REDEEMS - today(u.redeems));
            case "client/redeem/list": {
                List<Object> l = new ArrayList<>();
                for (Rec e : page(u.redeems, p))
                    l.add(map("goldAmount", e.amount(), "redeemTime", TIME.format(e.time()), "type", 1));
                return l;
            }
            case "client/user/reward/list": {
                String type = need(p, "rewardType");
                if (!type.equals("2") && !type.equals("3")) throw new Fail(0, "rewardType只能是2(金币)或3(现金)");
                List<Rec> of = new ArrayList<>();
                for (Rec e : u.rewards) if (String.valueOf(e.type()).equals(type)) of.add(e);
                List<Object> l = new ArrayList<>();
                for (Rec e : page(of, p))
                    l.add(map("amount", e.amount(), "receivedAt", TIME.format(e.time()), "rewardResource", e.source()));
                return l;
            }
            case "client/Invitation/getInvitationList":
                return invitations(u);
            case "client/user/inviteCode":
                return map("helpCode", helpCode(u), "linkStr", apkUrl());
            case "client/boostRecords/list": {
                List<Object> l = new ArrayList<>();
                for (Boost b : reversed(u.boosts))
                    l.add(map("headPortrait", b.portrait(), "ickName", b.nickname(), "percentage", b.percentage(),
                            "boostTime", TIME.format(b.time())));
                return l;
            }
            case "client/share/getShare1":
                helpCode(u);
                return BASE + "/files/poster/" + u.id + ".png";
            case "client/share/getShare":
                return apkUrl() + "?inviteCode=" + helpCode(u);
            case "client/user/team/add":
                return leaderApply(u, p);
            case "client/user/course/list": {
                Map<String, Object> m = new LinkedHashMap<>();
                for (int t = 1; t <= 3; t++) {
                    List<Object> l = new ArrayList<>();
                    for (Course c : s.courses)
                        if (c.type == t) l.add(map("clickNumber", c.clicks, "content", BASE + "/files/course/" + c.id + ".html",
                                "contentType", 1, "coursesPicture", c.picture, "coursesType", t, "createAt", TIME.format(c.created),
                                "createBy", "admin", "id", c.id, "status", 1, "title", c.title, "updateAt", "", "updateBy", ""));
                    m.put(String.valueOf(t), l);
                }
                return m;
            }
            case "client/user/course/setCoursesClickNumber": {
                int id = intParam(p, "id");
                for (Course c : s.courses)
                    if (c.id == id) {
                        c.clicks++;
                        return String.valueOf(c.clicks);
                    }
                throw new Fail(0, "课程不存在");
            }
            case "client/questions/list": {
                List<Object> l = new ArrayList<>();
                for (String[] f : s.faq) l.add(map("content", f[0], "answer", f[1]));
                return l;
            }
            case "client/feedback/add": {
                String content = need(p, "feedbackContent");
                s.feedbacks.add(map("userId", u.id, "feedbackContent", content, "contactWay", p.getOrDefault("contactWay", ""),
                        "deviceInfo", p.getOrDefault("deviceInfo", ""), "remark", p.getOrDefault("remark", ""), "time", TIME.format(now())));
                u.messages.add(new Msg("反馈已收到", "感谢您的反馈：" + content, now()));
                return "反馈成功";
            }
            case "client/questions/message/list": {
                List<Msg> all = new ArrayList<>(s.platformMessages);
                all.addAll(u.messages);
                all.sort((a, b) -> b.time().compareTo(a.time()));
                List<Object> l = new ArrayList<>();
                for (Msg m : all) l.add(map("title", m.title(), "content", m.content(), "sendTime", TIME.format(m.time())));
                return l;
            }
            case "client/user/logout":
                s.users.remove(u.id);
                s.byCode.remove(u.code);
                s.byToken.remove(u.token);
                if (u.helpCode != null) s.byHelpCode.remove(u.helpCode);
                return "注销成功";
            case "client/message/list":
                return feed(u);
            case "client/smallGamesConfig/list":
                return List.of(
                        map("briefIntroduction", "三消闯关，过关得金币", "createBy", "admin", "createTime", "", "gameLocahost",
                                BASE + "/files/course/1.html", "gameName", "开心消消", "icon", "/game/1.png", "id", 1, "remark", "",
                                "status", 1, "updateBy", "", "updateTime", ""),
                        map("briefIntroduction", "合成大西瓜", "createBy", "admin", "createTime", "", "gameLocahost",
                                BASE + "/files/course/2.html", "gameName", "合成西瓜", "icon", "/game/2.png", "id", 2, "remark", "",
                                "status", 1, "updateBy", "", "updateTime", ""));
        }
        if (r.startsWith("client/user/") && r.indexOf('/', 12) < 0) {
            if (!r.substring(12).equals(u.id)) throw new Fail(403, "用户不匹配");
            return userInfo(u);
        }
        throw new Fail(404, "接口不存在: " + r);
    }

    // ---------------------------------------------------------------- endpoints

    private static Object config(User u) {
        Map<String, Object> c = map("redBagCountDownTime", 5000, "redBagGroupTime", 30000, "showAdBottomBannerTime", 30000,
                "showAdGlobalTime", 60000, "slideNum", 5, "theTimeToGoAroundInAcircle", 30000, "videoDuration", 15000,
                "luckyBagGoldCeling", String.valueOf(BAG_CEILING),
                "appIssue", map("appAddress", "", "androidAddress", apkUrl(), "description", s.description,
                        "isForce", s.isForce, "versionNumber", s.versionNumber),
                "adIssue", map("Incentive", "100001", "openScreen", "100002", "InformationFlowOrdinary", "100003",
                        "screenInsertion", "100004", "InformationFlowRedEnvelope", "100005", "banner", "100006"),
                "isBindPhone", u != null && u.bound ? 1 : 0, "tokenStatus", u != null ? 1 : 0, "isLimit", s.isLimit,
                "qqGroup", "qq-group-key", "isShowTask", "1", "isShowGame", "1", "redBagRewardCountDownTime", 3000,
                "isAdOpen", "1", "isRedPacketOpen", "1");
        c.putAll(s.configTimes);
        return c;
    }

    private static Object login(Map<String, String> p, String ip) {
        String code = p.getOrDefault("code", "").trim();
        if (code.isEmpty() || !code.matches("[\\w.-]{1,128}")) throw new Fail(0, "微信授权码无效");
        User u = s.users.get(s.byCode.get(code));
        if (u == null) {
            u = new User();
            u.id = String.valueOf(s.nextUserId++);
            u.code = code;
            u.nickname = "用户" + u.id;
            u.created = now();
            u.bound = !s.phoneBindingRequired;
            s.users.put(u.id, u);
            s.byCode.put(code, u.id);
        }
        if (u.token != null) s.byToken.remove(u.token);
        u.token = UUID.randomUUID().toString().replace("-", "");
        s.byToken.put(u.token, u.id);
        u.deviceInfo = p.getOrDefault("deviceInfo", "");
        u.ip = ip;
        u.lastLogin = now();
        return map("flag", u.bound ? 1 : 0, "userId", u.id, "token", u.token);
    }

    private static Object bindPhone(User u, Map<String, String> p) {
        String token = need(p, "token");
        if (u.authToken == null) throw new Fail(0, "请先获取认证令牌");
        Matcher m = Pattern.compile("(?<!\\d)1\\d{10}(?!\\d)").matcher(token);
        if (m.find()) u.phone = m.group();
        u.bound = true;
        u.authToken = null;
        return "绑定成功";
    }

    private static Object userInfo(User u) {
        int subs = subordinates(u).size();
        return map("authFlag", u.bound ? 1 : 0, "cashBalance", money(u.cash), "createTime", TIME.format(u.created),
                "deviceInfo", u.deviceInfo, "email", "", "goldBalance", String.valueOf(u.gold), "headPortrait", u.headPortrait,
                "isNewUser", u.newUser ? "1" : "0", "lastLoginIp", u.ip, "lastLoginTime", TIME.format(u.lastLogin),
                "nickname", u.nickname, "password", "", "phone", u.phone, "remark", "", "status", 1,
                "updateTime", TIME.format(u.lastLogin), "userId", u.id, "vipExpireDate", "", "vipLevelId", 0,
                "referrerId", u.referrerId, "subordinateNum", subs, "isTeamLeader", u.leader,
                "leftVideoNum", DAILY_VIDEOS - u.videos.getOrDefault(day(), 0));
    }

    private static Object notice(User u) {
        Notice n = s.notices.get(s.notices.size() - 1);
        return map("content", n.content(), "id", n.id(), "publishTime", TIME.format(n.time()),
                "readStatus", u.readNotices.contains(n.id()), "remark", "", "title", n.title());
    }

    /** Ad reports: reportAdPlay answers a String amount, reportAppPlay an AdResult{goldNum, adPosition}. */
    private static Object report(User u, Map<String, String> p, boolean adPlay) {
        String t = need(p, "adSourceType");
        if (!(adPlay ? AD_PLAY : APP_PLAY).contains(t)) throw new Fail(0, "不支持的广告类型: " + t);
        String trans = p.getOrDefault("transId", "");
        if (!trans.isEmpty() && s.transIds.contains(trans)) throw new Fail(0, "重复上报");
        int used = u.videos.getOrDefault(day(), 0);
        if (COUNTED.contains(t) && used >= DAILY_VIDEOS) throw new Fail(0, "今日视频次数已用完");
        Object answer = adPlay ? adPlay(u, t, p) : appPlay(u, t, p);
        if (!trans.isEmpty()) s.transIds.add(trans);
        if (COUNTED.contains(t)) u.videos.put(day(), used + 1);
        u.adReports.add(t);
        return answer;
    }

    private static Object adPlay(User u, String t, Map<String, String> p) {
        switch (t) {
            case "18": {   // gold -> cash exchange
                long gold;
                try {
                    gold = Long.parseLong(need(p, "amount"));
                } catch (NumberFormatException e) {
                    throw new Fail(0, "兑换金币数无效");
                }
                if (gold <= 0 || gold % EXCHANGE_STEP != 0) throw new Fail(0, "必须输入" + EXCHANGE_STEP + "的倍数");
                if (today(u.redeems) >= DAILY_REDEEMS) throw new Fail(0, "兑换次数不足");
                if (gold > u.gold) throw new Fail(0, "金币不足");
                BigDecimal cash = cashOf(gold);
                u.gold -= gold;
                u.cash = u.cash.add(cash);
                u.redeems.add(new Rec(0, String.valueOf(gold), "金币兑换", now(), money(cash)));
                u.rewards.add(new Rec(3, money(cash), "金币兑换", now(), ""));
                return money(cash);
            }
            case "2":      // game reward
                addGold(u, GAME_REWARD, "游戏奖励");
                return String.valueOf(GAME_REWARD);
            case "14":     // game ad without reward
                return "0";
            default: {     // 1, 11, 12, 21, 23: into the lucky bag up to its ceiling
                long add = fillBag(u, BAG_REWARD.get(t));
                return add == 0 ? new Ok("福袋已满", "0") : String.valueOf(add);
            }
        }
    }

    /** Puts up to [amount] gold into the user's lucky bag, no further than its ceiling; what went in. */
    private static long fillBag(User u, long amount) {
        long add = Math.max(Math.min(amount, BAG_CEILING - u.bag), 0);
        u.bag += add;
        return add;
    }

    private static Object appPlay(User u, String t, Map<String, String> p) {
        Integer gold = null;
        switch (t) {
            case "4": {
                if (u.signs.contains(day())) throw new Fail(0, "今日已签到，明日继续哦~");
                gold = SIGN_REWARD[Math.floorMod(ChronoUnit.DAYS.between(u.created.toLocalDate(), day()), 7)];
                u.signs.add(day());
                addGold(u, gold, "签到奖励");
                break;
            }
            case "24": {
                int w = u.watched.getOrDefault(day(), 0);
                if (w >= TIERS[TIERS.length - 1][1]) throw new Fail(0, "今日广告已看完，请明天再来");
                u.watched.put(day(), w + 1);
                break;
            }
            case "7": {
                String[] slot = currentMeal();
                if (slot == null) throw new Fail(0, "不在时间段内,请稍后领取~");
                Set<Integer> got = u.meals.computeIfAbsent(day(), d -> new HashSet<>());
                if (!got.add(Integer.parseInt(slot[0]))) throw new Fail(0, "已经领取过啦~");
                gold = Integer.parseInt(slot[4]);
                addGold(u, gold, slot[1] + "补贴");
                break;
            }
            case "13": {
                if (u.bag < BAG_CEILING) throw new Fail(0, "福袋未满" + BAG_CEILING + "，暂不可提取");
                gold = (int) u.bag;
                u.bag = 0;
                addGold(u, gold, "福袋提取");
                break;
            }
            case "20": {
                if (!u.newUser) throw new Fail(0, "新用户奖励已领取");
                u.newUser = false;
                gold = NEW_USER_REWARD;
                addGold(u, gold, "新用户奖励");
                break;
            }
            case "22": {
                User inviter = s.users.get(need(p, "inviterId"));
                if (inviter == null) throw new Fail(0, "助力对象不存在");
                if (inviter == u) throw new Fail(0, "不能为自己助力");
                if (!u.helped.add(inviter.id)) throw new Fail(0, "您已为该好友助力过");
                if (u.referrerId.isEmpty()) u.referrerId = inviter.id;
                inviter.boosts.add(new Boost(u.id, u.nickname, u.headPortrait, HELP_PERCENT + "%", now()));
                addGold(inviter, HELP_REWARD, "好友助力");
                break;
            }
            case "25":
                gold = RED_RAIN_REWARD;
                addGold(u, gold, "红包雨奖励");
                break;
            default:       // 26 splash / 29 native impressions: acknowledged, no reward
                break;
        }
        return map("goldNum", gold == null ? null : String.valueOf(gold), "adPosition", t);
    }

    private static Object signList(User u) {
        LocalDate today = day(), start = u.created.toLocalDate();
        long age = ChronoUnit.DAYS.between(start, today);
        LocalDate cycle = start.plusDays(age - Math.floorMod(age, 7));
        List<Object> species = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            LocalDate d = cycle.plusDays(i);
            int st = u.signs.contains(d) ? 1 : d.isBefore(today) ? 2 : d.equals(today) ? 3 : 0;
            species.add(map("amount", SIGN_REWARD[i], "maxTimes", i + 1, "status", st));
        }
        return map("isNewPeople", age < 5 ? 1 : 0, "species", species, "isSign", u.signs.contains(today) ? 1 : 0,
                "userId", Integer.parseInt(u.id));
    }

    private static Object dailyBenefits(User u) {
        Set<Integer> claimed = u.tiers.getOrDefault(day(), Set.of());
        List<Object> tiers = new ArrayList<>();
        for (int[] t : TIERS)
            tiers.add(map("amount", t[2], "maxTimes", t[1], "name", "看" + t[1] + "次视频", "status", claimed.contains(t[0]) ? 1 : 0,
                    "id", String.valueOf(t[0])));
        String last = "";
        for (Rec r : u.rewards) if (r.source().equals("看广告奖励")) last = TIME.format(r.time());
        return map("createBy", "", "createTime", "", "frequency", claimed.size(), "goldCoinsList", tiers,
                "id", Integer.parseInt(u.id), "localDate", day().toString(), "receiveTime", last,
                "remark", "每日看广告满对应次数可领取金币，次日0点重置", "updateBy", "", "updateTime", "",
                "userId", Integer.parseInt(u.id), "watchNumber", u.watched.getOrDefault(day(), 0));
    }

    private static Object claimTier(User u, int id) {
        for (int[] t : TIERS)
            if (t[0] == id) {
                if (u.watched.getOrDefault(day(), 0) < t[1]) throw new Fail(0, "广告次数不够，先去看广告吧");
                if (!u.tiers.computeIfAbsent(day(), d -> new HashSet<>()).add(id)) throw new Fail(0, "奖励已领取");
                addGold(u, t[2], "看广告奖励");
                return String.valueOf(t[2]);
            }
        throw new Fail(0, "奖励档位不存在");
    }

    private static Object meals(User u) {
        Set<Integer> got = u.meals.getOrDefault(day(), Set.of());
        List<Object> l = new ArrayList<>();
        for (String[] m : MEALS) {
            int id = Integer.parseInt(m[0]);
            l.add(map("allowAdRedeem", 1, "createBy", "", "createTime", "", "endTime", m[3], "id", id, "ip", "",
                    "isReceive", got.contains(id) ? 1 : 0, "mealType", id, "nickName", m[1], "remark", "",
                    "rewardAmount", Integer.parseInt(m[4]), "startTime", m[2], "updateBy", "", "updateTime", "", "userId", u.id));
        }
        int days = 0;
        for (Set<Integer> v : u.meals.values()) if (!v.isEmpty()) days++;
        String[] cur = currentMeal();
        return map("havingDay", days, "havingSection", cur == null ? "" : cur[1], "splitList", l);
    }

    private static Object withdraw(User u, String cateId) {
        String[] tier = null;
        for (String[] t : WITHDRAW_TIERS) if (t[0].equals(cateId)) tier = t;
        if (tier == null) throw new Fail(0, "提现档位不存在");
        BigDecimal amount = new BigDecimal(tier[1]);
        if (u.cash.compareTo(amount) < 0) throw new Fail(0, "余额不足");
        if (withdrawnToday(u, cateId) >= Integer.parseInt(tier[2])) throw new Fail(0, "提现次数已用完");
        u.cash = u.cash.subtract(amount);
        u.withdrawals.add(new Rec(0, money(amount), "提现", now(), cateId));
        u.messages.add(new Msg("提现成功", "您申请的" + money(amount) + "元提现已到账。", now()));
        User inviter = s.users.get(u.referrerId);
        BigDecimal share = amount.multiply(COMMISSION).setScale(2, RoundingMode.DOWN);
        if (inviter != null && share.signum() > 0) {
            inviter.cash = inviter.cash.add(share);
            inviter.rewards.add(new Rec(3, money(share), "好友提现奖励", now(), u.id));
        }
        return new Ok("提现成功，" + money(amount) + "元已到账", money(u.cash));
    }

    private static Object invitations(User u) {
        BigDecimal total = BigDecimal.ZERO, today = BigDecimal.ZERO, yesterday = BigDecimal.ZERO;
        Map<String, BigDecimal> perChild = new HashMap<>();
        for (Rec r : u.rewards)
            if (r.source().equals("好友提现奖励")) {
                BigDecimal a = new BigDecimal(r.amount());
                total = total.add(a);
                if (r.time().toLocalDate().equals(day())) today = today.add(a);
                if (r.time().toLocalDate().equals(day().minusDays(1))) yesterday = yesterday.add(a);
                perChild.merge(r.ref(), a, BigDecimal::add);
            }
        List<Object> list = new ArrayList<>();
        List<User> subs = subordinates(u);
        for (User c : subs) {
            BigDecimal out = BigDecimal.ZERO;
            for (Rec w : c.withdrawals) out = out.add(new BigDecimal(w.amount()));
            list.add(map("childUserId", c.id, "reward_amount", money(perChild.getOrDefault(c.id, BigDecimal.ZERO)),
                    "withdrawal_amount", money(out)));
        }
        return map("cumulativeProfit", money(total), "subordinateCount", String.valueOf(subs.size()), "subordinateList", list,
                "toDayProfit", money(today), "yesterdayProfit", money(yesterday),
                "rule", "http://invite-rules.example/text/inviteRule.txt");
    }

    private static Object leaderApply(User u, Map<String, String> p) {
        String name = need(p, "teamName"), contact = need(p, "contactWay"), wechat = need(p, "wechartId");
        if (u.leader) throw new Fail(0, "您已是团长，无需再申请");
        if (subordinates(u).size() < LEADER_MIN) throw new Fail(0, "邀请" + LEADER_MIN + "人才可申请团长哦~");
        for (Map<String, String> a : s.leaderApplications)
            if (a.get("userId").equals(u.id)) throw new Fail(0, "申请审核中，请勿重复提交");
        s.leaderApplications.add(map("userId", u.id, "teamName", name, "contactWay", contact, "wechartId", wechat,
                "remark", p.getOrDefault("remark", ""), "time", TIME.format(now())));
        u.messages.add(new Msg("团长申请已提交", "您的团长申请（" + name + "）已提交，请等待审核。", now()));
        return "申请已提交";
    }

    private static Object playTask(User u, String name, int type) {
        List<Object> tiers = new ArrayList<>();
        for (int i = 1; i <= 3; i++) tiers.add(map("amount", 100 * i, "maxTimes", i * 2, "status", 0));
        return map("cconfigValue", tiers, "deviceInfo", u.deviceInfo, "frequency", 0, "ip", u.ip, "isRevenus", 0,
                "playName", name, "playType", type, "remark", "", "revenue", "0", "userId", u.id);
    }

    /** The red-packet feed: each call hands out the next five items of the pool for this user. */
    private static Object feed(User u) {
        List<Object> l = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            Feed f = s.feed.get(u.feedCursor++ % s.feed.size());
            l.add(map("avatarUrl", f.avatar(), "content", f.content(), "createAt", TIME.format(now()), "id", s.nextFeedId++,
                    "messageType", f.type(), "nickname", f.nickname(), "remark", "", "productUrl", f.productUrl(),
                    "productImages", f.productImages(), "status", 1));
        }
        return l;
    }

    /** Files under /files/: the update package, a user's share poster, a course page. */
    private static byte[] file(String name) throws IOException {
        if (name.equals("app.apk")) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            try (ZipOutputStream z = new ZipOutputStream(b)) {
                z.putNextEntry(new ZipEntry("assets/update.txt"));
                z.write(("version " + s.versionNumber + "\n" + s.description + "\n").getBytes(StandardCharsets.UTF_8));
            }
            return b.toByteArray();
        }
        Matcher m = Pattern.compile("poster/(\\d+)\\.png").matcher(name);
        if (m.matches() && s.users.containsKey(m.group(1))) {
            User u = s.users.get(m.group(1));
            return poster(apkUrl() + "?inviteCode=" + helpCode(u));
        }
        m = Pattern.compile("course/(\\d+)\\.html").matcher(name);
        if (m.matches())
            for (Course c : s.courses)
                if (c.id == Integer.parseInt(m.group(1)))
                    return ("<html><head><meta charset=\"utf-8\"><title>" + c.title + "</title></head><body><h1>" + c.title
                            + "</h1><p>" + c.clicks + "人看过</p></body></html>").getBytes(StandardCharsets.UTF_8);
        throw new Fail(404, "no such file: " + name);
    }

    /** A 25x25-module black-and-white PNG whose pattern is drawn from the SHA-256 chain of the share link. */
    private static byte[] poster(String link) throws IOException {
        int n = 25, scale = 12, w = n * scale;
        byte[] bits;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            byte[] h = link.getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream acc = new ByteArrayOutputStream();
            while (acc.size() * 8 < n * n) acc.write(h = md.digest(h));
            bits = acc.toByteArray();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < w; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                int i = (y / scale) * n + x / scale;
                raw.write((bits[i / 8] >> (i % 8) & 1) == 1 ? 0 : 255);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(w).put((byte) 8).put(new byte[4]).array());
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            raw.writeTo(d);
        }
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---------------------------------------------------------------- helpers

    private static User user(String id) {
        User u = s.users.get(id);
        if (u == null) throw new IllegalArgumentException("no user " + id);
        return u;
    }

    private static String helpCode(User u) {
        while (u.helpCode == null) {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 6; i++) b.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(RANDOM.nextInt(32)));
            if (!s.byHelpCode.containsKey(b.toString())) {
                u.helpCode = b.toString();
                s.byHelpCode.put(u.helpCode, u.id);
            }
        }
        return u.helpCode;
    }

    private static List<User> subordinates(User u) {
        List<User> l = new ArrayList<>();
        for (User c : s.users.values()) if (c.referrerId.equals(u.id)) l.add(c);
        return l;
    }

    private static void addGold(User u, long gold, String source) {
        u.gold += gold;
        u.rewards.add(new Rec(2, String.valueOf(gold), source, now(), ""));
    }

    private static int withdrawnToday(User u, String cateId) {
        return today(u.withdrawals.stream().filter(w -> w.ref().equals(cateId)).toList());
    }

    private static int today(List<Rec> l) {
        int n = 0;
        for (Rec r : l) if (r.time().toLocalDate().equals(day())) n++;
        return n;
    }

    private static String[] currentMeal() {
        LocalTime t = LocalTime.now(s.clock);
        for (String[] m : MEALS)
            if (!t.isBefore(LocalTime.parse(m[2])) && t.isBefore(LocalTime.parse(m[3]))) return m;
        return null;
    }

    /** Newest first, page pageNum (from 1) of pageSize (default 20). */
    private static <T> List<T> page(List<T> oldestFirst, Map<String, String> p) {
        int num = p.containsKey("pageNum") ? intParam(p, "pageNum") : 1, size = p.containsKey("pageSize") ? intParam(p, "pageSize") : 20;
        if (num < 1 || size < 1) throw new Fail(0, "分页参数错误");
        List<T> l = reversed(oldestFirst);
        int from = (int) Math.min((long) (num - 1) * size, l.size());
        return new ArrayList<>(l.subList(from, Math.min(from + size, l.size())));
    }

    private static <T> List<T> reversed(List<T> l) {
        List<T> r = new ArrayList<>(l);
        Collections.reverse(r);
        return r;
    }

    private static String need(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.isBlank()) throw new Fail(0, "缺少参数" + key);
        return v;
    }

    private static int intParam(Map<String, String> p, String key) {
        try {
            return new BigDecimal(need(p, key)).intValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            throw new Fail(0, "参数" + key + "不是整数");
        }
    }

    private static BigDecimal cashOf(long gold) {
        return BigDecimal.valueOf(gold).divide(BigDecimal.valueOf(GOLD_PER_YUAN), 2, RoundingMode.DOWN);
    }

    private static String money(BigDecimal b) {
        return b.setScale(2, RoundingMode.DOWN).toPlainString();
    }

    private static String apkUrl() {
        return BASE + "/files/app.apk";
    }

    private static LocalDateTime now() {
        return LocalDateTime.now(s.clock);
    }

    private static LocalDate day() {
        return LocalDate.now(s.clock);
    }

    /** An ordered map from key/value pairs (values may be null). */
    @SuppressWarnings("unchecked")
    private static <V> Map<String, V> map(Object... kv) {
        Map<String, V> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], (V) kv[i + 1]);
        return m;
    }
}
